/*
 * Holds an int id and two text fields, title and img, all read-only after loading.
 */
package com.dalrelor.network.bean;

/** One share poster template. */
public class ShareBean {
    private int id;
    private String title;
    private String img;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }
}
