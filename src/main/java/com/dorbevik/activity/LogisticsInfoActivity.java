/*
 * Shows one parcel's carrier, waybill number, state and tracking steps for an order. initView
 * creates and attaches the presenter and asks it for the tracking. The reply arrives in onSuccess,
 * which fills the header texts and hands the step list to a new MyPackageInfoAdapter. showLoading
 * and hideLoading drive the shared progress dialog, and the back arrow only finishes the screen.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.LogisticsBean;
import com.dalrelor.network.contract.LogisticsInfoContract;
import com.dalrelor.network.presenter.LogisticsInfoPresenter;
import com.dorbevik.adapter.MyPackageInfoAdapter;
import com.qinqin.manhua.ml.R;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The tracking of one parcel of an order (express_id; without it the order's first parcel).
 */
public class LogisticsInfoActivity extends BaseMvpActivity<LogisticsInfoPresenter> implements LogisticsInfoContract.View {
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.tv_express_name)
    TextView tv_express_name;
    @BindView(R.id.tv_express_no)
    TextView tv_express_no;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(com.dalrelor.common.R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.layout_logistics_info;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("物流详情");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mPresenter = new LogisticsInfoPresenter(this);
        mPresenter.attachView(this);
        String expressId = getIntent().getStringExtra("express_id");
        // A missing express_id is sent as an empty string, never as null. order_id is passed
        // exactly as the intent carries it.
        mPresenter.getExpressInner(getIntent().getStringExtra("order_id"), expressId == null ? "" : expressId);
    }

    @OnClick({com.dalrelor.network.R.id.left_img})
    public void onViewClicked(View view) {
        finishActivity();
    }

    @Override
    public void onSuccess(BaseObjectBean<LogisticsBean> bean) {
        // A non-zero code counts as failure: the server message is shown, and the screen keeps
        // whatever it showed before.
        if (bean.getCode() != 0) {
            ToastUtil.showMsg(this, bean.getMsg());
            return;
        }
        tv_express_name.setText(bean.getData().getExpress_name());
        // The waybill number gets a fixed label prefix before display.
        tv_express_no.setText("运单号：" + bean.getData().getExpress_no());
        tv_state.setText(bean.getData().getState_name());
        // Each success builds a fresh adapter over the returned info list instead of updating an
        // existing one.
        recyclerView.setAdapter(new MyPackageInfoAdapter(bean.getData().getInfo_list()));
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }
}
