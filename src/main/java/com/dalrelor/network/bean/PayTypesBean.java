/*
 * One payment option. active is the only field with a setter, so it alone can change after the
 * bean is filled; the rest stay as mapped or at their defaults.
 */
package com.dalrelor.network.bean;

public class PayTypesBean {
    private int paytype;
    private String payname;
    private String path;
    private int active;

    public int getPaytype() {
        return paytype;
    }

    public String getPayname() {
        return payname;
    }

    public String getPath() {
        return path;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }
}
