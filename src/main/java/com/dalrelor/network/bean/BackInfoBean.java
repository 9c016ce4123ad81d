/*
 * Carries only a bank name string, read through one getter.
 */
package com.dalrelor.network.bean;

public class BackInfoBean {
    private String bank_name;

    public String getBank_name() {
        return bank_name;
    }
}
