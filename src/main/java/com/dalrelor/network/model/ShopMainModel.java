/*
 * Loads home data for one id, and a paged, keyword-filtered goods list for one store_id. Each
 * method forwards to the API service obtained from RetrofitManager with the stored context and
 * returns the Flowable unchanged.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.HomeDataBean;
import com.dalrelor.network.bean.StoreGoodsBean;
import com.dalrelor.network.contract.ShopMainContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class ShopMainModel implements ShopMainContract.Model {

    private Context mContext;

    public ShopMainModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<HomeDataBean>> getHomeData(String id) {
        return RetrofitManager.getInstance().getApiService(mContext).getHomeData(id);
    }

    @Override
    public Flowable<BaseObjectBean<StoreGoodsBean>> storeGetGoodsList(String store_id, String keyword, String page) {
        return RetrofitManager.getInstance().getApiService(mContext).storeGetGoodsList(store_id, keyword, page);
    }
}
