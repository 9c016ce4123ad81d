/*
 * Holds a list of team members, each with text fields, a level string, two lists of
 * icon-and-content rows, and badge icon strings. info_list and stats_list share InfoListBean, so a
 * change to that type reshapes both lists.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class MyTeamBean {
    private List<MyTeamListBean> list;

    public List<MyTeamListBean> getList() {
        return list;
    }

    public static class MyTeamListBean {
        private String content;
        private String username;
        private String mobile;
        private String level;
        private List<InfoListBean> info_list;
        private List<InfoListBean> stats_list;
        /**
         * Each entry is an icon string. An empty list and a null list are distinct values, and the
         * getter returns whichever one was stored.
         */
        private List<String> badge_icons;

        public String getContent() {
            return content;
        }

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public String getLevel() {
            return level;
        }

        public List<InfoListBean> getInfo_list() {
            return info_list;
        }

        public List<InfoListBean> getStats_list() {
            return stats_list;
        }

        public List<String> getBadge_icons() {
            return badge_icons;
        }

        public static class InfoListBean {
            private String icon;
            private String content;

            public String getIcon() {
                return icon;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
