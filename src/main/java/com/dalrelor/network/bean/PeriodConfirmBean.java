/*
 * Holds a title, a total price kept as text and a list of payment entries. Only each entry's
 * active value has a setter.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class PeriodConfirmBean {
    private String title;
    private String total_price;
    private List<PayListBean> pay_list;

    public List<PayListBean> getPay_list() {
        return pay_list;
    }

    public static class PayListBean {
        private int type;
        private String name;
        private String icon;
        private int active;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public int getActive() {
            return active;
        }

        /**
         * Changes active on this one entry only; nothing in this class clears active on the other
         * entries when one is set.
         */
        public void setActive(int active) {
            this.active = active;
        }

        public int getType() {
            return type;
        }
    }

    public String getTitle() {
        return title;
    }

    public String getTotal_price() {
        return total_price;
    }
}
