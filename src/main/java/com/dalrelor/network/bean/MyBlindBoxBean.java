package com.dalrelor.network.bean;

import java.util.List;

public class MyBlindBoxBean {
    private int is_end;
    private List<MyBilndListBean> list;

    public int getIs_end() {
        return is_end;
    }

    public List<MyBilndListBean> getList() {
        return list;
    }

    public static class MyBilndListBean {
    }
}
