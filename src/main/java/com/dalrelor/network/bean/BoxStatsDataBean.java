/*
 * Three integer counts for sale, stock and complete goods, each 0 until assigned.
 */
package com.dalrelor.network.bean;

public class BoxStatsDataBean {
    private int sale_goods;
    private int stock_goods;
    private int complete_goods;

    public int getSale_goods() {
        return sale_goods;
    }

    public int getStock_goods() {
        return stock_goods;
    }

    public int getComplete_goods() {
        return complete_goods;
    }
}
