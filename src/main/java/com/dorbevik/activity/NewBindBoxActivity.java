/*
 * Drives one group-buy period from display to payment through two presenters. innerPresenter loads
 * the period, its rounds and its members into the header and lists. mPresenter handles
 * confirmation, order creation and SMS payment confirmation. The purchase runs in order: tv_submit
 * opens the quantity popup, getPeriodConfirm confirms the choice, onSuccess shows the total and
 * pay methods, tv_pay creates the order, and onPaySuccess branches by pay type. The fields num,
 * payType, periodConfirmBean and payBean carry state between these steps, so each step relies on
 * the one before.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.GroupUsersBean;
import com.dalrelor.network.bean.PayBean;
import com.dalrelor.network.bean.PayResult;
import com.dalrelor.network.bean.PeriodConfirmBean;
import com.dalrelor.network.bean.PeriodInnerBean;
import com.dalrelor.network.bean.RealnameIsAuthBean;
import com.dalrelor.network.bean.RondaListBean;
import com.dalrelor.network.contract.NewBindBoxContract;
import com.dalrelor.network.contract.NewBlindBoxSureOrderContract;
import com.dalrelor.network.presenter.NewBindBoxPresenter;
import com.dalrelor.network.presenter.NewBlindBoxSureOrderPresenter;
import com.lxj.xpopup.XPopup;
import com.qinqin.manhua.ml.R;
import com.shimeng.dorbevik.wxapi.WXPayEntryActivity;
import com.dorbevik.adapter.MmpListAdapter;
import com.dorbevik.adapter.NewBindBoxAdapter;
import com.dorbevik.adapter.NewBlindBoxPayAdapter;
import com.dorbevik.wiget.GroupBuyShopPop;
import com.dorbevik.wiget.SmsCodePop;

import java.util.Map;

/**
 * 拼团期数详情 (extra "period_id"): the period, its rounds and members; buying into it picks a
 * quantity (GroupBuyShopPop), confirms it with the pay methods, creates the order and pays it
 * (pay_type 1 Alipay, 2 WeChat, 4 a bank card confirmed by SMS code, otherwise paid at once).
 */
