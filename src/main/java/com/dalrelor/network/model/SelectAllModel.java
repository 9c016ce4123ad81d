/*
 * Searches goods through the API service and returns that Flowable unchanged; keyword, page and
 * cate_id are forwarded in that order, with no trimming or checks.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.TabGoodsListBean;
import com.dalrelor.network.contract.SelectAllContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class SelectAllModel implements SelectAllContract.Model {

    /**
     * Used to obtain the API service.
     */
    private Context mContext;

    public SelectAllModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<TabGoodsListBean>> searchGoodsList(String keyword, String page, String cate_id) {
        return RetrofitManager.getInstance().getApiService(mContext).searchGoodsList(keyword, page, cate_id);
    }
}
