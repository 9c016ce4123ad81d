/*
 * Holds a list of groups; each has an id, nickname, avatar, integer surplus and expire_join
 * values, and a subs list whose members have only a nickname and an avatar.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class GroupListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String nickname;
        private String avatar;
        private int surplus;
        private int expire_join;
        /**
         * The class ties subs to no other field, and it may be null or empty.
         */
        private List<SubsBean> subs;

        public int getSurplus() {
            return surplus;
        }

        public int getExpire_join() {
            return expire_join;
        }

        public List<SubsBean> getSubs() {
            return subs;
        }

        public static class SubsBean {
            private String nickname;
            private String avatar;

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }
        }

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
