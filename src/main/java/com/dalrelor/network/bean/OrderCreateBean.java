/*
 * Carries the int order_id of a created order, which reads 0 if absent.
 */
package com.dalrelor.network.bean;

public class OrderCreateBean {
    private int order_id;

    public int getOrder_id() {
        return order_id;
    }

}
