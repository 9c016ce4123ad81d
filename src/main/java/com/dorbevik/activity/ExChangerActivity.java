/*
 * Lets the user exchange points for an entered amount. Each onResume asks ExchangerPresenter for
 * exchange info, which onSuccess stores and shows as a description and the exchangeable balance,
 * and tv_all copies that balance into the input. tv_submit validates the amount and opens a
 * confirmation popup whose confirm button calls userExchange. onTranslateSuccess then opens
 * ExChangerDetailActivity with the returned id, and when that screen returns this one closes too.
 * The toolbar's right title opens the exchange record list.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.IosTitlePop;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.R;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ExchangeInfoBean;
import com.dalrelor.network.bean.TranslateBean;
import com.dalrelor.network.contract.ExchangeContract;
import com.dalrelor.network.presenter.ExchangerPresenter;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;

public class ExChangerActivity extends BaseMvpActivity<ExchangerPresenter> implements ExchangeContract.View {

    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(com.qinqin.manhua.ml.R.id.et_money)
    EditText et_money;
    @BindView(com.qinqin.manhua.ml.R.id.tv_balance)
    TextView tv_balance;
    @BindView(com.qinqin.manhua.ml.R.id.tv_info)
    TextView tv_info;
    /**
     * The last info received from the server. It stays null until the first onSuccess, and tv_all
     * reads it.
     */
    ExchangeInfoBean exchangeInfoBean;

    @Override
    public int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_ex_changer;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setRightTitle("兑换记录");
        myToolbar.setMainTitle("积分兑换");
        myToolbar.setRightTitleColor(com.dalrelor.common.R.color.green_new);
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        mPresenter = new ExchangerPresenter(this);
        mPresenter.attachView(this);
        // Grows the input font to 24 once anything is typed and sets it back to 15 when the field
        // is cleared.
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() != 0) {
                    et_money.setTextSize(24f);
                } else {
                    et_money.setTextSize(15);
                }


            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only at creation, so the balance reloads after
        // visiting the record list. It relies on initView having already created mPresenter.
        mPresenter.getExchangeInfo();
    }

    @OnClick({R.id.bar_right, R.id.left_img, com.qinqin.manhua.ml.R.id.tv_all, com.qinqin.manhua.ml.R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_right:
                startActivity(new Intent(this, ExChangerListActivity.class));
                ActivityAnimationUtils.inActivity(this);
                break;
            case R.id.left_img:
                finishActivity();
                break;
            case com.qinqin.manhua.ml.R.id.tv_all:
                // Fills in the whole exchangeable amount from the last loaded info; before any
                // info has loaded the tap does nothing.
                if (exchangeInfoBean != null) et_money.setText(exchangeInfoBean.getAmount());
                break;
            case com.qinqin.manhua.ml.R.id.tv_submit:
                // A lone decimal point is no amount either.
                if (et_money.getText().toString().trim().replace(".", "").isEmpty()) {
                    ToastUtil.showMsg(this, "请输入兑换金额");
                } else if (new BigDecimal(et_money.getText().toString().trim()).compareTo(BigDecimal.ZERO) == 0) {
                    ToastUtil.showMsg(ExChangerActivity.this, "兑换金额必须大于0");
                } else {
                    // A new popup is built for each submit and kept in iosPop so that
                    // onClickListener can dismiss it.
                    iosPop = new IosTitlePop(this, onClickListener, "确认兑换吗", "温馨提示", "取消", "确认");
                    new XPopup.Builder(this).asCustom(iosPop).show();
                }
                break;
        }
    }

    IosTitlePop iosPop;

    /**
     * Handles the popup's cancel and confirm buttons. The amount is read again from et_money at
     * confirm time.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    iosPop.dismiss();
                    break;
                case R.id.tv_sure:
                    iosPop.dismiss();
                    mPresenter.userExchange(et_money.getText().toString().trim());
                    break;
            }
        }
    };

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(BaseObjectBean<ExchangeInfoBean> exchangeInfoBeanBaseObjectBean) {
        exchangeInfoBean = exchangeInfoBeanBaseObjectBean.getData();
        tv_info.setText(exchangeInfoBeanBaseObjectBean.getData().getDesc());
        tv_balance.setText("可兑换的积分为：" + exchangeInfoBeanBaseObjectBean.getData().getAmount() + "积分");
    }

    @Override
    public void onTranslateSuccess(BaseObjectBean<TranslateBean> translateBeanBaseObjectBean) {
        // Only code 0 opens the detail screen, passing the returned id as a string extra under
        // "id". Any other code shows the server's message.
        if (translateBeanBaseObjectBean.getCode() == 0) {
            Intent intent = new Intent(this, ExChangerDetailActivity.class);
            intent.putExtra("id", "" + translateBeanBaseObjectBean.getData().getId());
            startActivityForResult(intent, 10010);
            ActivityAnimationUtils.inActivity(this);
        } else {
            ToastUtil.showMsg(this, translateBeanBaseObjectBean.getMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request 10010 also closes this screen, whatever resultCode is, so leaving
        // the detail screen skips back past this one.
        if (requestCode == 10010) {
            finish();
            ActivityAnimationUtils.outActivity(this);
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
