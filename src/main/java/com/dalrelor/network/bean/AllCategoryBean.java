package com.dalrelor.network.bean;

import java.util.List;

public class AllCategoryBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private boolean checked;

        public int getId() {
            return id;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
