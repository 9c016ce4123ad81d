/*
 * Holds account info and a list of arrival entries. The account info has a balance and a desc as
 * text plus an int show; each entry has an int mode, an int active and four bank text fields. mode
 * and active are the only fields with setters, so they can change after loading while everything
 * else stays as mapped.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class WithdrawalInfoBean {
    private AccountInfoBean accountInfo;
    private List<ArrivalListBean> arrivalList;

    public AccountInfoBean getAccountInfo() {
        return accountInfo;
    }

    public List<ArrivalListBean> getArrivalList() {
        return arrivalList;
    }

    public static class AccountInfoBean {
        private String balance;
        private String desc;
        private int show;

        public String getBalance() {
            return balance;
        }

        public String getDesc() {
            return desc;
        }

        public int getShow() {
            return show;
        }
    }

    public static class ArrivalListBean {
        private int mode;
        private int active;
        private String bank_logo;
        private String bank_name;
        private String mername;
        private String bank_cardno;

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public int getActive() {
            return active;
        }

        /**
         * setActive on one entry leaves all the other entries unchanged.
         */
        public void setActive(int active) {
            this.active = active;
        }

        public String getBank_logo() {
            return bank_logo;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getMername() {
            return mername;
        }

        public String getBank_cardno() {
            return bank_cardno;
        }
    }
}
