/*
 * Carries two read-only text values, amount and desc; amount is text, not a number.
 */
package com.dalrelor.network.bean;

public class TransfergetExchangeInfoBean {
    private String amount;
    private String desc;

    public String getAmount() {
        return amount;
    }

    public String getDesc() {
        return desc;
    }
}
