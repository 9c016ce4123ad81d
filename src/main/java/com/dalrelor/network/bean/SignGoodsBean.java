package com.dalrelor.network.bean;

import java.util.List;

public class SignGoodsBean {
    private int is_end;
    private List<SignGoodsListBean> list;

    public int getIs_end() {
        return is_end;
    }

    public List<SignGoodsListBean> getList() {
        return list;
    }

    public static class SignGoodsListBean {
        private int id;
        private int state;
        private int is_virtual_product;

        public int getId() {
            return id;
        }

        public int getState() {
            return state;
        }

        public int getIs_virtual_product() {
            return is_virtual_product;
        }
    }
}
