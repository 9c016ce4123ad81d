/*
 * Holds a title text and a list of stores, each with a name, a logo, a description, an int id and
 * an int has_collect.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class StoreListBean {
    private String title_des;
    private List<StoreBean> store_list;

    public String getTitle_des() {
        return title_des;
    }

    public List<StoreBean> getStore_list() {
        return store_list;
    }

    public static class StoreBean {
        private String name;
        private String logo;
        private String des;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getDes() {
            return des;
        }

        private int id;
        private int has_collect;

        public int getId() {
            return id;
        }

        public int getHas_collect() {
            return has_collect;
        }

        /**
         * has_collect is the only field with a setter, so it can be changed on one store after
         * loading without reloading the list.
         */
        public void setHas_collect(int has_collect) {
            this.has_collect = has_collect;
        }
    }
}
