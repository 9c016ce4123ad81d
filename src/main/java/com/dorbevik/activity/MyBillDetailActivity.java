/*
 * Shows the detail of one bill, whose id arrives as the "id" intent extra and is passed to
 * MyBillDetailPresenter.settlementgetInner. When the presenter reports success, the result is
 * stored, its info list feeds a new MyBillDetailAdapter, and its button entry sets the submit
 * button's text and visibility. Tapping submit opens ShopOrderStateActivity with the stored
 * result's oid as the "id" extra. Loading shows a progress dialog, and errors are ignored on this
 * screen.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrelor.common.R;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.SettlementInnerBean;
import com.dalrelor.network.contract.MyBillDetailContract;
import com.dalrelor.network.presenter.MyBillDetailPresenter;
import com.dorbevik.adapter.MyBillDetailAdapter;

public class MyBillDetailActivity extends BaseMvpActivity<MyBillDetailPresenter> implements MyBillDetailContract.View {
    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    MyBillDetailAdapter adapter;
    @BindView(com.qinqin.manhua.ml.R.id.tv_submit)
    TextView tv_submit;
    /**
     * Set in onSuccess from the loaded result; the submit click reads its oid from here.
     */
    SettlementInnerBean settlementInnerBean;

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("账单详情");
        myToolbar.setMiddleTitleColor(R.color.txt_color33);
        // Vertical list that is not reversed, so rows appear top to bottom in info list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mPresenter = new MyBillDetailPresenter(this);
        mPresenter.attachView(this);
        // The extra is passed as given; it is read with getStringExtra, so the caller must store
        // it as a string.
        mPresenter.settlementgetInner(getIntent().getStringExtra("id"));
    }

    @Override
    public int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_bill_detail_activity;
    }


    @OnClick({com.dalrelor.network.R.id.left_img, com.qinqin.manhua.ml.R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.dalrelor.network.R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            case com.qinqin.manhua.ml.R.id.tv_submit:
                Intent intent = new Intent(this, ShopOrderStateActivity.class);
                // Appending "" turns the oid into a string, for example 123 becomes "123", because
                // the next screen reads "id" the same way.
                intent.putExtra("id", settlementInnerBean.getOid() + "");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(this);
                break;
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<SettlementInnerBean> bean) {
        settlementInnerBean = bean.getData();
        // A new adapter is built on each success, so a repeated load replaces the whole list
        // rather than appending to it.
        adapter = new MyBillDetailAdapter(bean.getData().getInfo_list());
        recyclerView.setAdapter(adapter);
        tv_submit.setText(bean.getData().getBtn_list().getName());
        // Only a show value of exactly 1 displays the button; 0 or any other value removes it from
        // the layout with GONE.
        if (bean.getData().getBtn_list().getShow() == 1) {
            tv_submit.setVisibility(View.VISIBLE);
        } else {
            tv_submit.setVisibility(View.GONE);
        }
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
