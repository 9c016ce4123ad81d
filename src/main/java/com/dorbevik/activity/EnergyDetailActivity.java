/*
 * Shows the details of one record, with a cover image, title, amount and a list of entries. On
 * start it creates and attaches a presenter and requests the record by the intent's "id" and
 * "type" extras. Results return through the contract's callbacks. onSuccess fills the views when
 * the response code is 0 and shows the server message otherwise. onError shows a fixed message.
 * showLoading and hideLoading toggle a progress dialog around the request. The "type" extra also
 * chooses the toolbar title.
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
import com.dalrelor.network.contract.WithdrawalInnerContract;
import com.dalrelor.network.presenter.WithdrwalInnerPresenter;
import com.qinqin.manhua.ml.R;
import com.dorbevik.adapter.EnergyDetailAdapter;

public class EnergyDetailActivity extends BaseMvpActivity<WithdrwalInnerPresenter> implements WithdrawalInnerContract.View {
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
    public int getLayoutId() {
        return R.layout.layout_energy_details;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // The presenter is built here and attached before the request, so its callbacks have a
        // view to report to.
        mPresenter=new WithdrwalInnerPresenter(this);
        mPresenter.attachView(this);
        // Both extras pass through unchanged; the presenter decides how "type" affects the
        // request.
        mPresenter.getWithdrawalInner(getIntent().getStringExtra("id"),getIntent().getStringExtra("type"));
        // A missing "type" extra makes equals throw; "3" and "4" share a title, and unknown values
        // leave the title unset.
        if(getIntent().getStringExtra("type").equals("1")){
            myToolbar.setMainTitle("详情");
        }else if (getIntent().getStringExtra("type").equals("2")){
            myToolbar.setMainTitle("积分详情");
        }else if (getIntent().getStringExtra("type").equals("3")){
            myToolbar.setMainTitle("推广收益详情");
        }else if (getIntent().getStringExtra("type").equals("4")){
            myToolbar.setMainTitle("推广收益详情");
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<WithdrawalInnerBean> baseObjectBean) {
       // Code 0 means success; any other code leaves the views as they were and only shows the
       // server's message.
       if(baseObjectBean.getCode()==0){
           Glide.with(this).load(baseObjectBean.getData().getCover()).into(imgLogo);
           etTitle.setText(baseObjectBean.getData().getTitle());
           // String.valueOf prints the amount as it is, with no currency formatting or rounding.
           etMoney.setText(String.valueOf(baseObjectBean.getData().getAmount()));
           // Each success builds a new adapter from the returned list, replacing any earlier one.
           adapter=new EnergyDetailAdapter(baseObjectBean.getData().getList());
           recyclerView.setAdapter(adapter);
       }else {
           ToastUtil.showMsg(this,baseObjectBean.getMsg());
       }
    }

    @Override
    public void onError(Throwable e) {
        // Every failure shows the same text, "Loading failed, please try again later", whatever
        // the cause.
        ToastUtil.showMsg(this, "加载失败，请稍后重试");
    }

    @Override
    public void showLoading() {
        // Called by the presenter around the request; the dialog is shown with this activity as
        // its context.
        LoadingDialogUtils.showProgress(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    @OnClick(com.dalrelor.network.R.id.left_img)
    public void onViewClicked(View view) {
        // Finishes first, then applies the exit transition for this activity.
        if (view.getId() == com.dalrelor.network.R.id.left_img) {
            finish();
            ActivityAnimationUtils.outActivity(this);
        }
    }
}
