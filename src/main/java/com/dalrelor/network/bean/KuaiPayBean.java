/*
 * Wraps a payment URL two levels deep, info then mpayInfo then payUrl. Any level reads null until
 * populated, so each must be checked before it is dereferenced.
 */
package com.dalrelor.network.bean;

public class KuaiPayBean {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private MpayInfoBean mpayInfo;

        public MpayInfoBean getMpayInfo() {
            return mpayInfo;
        }

        public static class MpayInfoBean {
            private String payUrl;

            public String getPayUrl() {
                return payUrl;
            }
        }
    }
}
