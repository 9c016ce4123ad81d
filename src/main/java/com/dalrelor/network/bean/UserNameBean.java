/*
 * Holds the same single realname text field as TransRealNameBean, read-only here.
 */
package com.dalrelor.network.bean;

public class UserNameBean {
    private String realname;

    public String getRealname() {
        return realname;
    }
}
