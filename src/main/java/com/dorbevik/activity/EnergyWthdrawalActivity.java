/*
 * Runs an Android withdrawal screen for one of two earnings types, chosen by the "type" intent
 * extra ("1" or "2"). Each onResume asks the presenter for withdrawal info, and onSuccess stores
 * it, picks the active account mode and fills the account list and balance text. On submit the
 * amount is checked and a confirmation popup opens; its confirm button sends applyWithdrawal with
 * the type, amount and mode, and onApplySuccess opens a details screen whose return finishes this
 * one. Real-name checks decide whether tapping the account area opens the account picker, a
 * real-name prompt or the add-card screen.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.EditTextUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.common.wiget.IosTitlePop;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.R;
import com.dalrelor.network.bean.ApplyWithdrawalBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.RealnameIsAuthBean;
import com.dalrelor.network.bean.WithdrawalInfoBean;
import com.dalrelor.network.contract.WthdrawalContract;
import com.dalrelor.network.presenter.WthdrawalPresenter;
import com.lxj.xpopup.XPopup;
import com.dorbevik.adapter.WthdrawalAccountAdapter;
import com.dorbevik.wiget.AccountPop;
import com.dorbevik.wiget.UnRealPop;

import java.math.BigDecimal;

/**
 * The presenter's callbacks (onSuccess, onApplySuccess and the two real-name results) drive all
 * state changes, so fields such as withdrawalInfoBean, mode and realnameIsAuthBean hold whatever
 * the latest response left.
 */
public class EnergyWthdrawalActivity extends BaseMvpActivity<WthdrawalPresenter> implements WthdrawalContract.View, AccountPop.AccountInterface {


    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;


    @BindView(com.qinqin.manhua.ml.R.id.layout_address)
    LinearLayout layout_address;

    @BindView(com.qinqin.manhua.ml.R.id.tv_bank_name)
    TextView tv_bank_name;

