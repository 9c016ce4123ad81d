/*
 * Carries a single qrcode string, exposed through one getter.
 */
package com.dalrelor.network.bean;

public class GroupQrCodeBean {
    private String qrcode;

    public String getQrcode() {
        return qrcode;
    }
}
