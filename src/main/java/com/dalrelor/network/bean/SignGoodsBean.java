/*
 * Holds an int is_end and a list of entries. Each entry keeps its title, image, state text and
 * stock description as text, plus int stock, id, state and is_virtual_product. No field has a
 * setter, so unmapped ints read 0 and unmapped strings read null.
 */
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
        private String title;
        private String img;
        private String state_text;
        private int stock;
        /**
         * stock_des is kept apart from the int stock, and nothing here derives one from the other.
         */
        private String stock_des;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getState_text() {
            return state_text;
        }

        public int getStock() {
            return stock;
        }

        public String getStock_des() {
            return stock_des;
        }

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
