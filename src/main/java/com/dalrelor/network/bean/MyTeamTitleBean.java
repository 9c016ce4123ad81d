/*
 * Carries team summary data: six int counters in StatsBean and a list of tabs, each with a name, a
 * tab key and its own count. No code ties a TabBean count to a StatsBean counter, so the two can
 * differ.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class MyTeamTitleBean {
    private StatsBean stats;
    private List<TabBean> tabs;

    public StatsBean getStats() {
        return stats;
    }

    public List<TabBean> getTabs() {
        return tabs;
    }

    public static class StatsBean {
        /**
         * The counts are plain ints and read 0 when a value is absent rather than null, so a real
         * zero cannot be told apart from a missing field.
         */
        private int all_users;
        private int city_agency;
        private int county_agency;
        private int direct_user;
        private int noauth_users;
        private int head_users;

        public int getAll_users() {
            return all_users;
        }

        public int getCity_agency() {
            return city_agency;
        }

        public int getCounty_agency() {
            return county_agency;
        }

        public int getDirect_user() {
            return direct_user;
        }

        public int getNoauth_users() {
            return noauth_users;
        }

        public int getHead_users() {
            return head_users;
        }
    }

    public static class TabBean {
        private String name;
        private String tab;
        private int count;

        public String getName() {
            return name;
        }

        public String getTab() {
            return tab;
        }

        public int getCount() {
            return count;
        }
    }
}
