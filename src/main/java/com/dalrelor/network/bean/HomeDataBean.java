/*
 * Holds name, lv, no and logo, all strings, readable through getters with no setters.
 */
package com.dalrelor.network.bean;

public class HomeDataBean {
    private String name;
    private String lv;
    private String no;
    private String logo;

    public String getName() {
        return name;
    }

    public String getLv() {
        return lv;
    }

    public String getNo() {
        return no;
    }

    public String getLogo() {
        return logo;
    }
}
