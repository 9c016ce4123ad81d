/*
 * Holds one page of index data: a box heading and description, a button descriptor, and a list of
 * items with sign-in state. The outer fields and BtnInfoBean are read-only. ListBean has setters
 * for sign and signin_info, so an item can be updated in place after it is loaded. SigninInfoBean
 * is the only type here with a constructor that takes values.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class IndexDataBean {
    /**
     * is_end is an int that this class does not interpret; it reads 0 until populated.
     */
    private int is_end;
    private String box_title;
    private String box_des;
    private BtnInfoBean btn_info;
    private List<ListBean> list;

    public int getIs_end() {
        return is_end;
    }

    public String getBox_title() {
        return box_title;
    }

    public String getBox_des() {
        return box_des;
    }

    public BtnInfoBean getBtn_info() {
        return btn_info;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class BtnInfoBean {
        private String name;
        private int active;

        public String getName() {
            return name;
        }

        public int getActive() {
            return active;
        }
    }

    public static class ListBean {
        private int id;
        private String title;
        private String img;
        private int signin_times;
        private boolean sign;
        /**
         * Starts null; setSignin_info replaces it, for example with new SigninInfoBean(3, 5),
         * after which getSignin_info().getDays() returns 3 and getTimes() returns 5.
         */
        private SigninInfoBean signin_info;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public int getSignin_times() {
            return signin_times;
        }

        public boolean isSign() {
            return sign;
        }

        public void setSign(boolean sign) {
            this.sign = sign;
        }

        public SigninInfoBean getSignin_info() {
            return signin_info;
        }

        public void setSignin_info(SigninInfoBean signin_info) {
            this.signin_info = signin_info;
        }
    }

    public static class SigninInfoBean {
        private int days;
        private int times;

        public SigninInfoBean(int days, int times) {
            this.days = days;
            this.times = times;
        }

        public int getDays() {
            return days;
        }

        public int getTimes() {
            return times;
        }
    }
}
