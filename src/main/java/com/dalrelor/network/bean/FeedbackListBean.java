/*
 * Holds a page of feedback items with an is_end integer; the items resemble FeedbackDetailBean but
 * carry status_text instead of reply.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class FeedbackListBean {
    private int is_end;
    private List<FeedbackListItemBean> list;

    public int getIs_end() {
        return is_end;
    }

    public List<FeedbackListItemBean> getList() {
        return list;
    }

    /**
     * A list row type with no reply field, so showing a reply needs FeedbackDetailBean.
     */
    public static class FeedbackListItemBean {
        private int id;
        private String type;
        private String content;
        private String status_text;
        private String create_time;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
