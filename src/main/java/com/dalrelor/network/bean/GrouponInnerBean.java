/*
 * Read-only state of one group deal: has_join, has_receive and is_full integers, a long expire,
 * price, join count and notice strings, and a goods list whose items have a title, cover and
 * price.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class GrouponInnerBean {
    private int has_join;
    private int has_receive;
    private int is_full;
    /**
     * The only long here while the other numbers are int; the class applies no unit conversion.
     */
    private long expire;
    private String price;
    private String join_number;
    private String notice;
    private List<GoodsListBean> goods_list;

    public int getHas_join() {
        return has_join;
    }

    public int getHas_receive() {
        return has_receive;
    }

    public int getIs_full() {
        return is_full;
    }

    public long getExpire() {
        return expire;
    }

    public String getPrice() {
        return price;
    }

    public String getJoin_number() {
        return join_number;
    }

    public String getNotice() {
        return notice;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    /**
     * Separate from the top-level GoodsListBean despite the name; inside this file the nested type
     * shadows it.
     */
    public static class GoodsListBean {
        private String title;
        private String cover;
        private String price;

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getPrice() {
            return price;
        }
    }
}
