/*
 * Holds a detail record whose title, price, description and join count are all kept as text. It
 * also has a list of image strings and a list of entries, each with a name, an int count and a
 * mutable active value.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class PeriodInnerBean {
    private String title;
    private String price;
    private String des;
    private String join_number;
    private List<String> images;
    private List<MmpListBean> mmp_list;

    public List<MmpListBean> getMmp_list() {
        return mmp_list;
    }

    public static class MmpListBean {
        private String name;
        private int num;
        private int active;

        public int getNum() {
            return num;
        }

        public int getActive() {
            return active;
        }

        /**
         * This is the only setter in the file, and setting active on one entry leaves every other
         * entry unchanged.
         */
        public void setActive(int active) {
            this.active = active;
        }

        public String getName() {
            return name;
        }
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getDes() {
        return des;
    }

    public String getJoin_number() {
        return join_number;
    }

    public List<String> getImages() {
        return images;
    }
}
