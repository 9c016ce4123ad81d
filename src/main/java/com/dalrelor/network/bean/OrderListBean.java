/*
 * Represents one page of orders: is_end plus OrderBean entries with an id, order number, state and
 * store names, goods count, amount, goods list and buttons. OrderBean.BtnListBean is also
 * referenced from OrderInnerBean, OrderOnGoingBean and OrderRefundInnerBean, so it is the shared
 * button shape for those types.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class OrderListBean {
    private int is_end;
    private List<OrderBean> list;

    public int getIs_end() {
        return is_end;
    }

    public List<OrderBean> getList() {
        return list;
    }

    public static class OrderBean {
        private int id;
        private String order_no;
        private String state_name;
        private String store_name;
        /**
         * goods_num is separate from goods_list, so a count of 3 can come with a list of a
         * different size; nothing here reconciles the two.
         */
        private int goods_num;
        private String pay_money;
        private List<SureOrderBean.StoreListBean.GoodListBean> goods_list;
        private List<BtnListBean> btn_list;

        public int getId() {
            return id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getState_name() {
            return state_name;
        }

        public String getStore_name() {
            return store_name;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public String getPay_money() {
            return pay_money;
        }

        public List<SureOrderBean.StoreListBean.GoodListBean> getGoods_list() {
            return goods_list;
        }

        public List<BtnListBean> getBtn_list() {
            return btn_list;
        }

        public static class BtnListBean {
            private String name;

            public String getName() {
                return name;
            }

            private String page;

            public String getPage() {
                return page;
            }
        }
    }
}
