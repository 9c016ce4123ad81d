/*
 * Read-only description of one goods item: an integer type plus amount, title, cover, tags, desc
 * and color strings.
 */
package com.dalrelor.network.bean;

public class BoxGoodsBean {
    private int type;
    private String amount;
    private String title;
    private String cover;
    private String tags;
    private String desc;
    /**
     * Kept as a string; turning it into a colour value is left to the caller.
     */
    private String color;

    public int getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getTags() {
        return tags;
    }

    public String getDesc() {
        return desc;
    }

    public String getColor() {
        return color;
    }
}
