package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.AllCategoryBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.TabGoodsListBean;
import com.dalrelor.network.contract.AllCategoryContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

/**
 * Model for categories and goods search. It adds no paging logic of its own.
 */
public class AllCategoryModel implements AllCategoryContract.Model {

    private Context mContext;

    public AllCategoryModel(Context context) {
        this.mContext=context;
    }

    @Override
    public Flowable<BaseObjectBean<AllCategoryBean>> getAll() {
        return RetrofitManager.getInstance().getApiService(mContext).getAll();
    }

    @Override
    public Flowable<BaseObjectBean<TabGoodsListBean>> searchGoodsList(String keyword, String page, String cate_id) {
        // page and cate_id stay strings and pass through untouched, so the caller decides the first
        // page number and the category.
        return RetrofitManager.getInstance().getApiService(mContext).searchGoodsList(keyword,page,cate_id);
    }

}
