/*
 * Shows the user's wallet: balances, promotion income, per-balance icons and buttons that open
 * bill, withdrawal, transfer, exchange, top-up, collection and explanation screens. initView
 * styles the toolbar and divider lines, then creates and attaches a WalletAccountPresenter.
 * onResume asks the presenter for the account each time the screen comes to the front. The
 * contract callbacks do the rest: showLoading and hideLoading drive a progress dialog, onSuccess
 * fills the views and keeps the data in myWalletBean, and onError shows a toast. onViewClicked
 * routes every tap, and its explanation links read URLs from myWalletBean, so they need a prior
 * successful load.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.SharedConstants;
import com.dalrelor.common.utils.SharedPreferencesUtil;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.InfoBean;
import com.dalrelor.network.bean.MyWalletBean;
import com.dalrelor.network.contract.WalletAccountContract;
import com.dalrelor.network.presenter.WalletAccountPresenter;
import com.qinqin.manhua.ml.R;

/**
 * Implements WalletAccountContract.View so the callbacks below can receive results; the inherited
 * mPresenter field is typed as WalletAccountPresenter through the generic argument.
 */
public class MyWalletActivity extends BaseMvpActivity<WalletAccountPresenter> implements WalletAccountContract.View {
    @BindView(R.id.et_energy)
    TextView etEnergy;

    @BindView(R.id.et_credit)
    TextView etCredit;

    @BindView(R.id.layout_balance_content)
    LinearLayout layout_balance_content;
    @BindView(R.id.et_balance)
    TextView et_balance;//可提现收益
    @BindView(R.id.et_promot_income)
    TextView et_promot_income;//推广收益

    @BindView(R.id.et_excitation)
    TextView etExcitation;

