/*
 * Carries one order number string, exposed through one getter.
 */
package com.dalrelor.network.bean;

public class CreateSigninOrderBean {
    private String order_no;

    public String getOrder_no() {
        return order_no;
    }
}
