/*
 * Holds an amount and a description, both plain strings, readable only.
 */
package com.dalrelor.network.bean;

public class ExchangeInfoBean {
    private String amount;
    private String desc;

    public String getAmount() {
        return amount;
    }

    public String getDesc() {
        return desc;
    }
}
