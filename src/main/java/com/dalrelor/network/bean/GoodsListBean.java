/*
 * Holds a page of goods with an is_end integer; each row has an id, name, image, sku_name, a price
 * string and an integer stock.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class GoodsListBean {

    private int is_end;
    private List<GoodsBean> list;

    public int getIs_end() {
        return is_end;
    }

    public List<GoodsBean> getList() {
        return list;
    }

    public static class GoodsBean {
        private int id;
        private String name;
        private String image;
        private String sku_name;
        private String price;
        /**
         * 0 until assigned, so a missing value reads the same as zero stock.
         */
        private int stock;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getSku_name() {
            return sku_name;
        }

        public String getPrice() {
            return price;
        }

        public int getStock() {
            return stock;
        }
    }
}
