/*
 * The outer class has no members of its own and serves only as the enclosing name for
 * MemberGrouponListBean, a read-only record of one groupon entry.
 */
package com.dalrelor.network.bean;

public class MemberGrouponBean {
    /**
     * amount and addtime are kept as strings. state and allow_pay are ints the class leaves
     * uninterpreted, and the button captions arrive separately as btn_statename and btn_payname.
     */
    public static class MemberGrouponListBean {
        private String cover;
        private String title;
        private String amount;
        private String addtime;
        private String sno;
        private String btn_statename;
        private String btn_payname;
        private int state;
        private int allow_pay;

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getSno() {
            return sno;
        }

        public String getBtn_statename() {
            return btn_statename;
        }

        public String getBtn_payname() {
            return btn_payname;
        }

        public int getState() {
            return state;
        }

        public int getAllow_pay() {
            return allow_pay;
        }
    }
}
