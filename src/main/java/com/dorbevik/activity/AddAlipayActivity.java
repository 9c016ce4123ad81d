/*
 * The mode comes from the Intent's "type" extra and is passed unchanged to handleAlipay with the
 * trimmed account, so the presenter decides between adding and editing. Only "edit" changes the
 * title and pre-fills the field; any other value, including a missing extra, gets the add title.
 * The screen closes with the exit animation on back, or when the server returns code 0.
 */
package com.dorbevik.activity;

import android.text.TextUtils;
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
import com.dalrelor.network.contract.AddAlipayContract;
import com.dalrelor.network.presenter.AddAlipayPresenter;
import com.qinqin.manhua.ml.R;

/**
 * Binds (type "add") or changes (type "edit", with the current account in cardNo) the Alipay
 * withdrawal account.
 */
public class AddAlipayActivity extends BaseMvpActivity<AddAlipayPresenter> implements AddAlipayContract.View {
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.et_account)
    EditText et_account;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * Read once in initView and reused on submit; it is null when the extra is absent.
     */
    private String type;

    @Override
    public int getLayoutId() {
        return R.layout.layout_add_alipay;
    }

    @Override
    public void initView() {
        mPresenter = new AddAlipayPresenter(this);
        mPresenter.attachView(this);
        type = getIntent().getStringExtra("type");
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        // Putting the literal first keeps a null type on the add branch instead of throwing.
        if ("edit".equals(type)) {
            myToolbar.setMainTitle("更换支付宝账户");
            et_account.setText(getIntent().getStringExtra("cardNo"));
        } else {
            myToolbar.setMainTitle("添加支付宝账户");
        }
    }

    @OnClick({com.dalrelor.network.R.id.left_img, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.dalrelor.network.R.id.left_img:
                // finish comes before ActivityAnimationUtils.outActivity, the same order used
                // after a successful save.
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            case R.id.tv_submit:
                String account = et_account.getText().toString().trim();
                // Only emptiness is checked here; the account format is left to the server.
                if (TextUtils.isEmpty(account)) {
                    ToastUtil.showMsg(this, "请输入支付宝账号");
                    return;
                }
                mPresenter.handleAlipay(type, account);
                break;
        }
    }

    @Override
    public void onSuccess(BaseObjectBean bean) {
        // The server message is shown whether or not the request succeeded. On a non-zero code the
        // screen stays open so the user can correct the account.
        ToastUtil.showMsg(this, bean.getMsg());
        if (bean.getCode() == 0) {
            finish();
            ActivityAnimationUtils.outActivity(this);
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
