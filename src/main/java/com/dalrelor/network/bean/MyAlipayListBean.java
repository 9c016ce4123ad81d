/*
 * Holds one payment account entry: account, card logo, card name and mername, all read-only
 * strings.
 */
package com.dalrelor.network.bean;

public class MyAlipayListBean {
    private String account;
    private String card_logo;
    private String card_name;
    private String mername;

    public String getAccount() {
        return account;
    }

    public String getCard_logo() {
        return card_logo;
    }

    public String getCard_name() {
        return card_name;
    }

    public String getMername() {
        return mername;
    }
}
