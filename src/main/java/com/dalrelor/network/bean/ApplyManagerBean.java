package com.dalrelor.network.bean;

import java.util.List;

public class ApplyManagerBean {
    private int is_end;
    private List<ApplyManagerListBean> list;

    public int getIs_end() {
        return is_end;
    }

    public List<ApplyManagerListBean> getList() {
        return list;
    }

    public static class ApplyManagerListBean {
    }
}
