/*
 * Carries a title and content string pair, both null until populated, with read-only access.
 */
package com.dalrelor.network.bean;

public class InfoBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
