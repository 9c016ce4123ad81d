/*
 * Groups four API reads that all take a period_id: the group list, the inner detail of one groupon
 * (which also needs its id), the box goods, and unpacking. Each forwards to the same-named service
 * method via RetrofitManager and returns the Flowable unchanged.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BoxGoodsBean;
import com.dalrelor.network.bean.GroupListBean;
import com.dalrelor.network.bean.GrouponInnerBean;
import com.dalrelor.network.contract.OpenGroupContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class OpenGroupModel implements OpenGroupContract.Model {

    private Context mContext;

    public OpenGroupModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<GroupListBean>> getGroupList(String period_id) {
        return RetrofitManager.getInstance().getApiService(mContext).getGroupList(period_id);
    }

    @Override
    public Flowable<BaseObjectBean<GrouponInnerBean>> grouponInner(String period_id, String id) {
        return RetrofitManager.getInstance().getApiService(mContext).grouponInner(period_id, id);
    }

    /**
     * getBoxGoods and unpacking both carry BoxGoodsBean, but getBoxGoods yields a single object
     * while unpacking yields a BaseArrayBean of them.
     */
    @Override
    public Flowable<BaseObjectBean<BoxGoodsBean>> getBoxGoods(String period_id) {
        return RetrofitManager.getInstance().getApiService(mContext).getBoxGoods(period_id);
    }

    @Override
    public Flowable<BaseArrayBean<BoxGoodsBean>> unpacking(String period_id) {
        return RetrofitManager.getInstance().getApiService(mContext).unpacking(period_id);
    }
}
