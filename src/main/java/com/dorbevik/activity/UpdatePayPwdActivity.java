/*
 * Resets the payment password through SMS confirmation: the user requests a code, then submits
 * that code with a new password. ModifyPayPwdPresenter does the network work and calls back
 * onSmsCodeSuccess and onResetSuccess. A successful code request stores the returned
 * PhoneCodeBean, and its sign must go with the reset. A 60-second CountDownTimer locks the send
 * label between requests and is cancelled on destroy.
 */
package com.dorbevik.activity;

import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.SharedConstants;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.contract.ModifyPayPwdContract;
import com.dalrelor.network.presenter.ModifyPayPwdPresenter;
import com.qinqin.manhua.ml.R;

public class UpdatePayPwdActivity extends BaseMvpActivity<ModifyPayPwdPresenter> implements ModifyPayPwdContract.View {

    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;

    @BindView(R.id.tv_info)
    TextView tv_info;

    @BindView(R.id.tv_code)
    TextView tv_code;

    @BindView(R.id.cb_pwd_see)
    CheckBox cb_pwd_see;

    @BindView(R.id.et_pwd)
    EditText et_pwd;

    @BindView(R.id.et_code)
    EditText et_code;

    /**
     * Stays null until a code request returns code 0. The confirm path refuses to submit while it
     * is null, since the reset needs its sign.
     */
    PhoneCodeBean phoneCodeBean;

    /**
     * Ticks once a second for 60 seconds. The label shows whole seconds by integer division, so
     * 42,700 ms left reads 42. onFinish makes the label clickable again.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tv_code.setText("还剩" + millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            tv_code.setText("重新发送");
            tv_code.setClickable(true);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.layout_update_pay_pwd;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("重置支付密码");
        myToolbar.setMiddleTitleColor(R.color.txt_color33);

        tv_info.setText("本次操作需要短信确认，您的手机号是" + SharedConstants.getPhone() + "， 请输入收到的短信验证码：");
        // The presenter is created and attached here, before any tap, because every click path and
        // callback relies on mPresenter.
        mPresenter = new ModifyPayPwdPresenter(this);
        mPresenter.attachView(this);

        cb_pwd_see.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //如果选中，显示密码
                    et_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    //否则隐藏密码
                    et_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                //设置光标在最后位置
                et_pwd.setSelection(et_pwd.getText().length());
            }
        });
    }

    @OnClick({R.id.tv_code, R.id.tv_confirm, R.id.left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_code:
                // There is no check on this path. While the countdown runs, tv_code is set
                // unclickable, and that is what blocks repeat requests.
                mPresenter.accountsendPwdSmsCode();
                break;

            case R.id.tv_confirm:
                // Checks run in order: code, password, then stored sign. Only the first missing
                // item is reported. The password is trimmed when sent, but the code is sent as
                // typed.
                if (et_code.getText().toString().isEmpty()) {
                    ToastUtil.showMsg(this, "请输入验证码");
                    return;
                }

                if (et_pwd.getText().toString().isEmpty()) {
                    ToastUtil.showMsg(this, "请输入新密码");
                    return;
                }

                if (phoneCodeBean == null) {
                    ToastUtil.showMsg(this, "短信发送失败，请重新发送");
                    return;
                }

                mPresenter.resetPayPwd(et_pwd.getText().toString().trim(), et_code.getText().toString(), phoneCodeBean.getSign());
                break;

            case R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
        }
    }

    @Override
    public void onSmsCodeSuccess(BaseObjectBean<PhoneCodeBean> bean) {

        ToastUtil.showMsg(this, bean.getMsg());
        // The server message is shown whatever the code. Only code 0 keeps the data, starts the
        // countdown and disables the label.
        if (bean.getCode() == 0) {
            phoneCodeBean = bean.getData();
            timer.start();
            tv_code.setClickable(false);
        }
    }

    @Override
    public void onResetSuccess(BaseObjectBean bean) {
        // On code 0 the screen closes with the exit animation. The message toast follows in both
        // cases.
        if (bean.getCode() == 0) {
            finish();
            ActivityAnimationUtils.outActivity(this);
        }
        ToastUtil.showMsg(this, bean.getMsg());
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(BaseObjectBean bean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to tv_code after the activity is gone.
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
}
