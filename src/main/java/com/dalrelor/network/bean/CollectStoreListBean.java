/*
 * Reuses StoreListBean.StoreBean for its single list of entries.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class CollectStoreListBean {
    private List<StoreListBean.StoreBean> list;

    public List<StoreListBean.StoreBean> getList() {
        return list;
    }

}
