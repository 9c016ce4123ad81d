/*
 * Holds one bank card's display data as five read-only text fields: bank name, bank_cardno,
 * bankcard, a logo and colorCode.
 */
package com.dalrelor.network.bean;

public class SavingDeCardBean {
    private String bank_name;
    private String bank_cardno;
    private String bankcard;
    private String bank_logo;
    private String colorCode;

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_cardno() {
        return bank_cardno;
    }

    public String getBankcard() {
        return bankcard;
    }

    public String getBank_logo() {
        return bank_logo;
    }

    public String getColorCode() {
        return colorCode;
    }
}
