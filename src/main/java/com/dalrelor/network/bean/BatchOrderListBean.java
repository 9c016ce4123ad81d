package com.dalrelor.network.bean;

import java.util.List;

public class BatchOrderListBean {
    public static class BindBoxBean {
        private String title;
        private String totalPrice;
        private String price;
        private String term_time;
        private String join_number;
        private String btn_name;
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
            private int gid;

            public int getGid() {
                return gid;
            }
        }
    }
}
