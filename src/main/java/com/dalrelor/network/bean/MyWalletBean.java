/*
 * Holds a wallet summary: amounts as strings, two promotion incomes as ints, four int switches and
 * two nested groups. CoverBean carries one string each for integral, credit, balance and incente.
 * InfourlBean carries one description string each for integral, incente, credit and collage. The
 * outer integral and balance are separate from the CoverBean fields of the same names, and every
 * field reads null or 0 until populated.
 */
package com.dalrelor.network.bean;

public class MyWalletBean {
    private String integral;
    private String balance;
    private String credit_gold;
    private String may_withdrawal_income;
    private String promot_income;
    /**
     * These two incomes are ints, so they hold whole values only, unlike the string amounts above.
     */
    private int yesterday_promot_income;
    private int total_promot_income;
    /**
     * The *_onoff fields and return_wisdom are ints the class does not interpret; absent values
     * read 0.
     */
    private int transfer_onoff;
    private int exchange_onoff;
    private int withdrawal_onoff;
    private int return_wisdom;
    private CoverBean cover;
    private InfourlBean infourl;

    public String getIntegral() {
        return integral;
    }

    public String getBalance() {
        return balance;
    }

    public String getCredit_gold() {
        return credit_gold;
    }

    public String getMay_withdrawal_income() {
        return may_withdrawal_income;
    }

    public String getPromot_income() {
        return promot_income;
    }

    public int getYesterday_promot_income() {
        return yesterday_promot_income;
    }

    public int getTotal_promot_income() {
        return total_promot_income;
    }

    public int getTransfer_onoff() {
        return transfer_onoff;
    }

    public int getExchange_onoff() {
        return exchange_onoff;
    }

    public int getWithdrawal_onoff() {
        return withdrawal_onoff;
    }

    public int getReturn_wisdom() {
        return return_wisdom;
    }

    public CoverBean getCover() {
        return cover;
    }

    public InfourlBean getInfourl() {
        return infourl;
    }

    public static class CoverBean {
        private String integral;
        private String credit;
        private String balance;
        private String incente;

        public String getIntegral() {
            return integral;
        }

        public String getCredit() {
            return credit;
        }

        public String getBalance() {
            return balance;
        }

        public String getIncente() {
            return incente;
        }
    }

    public static class InfourlBean {
        private String integral_des;
        private String incente_des;
        private String credit_des;
        private String collage_des;

        public String getIntegral_des() {
            return integral_des;
        }

        public String getIncente_des() {
            return incente_des;
        }

        public String getCredit_des() {
            return credit_des;
        }

        public String getCollage_des() {
            return collage_des;
        }
    }
}
