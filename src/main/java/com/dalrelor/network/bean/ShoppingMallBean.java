/*
 * Holds one entry with an int id and three read-only text fields: name, logo and url.
 */
package com.dalrelor.network.bean;

public class ShoppingMallBean {
    private int id;
    private String name;
    private String logo;
    private String url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getUrl() {
        return url;
    }

}
