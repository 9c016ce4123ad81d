/*
 * Signs the user in with mobile and password and, on the same screen, resets a forgotten password.
 * showForget swaps which of the two panels is visible. The reset path needs an SMS code first. A
 * successful code request stores its response, starts a 60-second lockout on the send button, and
 * supplies the sign that the reset request carries. A successful login saves token, uid and mobile
 * in shared preferences and starts MainActivity in a cleared task.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.SharedPreferencesUtil;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.LoginBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.contract.LoginContract;
import com.dalrelor.network.presenter.LoginPresenter;
import com.qinqin.manhua.ml.R;

/**
 * 登录: mobile and password; the forgotten-password reset (SMS code and a new password) is a
 * panel of the same screen.
 */
@Route(path = "/path/app/LoginActivity")
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.layout_login)
    LinearLayout layout_login;
    @BindView(R.id.layout_forget)
    LinearLayout layout_forget;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_new_pwd)
    EditText et_new_pwd;
    @BindView(R.id.tv_code)
    TextView tv_code;

    /**
     * Null until a code request succeeds, and the reset click will not proceed while it is null.
     * Each new successful request replaces it.
     */
    PhoneCodeBean phoneCodeBean;

    /**
     * Runs for 60,000 ms in 1,000 ms ticks. The label shows whole seconds left by integer
     * division, e.g. 45,300 ms left gives "还剩45秒". onFinish makes the button clickable again.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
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
        return R.layout.layout_login;
    }

    @Override
    public void initView() {
        mPresenter = new LoginPresenter(this);
        mPresenter.attachView(this);
        // Prefills the mobile saved by the last successful login, or leaves the field empty.
        et_phone.setText(SharedPreferencesUtil.getString("phone", ""));
    }

    @OnClick({R.id.tv_login, R.id.tv_message_login, R.id.tv_rigster, R.id.tv_forget, R.id.tv_code, R.id.tv_reset, R.id.tv_back_login})
    public void onViewClicked(View view) {
        // Read once for every case. It is trimmed, so spaces alone count as empty.
        String phone = et_phone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_login:
                if (phone.isEmpty()) {
                    ToastUtil.showMsg(this, "请输入手机号");
                    return;
                }
                // Emptiness is checked on the raw password, while the trimmed text is what gets
                // sent.
                if (et_pwd.getText().toString().isEmpty()) {
                    ToastUtil.showMsg(this, "请输入密码");
                    return;
                }
                mPresenter.Login(phone, et_pwd.getText().toString().trim());
                break;
            case R.id.tv_message_login:
                startActivity(new Intent(this, MessageLoginActivity.class));
                ActivityAnimationUtils.inActivity(this);
                break;
            case R.id.tv_rigster:
                startActivity(new Intent(this, RigsterActivity.class));
                ActivityAnimationUtils.inActivity(this);
                break;
            case R.id.tv_forget:
                showForget(true);
                break;
            case R.id.tv_back_login:
                showForget(false);
                break;
            case R.id.tv_code:
                if (phone.isEmpty()) {
                    ToastUtil.showMsg(this, "请输入手机号");
                    return;
                }
                // The code goes to the mobile typed in the shared phone field, the same one that
                // login uses.
                mPresenter.forgetSendSmsCode(phone);
                break;
            case R.id.tv_reset:
                if (phone.isEmpty()) {
                    ToastUtil.showMsg(this, "请输入手机号");
                    return;
                }
                // Checks run in order: mobile, code, new password, then a stored code response,
                // whose sign goes with the reset request.
                if (et_code.getText().toString().isEmpty()) {
                    ToastUtil.showMsg(this, "请输入验证码");
                    return;
                }
                if (et_new_pwd.getText().toString().isEmpty()) {
                    ToastUtil.showMsg(this, "请输入新密码");
                    return;
                }
                if (phoneCodeBean == null) {
                    ToastUtil.showMsg(this, "短信发送失败，请重新发送");
                    return;
                }
                mPresenter.forgetReset(phone, et_new_pwd.getText().toString().trim(), et_code.getText().toString().trim(), phoneCodeBean.getSign());
                break;
        }
    }

    private void showForget(boolean forget) {
        // Exactly one of the two panels is visible after each call.
        layout_login.setVisibility(forget ? View.GONE : View.VISIBLE);
        layout_forget.setVisibility(forget ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoginSuccess(LoginBean bean) {
        if (bean.getCode() == 0) {
            // Stores the session values and the mobile that initView prefills the next time this
            // screen opens.
            SharedPreferencesUtil.putString("token", bean.getData().getToken());
            SharedPreferencesUtil.putString("uid", bean.getData().getUid());
            SharedPreferencesUtil.putString("phone", bean.getData().getMobile());
            // MainActivity is named by string and resolved at run time. NEW_TASK with CLEAR_TASK
            // clears its task first, so pressing back from it does not return to this screen.
            Intent intent = new Intent().setClassName(this, "com.dorbevik.MainActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            ActivityAnimationUtils.inActivity(this);
            finish();
        }
        // The server message is shown on success and failure alike.
        ToastUtil.showMsg(this, bean.getMsg());
    }

    @Override
    public void onGetCodeSuccess(BaseObjectBean<PhoneCodeBean> bean) {
        // The toast shows for every outcome. Only code 0 stores the data, starts the countdown and
        // disables the button until onFinish.
        ToastUtil.showMsg(this, bean.getMsg());
        if (bean.getCode() == 0) {
            phoneCodeBean = bean.getData();
            timer.start();
            tv_code.setClickable(false);
        }
    }

    @Override
    public void onResetSuccess(BaseObjectBean bean) {
        // On success, the old password field is cleared and the login panel returns with the
        // mobile still filled in.
        if (bean.getCode() == 0) {
            et_pwd.setText("");
            showForget(false);
        }
        ToastUtil.showMsg(this, bean.getMsg());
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to tv_code after the screen is destroyed.
        if (timer != null)
            timer.cancel();
    }
}
