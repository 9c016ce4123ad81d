package com.dalrelor.network.bean;

import java.util.List;

public class RondaListBean {
    private int is_end;
    private List<ListBean> list;

    public int getIs_end() {
        return is_end;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
    }
}
