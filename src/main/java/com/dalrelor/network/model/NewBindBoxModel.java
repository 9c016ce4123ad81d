/*
 * Offers three API reads keyed by period_id: the inner detail, a paged round list and the group
 * users. The group users arrive as a BaseArrayBean rather than a BaseObjectBean. Each call fetches
 * the service from RetrofitManager afresh with the stored context and hands back its Flowable
 * untouched.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.GroupUsersBean;
import com.dalrelor.network.bean.PeriodInnerBean;
import com.dalrelor.network.bean.RondaListBean;
import com.dalrelor.network.contract.NewBindBoxContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

/**
 * 拼团期数详情：详情、轮次与参与用户
 */
public class NewBindBoxModel implements NewBindBoxContract.Model {

    private Context mContext;

    public NewBindBoxModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<PeriodInnerBean>> PeriodGetInner(String period_id) {
        return RetrofitManager.getInstance().getApiService(mContext).PeriodGetInner(period_id);
    }

    @Override
    public Flowable<BaseObjectBean<RondaListBean>> periodRondaList(String period_id, String page) {
        // period_id and page go through in that order; page stays a string such as "1" and is not
        // parsed here.
        return RetrofitManager.getInstance().getApiService(mContext).periodRondaList(period_id, page);
    }

    @Override
    public Flowable<BaseArrayBean<GroupUsersBean>> getGroupUsers(String period_id) {
        return RetrofitManager.getInstance().getApiService(mContext).getGroupUsers(period_id);
    }
}
