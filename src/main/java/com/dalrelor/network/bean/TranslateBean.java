/*
 * Carries one read-only int, id, which reads 0 unless mapped in.
 */
package com.dalrelor.network.bean;

public class TranslateBean {
    private int id;

    public int getId() {
        return id;
    }
}
