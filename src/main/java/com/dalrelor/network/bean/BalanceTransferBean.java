/*
 * Holds sno, amount, time and remarks as strings, and is Serializable so one record can travel in
 * an Intent or Bundle.
 */
package com.dalrelor.network.bean;

import java.io.Serializable;

public class BalanceTransferBean implements Serializable {
    private String sno;
    private String amount;
    private String time;
    private String remarks;

    public String getSno() {
        return sno;
    }

    public String getAmount() {
        return amount;
    }

    public String getTime() {
        return time;
    }

    public String getRemarks() {
        return remarks;
    }
}
