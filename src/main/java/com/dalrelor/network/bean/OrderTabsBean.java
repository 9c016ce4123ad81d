package com.dalrelor.network.bean;

public class OrderTabsBean {
    public static class TabsListBean {
    }
}
