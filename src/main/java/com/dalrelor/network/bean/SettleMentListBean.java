/*
 * Holds an int is_end and a list of settlement entries, each with an int id and four text fields.
 * Money is among those text fields, so any arithmetic on amounts needs parsing first.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class SettleMentListBean {

    private int is_end;
    private List<SettleMentBean> list;

    public int getIs_end() {
        return is_end;
    }

    public List<SettleMentBean> getList() {
        return list;
    }

    public static class SettleMentBean {
        private int id;
        private String title;
        private String money;
        private String time;
        private String state_name;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getTime() {
            return time;
        }

        public String getState_name() {
            return state_name;
        }
    }
}