    @BindView(com.dalrelor.common.R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Replaced with a new adapter on every onSuccess, so the item click listener is attached again
     * each time.
     */
    WthdrawalAccountAdapter adapter;
    @BindView(com.qinqin.manhua.ml.R.id.et_money)
    EditText et_money;
    @BindView(com.qinqin.manhua.ml.R.id.tv_info)
    TextView tv_info;
    @BindView(com.qinqin.manhua.ml.R.id.head_ico)
    CircleImageView head_ico;
    @BindView(com.qinqin.manhua.ml.R.id.tv_balance)
    TextView tv_balance;
    @BindView(com.qinqin.manhua.ml.R.id.layout_show)
    LinearLayout layout_show;

    @BindView(com.qinqin.manhua.ml.R.id.tv_bank_card)
    TextView tv_bank_card;

    @BindView(com.qinqin.manhua.ml.R.id.layout_jilijing)
    LinearLayout layout_jilijing;

    @BindView(com.qinqin.manhua.ml.R.id.tv_fee)
    TextView tv_fee;

    @BindView(com.qinqin.manhua.ml.R.id.tv_time)
    TextView tv_time;
    @BindView(com.qinqin.manhua.ml.R.id.tv_moeny)
    TextView tv_moeny;

    /**
     * Recreated on each valid submit; onClickListener dismisses whichever instance was last shown.
     */
    IosTitlePop iosPop;
    /**
     * Stays null until the first onSuccess; the tv_all, tv_submit and is_auth 2 paths check for
     * null before using it.
     */
    private WithdrawalInfoBean withdrawalInfoBean;

    /**
     * Handles the two buttons of the confirmation popup; only tv_sure sends a request.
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
                    // The amount is read from the field again here rather than from the popup
                    // text, and mode is sent as a string, e.g. mode 1 becomes "1".
                    mPresenter.applyWithdrawal(getIntent().getStringExtra("type"), et_money.getText().toString().trim(), mode + "");
                    break;
            }

        }
    };

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setRightTitle("我的账户");
        myToolbar.setRightTitleColor(com.dalrelor.common.R.color.green_new);
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        // Every later request, including the one in onResume, goes through this presenter.
        mPresenter = new WthdrawalPresenter(this);
        mPresenter.attachView(this);
        EditTextUtils.setEditTextContent(et_money);
        EditTextUtils.setInputDecimals2(et_money, 2);
        layout_jilijing.setVisibility(View.GONE);
        Log.i("type-----", getIntent().getStringExtra("type") + "----");
        // The screen needs a "type" extra: if it is absent, getStringExtra returns null and equals
        // throws. A value other than "1" or "2" leaves the main title unset.
        if (getIntent().getStringExtra("type").equals("1")) {
            myToolbar.setMainTitle("新零售收益提现");
        } else if (getIntent().getStringExtra("type").equals("2")) {
            myToolbar.setMainTitle("签到收益提现");
        }
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Large text while an amount is entered, smaller text for the empty hint.
                if (s.toString().length() != 0) {
                    et_money.setTextSize(24);
                } else {
                    et_money.setTextSize(15);
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(EnergyWthdrawalActivity.this, RecyclerView.VERTICAL, false));

        loadPlayRewardVideo();



    }

    /**
     * Reloading on every resume refreshes the account list and active mode after returning from
     * the add-account or real-name screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.showWithdrawalInfo(getIntent().getStringExtra("type"));


    }

    @OnClick({com.qinqin.manhua.ml.R.id.layout_show, com.qinqin.manhua.ml.R.id.bar_right, com.qinqin.manhua.ml.R.id.left_img,
            com.qinqin.manhua.ml.R.id.tv_all, com.qinqin.manhua.ml.R.id.tv_submit, com.qinqin.manhua.ml.R.id.layout_address})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.left_img:
                finishActivity();
                break;
            case R.id.bar_right:
                startActivity(new Intent(EnergyWthdrawalActivity.this, SavingsDepositCardActivity.class));
                ActivityAnimationUtils.inActivity(EnergyWthdrawalActivity.this);
                break;
            // Both this area and layout_show start the same real-name check; its answer arrives in
            // onRealnameIsAuthSuccess.
            case com.qinqin.manhua.ml.R.id.layout_address:
                mPresenter.RealnameIsAuth();
                break;
            case com.qinqin.manhua.ml.R.id.tv_all:
                // Copies the balance string as given by the server into the field; nothing happens
                // until the info has loaded.
                if (withdrawalInfoBean != null) {
                    if (withdrawalInfoBean.getAccountInfo() != null) {
                        if (withdrawalInfoBean.getAccountInfo().getBalance() != null)
                            et_money.setText(withdrawalInfoBean.getAccountInfo().getBalance());
                    }

                }
                break;
            case com.qinqin.manhua.ml.R.id.layout_show:
                mPresenter.RealnameIsAuth();


                break;
            case com.qinqin.manhua.ml.R.id.tv_submit:
                // A lone decimal point is no amount either.
                if (et_money.getText().toString().trim().replace(".", "").isEmpty()) {
                    ToastUtil.showMsg(EnergyWthdrawalActivity.this, "请输入提现金额");
                    return;
                }

                // compareTo ignores scale, so "0", "0.0" and "0.00" are all rejected; ".5" passes
                // the earlier check and parses as 0.5.
                if ((new BigDecimal(et_money.getText().toString().trim()).compareTo(BigDecimal.ZERO)) == 0) {
                    ToastUtil.showMsg(EnergyWthdrawalActivity.this, "提现金额必须大于0");
                    return;
                }

                // Any type other than "1" gets the type-2 title.
                String title = "签到收益提现";
                if (getIntent().getStringExtra("type").equals("1")) {
                    title = "新零售收益提现";
                }

                // withdrawalInfoBean is only set by onSuccess; before that the tap does nothing.
                if (withdrawalInfoBean == null) {
                    return;
                }
                // The add-account rows (mode -1 and -2) are no account to withdraw to.
                if (withdrawalInfoBean.getArrivalList().size() == 0 || mode < 0) {
                    ToastUtil.showMsg(EnergyWthdrawalActivity.this, "请先添加提现账户");
                    return;
                } else {
                    // Mode 1 gets the Alipay wording; any other mode of 0 or more gets the
                    // savings-card wording.
                    if (mode == 1) {


                        iosPop = new IosTitlePop(EnergyWthdrawalActivity.this, onClickListener,
                                "确认提现" + et_money.getText().toString().trim() + "元到支付宝吗？", title,
                                "取消", "确认");
                        new XPopup.Builder(EnergyWthdrawalActivity.this)
                                .asCustom(iosPop).show();

                    } else {
                        iosPop = new IosTitlePop(EnergyWthdrawalActivity.this, onClickListener,
                                "确认提现" + et_money.getText().toString().trim() + "元到储蓄卡吗？", title,
                                "取消", "确认");
                        new XPopup.Builder(EnergyWthdrawalActivity.this)
                                .asCustom(iosPop).show();
                    }
                }


                break;
            default:
                break;
        }
    }

    /**
     * Starts at -1 so that a submit before any account is active is refused. onSuccess does not
     * reset it, so when no row is active it keeps its previous value.
     */
    private int mode = -1;

    @Override
    public void onSuccess(BaseObjectBean<WithdrawalInfoBean> bean) {

        // If several rows report active 1, the last one in the list sets the mode.
        for (int i = 0; i < bean.getData().getArrivalList().size(); i++) {

            if (bean.getData().getArrivalList().get(i).getActive() == 1) {
                mode = bean.getData().getArrivalList().get(i).getMode();
            }
        }
        withdrawalInfoBean = bean.getData();


        // Maps show 0 to 3 onto the two flags. Any other value leaves both flags as they were,
        // which is false on the first load.
        if (withdrawalInfoBean.getAccountInfo().getShow() == 0) {
            isCard = true;
            isAlipay = true;

        } else if (withdrawalInfoBean.getAccountInfo().getShow() == 1) {
            isCard = true;
            isAlipay = false;
        } else if (withdrawalInfoBean.getAccountInfo().getShow() == 2) {
            isCard = false;
            isAlipay = true;
        } else if (withdrawalInfoBean.getAccountInfo().getShow() == 3) {
            isCard = false;
            isAlipay = false;

        }
        // Appends a placeholder with mode -2, which the item click routes to the bank-card
        // real-name check. It goes into the same list stored in withdrawalInfoBean; the check on
        // submit goes by the chosen mode, so it doesn't count as an account.
        if (!isCard) {
            WithdrawalInfoBean.ArrivalListBean bean2 = new WithdrawalInfoBean.ArrivalListBean();
            bean2.setMode(-2);
            bean.getData().getArrivalList().add(bean2);
        }
        // The adapter is built on the same list that withdrawalInfoBean holds, placeholder row
        // included.
        adapter = new WthdrawalAccountAdapter(bean.getData().getArrivalList());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                //type 1 新零售收益提现 2签到收益提现
                if (bean.getData().getArrivalList().get(position).getMode() == -1) {
                    // The mode -1 row opens the Alipay add screen in "add" mode.
                    Intent intent = new Intent(EnergyWthdrawalActivity.this, AddAlipayActivity.class);
                    intent.putExtra("type", "add");
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(EnergyWthdrawalActivity.this);
                } else if (bean.getData().getArrivalList().get(position).getMode() == -2) {
                    mPresenter.RealnameIsAuthForBank();
                } else {
                    // Clearing every row first keeps exactly one row active after the tap.
                    for (int i = 0; i < bean.getData().getArrivalList().size(); i++) {
                        bean.getData().getArrivalList().get(i).setActive(0);
                    }

                    bean.getData().getArrivalList().get(position).setActive(1);

                    // Puts the same row object back at its position in the adapter's data.
                    EnergyWthdrawalActivity.this.adapter.getData().set(position ,bean.getData().getArrivalList().get(position));

                    // Every row is notified with the payload, so the row that lost its active mark
                    // is redrawn as well as the new one.
                    for (int i = 0; i < bean.getData().getArrivalList().size(); i++) {
                        EnergyWthdrawalActivity.this.adapter.notifyItemChanged(i, WthdrawalAccountAdapter.ITEM_0_PAYLOAD);
                    }

                }
                // Runs for every tap, placeholders included, so tapping an add row sets mode below
                // 0 and a later submit is refused until a real account is chosen.
                mode = bean.getData().getArrivalList().get(position).getMode();
            }
        });


        // Balance and description come from the server as strings and are shown as given.
        tv_balance.setText("可提现到卡" + bean.getData().getAccountInfo().getBalance() + "元");
        tv_info.setText(bean.getData().getAccountInfo().getDesc());


    }

    @Override
    public void onError(Throwable e) {
        // Any failed request shows the same generic toast; the screen keeps its current state.
        ToastUtil.showMsg(this, "请求失败，请稍后重试");
    }


    @Override
    public void onApplySuccess(BaseObjectBean<ApplyWithdrawalBean> bean) {
        // Code 0 means the application went through: the details screen gets the same type and the
        // returned transaction id. The server message is shown as a toast whatever the code.
        if (bean.getCode() == 0) {
            Intent intent = new Intent(EnergyWthdrawalActivity.this, WithdrawalDetailsActivity.class);
            intent.putExtra("type", getIntent().getStringExtra("type"));

            intent.putExtra("id", bean.getData().getTxId());
            // Request code 10010 is matched in onActivityResult, which finishes this screen for
            // any result code.
            startActivityForResult(intent, 10010);
            ActivityAnimationUtils.inActivity(EnergyWthdrawalActivity.this);
        }
        ToastUtil.showMsg(EnergyWthdrawalActivity.this, bean.getMsg());

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10010) {
            finish();
            ActivityAnimationUtils.outActivity(EnergyWthdrawalActivity.this);
        }
    }

    @Override
    public int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_energy_withdrawal;
    }

    /**
     * Shared by both real-name flows and read by onClickListener2 and onClickListener3 to dismiss
     * the prompt.
     */
    UnRealPop unRealPop;

    @Override
    public void onRealnameIsAuthSuccess(BaseObjectBean<RealnameIsAuthBean> bean) {
        // Only is_auth 2 opens the account picker, once the account info has loaded, and only 0
        // shows the real-name prompt. Any other value shows nothing.
        if (bean.getData().getIs_auth() == 2) {
            if (withdrawalInfoBean == null) {
                return;
            }
            // The picker gets the full arrival list, placeholder row included, and
            // onItemClickListener for its items.
            AccountPop pop = new AccountPop(EnergyWthdrawalActivity.this, onItemClickListener, withdrawalInfoBean.getArrivalList(), withdrawalInfoBean);
            pop.setAnInterface(this);
            new XPopup.Builder(EnergyWthdrawalActivity.this)
                    .dismissOnTouchOutside(true)
                    .asCustom(pop)
                    .show();
        } else if (bean.getData().getIs_auth() == 0) {
            // Taps on this prompt go to onClickListener2.
            unRealPop = new UnRealPop(EnergyWthdrawalActivity.this, onClickListener2, 0, "为有效保障您的账户安全，请如 实提交身份证信息。");
            new XPopup.Builder(EnergyWthdrawalActivity.this)
                    .asCustom(unRealPop).show();
        }


    }

    /**
     * Set by onSuccess from the account info's show value; isCard decides whether the bank-card
     * placeholder row is added.
     */
    private boolean isAlipay, isCard;
    RealnameIsAuthBean realnameIsAuthBean;

    //添加银行卡
    @Override
    public void onRealnameIsAuthForBankSuccess(BaseObjectBean<RealnameIsAuthBean> bean) {

        // Kept so that onClickListener3 can choose where to send the user after the prompt is
        // closed.
        realnameIsAuthBean = bean.getData();
        Log.i("info--------->", bean.getData().getIs_auth() + "");
        // Any status other than 2 shows the prompt. An earlier prompt still showing is dismissed
        // first so only one is open, and it cannot be closed by an outside touch or back press.
        if (bean.getData().getIs_auth() != 2) {
            if (unRealPop != null) {
                if (unRealPop.isShow()) {
                    unRealPop.dismiss();
                }
            }
            unRealPop = new UnRealPop(EnergyWthdrawalActivity.this, onClickListener3, 1010, "为有效保障您的账户安全，请如 实提交身份证信息。");
            new XPopup.Builder(EnergyWthdrawalActivity.this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(unRealPop).show();
        } else {

            // Status 2 goes straight to the add-card screen in "add" mode.
            Intent intent = new Intent(EnergyWthdrawalActivity.this, AddSavingDeCardActivity.class);
            intent.putExtra("type", "add");
            startActivity(intent);
            ActivityAnimationUtils.inActivity(EnergyWthdrawalActivity.this);
        }

    }
    /**
     * Used by the account picker: a tap on any of its items opens the Alipay add screen in "add"
     * mode.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            Intent intent = new Intent(EnergyWthdrawalActivity.this, AddAlipayActivity.class);
            intent.putExtra("type", "add");
            startActivity(intent);
            ActivityAnimationUtils.inActivity(EnergyWthdrawalActivity.this);

        }
    };

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(EnergyWthdrawalActivity.this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }


    private View.OnClickListener onClickListener2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the tv_go button acts; it closes the prompt and opens the real-name info
            // screen.
            if (v.getId() == com.qinqin.manhua.ml.R.id.tv_go) {

                unRealPop.dismiss();

                Intent intent = new Intent(EnergyWthdrawalActivity.this, RealNameInfoActivity.class);
                startActivity(intent);
                ActivityAnimationUtils.inActivity(EnergyWthdrawalActivity.this);
            }
        }
    };
    private View.OnClickListener onClickListener3 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The saved is_auth picks the next screen: 0 opens the info entry, 1 opens the photo
            // step, and any other value only closes the prompt.
            if (v.getId() == com.qinqin.manhua.ml.R.id.tv_go) {
                unRealPop.dismiss();
                if (realnameIsAuthBean.getIs_auth() == 0) {
                    Intent intent = new Intent(EnergyWthdrawalActivity.this, RealNameInfoActivity.class);
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(EnergyWthdrawalActivity.this);
                } else if (realnameIsAuthBean.getIs_auth() == 1) {
                    Intent intent = new Intent(EnergyWthdrawalActivity.this, RealNamePhotoActivity.class);
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(EnergyWthdrawalActivity.this);
                }
            }
        }
    };

    private void loadPlayRewardVideo() {


    }

    //银行卡及提现账户选择回调
    @Override
    public void getAccount(WithdrawalInfoBean.ArrivalListBean arrivalListBean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
