/*
 * Holds a page number and a list of bill rows; each row has integer id, cate and is_tx values plus
 * remarks, time, amount and cover strings.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class BillListBean {
    /**
     * Paging is reported as a page number here rather than the is_end integer used by other list
     * beans.
     */
    private int page;
    private List<BillListListBean> list;

    public int getPage() {
        return page;
    }

    public List<BillListListBean> getList() {
        return list;
    }

    public static class BillListListBean {
        private int id;
        private int cate;
        private int is_tx;
        private String remarks;
        private String addtime;
        /**
         * A string, so sign and formatting reach the caller unchanged and any sum needs parsing
         * first.
         */
        private String amount;
        private String cover;

        public int getId() {
            return id;
        }

        public int getCate() {
            return cate;
        }

        public int getIs_tx() {
            return is_tx;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getAmount() {
            return amount;
        }

        public String getCover() {
            return cover;
        }
    }
}
