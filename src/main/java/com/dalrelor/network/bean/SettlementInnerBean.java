/*
 * Holds an int oid, a list of name/value text pairs and one button record with a name and an int
 * show value.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class SettlementInnerBean {
    private int oid;
    private List<InfoListBean> info_list;
    /**
     * This is a single BtnListBean, not a list, so it is read as one object with one name and one
     * show value.
     */
    private BtnListBean btn_list;

    public int getOid() {
        return oid;
    }

    public List<InfoListBean> getInfo_list() {
        return info_list;
    }

    public BtnListBean getBtn_list() {
        return btn_list;
    }

    public static class InfoListBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

    }

    public static class BtnListBean {
        private String name;
        private int show;

        public String getName() {
            return name;
        }

        public int getShow() {
            return show;
        }
    }
}
