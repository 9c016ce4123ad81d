/*
 * Changes the payment password: the user types the old and new password, and confirm sends both to
 * ModifyPayPwdPresenter.upPayPwd after a non-empty check. The presenter reports back through the
 * contract callbacks. onSuccess closes the screen only when the result code is 0, but always shows
 * the server's message. onError shows a fixed failure toast, and showLoading and hideLoading wrap
 * the request in a progress dialog. A checkbox switches only the new-password field between hidden
 * and visible text. The code link leads to UpdatePayPwdActivity instead of submitting anything
 * here.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.contract.ModifyPayPwdContract;
import com.dalrelor.network.presenter.ModifyPayPwdPresenter;
import com.qinqin.manhua.ml.R;

public class ModifyPayPwdActivity extends BaseMvpActivity<ModifyPayPwdPresenter> implements ModifyPayPwdContract.View {
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.et_old_pwd)
    EditText et_old_pwd;
    @BindView(R.id.et_new_pwd)
    EditText et_new_pwd;
    @BindView(R.id.cb_pwd_see)
    CheckBox cb_pwd_see;

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("修改支付密码");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        // Created and attached in initView so mPresenter is ready before any confirm click reaches
        // upPayPwd and can call back into this view.
        mPresenter = new ModifyPayPwdPresenter(this);
        mPresenter.attachView(this);
        cb_pwd_see.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // TYPE_CLASS_TEXT is combined with the variation because a variation flag
                    // alone does not set the input class.
                    et_new_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    et_new_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing the input type can move the cursor, so it is put back at the end; for
                // example, with 6 characters it goes to position 6.
                et_new_pwd.setSelection(et_new_pwd.getText().length());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_modify_pay_pwd;
    }

    @OnClick({com.dalrelor.network.R.id.left_img, R.id.tv_code, com.dalrelor.common.R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.dalrelor.network.R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            case com.dalrelor.common.R.id.tv_confirm:
                // Only emptiness is checked, so a value of spaces passes; each failed check shows
                // its own prompt and stops before any request.
                if (et_old_pwd.getText().toString().isEmpty()) {
                    ToastUtil.showMsg(this, "请输入原密码");
                    return;
                }
                if (et_new_pwd.getText().toString().isEmpty()) {
                    ToastUtil.showMsg(this, "请输入新密码");
                    return;
                }
                // The new password is sent as typed; no second entry or length rule is checked on
                // this screen.
                mPresenter.upPayPwd(et_old_pwd.getText().toString(), et_new_pwd.getText().toString());
                break;
            case R.id.tv_code:
                startActivity(new Intent(this, UpdatePayPwdActivity.class));
                ActivityAnimationUtils.inActivity(this);
                break;
        }
    }

    @Override
    public void onSuccess(BaseObjectBean bean) {
        // Code 0 means success: the screen closes with the exit animation. Any other code keeps
        // the screen open for another try.
        if (bean.getCode() == 0) {
            finish();
            ActivityAnimationUtils.outActivity(this);
        }

        // Runs for both outcomes, so the server's message is shown on success and on failure
        // alike.
        ToastUtil.showMsg(this, bean.getMsg());
    }

    /**
     * Reset results are not used by this screen.
     */
    @Override
    public void onResetSuccess(BaseObjectBean bean) {

    }

    /**
     * SMS code results are not used by this screen.
     */
    @Override
    public void onSmsCodeSuccess(BaseObjectBean<PhoneCodeBean> bean) {

    }

    @Override
    public void onError(Throwable e) {
        // The same generic message is shown whatever the throwable is; its details are not shown.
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
}
