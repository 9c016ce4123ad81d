/*
 * Holds a list of order tabs, each pairing a display name with a type string that is not
 * interpreted here.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class OrderTabsBean {
    private List<TabsListBean> list;

    public List<TabsListBean> getList() {
        return list;
    }

    public static class TabsListBean {
        private String name;
        private String type;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }
}