public class NewBindBoxActivity extends BaseMvpActivity<NewBlindBoxSureOrderPresenter> implements NewBlindBoxSureOrderContract.View, NewBindBoxContract.View, SmsCodePop.SmsInterFace {
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.rv_images)
    RecyclerView rv_images;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.tv_people)
    TextView tv_people;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.layout_confirm)
    LinearLayout layout_confirm;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(com.dalrelor.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_pay)
    TextView tv_pay;

    /**
     * Second presenter, for the period's detail, rounds and members. It is attached in initView
     * and detached in onDestroy.
     */
    NewBindBoxPresenter innerPresenter;
    PeriodInnerBean periodInnerBean;
    PeriodConfirmBean periodConfirmBean;
    PayBean payBean;
    GroupBuyShopPop buyPop;
    SmsCodePop smsCodePop;
    /**
     * Quantity chosen in the popup. It is sent with the confirm request and again with every
     * create request.
     */
    private String num;
    /**
     * Type of the active pay method, as a string. It is set on each tv_pay click and reused when
     * the SMS popup asks for a new code.
     */
    private String payType;
    /**
     * Latest code typed into the SMS popup. It stays empty until getSms is called, and an empty
     * code fails the six-digit check.
     */
    private String smsCode = "";
    private static final int SDK_PAY_FLAG = 1;

    @Override
    public int getLayoutId() {
        return R.layout.layout_new_bind_box;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("拼团详情");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        rv_images.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mPresenter = new NewBlindBoxSureOrderPresenter(this);
        mPresenter.attachView(this);
        innerPresenter = new NewBindBoxPresenter(this);
        innerPresenter.attachView(this);
        String periodId = getIntent().getStringExtra("period_id");
        innerPresenter.PeriodGetInner(periodId);
        // Three independent requests whose replies may arrive in any order, since each fills its
        // own views. The rounds list asks only for page 1.
        innerPresenter.periodRondaList(periodId, "1");
        innerPresenter.getGroupUsers(periodId);
    }

    @OnClick({R.id.left_img, R.id.tv_submit, R.id.tv_pay})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.left_img) {
            finishActivity();
        } else if (id == R.id.tv_submit) {
            // The buy popup needs the period's mmp_list, so nothing happens until
            // onPeriodInnerSuccess has stored the period.
            if (periodInnerBean == null) {
                return;
            }
            buyPop = new GroupBuyShopPop(this, periodInnerBean.getMmp_list());
            buyPop.setGroupBuyInterFace(new GroupBuyShopPop.GroupBuyInterFace() {
                @Override
                public void getGoodsId(String number) {
                    buyPop.dismiss();
                    num = number;
                    // Confirmation is requested with the period id and the chosen quantity; the
                    // reply comes to onSuccess.
                    mPresenter.getPeriodConfirm(getIntent().getStringExtra("period_id"), num);
                }
            });
            new XPopup.Builder(this).asCustom(buyPop).show();
        } else if (id == R.id.tv_pay) {
            // Relies on periodConfirmBean from onSuccess. If several entries are active, the last
            // one wins. With none active, a toast asks for a method and no order is created.
            payType = null;
            for (PeriodConfirmBean.PayListBean item : periodConfirmBean.getPay_list()) {
                if (item.getActive() == 1) {
                    payType = "" + item.getType();
                }
            }
            if (payType == null) {
                ToastUtil.showMsg(this, "请选择支付方式");
                return;
            }
            mPresenter.createPeriodOrder(getIntent().getStringExtra("period_id"), num, payType);
        }
    }

    @Override
    public void onPeriodInnerSuccess(BaseObjectBean<PeriodInnerBean> bean) {
        if (bean.getCode() != 0) {
            ToastUtil.showMsg(this, bean.getMsg());
            return;
        }
        periodInnerBean = bean.getData();
        tv_title.setText(periodInnerBean.getTitle());
        tv_price.setText("￥" + periodInnerBean.getPrice());
        tv_des.setText(periodInnerBean.getDes());
        rv_images.setAdapter(new NewBindBoxAdapter(periodInnerBean.getImages()));
    }

    @Override
    public void onRondaListSuccess(BaseObjectBean<RondaListBean> bean) {
        if (bean.getCode() == 0) {
            rv_list.setAdapter(new MmpListAdapter(bean.getData().getList()));
        }
    }

    @Override
    public void onGroupUsersSuccess(BaseArrayBean<GroupUsersBean> bean) {
        if (bean.getCode() == 0) {
            // The member count is the size of the returned list, shown with a fixed suffix.
            tv_people.setText(bean.getData().size() + "人已参与");
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<PeriodConfirmBean> bean) {
        if (bean.getCode() != 0) {
            ToastUtil.showMsg(this, bean.getMsg());
            return;
        }
        periodConfirmBean = bean.getData();
        // Switches the bottom bar from submit to pay: the confirm block and tv_pay appear, and
        // tv_submit is hidden.
        layout_confirm.setVisibility(View.VISIBLE);
        tv_pay.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.GONE);
        // Example: num "3" and a total_price of 59.70 show the quantity, the total label and
        // ￥59.70. The total comes from the server, not from num times the price.
        tv_total_price.setText(num + "份  合计：￥" + periodConfirmBean.getTotal_price());
        NewBlindBoxPayAdapter adapter = new NewBlindBoxPayAdapter(periodConfirmBean.getPay_list());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Selection is single: every method is cleared, then the tapped one is marked
                // active and the list redrawn. tv_pay reads this state.
                for (PeriodConfirmBean.PayListBean item : periodConfirmBean.getPay_list()) {
                    item.setActive(0);
                }
                periodConfirmBean.getPay_list().get(position).setActive(1);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onPaySuccess(BaseObjectBean<PayBean> bean) {
        if (bean.getCode() != 0) {
            ToastUtil.showMsg(this, bean.getMsg());
            return;
        }
        payBean = bean.getData();
        // Pay type 1 treats info as the order string for Alipay's PayTask.
        if (payBean.getPay_type() == 1) {
            final String orderInfo = (String) payBean.getInfo();
            // payV2 blocks until the payment flow returns, so it runs on a new thread. The result
            // map is passed to mHandler, which runs on the main looper.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Map<String, String> result = new PayTask(NewBindBoxActivity.this).payV2(orderInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            }).start();
        } else if (payBean.getPay_type() == 2) {
            Intent intent = new Intent(this, WXPayEntryActivity.class);
            intent.putExtra("requestContent", payBean.getWx_info());
            // Request code 21 is the one onActivityResult checks, and only RESULT_OK counts as
            // paid there.
            startActivityForResult(intent, 21);
        } else if (payBean.getPay_type() == 4) {
            // When the SMS popup is already showing, as after its resend button, the existing
            // popup resends instead of a second one opening.
            if (smsCodePop != null && smsCodePop.isShow()) {
                smsCodePop.reSend();
            } else {
                smsCodePop = new SmsCodePop(this, smsClickListener, payBean.getBank_mobile());
                smsCodePop.setSmsInterFace(this);
                // Touching outside does not close the popup; it is dismissed by cancel or after a
                // confirmed payment.
                new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(smsCodePop).show();
            }
        } else {
            // Any other pay type is taken as needing no outside step: the message is shown and the
            // screen closes.
            ToastUtil.showMsg(this, bean.getMsg());
            finishActivity();
        }
    }

    /**
     * The SMS popup's buttons: cancel, send the code again (a new create request), confirm.
     */
    private View.OnClickListener smsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_cacle) {
                smsCodePop.dismiss();
            } else if (id == R.id.tv_code) {
                // Resending repeats the create request with the same num and payType, and its
                // reply goes back through onPaySuccess.
                mPresenter.createPeriodOrder(getIntent().getStringExtra("period_id"), num, payType);
            } else if (id == R.id.tv_sure) {
                // Codes shorter than six characters are refused locally. The confirm call sends
                // the payment's sno together with the code.
                if (smsCode.length() < 6) {
                    ToastUtil.showMsg(NewBindBoxActivity.this, "请输入完整验证码");
                } else {
                    mPresenter.confirm_pay(payBean.getSno(), smsCode);
                }
            }
        }
    };

    /**
     * Stores the code for the sure button's check and returns it unchanged.
     */
    @Override
    public String getSms(String sms) {
        smsCode = sms;
        return sms;
    }

    @Override
    public void onSmsPaySuccess(BaseObjectBean<PayBean> bean) {
        ToastUtil.showMsg(this, bean.getMsg());
        // The message always shows. The popup closes and the screen finishes only when code is 0
        // and paystate is 2; otherwise the user can retry.
        if (bean.getCode() == 0 && bean.getData().getPaystate() == 2) {
            smsCodePop.dismiss();
            finishActivity();
        }
    }

    @Override
    public void onRealnameIsAuthSuccess(BaseObjectBean<RealnameIsAuthBean> bean) {

    }

    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // Only result status "9000" is treated as success. Any other status shows the
                // failure toast and keeps the screen open.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    ToastUtil.showMsg(NewBindBoxActivity.this, "支付成功");
                    finishActivity();
                } else {
                    ToastUtil.showMsg(NewBindBoxActivity.this, "支付失败");
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 21 && resultCode == RESULT_OK) {
            ToastUtil.showMsg(this, "支付成功");
            finishActivity();
        }
    }

    @Override
    protected void onDestroy() {
        // innerPresenter is attached separately in initView, so it is detached here as well.
        innerPresenter.detachView();
        super.onDestroy();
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
