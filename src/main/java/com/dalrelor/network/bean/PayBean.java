/*
 * Holds a payment reply: pay_type, an untyped info value, wx_info, sno, bank_mobile and an int
 * paystate that is not interpreted here.
 */
package com.dalrelor.network.bean;

public class PayBean {
    private int pay_type;
    // the order string for pay_type 1, 9 and 10; an object holding mpayInfo for 7 and 8
    private Object info;
    private String wx_info;
    private String sno;
    private String bank_mobile;
    private int paystate;

    public int getPay_type() {
        return pay_type;
    }

    /**
     * Returns the Object exactly as stored, so callers must check its runtime type before casting,
     * for example to String when pay_type is 1.
     */
    public Object getInfo() {
        return info;
    }

    public String getWx_info() {
        return wx_info;
    }

    public String getSno() {
        return sno;
    }

    public String getBank_mobile() {
        return bank_mobile;
    }

    public int getPaystate() {
        return paystate;
    }
}
