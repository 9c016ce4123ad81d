/*
 * Holds an int is_end and a list of goods entries, each with cover, name, price and sales as text
 * and an int id. Sales is text rather than a number, so sorting or summing it needs parsing first.
 */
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
        private String cover;
        private String name;
        private String price;
        private String sales;

        public String getCover() {
            return cover;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getSales() {
            return sales;
        }

        private int id;

        public int getId() {
            return id;
        }
    }
}
