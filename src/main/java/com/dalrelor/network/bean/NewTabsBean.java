/*
 * Describes one tab with a key, a name, two icon strings, an active flag and an unread count.
 * setActive is the only mutator, so the active state can be changed in place, for example set on
 * one tab and cleared on the others.
 */
package com.dalrelor.network.bean;

public class NewTabsBean {
    private String tab;
    private String name;
    private String icon;
    private String active_icon;
    private int active;
    private int unreaded;

    public String getTab() {
        return tab;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getActive_icon() {
        return active_icon;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public int getUnreaded() {
        return unreaded;
    }
}
