/*
 * Collects the cardholder name, ID number, card number, bank name and phone, checks them in a
 * fixed order, and hands them with the screen's type to the presenter for binding. The reply comes
 * back through onBindSuccess, which closes the screen on code 0. A TextWatcher on the card number
 * asks the presenter for the bank name, and onBankNameSuccess fills the bank field in. Both
 * requests depend on the presenter that initView creates and attaches.
 */
package com.dorbevik.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BackInfoBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.AddSavingDeCardContract;
import com.dalrelor.network.presenter.AddSavingDeCardPresenter;
import com.qinqin.manhua.ml.R;

/**
 * Binds (type "add") or changes (type "edit", with the current name, cardNo and bank_hang) the
 * savings card. The bank name is looked up once 16 digits of the card number are in.
 */
public class AddSavingDeCardActivity extends BaseMvpActivity<AddSavingDeCardPresenter> implements AddSavingDeCardContract.View {
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.img_bank)
    ImageView img_bank;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_id_card)
    EditText et_id_card;
    @BindView(R.id.et_card_no)
    EditText et_card_no;
    @BindView(R.id.et_bank_name)
    EditText et_bank_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * Read once in initView from the intent; "edit" prefills the form, any other value (null
     * included) shows the add title, and the same value is passed unchanged to
     * BindcardHandleBankCard.
     */
    private String type;

    @Override
    public int getLayoutId() {
        return R.layout.layout_add_saving_de_card;
    }

    @Override
    public void initView() {
        mPresenter = new AddSavingDeCardPresenter(this);
        mPresenter.attachView(this);
        type = getIntent().getStringExtra("type");
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        if ("edit".equals(type)) {
            myToolbar.setMainTitle("更换储蓄卡");
            et_bank_name.setText(getIntent().getStringExtra("name"));
            // Set before the TextWatcher below is added, so a prefilled 16-digit number does not
            // start a bank-name lookup.
            et_card_no.setText(getIntent().getStringExtra("cardNo"));
            // bank_hang is used as an image source for Glide and shown in img_bank.
            Glide.with(this).load(getIntent().getStringExtra("bank_hang")).into(img_bank);
        } else {
            myToolbar.setMainTitle("添加储蓄卡");
        }
        et_card_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires only at exactly 16 characters: going on to 17 or back to 15 sends nothing,
                // and each return to length 16 sends another lookup.
                if (s.length() == 16) {
                    mPresenter.GetBankName(s.toString());
                }
            }
        });
    }

    @OnClick({com.dalrelor.network.R.id.left_img, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.dalrelor.network.R.id.left_img:
                // Back closes the screen and then applies the shared exit animation.
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            case R.id.tv_submit:
                // Every field is trimmed, so input of only spaces counts as empty.
                String name = et_name.getText().toString().trim();
                String idcard = et_id_card.getText().toString().trim();
                String cardNo = et_card_no.getText().toString().trim();
                String bankName = et_bank_name.getText().toString().trim();
                String phone = et_phone.getText().toString().trim();
                // The checks run in order and only the first failing one is shown; with both the
                // name and the phone empty, only the name message appears.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showMsg(this, "请输入持卡人姓名");
                } else if (TextUtils.isEmpty(idcard)) {
                    ToastUtil.showMsg(this, "请输入身份证号");
                } else if (TextUtils.isEmpty(cardNo)) {
                    ToastUtil.showMsg(this, "请输入银行卡号");
                } else if (TextUtils.isEmpty(bankName)) {
                    ToastUtil.showMsg(this, "请输入开户银行");
                } else if (phone.length() != 11) {
                    ToastUtil.showMsg(this, "请输入正确的手机号");
                } else {
                    mPresenter.BindcardHandleBankCard(type, name, idcard, bankName, cardNo, phone);
                }
                break;
        }
    }

    @Override
    public void onBankNameSuccess(BaseObjectBean<BackInfoBean> bean) {
        // A nonzero code or null data leaves the bank field as the user typed it, with no message.
        if (bean.getCode() == 0 && bean.getData() != null) {
            et_bank_name.setText(bean.getData().getBank_name());
        }
    }

    @Override
    public void onBindSuccess(BaseObjectBean bean) {
        // The server message is shown for success and failure alike; only code 0 closes the
        // screen, so after a failure the user can correct the form and submit again.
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
