/*
 * Holds an int is_end and a list of entries, each with a title, a date and a state, all kept as
 * text. No field has a setter.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class RondaListBean {
    private int is_end;
    private List<ListBean> list;

    public int getIs_end() {
        return is_end;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String date;
        private String state;

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }

        public String getState() {
            return state;
        }
    }
}
