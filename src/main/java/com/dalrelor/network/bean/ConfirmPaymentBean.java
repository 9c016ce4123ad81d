/*
 * Carries its own code and message instead of using BaseObjectBean, with data holding only a
 * merchantCode string.
 */
package com.dalrelor.network.bean;

public class ConfirmPaymentBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String merchantCode;

        public String getMerchantCode() {
            return merchantCode;
        }
    }
}
