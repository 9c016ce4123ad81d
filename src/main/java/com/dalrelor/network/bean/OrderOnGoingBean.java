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
