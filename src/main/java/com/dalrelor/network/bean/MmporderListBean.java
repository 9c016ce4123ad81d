/*
 * Represents one page of orders: is_end plus a list of ListBean items, each with an id, title,
 * state, goods details and buttons. The nested GoodsInfoBean and BtnListBean repeat the fields of
 * MmporderInnerBean's types of the same names, but they are distinct classes, so values cannot be
 * passed between them without copying. All accessors are getters.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class MmporderListBean {
    private int is_end;
    private List<ListBean> list;
    public static class ListBean {
        private int id;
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

        /**
         * Holds a caption in name and a target string in page; neither is interpreted here.
         */
        public static class BtnListBean {
            private String page;
            private String name;

            public String getName() {
                return name;
            }

            public String getPage() {
                return page;
            }
        }

        public int getId() {
            return id;
        }
    }

    public int getIs_end() {
        return is_end;
    }

    public List<ListBean> getList() {
        return list;
    }
}
