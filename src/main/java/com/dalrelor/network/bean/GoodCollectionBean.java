/*
 * Reuses TabGoodsListBean.TabGoodsBean for its single list of goods entries.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class GoodCollectionBean {
    private List<TabGoodsListBean.TabGoodsBean> list;

    public List<TabGoodsListBean.TabGoodsBean> getList() {
        return list;
    }

}
