/*
 * Holds a price kept as text, two int fields and a list of payment entries. No field outside the
 * entries has a setter, so each keeps what was mapped into it or its default, null or 0.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class PayDataBean {
    private String pay_price;
    private int is_bind;
    private int expire_time;
    private List<PayListBean> pay_list;

    public String getPay_price() {
        return pay_price;
    }

    public int getIs_bind() {
        return is_bind;
    }

    public int getExpire_time() {
        return expire_time;
    }

    public List<PayListBean> getPay_list() {
        return pay_list;
    }

    public static class PayListBean {
        private String name;
        private String icon;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        private int type;
        private int active;

        public int getType() {
            return type;
        }

        public int getActive() {
            return active;
        }

        /**
         * This is the one setter in the file, so active can be changed on an entry after loading.
         */
        public void setActive(int active) {
            this.active = active;
        }
    }
}
