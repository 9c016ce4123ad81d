/*
 * Holds data for confirming an order: a price, several strings, and a list of payment options
 * whose active flag can be changed with setActive.
 */
package com.dalrelor.network.bean;

import java.math.BigDecimal;
import java.util.List;

public class OrderConfirmBean {
    /**
     * price is a BigDecimal, so compare it with compareTo; equals treats 2.0 and 2.00 as different
     * because their scales differ.
     */
    private BigDecimal price;
    private String energy_gold;
    private String title;
    private String end_time;
    private String tags;
    private List<PaylistBean> paylist;

    public BigDecimal getPrice() {
        return price;
    }

    public String getEnergy_gold() {
        return energy_gold;
    }

    public String getTitle() {
        return title;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getTags() {
        return tags;
    }

    public List<PaylistBean> getPaylist() {
        return paylist;
    }

    public static class PaylistBean {
        private String name;
        private int active;
        private int paytype;

        public int getActive() {
            return active;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public int getPaytype() {
            return paytype;
        }

        public String getName() {
            return name;
        }
    }
}
