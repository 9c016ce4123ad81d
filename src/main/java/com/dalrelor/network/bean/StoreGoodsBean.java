package com.dalrelor.network.bean;

import java.util.List;

public class StoreGoodsBean {
    private int is_end;
    private List<StoreGoodsListBean> list;

    public int getIs_end() {
        return is_end;
    }

    public List<StoreGoodsListBean> getList() {
        return list;
    }

    public static class StoreGoodsListBean {
        private int id;

        public int getId() {
            return id;
        }
    }
}
