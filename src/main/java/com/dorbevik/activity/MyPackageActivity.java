/*
 * Lists the parcels of one order. initView attaches the presenter and requests the parcel list for
 * the intent's order_id. onSuccess hands the list, this activity and the same order_id to a new
 * MyPackageAdapter, so each row can carry the order id onward. The loading callbacks drive the
 * shared progress dialog.
 */
package com.dorbevik.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderExpressBean;
import com.dalrelor.network.contract.MyPackageContract;
import com.dalrelor.network.presenter.MyPackagePresenter;
import com.dorbevik.adapter.MyPackageAdapter;
import com.qinqin.manhua.ml.R;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The parcels of an order (order_id); a parcel's tracking opens LogisticsInfoActivity.
 */
public class MyPackageActivity extends BaseMvpActivity<MyPackagePresenter> implements MyPackageContract.View {
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(com.dalrelor.common.R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.layout_my_package;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("我的包裹");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mPresenter = new MyPackagePresenter(this);
        mPresenter.attachView(this);
        // order_id is read from the intent here and again in onSuccess; both reads return the same
        // extra.
        mPresenter.OrderexpressgetList(getIntent().getStringExtra("order_id"));
    }

    @OnClick({com.dalrelor.network.R.id.left_img})
    public void onViewClicked(View view) {
        finishActivity();
    }

    @Override
    public void onSuccess(BaseObjectBean<OrderExpressBean> bean) {
        // Any non-zero code leaves the list unset and only shows the server message.
        if (bean.getCode() != 0) {
            ToastUtil.showMsg(this, bean.getMsg());
            return;
        }
        // A new adapter is made for each successful reply. It receives the activity and the order
        // id alongside the parcel list.
        recyclerView.setAdapter(new MyPackageAdapter(bean.getData().getList(), this, getIntent().getStringExtra("order_id")));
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
