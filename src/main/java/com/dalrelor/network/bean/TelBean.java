/*
 * Carries two read-only text values, tel and tel_time.
 */
package com.dalrelor.network.bean;

public class TelBean {
    private String tel;
    private String tel_time;

    public String getTel() {
        return tel;
    }

    public String getTel_time() {
        return tel_time;
    }
}
