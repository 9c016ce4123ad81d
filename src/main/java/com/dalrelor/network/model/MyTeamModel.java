/*
 * Exposes team requests: a title call, two deFans overloads and a keyword search. Every method
 * delegates to the API service from RetrofitManager using the stored context and returns the
 * Flowable without subscribing to it.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.MyTeamBean;
import com.dalrelor.network.bean.MyTeamTitleBean;
import com.dalrelor.network.contract.MyTeamContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class MyTeamModel implements MyTeamContract.Model{

    private Context mContext;

    public MyTeamModel(Context mContext) {
        this.mContext=mContext;
    }

    @Override
    public Flowable<BaseObjectBean<MyTeamTitleBean>> deFansTitle() {
        return RetrofitManager.getInstance().getApiService(mContext).deFansTitle();
    }

    /**
     * The two deFans overloads differ only in arity. This one sends page and tab, and the next
     * adds a keyword and calls its second argument type. Java picks the overload by argument
     * count, and each forwards to the matching service overload.
     */
    @Override
    public Flowable<BaseObjectBean<MyTeamBean>> deFans(String page, String tab) {
        return RetrofitManager.getInstance().getApiService(mContext).deFans(page,tab);
    }

    @Override
    public Flowable<BaseObjectBean<MyTeamBean>> deFans(String page, String type, String keyword) {
        return RetrofitManager.getInstance().getApiService(mContext).deFans(page,type,keyword);
    }

    @Override
    public Flowable<BaseObjectBean<MyTeamBean>> search(String keyword, String page) {
        // keyword and page are forwarded unchanged.
        return RetrofitManager.getInstance().getApiService(mContext).search(keyword,page);
    }
}
