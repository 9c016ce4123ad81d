package com.dalrelor.network.bean;

import java.util.List;

public class TabGoodsListBean {
    private int is_end;
    private List<TabGoodsBean> list;

    public int getIs_end() {
        return is_end;
    }

    public List<TabGoodsBean> getList() {
        return list;
    }

    public static class TabGoodsBean {
        private int id;

        public int getId() {
            return id;
        }
    }
}
