/*
 * Changes the account's bound phone number in two steps: request an SMS code for the typed number,
 * then submit the number, the code and the sign from that request. UpdateTelPresenter makes the
 * calls and answers through onGetCodeSuccess and onSuccess. onGetCodeSuccess stores the
 * PhoneCodeBean and starts a 60-second CountDownTimer that keeps the send label unclickable until
 * it ends. The timer is cancelled in onDestroy.
 */
package com.dorbevik.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.contract.UpdateTelContract;
import com.dalrelor.network.presenter.UpdateTelPresenter;
import com.qinqin.manhua.ml.R;

public class UpdateTelActivity extends BaseMvpActivity<UpdateTelPresenter> implements UpdateTelContract.View {

    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;

    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.et_code)
    EditText etCode;

    @BindView(R.id.tv_code)
    TextView tvCode;


    /**
     * Null until a code request returns code 0. Confirm refuses to submit without it because
     * bindMobile needs its sign. A later successful request replaces it.
     */
    PhoneCodeBean phoneCodeBean;

    /**
     * Counts 60 seconds in 1-second ticks. Integer division shows 59,400 ms as 59, and onFinish
     * restores the label text and clickability.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvCode.setText("还剩" + millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            tvCode.setText("重新发送");
            tvCode.setClickable(true);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.layout_update_tel;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("修改手机号");
        myToolbar.setMiddleTitleColor(R.color.txt_color33);
        mPresenter = new UpdateTelPresenter(this);
        mPresenter.attachView(this);
    }

    @OnClick({R.id.left_img, R.id.tv_code, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;

            case R.id.tv_code:
                // Only emptiness is checked. The number goes trimmed, as bindMobile below sends it.
                if (etPhone.getText().toString().trim().isEmpty()) {
                    ToastUtil.showMsg(this, "请输入手机号");
                    return;
                }
                mPresenter.sendBindSmsCode(etPhone.getText().toString().trim());
                break;

            case R.id.confirm:
                // Checks run in order: phone, code, stored sign. The first failure shows its toast
                // and stops. The code is also trimmed before it is sent.
                if (etPhone.getText().toString().trim().isEmpty()) {
                    ToastUtil.showMsg(this, "请输入手机号");
                    return;
                }

                if (etCode.getText().toString().isEmpty()) {
                    ToastUtil.showMsg(this, "请输入验证码");
                    return;
                }

                if (phoneCodeBean == null) {
                    ToastUtil.showMsg(this, "短信发送失败，请重新发送");
                    return;
                }

                mPresenter.bindMobile(etPhone.getText().toString().trim(),etCode.getText().toString().trim(),phoneCodeBean.getSign());

                break;
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops pending ticks so they no longer write to tvCode after destroy.
        if (timer != null) {
            timer.cancel();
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
    public void onGetCodeSuccess(BaseObjectBean<PhoneCodeBean> bean) {
        ToastUtil.showMsg(this, bean.getMsg());
        // The message is shown for every reply. Only code 0 saves the data, starts the countdown
        // and disables tvCode.
        if (bean.getCode() == 0) {
            phoneCodeBean = bean.getData();
            timer.start();
            tvCode.setClickable(false);
        }
    }

    @Override
    public void onSuccess(BaseObjectBean bean) {
        // Here the toast comes first, and then on code 0 the screen closes with the exit
        // animation.
        ToastUtil.showMsg(this,bean.getMsg());
        if(bean.getCode()==0){
            finish();
            ActivityAnimationUtils.outActivity(this);
        }
    }
}
