/*
 * Holds a list of SKU entries, each with an id, name, stock, a price string and a tempStock value.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class GoodSkuListBean {

    private List<GoodSkuBean> list;

    public List<GoodSkuBean> getList() {
        return list;
    }

    public static class GoodSkuBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        private int stock;
        private String price;
        private int tempStock;

        public int getStock() {
            return stock;
        }

        /**
         * stock and price both have setters, so callers can overwrite the received values in place
         * on the same object.
         */
        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * tempStock is stored separately from stock, so setting one leaves the other unchanged.
         */
        public void setTempStock(int tempStock) {
            this.tempStock = tempStock;
        }
    }
}
