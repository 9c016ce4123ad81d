/*
 * Holds a detail record of many read-only text fields, with amount, fee and applytime all kept as
 * text. It also has two lists: name/value pairs and process steps. Each process step has a name, a
 * time text and an int lightup. No field in the file has a setter.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class WithdrawalInnerBean {
    private String cover;
    private String title;
    private String amount;
    private List<ListBean> list;
    private String bank_logo;
    private String bank_name;
    private String stateStr;
    private String desc;
    private String account;
    private String applytime;
    private String sno;
    private String fee;
    /**
     * process keeps the order it was loaded in; nothing here sorts the steps by time.
     */
    private List<ProcessBean> process;

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getBank_logo() {
        return bank_logo;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getStateStr() {
        return stateStr;
    }

    public String getDesc() {
        return desc;
    }

    public String getAccount() {
        return account;
    }

    public String getApplytime() {
        return applytime;
    }

    public String getSno() {
        return sno;
    }

    public String getFee() {
        return fee;
    }

    public List<ProcessBean> getProcess() {
        return process;
    }

    public static class ListBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    public static class ProcessBean {
        private String name;
        private String time;
        /**
         * lightup is an int, not a boolean, so callers compare it to a value rather than testing
         * it directly; it reads 0 when unmapped.
         */
        private int lightup;

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public int getLightup() {
            return lightup;
        }
    }
}
