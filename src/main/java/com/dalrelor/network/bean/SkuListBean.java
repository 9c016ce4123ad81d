/*
 * Holds a list of entries, each with a name, a price kept as text and an int stock. The list is
 * null when nothing was mapped in.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class SkuListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String price;
        private int stock;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public int getStock() {
            return stock;
        }

    }
}
