/*
 * Holds a notice with an int show flag, an id, a title and content; show is not interpreted here.
 */
package com.dalrelor.network.bean;

public class MemberNoticeBean {
    private int show;
    private int notice_id;
    private String title;
    private String content;

    public int getShow() {
        return show;
    }

    public int getNotice_id() {
        return notice_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
