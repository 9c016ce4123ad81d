/*
 * Models a login reply with an int code, a message, and a data block holding token, uid and
 * mobile. The class does not interpret code, and getData returns null when no data block is
 * populated.
 */
package com.dalrelor.network.bean;

public class LoginBean {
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
        private String token;
        private String uid;
        private String mobile;

        public String getToken() {
            return token;
        }

        public String getUid() {
            return uid;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
