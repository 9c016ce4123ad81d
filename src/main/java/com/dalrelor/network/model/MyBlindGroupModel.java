/*
 * Supplies the tabs and pages of group orders. MmporderTabs returns the tab list as a
 * BaseArrayBean of OrderTabsBean.TabsListBean, and MmporderList fetches one page of orders for a
 * tab string. Both forward to same-named API service methods through RetrofitManager.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.MmporderListBean;
import com.dalrelor.network.bean.OrderTabsBean;
import com.dalrelor.network.contract.MyBlindGroupContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

/**
 * 我的拼团订单：按状态分页
 */
public class MyBlindGroupModel implements MyBlindGroupContract.Model {

    private Context mContext;

    public MyBlindGroupModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseArrayBean<OrderTabsBean.TabsListBean>> MmporderTabs() {
        return RetrofitManager.getInstance().getApiService(mContext).MmporderTabs();
    }

    @Override
    public Flowable<BaseObjectBean<MmporderListBean>> MmporderList(String tab, String page) {
        return RetrofitManager.getInstance().getApiService(mContext).MmporderList(tab, page);
    }
}
