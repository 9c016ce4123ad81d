package com.dalrelor.network.bean;

public class OrderTabsBean {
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
