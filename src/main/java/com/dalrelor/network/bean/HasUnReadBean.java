/*
 * Carries one integer unread value, 0 until assigned.
 */
package com.dalrelor.network.bean;

public class HasUnReadBean {
    private int unread;

    public int getUnread() {
        return unread;
    }
}
