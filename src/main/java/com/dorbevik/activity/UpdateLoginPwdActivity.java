/*
 * Changes the login password after SMS confirmation. Tapping the code button asks the presenter to
 * send a code. A successful reply stores a PhoneCodeBean and starts a 60-second countdown, during
 * which the button is not clickable. The confirm button sends the new password, the typed code and
 * the stored bean's sign to the presenter. A successful update clears the task and opens
 * LoginActivity. A check box switches the password field between hidden and visible text.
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

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.SharedConstants;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.contract.UpdateLoginPwdContract;
import com.dalrelor.network.presenter.UpdateLoginPwdPresenter;
import com.qinqin.manhua.ml.R;

public class UpdateLoginPwdActivity extends BaseMvpActivity<UpdateLoginPwdPresenter> implements UpdateLoginPwdContract.View {

    @BindView(com.dalrelor.common.R.id.my_toolbar)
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

    @Override
    public int getLayoutId() {
        return R.layout.layout_update_login_pwd;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("修改登录密码");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);

        // The prompt includes the phone number from SharedConstants so the user knows where the
        // code goes.
        tv_info.setText("本次操作需要短信确认，您的手机号是" + SharedConstants.getPhone() + "， 请输入收到的短信验证码：");
        mPresenter = new UpdateLoginPwdPresenter(this);
        mPresenter.attachView(this);

        cb_pwd_see.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The visible mode sets text class plus visible-password variation. The hidden
                    // mode restores text class plus password variation.
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Puts the cursor after the last character when the mode switches, so typing
                // continues at the end of the password.
                et_pwd.setSelection(et_pwd.getText().length());
            }
        });

    }

    /**
     * Counts 60 seconds in 1-second ticks. Integer division gives whole seconds: at 45,300 ms left
     * the label reads 45.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tv_code.setText("还剩" + millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Reverses the setClickable(false) from onGetCodeSuccess, so a new code can be
            // requested once the countdown ends.
            tv_code.setText("重新发送");
            tv_code.setClickable(true);
        }
    };

    @OnClick({R.id.tv_code, com.dalrelor.common.R.id.tv_confirm, com.dalrelor.network.R.id.left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.dalrelor.network.R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            case R.id.tv_code:
                // This case is reached only while the button is clickable: before any successful
                // send, or after the countdown finishes.
                mPresenter.sendPwdSmsCode();
                break;
            case com.dalrelor.common.R.id.tv_confirm:
                // The checks run in order: code, then password, then whether a code was ever sent.
                // Only when all pass does the request go out. The password is trimmed before
                // sending; the code is sent as typed.
                if (et_code.getText().toString().isEmpty()) {
                    ToastUtil.showMsg(this, "请输入验证码");
                } else if (et_pwd.getText().toString().isEmpty()) {
                    ToastUtil.showMsg(this, "请输入新密码");
                } else if (phoneCodeBean == null) {
                    ToastUtil.showMsg(this, "短信发送失败，请重新发送");
                } else {
                    mPresenter.updatePassword(et_pwd.getText().toString().trim(), et_code.getText().toString(), phoneCodeBean.getSign());
                }
                break;
        }
    }

    /**
     * Null until the first successful code request, which blocks confirm. A later successful send
     * replaces it, so its latest sign is used.
     */
    PhoneCodeBean phoneCodeBean;

    @Override
    public void onGetCodeSuccess(BaseObjectBean<PhoneCodeBean> bean) {
        ToastUtil.showMsg(this, bean.getMsg());
        // Code 0 means the code was sent. The server's message is toasted either way, but only
        // success stores the bean and starts the countdown.
        if (bean.getCode() == 0) {
            phoneCodeBean = bean.getData();
            timer.start();
            tv_code.setClickable(false);
        }
    }

    @Override
    public void onSuccess(BaseObjectBean bean) {
        if (bean.getCode() == 0) {
            Intent intent = new Intent(this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK removes every activity in the task, so back cannot return
            // to screens from before the password change.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            this.finish();
        }
        // The message is shown on both success and failure.
        ToastUtil.showMsg(this, bean.getMsg());
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showMsg(this, "请求失败，请稍后重试");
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
        // Cancelling the timer stops onTick and onFinish from writing to tv_code after the
        // activity is destroyed.
        super.onDestroy();
        if (timer != null)
            timer.cancel();
    }
}
