/*
 * Sends an amount to another user, found by phone number, through TMoneyToFriendsPresenter.
 * initView creates and attaches the presenter, asks it for the wallet, and watches the phone
 * field. Results come back through onAccountSuccess, onUserNameSuccess and onSuccess. The balance
 * text is shared state: onAccountSuccess stores and shows it, and the tv_all button copies it into
 * the amount field.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.MyWalletBean;
import com.dalrelor.network.bean.TransSuccessBean;
import com.dalrelor.network.bean.UserNameBean;
import com.dalrelor.network.contract.TMoneyToFriendsContract;
import com.dalrelor.network.presenter.TMoneyToFriendsPresenter;
import com.qinqin.manhua.ml.R;

/**
 * Gives credit vouchers to a friend by phone number: the friend's name shows once 11 digits are
 * in, and a finished transfer opens TransSuccessActivity.
 */
public class TMoneyToFriendsActivity extends BaseMvpActivity<TMoneyToFriendsPresenter> implements TMoneyToFriendsContract.View {
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.ed_real_name)
    TextView ed_real_name;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.tv_my_blance)
    TextView tv_my_blance;
    @BindView(R.id.layout_show_name)
    LinearLayout layout_show_name;

    /**
     * Holds the wallet's credit_gold text. It stays empty until a wallet reply with code 0
     * arrives, so tapping tv_all before then clears the amount field.
     */
    private String balance = "";

    @Override
    public int getLayoutId() {
        return R.layout.layout_t_money_to_friends;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("收款券转赠");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        // The presenter is created here, so the watcher and the wallet request below must come
        // after this line. attachView lets the presenter call back into this activity.
        mPresenter = new TMoneyToFriendsPresenter(this);
        mPresenter.attachView(this);
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit hides the shown name first, so a name found for an earlier number
                // never stays beside a changed one.
                layout_show_name.setVisibility(View.GONE);
                // Only a length of exactly 11 triggers a lookup. Ten characters do nothing, the
                // eleventh sends the request, and a twelfth hides the name again without a new
                // request.
                if (s.length() == 11) {
                    mPresenter.getUserName(s.toString());
                }
            }
        });
        mPresenter.walletGetAccount();
    }

    /**
     * Handles the three listed ids. Only tv_pay reaches the presenter; left_img closes the screen
     * and tv_all fills in the stored balance.
     */
    @OnClick({com.dalrelor.network.R.id.left_img, R.id.tv_all, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.dalrelor.network.R.id.left_img:
                finishActivity();
                break;
            case R.id.tv_all:
                et_money.setText(balance);
                break;
            case R.id.tv_pay:
                // Both fields are trimmed before checking, so a field of spaces counts as empty
                // and shows a toast. The trimmed texts are what the presenter receives.
                if (et_phone.getText().toString().trim().isEmpty()) {
                    ToastUtil.showMsg(this, "请输入受赠人手机号");
                    return;
                }
                if (et_money.getText().toString().trim().isEmpty()) {
                    ToastUtil.showMsg(this, "请输入转赠数量");
                    return;
                }
                mPresenter.userTransferCredit(et_phone.getText().toString().trim(), et_money.getText().toString().trim(), "");
                break;
        }
    }

    @Override
    public void onAccountSuccess(BaseObjectBean<MyWalletBean> bean) {
        // Code 0 is the only case handled. Any other code keeps the previous balance and shows
        // nothing.
        if (bean.getCode() == 0) {
            balance = bean.getData().getCredit_gold();
            tv_my_blance.setText("可转赠" + balance + "张");
        }
    }

    @Override
    public void onUserNameSuccess(BaseObjectBean<UserNameBean> bean) {
        // On a non-zero code the server message is toasted and the name row stays hidden, because
        // the watcher hid it before the request.
        if (bean.getCode() == 0) {
            layout_show_name.setVisibility(View.VISIBLE);
            ed_real_name.setText(bean.getData().getRealname());
        } else {
            ToastUtil.showMsg(this, bean.getMsg());
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<TransSuccessBean> bean) {
        if (bean.getCode() == 0) {
            // The transfer result travels as a Serializable under the key "date" for
            // TransSuccessActivity to read. finish then removes this form, so going back from the
            // success page does not return to it.
            Intent intent = new Intent(this, TransSuccessActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("date", bean.getData());
            intent.putExtras(bundle);
            startActivity(intent);
            ActivityAnimationUtils.inActivity(this);
            finish();
        } else {
            ToastUtil.showMsg(this, bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable t) {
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
