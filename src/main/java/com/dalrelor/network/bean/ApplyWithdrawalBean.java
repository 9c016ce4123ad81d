/*
 * Carries a single string, txId, exposed through one getter.
 */
package com.dalrelor.network.bean;

public class ApplyWithdrawalBean {
    private String txId;

    public String getTxId() {
        return txId;
    }
}
