/*
 * Shows the detail of one exchange record whose id arrives in the launching Intent. initView sets
 * up the toolbar and a vertical list, then creates and attaches an ExDetailPresenter and asks it
 * for that id. The presenter reports back through the contract: onSuccess fills the cover image,
 * title, amount and the item list, or shows the server message, while showLoading and hideLoading
 * drive a shared progress dialog. The toolbar back view closes the screen with an exit animation.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.WithdrawalInnerBean;
import com.dalrelor.network.contract.ExDetailContract;
import com.dalrelor.network.presenter.ExDetailPresenter;
import com.qinqin.manhua.ml.R;
import com.dorbevik.adapter.EnergyDetailAdapter;

public class ExChangerDetailActivity extends BaseMvpActivity<ExDetailPresenter> implements ExDetailContract.View {
    @BindView(R.id.img_logo)
    CircleImageView imgLogo;
    @BindView(R.id.et_title)
    TextView etTitle;
    @BindView(R.id.et_money)
    TextView etMoney;
    @BindView(R.id.et_no)
    TextView etNo;
    @BindView(R.id.et_time)
    TextView etTime;
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_type)
    TextView etType;
    @BindView(R.id.et_count)
    TextView etCount;
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(com.dalrelor.common.R.id.recyclerView)
    RecyclerView recyclerView;
    EnergyDetailAdapter adapter;

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("兑换推广收益详情");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The presenter is attached to this view before inner is called, so the request is issued
        // only once a view is in place for its callbacks.
        mPresenter = new ExDetailPresenter(this);
        mPresenter.attachView(this);
        // getStringExtra returns null when the launcher put no "id" extra, and that null is passed
        // on to the presenter as is.
        mPresenter.inner(getIntent().getStringExtra("id"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_energy_details;
    }

    @OnClick(R.id.left_img)
    public void onViewClicked(View view) {
        if (view.getId() == com.dalrelor.network.R.id.left_img) {
            finish();
            ActivityAnimationUtils.outActivity(this);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(BaseObjectBean<WithdrawalInnerBean> bean) {
        // Code 0 marks success; getData is read only in this branch, and any other code just shows
        // its message.
        if (bean.getCode() == 0) {
            Glide.with(this).load(bean.getData().getCover()).into(imgLogo);
            etTitle.setText(bean.getData().getTitle());
            // The amount goes through String.valueOf so that setText receives text rather than a
            // number.
            etMoney.setText(String.valueOf(bean.getData().getAmount()));
            // Each successful response builds a fresh adapter over the returned list and replaces
            // the previous one.
            adapter = new EnergyDetailAdapter(bean.getData().getList());
            recyclerView.setAdapter(adapter);
        } else {
            ToastUtil.showMsg(this, bean.getMsg());
        }
    }

    @Override
    public void showLoading() {
        // Opens the shared progress dialog; hideLoading below closes it through the same utility.
        LoadingDialogUtils.showProgress(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

}
