/*
 * The same envelope as a code and message, but data is a single T.
 */
package com.dalrelor.network.bean;

public class BaseObjectBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
