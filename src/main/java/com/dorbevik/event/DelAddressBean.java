package com.dorbevik.event;

/**
 * Posted on EventBus when an address is deleted, so screens showing an address reload theirs.
 */
public class DelAddressBean {
    private int id;

    public DelAddressBean(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
