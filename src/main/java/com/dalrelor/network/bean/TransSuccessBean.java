/*
 * Holds four read-only text fields and implements Serializable, so an instance can be passed
 * wherever a Serializable is expected, such as an object stream.
 */
package com.dalrelor.network.bean;

import java.io.Serializable;

public class TransSuccessBean implements Serializable {
    private String sno;
    private String amount;
    private String time;
    private String touser;

    public String getSno() {
        return sno;
    }

    public String getAmount() {
        return amount;
    }

    public String getTime() {
        return time;
    }

    public String getTouser() {
        return touser;
    }
}
