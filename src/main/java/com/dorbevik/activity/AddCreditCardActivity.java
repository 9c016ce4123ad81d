/*
 * Collects seven card fields and checks that none is blank. It then sends them in one
 * addCreditCard call to AddCreditCardPresenter. The answer comes back through onSuccess, which
 * shows the message and closes the screen only on code 0.
 */
package com.dorbevik.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.AddCreditCardContract;
import com.dalrelor.network.presenter.AddCreditCardPresenter;
import com.qinqin.manhua.ml.R;

/**
 * 绑定信用卡: each bound card raises the daily blind-box count (BlindOpenGroupActivity's prompt).
 */
public class AddCreditCardActivity extends BaseMvpActivity<AddCreditCardPresenter> implements AddCreditCardContract.View {
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.et_card_no)
    EditText et_card_no;
    @BindView(R.id.et_bank_name)
    EditText et_bank_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_expired)
    EditText et_expired;
    @BindView(R.id.et_cvn)
    EditText et_cvn;
    @BindView(R.id.et_bill_day)
    EditText et_bill_day;
    @BindView(R.id.et_repay_day)
    EditText et_repay_day;

    @Override
    public int getLayoutId() {
        return R.layout.layout_add_credit_card;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("绑定信用卡");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        mPresenter = new AddCreditCardPresenter(this);
        mPresenter.attachView(this);
    }

    /**
     * Here left_img comes from the app's R, unlike the address and Alipay screens, which use the
     * network module's id.
     */
    @OnClick({R.id.left_img, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Any click that is not the back image is treated as submit.
        if (view.getId() == R.id.left_img) {
            finishActivity();
            return;
        }
        // The array fixes the order of checks: with the card number filled and the bank name
        // blank, the loop stops at the bank name.
        EditText[] fields = {et_card_no, et_bank_name, et_phone, et_expired, et_cvn, et_bill_day, et_repay_day};
        for (EditText field : fields) {
            if (TextUtils.isEmpty(field.getText().toString().trim())) {
                // The field's hint doubles as the error message, so each of these fields needs a
                // hint in the layout.
                ToastUtil.showMsg(this, field.getHint().toString());
                return;
            }
        }
        // Values are trimmed but not otherwise validated. Expiry, CVN and the two day fields are
        // sent as typed.
        mPresenter.addCreditCard(et_card_no.getText().toString().trim(), et_bank_name.getText().toString().trim(),
                et_phone.getText().toString().trim(), et_expired.getText().toString().trim(), et_cvn.getText().toString().trim(),
                et_bill_day.getText().toString().trim(), et_repay_day.getText().toString().trim());
    }

    @Override
    public void onSuccess(BaseObjectBean bean) {
        // The message is shown for any response; code 0 alone closes the screen.
        ToastUtil.showMsg(this, bean.getMsg());
        if (bean.getCode() == 0) {
            finishActivity();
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
