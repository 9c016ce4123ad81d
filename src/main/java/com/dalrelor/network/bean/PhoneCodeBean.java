/*
 * Carries one read-only text value, sign, which stays null unless mapped in.
 */
package com.dalrelor.network.bean;

public class PhoneCodeBean {
    private String sign;

    public String getSign() {
        return sign;
    }
}
