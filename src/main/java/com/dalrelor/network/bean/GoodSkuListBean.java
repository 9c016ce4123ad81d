package com.dalrelor.network.bean;

public class GoodSkuListBean {
    public static class GoodSkuBean {
        private int stock;
        private String price;
        private int tempStock;

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTempStock(int tempStock) {
            this.tempStock = tempStock;
        }
    }
}
