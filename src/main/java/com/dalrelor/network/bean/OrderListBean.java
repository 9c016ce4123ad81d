package com.dalrelor.network.bean;

public class OrderListBean {
    public static class OrderBean {
        public static class BtnListBean {
            private String name;

            public String getName() {
                return name;
            }

            private String page;

            public String getPage() {
                return page;
            }
        }
    }
}
