/*
 * Holds only a code and a message, the same pair as AccountStatusBean.
 */
package com.dalrelor.network.bean;

public class FacePayBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
