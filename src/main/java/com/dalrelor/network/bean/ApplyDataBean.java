/*
 * Read-only holder of an order number, a payment amount as a string, a list of reason strings and
 * a store_box list.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class ApplyDataBean {
    private String order_no;
    private String pay_money;
    private List<String> reason_list;
    /**
     * Reuses OrderRefundInnerBean.StoreBoxBean instead of declaring its own nested type.
     */
    private List<OrderRefundInnerBean.StoreBoxBean> store_box;

    public String getOrder_no() {
        return order_no;
    }

    public String getPay_money() {
        return pay_money;
    }

    public List<String> getReason_list() {
        return reason_list;
    }

    public List<OrderRefundInnerBean.StoreBoxBean> getStore_box() {
        return store_box;
    }

}
