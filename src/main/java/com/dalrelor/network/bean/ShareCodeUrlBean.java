package com.dalrelor.network.bean;

/** The user's poster (url, with the QR code on it); the notice detail comes in the same shape (title, content, create_time). */
public class ShareCodeUrlBean {
    private String url;
    private String title;
    private String content;
    private String create_time;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }
}
