/*
 * Holds a list of box entries and a list of random users whose only field is a head image. Each
 * entry has an id, integer end_expire and active values, title, join count, prices, button label,
 * a time string and rewards. Rewards carry a cover, a name and a gid.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class BlindBoxIndexBean {
    private List<ListBean> list;
    private List<RandUsersBean> rand_users;

    public List<ListBean> getList() {
        return list;
    }

    public List<RandUsersBean> getRand_users() {
        return rand_users;
    }

    public static class ListBean {
        private String time;

        public String getTime() {
            return time;
        }

        private int id;
        private int end_expire;
        /**
         * The only field in this file with a setter, so a caller can change it locally; this class
         * sends the change nowhere.
         */
        private int active;
        private String title;
        private String join_number;
        private String totalPrice;
        private String price;
        private String btn_name;
        private List<RewardsBean> rewards;

        public int getId() {
            return id;
        }

        public int getEnd_expire() {
            return end_expire;
        }

        public int getActive() {
            return active;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public String getTitle() {
            return title;
        }

        public String getJoin_number() {
            return join_number;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getPrice() {
            return price;
        }

        public String getBtn_name() {
            return btn_name;
        }

        public List<RewardsBean> getRewards() {
            return rewards;
        }

        /**
         * A different type from BatchOrderListBean's reward: it has a name instead of a title and
         * no price.
         */
        public static class RewardsBean {
            private String cover;
            private String name;

            public String getCover() {
                return cover;
            }

            public String getName() {
                return name;
            }

            private int gid;

            public int getGid() {
                return gid;
            }
        }
    }

    public static class RandUsersBean {
        private String headimg;

        public String getHeadimg() {
            return headimg;
        }
    }
}
