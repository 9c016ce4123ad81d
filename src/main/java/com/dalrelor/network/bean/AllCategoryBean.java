/*
 * Holds a list of categories, each with a name, an id and a checked flag.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class AllCategoryBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;

        public String getName() {
            return name;
        }

        private int id;
        /**
         * The only mutable field, set through setChecked; selection is kept on the item itself and
         * starts as false.
         */
        private boolean checked;

        public int getId() {
            return id;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
