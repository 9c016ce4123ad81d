/*
 * Shows the detail of one withdrawal or income record and its three-step progress. initView builds
 * and attaches a presenter, asks it for the record named by the intent's "id" and "type" extras,
 * and picks a toolbar title from "type". The presenter reports back through the contract
 * callbacks. onSuccess fills every text view and step marker from the returned bean, or shows the
 * server message when the code is not 0. showLoading and hideLoading toggle a shared progress
 * dialog.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class WithdrawalDetailsActivity extends BaseMvpActivity<WithdrwalInnerPresenter> implements WithdrawalInnerContract.View {
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(com.qinqin.manhua.ml.R.id.img_logo)
    CircleImageView img_logo;
    @BindView(com.qinqin.manhua.ml.R.id.tv_bank_name)
    TextView tv_bank_name;
    @BindView(com.qinqin.manhua.ml.R.id.tv_bank_money)
    TextView tv_bank_money;
    @BindView(com.qinqin.manhua.ml.R.id.tv_state)
    TextView tv_state;
    @BindView(com.qinqin.manhua.ml.R.id.tv_desc)
    TextView tv_desc;
    @BindView(com.qinqin.manhua.ml.R.id.tv_bank_account)
    TextView tv_bank_account;
    @BindView(com.qinqin.manhua.ml.R.id.tv_transFee)
    TextView tv_transFee;
    @BindView(com.qinqin.manhua.ml.R.id.tv_time)
    TextView tv_time;
    @BindView(com.qinqin.manhua.ml.R.id.tv_rno)
    TextView tv_rno;
    @BindView(com.qinqin.manhua.ml.R.id.tv_step3)
    TextView tv_step3;
    @BindView(com.qinqin.manhua.ml.R.id.tv_step2)
    TextView tv_step2;
    @BindView(com.qinqin.manhua.ml.R.id.tv_step1)
    TextView tv_step1;
    @BindView(com.qinqin.manhua.ml.R.id.tv_step3_time)
    TextView tv_step3_time;
    @BindView(com.qinqin.manhua.ml.R.id.tv_step2_time)
    TextView tv_step2_time;
    @BindView(com.qinqin.manhua.ml.R.id.tv_step1_time)
    TextView tv_step1_time;
    @BindView(com.qinqin.manhua.ml.R.id.view_step3)
    View view_step3;
    @BindView(com.qinqin.manhua.ml.R.id.view_step2)
    View view_step2;
    /**
     * img_2 and img_3 mark steps 2 and 3; step 1 has no bound icon, so only its text and time are
     * set.
     */
    @BindView(R.id.img_2)
    ImageView img_2;
    @BindView(R.id.img_3)
    ImageView img_3;
    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        mPresenter = new WithdrwalInnerPresenter(this);
        mPresenter.attachView(this);
        // Both the request and the title branch read the "type" extra, and the branch compares it
        // with equals, so callers must supply it.
        mPresenter.getWithdrawalInner(getIntent().getStringExtra("id"), getIntent().getStringExtra("type"));
        // Only "1" and "2" set a title here; any other type, such as the "9" sent from
        // YesterdayIncomeActivity, leaves the title unchanged.
        if (getIntent().getStringExtra("type").equals("1")) {
            myToolbar.setMainTitle("新零售收益详情");
        }else if(getIntent().getStringExtra("type").equals("2")){
            myToolbar.setMainTitle("签到提现详情");
        }
    }

    @Override
    public int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_withdrawal_details;
    }


    @OnClick({com.dalrelor.network.R.id.left_img})
    public void onViewClicked(View v) {
        // The id check means other views wired to this method do not close the screen; only
        // left_img finishes it and then runs the shared exit animation helper.
        if (v.getId() == com.dalrelor.network.R.id.left_img) {
            finish();
            ActivityAnimationUtils.outActivity(WithdrawalDetailsActivity.this);
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<WithdrawalInnerBean> data) {
        // Only code 0 fills the views; any other code shows just the server message and leaves
        // every view as it was.
        if (data.getCode() == 0) {
            // The logo is loaded only for a non-null, non-empty URL, so a record without one keeps
            // whatever img_logo already shows.
            if(data.getData().getBank_logo()!=null&&!data.getData().getBank_logo().equals("")){
                Glide.with(WithdrawalDetailsActivity.this).load(data.getData().getBank_logo()).into(img_logo);
            }
            tv_bank_name.setText(data.getData().getBank_name());
            // Amount and fee are shown with a currency sign prefixed to the value as returned,
            // with no formatting applied here.
            tv_bank_money.setText("￥" + data.getData().getAmount());
            tv_state.setText(data.getData().getStateStr());
            tv_desc.setText(data.getData().getDesc());
            tv_bank_account.setText(data.getData().getAccount());
            tv_time.setText(data.getData().getApplytime());
            tv_rno.setText(data.getData().getSno());
            tv_transFee.setText("￥" + data.getData().getFee());
            // The process list is read at indexes 0, 1 and 2, so the response must carry at least
            // three steps or get() throws IndexOutOfBoundsException.
            tv_step1.setText(data.getData().getProcess().get(0).getName());
            tv_step1_time.setText(data.getData().getProcess().get(0).getTime());
            tv_step2.setText(data.getData().getProcess().get(1).getName());
            // A step with no time gets step 1's time as text but is made INVISIBLE, so it stays
            // hidden yet still takes its place in the layout.
            if (data.getData().getProcess().get(1).getTime()!=null&&!data.getData().getProcess().get(1).getTime().equals("")){
                tv_step2_time.setText(data.getData().getProcess().get(1).getTime());
                tv_step2_time.setVisibility(View.VISIBLE);
            }else {
                tv_step2_time.setText(data.getData().getProcess().get(0).getTime());
                tv_step2_time.setVisibility(View.INVISIBLE);
            }
            tv_step3.setText(data.getData().getProcess().get(2).getName());
            if (data.getData().getProcess().get(2).getTime()!=null&&!data.getData().getProcess().get(2).getTime().equals("")){
                tv_step3_time.setText(data.getData().getProcess().get(2).getTime());
                tv_step3_time.setVisibility(View.VISIBLE);
            }else {
                tv_step3_time.setText(data.getData().getProcess().get(0).getTime());
                tv_step3_time.setVisibility(View.INVISIBLE);
            }
            // getLightup() == 1 marks a step as reached, giving it the success icon and a
            // success-coloured connector; any other value shows the in-progress icon and a plain
            // line.
            if(data.getData().getProcess().get(1).getLightup()==1){
                img_2.setImageResource(com.dalrelor.common.R.drawable.withdrawal_success);
                view_step2.setBackgroundResource(com.dalrelor.common.R.color.withdrawal_success);
            }else {
                img_2.setImageResource(com.dalrelor.common.R.drawable.withdrawal_process_ico);
                view_step2.setBackgroundResource(com.dalrelor.common.R.color.view_line);
            }
            if(data.getData().getProcess().get(2).getLightup()==1){
                img_3.setImageResource(com.dalrelor.common.R.drawable.withdrawal_success);
                view_step3.setBackgroundResource(com.dalrelor.common.R.color.withdrawal_success);
            }else {
                // An unreached step 3 whose name equals the fixed failure label gets the fail icon
                // instead of the in-progress one; its connector stays plain either way.
                if (data.getData().getProcess().get(2).getName().equals("提现失败")) {
                    img_3.setImageResource(com.dalrelor.common.R.drawable.withdrawal_fail_ico);
                    view_step3.setBackgroundResource(com.dalrelor.common.R.color.view_line);
                } else {
                    img_3.setImageResource(com.dalrelor.common.R.drawable.withdrawal_process_ico);
                    view_step3.setBackgroundResource(com.dalrelor.common.R.color.view_line);
                }
            }
        }else {
            ToastUtil.showMsg(WithdrawalDetailsActivity.this,data.getMsg());
        }
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    @Override
    public void onError(Throwable throwable) {

    }
}
