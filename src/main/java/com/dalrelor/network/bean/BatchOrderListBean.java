/*
 * Describes a page of box entries with an is_end integer. Each entry carries a title, prices, term
 * time, join count, a button label and a list of rewards. Each reward holds a cover, title, price
 * and gid.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class BatchOrderListBean {
    /**
     * An int flag whose values this class never checks.
     */
    private int is_end;
    private List<BindBoxBean> list;
    public static class BindBoxBean {
        private int id;
        private String title;
        /**
         * Prices and counts are strings, so any arithmetic on them needs parsing by the caller
         * first.
         */
        private String totalPrice;
        private String price;
        private String term_time;
        private String join_number;
        private String btn_name;
        /**
         * Never initialised here, so it is null until assigned.
         */
        private List<RewardsBean> rewards;

        public String getTitle() {
            return title;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getPrice() {
            return price;
        }

        public String getTerm_time() {
            return term_time;
        }

        public String getJoin_number() {
            return join_number;
        }

        public String getBtn_name() {
            return btn_name;
        }

        public List<RewardsBean> getRewards() {
            return rewards;
        }

        public static class RewardsBean {
            private String cover;
            private String title;
            private String price;
            /**
             * The only integer in a reward; every other reward field is a string.
             */
            private int gid;

            public int getGid() {
                return gid;
            }

            public String getCover() {
                return cover;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }
        }

        public int getId() {
            return id;
        }
    }

    public int getIs_end() {
        return is_end;
    }

    public List<BindBoxBean> getList() {
        return list;
    }
}
