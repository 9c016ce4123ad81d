/*
 * Holds the cart item list; each item has an id, name, cover, attr, a price string, an integer num
 * and a checked flag.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class CartListBean {
    private List<CartBean> list;

    public List<CartBean> getList() {
        return list;
    }


    public static class CartBean {
        private int id;
        private String name;
        private String cover;
        private String attr;
        private String price;
        private int num;
        /**
         * The only field with a setter; it starts false. Price is a string and num an int, so a
         * subtotal needs the price parsed before multiplying by num.
         */
        private boolean checked;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getAttr() {
            return attr;
        }

        public String getPrice() {
            return price;
        }

        public int getNum() {
            return num;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

    }
}
