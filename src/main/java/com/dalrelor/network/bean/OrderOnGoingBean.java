/*
 * Represents one page of in-progress orders: is_end plus entries holding an order number, state
 * text, total, goods and buttons. Goods reuse ShopOrderInnerBean.GoodsListBean and buttons reuse
 * OrderListBean.OrderBean.BtnListBean, so changes to those types reshape this one. Fields declared
 * after the getters behave the same as those declared before them.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class OrderOnGoingBean {
    private int is_end;
    private List<OrderOnGoingListBean> list;

    public int getIs_end() {
        return is_end;
    }

    public List<OrderOnGoingListBean> getList() {
        return list;
    }

    public static class OrderOnGoingListBean {
        private String order_no;
        private String state_name;
        private String total_money;
        private List<ShopOrderInnerBean.GoodsListBean> goods_list;

        public String getOrder_no() {
            return order_no;
        }

        public String getState_name() {
            return state_name;
        }

        public String getTotal_money() {
            return total_money;
        }

        public List<ShopOrderInnerBean.GoodsListBean> getGoods_list() {
            return goods_list;
        }

        private int id;
        private List<OrderListBean.OrderBean.BtnListBean> btn_list;

        public int getId() {
            return id;
        }

        public List<OrderListBean.OrderBean.BtnListBean> getBtn_list() {
            return btn_list;
        }
    }
}
