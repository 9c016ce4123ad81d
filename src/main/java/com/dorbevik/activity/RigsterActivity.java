/*
 * Registration screen where the user enters a phone number, password, SMS code and referrer phone,
 * requests a code, then submits. Tapping tv_code asks the presenter to send a code, and
 * onGetCodeSuccess stores the returned PhoneCodeBean, starts a 60-second countdown and disables
 * tv_code. Tapping tv_submit validates the fields and the agreement checkbox, requires that stored
 * bean, and sends its sign with the registration. A result code of 0 in onSuccess opens
 * LoginActivity and finishes this screen. The presenter is created and attached in initView; the
 * click handler and callbacks all go through mPresenter.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.contract.RigsterContract;
import com.dalrelor.network.presenter.RigsterPresenter;
import com.qinqin.manhua.ml.R;

/**
 * 注册
 */
public class RigsterActivity extends BaseMvpActivity<RigsterPresenter> implements RigsterContract.View {
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_tuijian)
    EditText et_tuijian;
    @BindView(R.id.cb_pwd_see)
    CheckBox cb_pwd_see;
    @BindView(R.id.check_agree)
    CheckBox check_agree;

    /**
     * Set only in onGetCodeSuccess when the code is 0, and read by submit for its sign. A later
     * failed code request leaves the earlier value in place.
     */
    PhoneCodeBean phoneCodeBean;

    @Override
    public void onError(Throwable e) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_rigster;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        // mPresenter is assigned here; onViewClicked calls signupSendSmsCode and signupRegister on
        // it.
        mPresenter = new RigsterPresenter(this);
        mPresenter.attachView(this);

        cb_pwd_see.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //选中显示密码
                    et_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    //不选中隐藏密码
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Moves the cursor back to the end of the text after the input type changes, so
                // typing continues after what is already entered.
                et_pwd.setSelection(et_pwd.getText().length());
            }
        });

    }

    @OnClick({R.id.tv_account_login, com.dalrelor.network.R.id.left_img, R.id.tv_code, R.id.tv_xieyi, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The left_img and tv_account_login cases do the same thing: both just close this
            // screen.
            case com.dalrelor.network.R.id.left_img:
                finishActivity();
                break;
            case R.id.tv_account_login:
                finishActivity();
                break;
            case R.id.tv_xieyi:
                Intent intent = new Intent(this, H5Activity.class);
                intent.putExtra("url", "https://www.agreement.example/webpage/page/index/type/REGISTER_TREATY.html");
                intent.putExtra("title", "注册协议/收单协议");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(this);
                break;
            case R.id.tv_code:
                if (et_phone.getText().toString().isEmpty()) {
                    ToastUtil.showMsg(this, "请输入手机号");
                    return;
                }

                // Only the request is sent here. The countdown and the disabling of tv_code happen
                // later in onGetCodeSuccess, and only if the server returns code 0.
                mPresenter.signupSendSmsCode(et_phone.getText().toString().trim());

                break;
            case R.id.tv_submit:
                // Checks run in the order phone, password, code, referrer, agreement, then code
                // bean. The first failure shows its toast and returns, so each tap shows at most
                // one message.
                if (et_phone.getText().toString().isEmpty()) {
                    ToastUtil.showMsg(this, "请输入手机号");
                    return;
                }
                if (et_pwd.getText().toString().isEmpty()) {
                    ToastUtil.showMsg(this, "请输入新密码");
                    return;
                }
                if (et_code.getText().toString().isEmpty()) {
                    ToastUtil.showMsg(this, "请输入验证码");
                    return;
                }
                if (et_tuijian.getText().toString().isEmpty()) {
                    ToastUtil.showMsg(this, "请输入推荐人手机号");
                    return;
                }
                if (!check_agree.isChecked()) {
                    ToastUtil.showMsg(this, "请勾选用户隐私协议");
                    return;
                }

                // Blocks submission until a code request has succeeded, because the sign from that
                // response is a required argument.
                if (phoneCodeBean == null) {
                    ToastUtil.showMsg(this, "短信发送失败，请重新发送");
                    return;
                }

                // Argument order is referrer phone, phone, password, SMS code, sign; each field is
                // trimmed before it is sent.
                mPresenter.signupRegister(et_tuijian.getText().toString().trim(), et_phone.getText().toString().trim(), et_pwd.getText().toString().trim(), et_code.getText().toString().trim(), phoneCodeBean.getSign());

                break;
        }
    }


    /**
     * Counts 60 seconds with a tick each second. Integer division truncates, e.g.
     * millisUntilFinished = 45500 shows 还剩45秒.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tv_code.setText("还剩" + millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // The countdown has ended, so tv_code becomes clickable again and the user can request
            // a new code; onGetCodeSuccess is what disabled it.
            tv_code.setText("重新发送");
            tv_code.setClickable(true);
        }
    };

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to tv_code after the activity is destroyed.
        if (timer != null)
            timer.cancel();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(com.dalrelor.common.R.color.white)
                .navigationBarColor(com.dalrelor.common.R.color.white)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onSuccess(BaseObjectBean bean) {
        // Only code 0 navigates away. The toast below shows the server message on both success and
        // failure.
        if (bean.getCode() == 0) {
            //注册成功,返回登录
            Intent intent = new Intent(this, LoginActivity.class);
            // With CLEAR_TOP, if a LoginActivity is already in the task, the activities above it
            // are removed and that instance is brought forward instead of a new one being stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            ActivityAnimationUtils.inActivity(this);
            finish();
        }
        ToastUtil.showMsg(this,bean.getMsg());
    }

    @Override
    public void onGetCodeSuccess(BaseObjectBean<PhoneCodeBean> bean) {
        // The server message is shown for every result, but the stored bean and the countdown
        // change only on code 0.
        ToastUtil.showMsg(this, bean.getMsg());
        if (bean.getCode() == 0) {
            phoneCodeBean = bean.getData();
            // Starting the countdown together with setClickable(false) blocks new requests for 60
            // seconds, until onFinish re-enables tv_code.
            timer.start();
            tv_code.setClickable(false);
        }
    }
}
