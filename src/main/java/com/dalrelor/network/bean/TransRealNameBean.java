/*
 * Carries one read-only text value, realname, which is null unless mapped in.
 */
package com.dalrelor.network.bean;

public class TransRealNameBean {
    private String realname;

    public String getRealname() {
        return realname;
    }
}
