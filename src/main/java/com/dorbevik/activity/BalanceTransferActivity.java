/*
 * Screen for transferring a balance to another user by phone number, in one of two modes chosen by
 * the intent's "type" extra. initView sets up the toolbar and input watchers, attaches the
 * presenter, and asks it for the mode's transfer info, which arrives through the contract
 * callbacks below. Typing an 11-character phone number triggers a real-name lookup whose result
 * reveals the recipient row. Submitting sends the phone number, amount and mode to the presenter.
 * A successful transfer opens TransferDetailActivity, and returning from it closes this screen as
 * well.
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
import com.dalrelor.network.bean.BalanceTransferBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.TransRealNameBean;
import com.dalrelor.network.bean.TransfergetExchangeInfoBean;
import com.dalrelor.network.contract.BalanceTransferContract;
import com.dalrelor.network.presenter.BlanceTransferPresenter;
import com.qinqin.manhua.ml.R;

public class BalanceTransferActivity extends BaseMvpActivity<BlanceTransferPresenter>
        implements BalanceTransferContract.View {
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_name)
    TextView et_name;
    @BindView(R.id.layout_trans)
    LinearLayout layout_trans;
    TransfergetExchangeInfoBean exchangeInfoBean;

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        // type "1" picks the first title here and the exchange-info request below. Any other value
        // picks the second title and the transfer-info request, so the two checks must stay in
        // step.
        if (getIntent().getStringExtra("type").equals("1")) {
            myToolbar.setMainTitle("新零售转赠");
        } else {
            myToolbar.setMainTitle("积分转赠");
        }
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);

        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text grows to 24 once any amount is entered and drops back to 15 when the field
                // is emptied, for example by deleting the last digit.
                if (s.toString().length() != 0) {
                    et_money.setTextSize(24);
                } else {
                    et_money.setTextSize(15);

                }

            }
        });
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit that leaves exactly 11 characters, for example typing the
                // eleventh digit. A 12-character paste does not fire, and deleting then retyping
                // the last digit fires again.
                if (s.toString().length() == 11) {
                    mPresenter.getRealname(s.toString());

                }

            }
        });

        mPresenter = new BlanceTransferPresenter(this);
        // Attached as this activity's view before either request is made, so the results come back
        // through the callbacks below.
        mPresenter.attachView(this);
        if (getIntent().getStringExtra("type").equals("1")) {
            mPresenter.transfergetExchangeInfo();
        } else {
            mPresenter.getTransferInfo();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_ex_transfer;
    }

    @OnClick({com.dalrelor.network.R.id.left_img, R.id.tv_all, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.dalrelor.network.R.id.left_img:
                finishActivity();
                break;
            case R.id.tv_all:
                // Needs exchangeInfoBean, which only the two info callbacks set; before that the
                // tap does nothing.
                if (exchangeInfoBean != null) et_money.setText(exchangeInfoBean.getAmount());
                break;
            case R.id.tv_submit:
                // The phone number is checked before the amount, so with both empty only the phone
                // prompt shows. Values are trimmed for the check as well, so input of only spaces
                // counts as empty.
                if (et_phone.getText().toString().trim().isEmpty()) {
                    ToastUtil.showMsg(this, "请输入受赠人手机号");
                    return;
                }
                if (et_money.getText().toString().trim().isEmpty()) {
                    ToastUtil.showMsg(this, "请输入受赠金额");
                    return;
                }
                // The amount is sent as the trimmed string, not parsed, together with the same
                // type extra that chose the mode.
                mPresenter.userTransfer(et_phone.getText().toString().trim(), et_money.getText().toString().trim(), getIntent().getStringExtra("type"));
                break;
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<TransfergetExchangeInfoBean> t) {
        // Result of the type "1" request: stores the data for the tv_all button and shows the
        // amount with a 元 suffix, where onTransferInfoSuccess uses 积分.
        exchangeInfoBean = t.getData();
        tv_info.setText(t.getData().getDesc());
        tv_balance.setText("可转" + t.getData().getAmount() + "元");
    }

    @Override
    public void onTransSuccess(BaseObjectBean<TransRealNameBean> t) {
        // Code 0 means the lookup found a name, so the recipient row is shown with it. Any other
        // code only toasts the server message and leaves the row as it was.
        if (t.getCode() == 0) {
            layout_trans.setVisibility(View.VISIBLE);
            et_name.setText(t.getData().getRealname());
        } else {
            ToastUtil.showMsg(this, t.getMsg());
        }
    }

    @Override
    public void onBalanceTransSuccess(BaseObjectBean<BalanceTransferBean> t) {
        // Code 0 opens the detail screen with the transfer result as a Serializable under the key
        // "date", and waits for a result with request code 10010.
        if (t.getCode() == 0) {
            Intent intent = new Intent(this, TransferDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("date", t.getData());
            intent.putExtras(bundle);
            startActivityForResult(intent, 10010);
            ActivityAnimationUtils.inActivity(this);
        } else {
            ToastUtil.showMsg(this, t.getMsg());
        }
    }

    @Override
    public void onTransferInfoSuccess(BaseObjectBean<TransfergetExchangeInfoBean> t) {
        exchangeInfoBean = t.getData();
        tv_info.setText(t.getData().getDesc());
        tv_balance.setText("可转" + t.getData().getAmount() + "积分");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the detail screen under 10010 closes this screen whatever the result
        // code, so pressing back there also leaves the transfer form.
        if (requestCode == 10010) {
            finish();
            ActivityAnimationUtils.outActivity(this);
        }
    }

    @Override
    public void onError(Throwable throwable) {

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
