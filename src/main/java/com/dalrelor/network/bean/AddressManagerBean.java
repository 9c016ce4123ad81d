/*
 * Wraps a list of address entries; each entry holds an id, user name, mobile, address text and an
 * integer state.
 */
package com.dalrelor.network.bean;

import java.io.Serializable;
import java.util.List;

public class AddressManagerBean {
    /**
     * Stays null unless something assigns it, so callers should check it before iterating.
     */
    private List<AddressManagerListBean> list;

    public List<AddressManagerListBean> getList() {
        return list;
    }

    /**
     * Serializable, unlike the outer class, so a single entry can be placed in an Intent or Bundle
     * on its own.
     */
    public static class AddressManagerListBean implements Serializable {
        private int id;
        private String username;
        private String mobile;
        private String address;
        private int state;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public int getState() {
            return state;
        }
    }
}
