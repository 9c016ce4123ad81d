/*
 * Holds an int is_end value and a list of items, each with four text fields and an int period_id.
 * No field here can be set after loading.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class PeriodListBean {
    private int is_end;
    private List<ListBean.ListChildBean> list;

    public int getIs_end() {
        return is_end;
    }

    public List<ListBean.ListChildBean> getList() {
        return list;
    }

    /**
     * ListBean has no fields of its own and only encloses ListChildBean, which is why the list
     * type reads ListBean.ListChildBean.
     */
    public static class ListBean {
        public static class ListChildBean {
            private String title;
            private String cover;
            private String price;
            private String des;
            private int period_id;

            public int getPeriod_id() {
                return period_id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            public String getPrice() {
                return price;
            }

            public String getDes() {
                return des;
            }
        }
    }
}
