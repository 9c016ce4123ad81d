/*
 * Represents one page of owned boxes: is_end plus a list of entries with title, cover, price and
 * addtime. price and addtime stay strings, so sorting or summing them needs conversion first.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class MyBlindBoxBean {
    private int is_end;
    private List<MyBilndListBean> list;

    public int getIs_end() {
        return is_end;
    }

    public List<MyBilndListBean> getList() {
        return list;
    }

    public static class MyBilndListBean {
        private String title;
        private String cover;
        private String price;
        private String addtime;

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getPrice() {
            return price;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
