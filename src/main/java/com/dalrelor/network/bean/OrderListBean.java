package com.dalrelor.network.bean;

public class OrderListBean {
    public static class OrderBean {
        public static class BtnListBean {
            private String page;

            public String getPage() {
                return page;
            }
        }
    }
}
