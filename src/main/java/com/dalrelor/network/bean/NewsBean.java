/*
 * Represents one page of news entries: is_end plus items with id, type, url, title and status.
 * Only status has a setter, so an item's status can be changed locally after loading while the
 * other fields stay read-only.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class NewsBean {
    private int is_end;
    private List<NewsListBean> list;

    public int getIs_end() {
        return is_end;
    }

    public List<NewsListBean> getList() {
        return list;
    }

    public static class NewsListBean {
        private int id;
        private int type;
        private String url;
        private String title;
        private int status;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