    @BindView(R.id.energy_ico)
    CircleImageView energy_ico;
    @BindView(R.id.credit_ico)
    CircleImageView credit_ico;
    @BindView(R.id.excitation_ico)
    CircleImageView excitation_ico;
    @BindView(R.id.balance_ico)
    CircleImageView balance_ico;
    @BindView(R.id.tv_yesterday_promot_income)
    TextView tv_yesterday_promot_income;
    @BindView(R.id.tv_total_promot_income)
    TextView tv_total_promot_income;
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.view_line1)
    View view_line1;
    @BindView(R.id.view_line2)
    View view_line2;
    @BindView(R.id.view_line3)
    View view_line3;
    @BindView(R.id.view_line4)
    View view_line4;
    @BindView(R.id.tv_excitation)
    TextView tv_excitation;
    @BindView(R.id.tv_exchange)
    TextView tv_exchange;
    @BindView(R.id.tv_transfer)
    TextView tv_transfer;
    @BindView(R.id.tv_return)
    TextView tv_return;
    @BindView(R.id.tv_chongzhi)
    TextView tv_chongzhi;

    @BindView(R.id.tv_chongzhi2)
    TextView tv_chongzhi2;
    @BindView(R.id.banner_container)
    FrameLayout mBannerContainer;
    /**
     * Latest wallet data from a response with code 0; it stays null until then and keeps its old
     * value when a later request fails or returns another code.
     */
    MyWalletBean myWalletBean;

    @Override
    public int getLayoutId() {
        return R.layout.layout_my_wallet;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("我的钱包");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        // mutate() gives each divider its own drawable state, so the alpha change does not reach
        // other views sharing the same background; 125 out of 255 leaves the line about half
        // opaque.
        view_line1.getBackground().mutate().setAlpha(125);
        view_line2.getBackground().mutate().setAlpha(125);
        view_line3.getBackground().mutate().setAlpha(125);
        view_line4.getBackground().mutate().setAlpha(125);
        // The presenter must be created and attached here before onResume runs, because onResume
        // calls it without a null check.
        mPresenter = new WalletAccountPresenter(this);
        mPresenter.attachView(this);
        getBanner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting in onResume rather than initView refreshes the balances whenever the user
        // returns from a transfer, withdrawal or top-up screen.
        mPresenter.walletGetAccount();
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
    public void onError(Throwable e) {
        // The throwable is ignored; every failure shows the same fixed message and leaves the
        // current views unchanged.
        ToastUtil.showMsg(this, "请求失败，请稍后重试");
    }

    @Override
    public void onSuccess(BaseObjectBean<MyWalletBean> bean) {
        // Only code 0 counts as success; any other code shows the server's message and leaves the
        // views and myWalletBean as they were.
        if (bean.getCode() == 0) {
            myWalletBean = bean.getData();
            etEnergy.setText(bean.getData().getIntegral());
            etExcitation.setText(bean.getData().getBalance());
            etCredit.setText(bean.getData().getCredit_gold());
            et_balance.setText(bean.getData().getMay_withdrawal_income());
            et_promot_income.setText(bean.getData().getPromot_income());
            // Icons are not matched by field name: excitation_ico loads the cover's balance image
            // and balance_ico loads the incente image, just as etExcitation shows getBalance.
            Glide.with(MyWalletActivity.this).load(bean.getData().getCover().getIntegral()).into(energy_ico);
            Glide.with(MyWalletActivity.this).load(bean.getData().getCover().getCredit()).into(credit_ico);
            Glide.with(MyWalletActivity.this).load(bean.getData().getCover().getBalance()).into(excitation_ico);
            Glide.with(MyWalletActivity.this).load(bean.getData().getCover().getIncente()).into(balance_ico);

            // Concatenating with a string turns the value into text before setText gets it.
            tv_yesterday_promot_income.setText(bean.getData().getYesterday_promot_income() + "");
            tv_total_promot_income.setText(bean.getData().getTotal_promot_income() + "");
            // transfer_onoff and exchange_onoff hide their button only when 0; any other value,
            // such as 2, shows it.
            if (bean.getData().getTransfer_onoff()==0){
                tv_transfer.setVisibility(View.GONE);
            }else{
                tv_transfer.setVisibility(View.VISIBLE);
            }
            if (bean.getData().getExchange_onoff()==0){
                tv_exchange.setVisibility(View.GONE);
            }else{
                tv_exchange.setVisibility(View.VISIBLE);
            }
            // This flag is checked the other way round: only exactly 1 shows tv_excitation, so a
            // value of 2 hides it.
            if (bean.getData().getWithdrawal_onoff()==1){
                tv_excitation.setVisibility(View.VISIBLE);
            }else{
                tv_excitation.setVisibility(View.GONE);
            }
            // INVISIBLE rather than GONE keeps tv_return's space in the layout, so neighbouring
            // views do not shift when it is switched off.
            if (bean.getData().getReturn_wisdom()==0){
                tv_return.setVisibility(View.INVISIBLE);
            }else{
                tv_return.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtil.showMsg(this, bean.getMsg());
        }
    }

    @Override
    public void onInfoSuccess(BaseObjectBean<InfoBean> bean) {
        // In this class the only info request is getInfo("recharge") from tv_chongzhi2, so this
        // opens ExplainActivity with the recharge title and content.
        if (bean.getCode() == 0) {
            Intent intent = new Intent(this, ExplainActivity.class);
            intent.putExtra("title", bean.getData().getTitle());
            intent.putExtra("content", bean.getData().getContent());
            startActivity(intent);
            ActivityAnimationUtils.inActivity(this);
        } else {
            ToastUtil.showMsg(this, bean.getMsg());
        }
    }

    @OnClick({com.dalrelor.network.R.id.left_img, R.id.layout_energy, R.id.layout_credit, R.id.layout_excitation, R.id.layout_activity,
            R.id.tv_balance_bill, R.id.tv_turn_bill, R.id.tv_excitation_bill, R.id.tv_energy_bill,
            R.id.tv_turn,R.id.tv_energy_transfer,R.id.tv_balance_withdrawal,R.id.tv_explain1,R.id.tv_explain2,R.id.tv_exchange,R.id.tv_energy_exchange,R.id.tv_every_day,
            R.id.tv_energy_withdrawal,R.id.tv_excitation,R.id.tv_transfer,R.id.tv_return,R.id.tv_chongzhi,R.id.tv_explain3,R.id.tv_explain4,R.id.tv_chongzhi2,
            R.id.tv_yesterday_promot_income
    })
    public void onViewClicked(View view) {
        // Every id listed in the annotation has a case here; each navigating case calls
        // ActivityAnimationUtils.inActivity after startActivity.
        Intent intent;
        switch (view.getId()) {
            // EnergyBillActivity gets its mode as a String "type" extra, so the receiver must read
            // it as a string. Two taps share each mode: layout_energy and tv_energy_bill send "3",
            // layout_credit and tv_turn_bill "4", layout_excitation and tv_excitation_bill "1",
            // layout_activity and tv_balance_bill "2".
            case R.id.layout_energy:
                intent = new Intent(this, EnergyBillActivity.class);
                intent.putExtra("type","3");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(this);
                break;
            case R.id.layout_credit:
                intent = new Intent(this, EnergyBillActivity.class);
                intent.putExtra("type","4");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(this);
                break;
            case R.id.layout_excitation:
                intent = new Intent(this, EnergyBillActivity.class);
                intent.putExtra("type","1");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(this);
                break;
            case R.id.layout_activity:
                intent = new Intent(this, EnergyBillActivity.class);
                intent.putExtra("type","2");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(this);
                break;
            // The back image's id comes from another module's R class, not this app's R.
            case com.dalrelor.network.R.id.left_img:
                finishActivity();

                break;
            // EnergyWthdrawalActivity takes "2" from this button and "1" from both
            // tv_energy_withdrawal and tv_excitation, so those two open the same screen.
            case R.id.tv_balance_withdrawal:
                intent = new Intent(this, EnergyWthdrawalActivity.class);
                intent.putExtra("type","2");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(this);
                break;
            case R.id.tv_energy_withdrawal:
                intent = new Intent(this, EnergyWthdrawalActivity.class);
                intent.putExtra("type","1");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(this);
                break;
            case R.id.tv_excitation:
                intent = new Intent(this, EnergyWthdrawalActivity.class);
                intent.putExtra("type","1");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(this);
                break;
            // No extra is passed, so ExChangerActivity gets no type value from here.
            case R.id.tv_energy_exchange:
                startActivity(new Intent(this, ExChangerActivity.class));
                ActivityAnimationUtils.inActivity(this);
                break;
            // BalanceTransferActivity gets "2" here, while tv_transfer and tv_exchange both send
            // "1" and so open the same screen.
            case R.id.tv_energy_transfer:
                intent = new Intent(this, BalanceTransferActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(this);
                break;
            case R.id.tv_every_day://每日推广收益
                startActivity(new Intent(this, EveryDayIncomeActivity.class));
                ActivityAnimationUtils.inActivity(this);
                break;
            case R.id.tv_yesterday_promot_income://昨日收益
                startActivity(new Intent(this, YesterdayIncomeActivity.class));
                ActivityAnimationUtils.inActivity(this);
                break;
            case R.id.tv_transfer://余额转赠
                intent = new Intent(this, BalanceTransferActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(this);
                break;
            case R.id.tv_exchange:
                intent = new Intent(this, BalanceTransferActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(this);
                break;
            case R.id.tv_turn://转赠
                startActivity(new Intent(this, TMoneyToFriendsActivity.class));
                ActivityAnimationUtils.inActivity(this);

                break;
            case R.id.tv_balance_bill:
                intent = new Intent(this, EnergyBillActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(this);

                break;
            case R.id.tv_turn_bill:
                intent = new Intent(this, EnergyBillActivity.class);
                intent.putExtra("type", "4");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(this);

                break;
            case R.id.tv_excitation_bill:
                intent = new Intent(this, EnergyBillActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(this);
                break;
            case R.id.tv_energy_bill:
                intent = new Intent(this, EnergyBillActivity.class);
                intent.putExtra("type", "3");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(this);
                break;
            case R.id.tv_explain1://积分使用说明
                if (myWalletBean == null) break;
                intent = new Intent(this, H5Activity.class);
                // myWalletBean is set only by a successful onSuccess. These explanation cases
                // therefore do nothing until the wallet has loaded at least once.
                intent.putExtra("url", myWalletBean.getInfourl().getIntegral_des());
                intent.putExtra("title", "积分使用说明");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(this);
                break;
            case R.id.tv_explain2://推广收益使用说明
                if (myWalletBean == null) break;
                intent = new Intent(this, H5Activity.class);
                intent.putExtra("url", myWalletBean.getInfourl().getIncente_des());
                intent.putExtra("title", "推广收益使用说明");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(this);
                break;
            case R.id.tv_explain3://收款券使用说明
                if (myWalletBean == null) break;
                intent = new Intent(this, H5Activity.class);
                intent.putExtra("url", myWalletBean.getInfourl().getCredit_des());
                intent.putExtra("title", "收款券使用说明");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(this);
                break;
            case R.id.tv_explain4:
                if (myWalletBean == null) break;
                intent = new Intent(this, H5Activity.class);
                intent.putExtra("url", myWalletBean.getInfourl().getCollage_des());
                intent.putExtra("title", "劵使用说明");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(this);
                break;
            // Unlike the explanation cases, this one needs no loaded wallet data; the page address
            // is built from a fixed base plus the stored token, falling back to "-1" when none is
            // saved, and the uid from SharedConstants.
            case R.id.tv_return:

                intent = new Intent(this, H5Activity.class);
                String weburl = "https://app.wallet.example/h6/unionPay/fast_collection.html";
                intent.putExtra("url", weburl + "?token=" + SharedPreferencesUtil.getString("token", "-1") + "&uid=" + SharedConstants.getUid());
                intent.putExtra("title", "收款");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(this);
                break;
            case R.id.tv_chongzhi2://充值说明
                // Opens nothing directly; the result arrives in onInfoSuccess, which starts
                // ExplainActivity only when the response code is 0.
                mPresenter.getInfo("recharge");
                break;
            // TopUpBalanceActivity receives type "1" as a String extra.
            case R.id.tv_chongzhi://余额充值
                intent = new Intent(this, TopUpBalanceActivity.class);
                intent.putExtra("type","1");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(this);


                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    public void getBanner() {
    }
}
