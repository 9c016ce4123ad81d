package com.dalrelor.network.bean;

import java.util.List;

public class SkuListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
    }
}
