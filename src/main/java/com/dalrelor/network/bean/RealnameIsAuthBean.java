/*
 * Carries one read-only int, is_auth, which reads 0 unless mapped in.
 */
package com.dalrelor.network.bean;

public class RealnameIsAuthBean {
    private int is_auth;

    public int getIs_auth() {
        return is_auth;
    }
}
