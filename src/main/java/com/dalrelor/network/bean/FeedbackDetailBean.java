/*
 * One feedback record: an integer id plus type, content, reply and creation time strings.
 */
package com.dalrelor.network.bean;

public class FeedbackDetailBean {
    private int id;
    private String type;
    private String content;
    /**
     * Stays null unless assigned, so display code must handle a missing reply.
     */
    private String reply;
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

    public String getReply() {
        return reply;
    }

    public String getCreate_time() {
        return create_time;
    }
}
