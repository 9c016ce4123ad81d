package com.dalrelor.network.bean;

import java.util.List;

public class MmporderListBean {
    public static class ListBean {
        private String title;
        private String state;
        private GoodsInfoBean goods_info;
        private List<BtnListBean> btn_list;

        public String getTitle() {
            return title;
        }

        public String getState() {
            return state;
        }

        public GoodsInfoBean getGoods_info() {
            return goods_info;
        }

        public List<BtnListBean> getBtn_list() {
            return btn_list;
        }

        public static class GoodsInfoBean {
            private String cover;
            private String name;
            private String des;
            private String num;
            private String price;

            public String getCover() {
                return cover;
            }

            public String getName() {
                return name;
            }

            public String getDes() {
                return des;
            }

            public String getNum() {
                return num;
            }

            public String getPrice() {
                return price;
            }
        }

        public static class BtnListBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
