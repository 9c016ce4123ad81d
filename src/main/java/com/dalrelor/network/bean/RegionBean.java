/*
 * Holds a three-level tree of regions: each Region has subs of ChildBean, and each ChildBean has
 * subs of ChildChildBean, all with an int id and a name. At every level getPickerViewText returns
 * the name, which starts as an empty string rather than null.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class RegionBean {
    /**
     * This field is public, so callers can reassign it directly, unlike every other field in the
     * file, which is private.
     */
    public List<Region> regions;

    // the same list as regions
    public List<Region> getRegion() {
        return regions;
    }

    public static class Region {
        private int id;
        private String name = "";
        private List<ChildBean> subs;

        public int getId() {
            return id;
        }

        public String getPickerViewText() {
            return name;
        }

        public List<ChildBean> getSubs() {
            return subs;
        }
    }

    public static class ChildBean {
        private int id;
        private String name = "";
        private List<ChildChildBean> subs;

        public int getId() {
            return id;
        }

        public String getPickerViewText() {
            return name;
        }

        public List<ChildChildBean> getSubs() {
            return subs;
        }

        public static class ChildChildBean {
            private int id;
            private String name = "";

            public int getId() {
                return id;
            }

            public String getPickerViewText() {
                return name;
            }
        }
    }
}
