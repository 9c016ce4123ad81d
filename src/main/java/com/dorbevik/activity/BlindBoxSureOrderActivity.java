/*
 * Confirms and pays for a blind box order. On start it asks the presenter for order confirmation
 * data, using the intent extras, and shows the price, title, tags and a payment list whose tapped
 * entry becomes the active one. It fills the address area either from the presenter's address list
 * or from an address picked in another screen. Tapping pay copies the active entry's type into
 * payType, asks for confirmation for types 3 and 4, and asks the presenter to place the order. The
 * pay callbacks then start Alipay on a worker thread, open the WeChat pay screen for a result, or
 * finish at once. Several handlers wait until orderConfirmBean has arrived.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.IosTitlePop;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.R;
import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderConfirmBean;
import com.dalrelor.network.bean.PayBean;
import com.dalrelor.network.bean.PayResult;
import com.dalrelor.network.contract.BlindBoxSureOrderContract;
import com.dalrelor.network.presenter.BlindBoxSureOrderPresenter;
import com.lxj.xpopup.XPopup;
import com.shimeng.dorbevik.wxapi.WXPayEntryActivity;
import com.dorbevik.adapter.BlindBoxPayAdapter;
import com.dorbevik.event.DelAddressBean;

import java.math.BigDecimal;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 盲盒确定订单
 */
public class BlindBoxSureOrderActivity extends BaseMvpActivity<BlindBoxSureOrderPresenter> implements BlindBoxSureOrderContract.View {
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(com.dalrelor.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(com.qinqin.manhua.ml.R.id.tv_tag)
    TextView tv_tag;
    @BindView(com.qinqin.manhua.ml.R.id.tv_price)
    TextView tv_price;
    @BindView(com.qinqin.manhua.ml.R.id.img_gif)
    ImageView img_gif;
    @BindView(com.qinqin.manhua.ml.R.id.tv_name)
    TextView tv_name;
    @BindView(com.qinqin.manhua.ml.R.id.tv_phone)
    TextView tv_phone;
    @BindView(com.qinqin.manhua.ml.R.id.tv_address)
    TextView tv_address;
    @BindView(com.qinqin.manhua.ml.R.id.layout_address)
    LinearLayout layout_address;
    @BindView(com.qinqin.manhua.ml.R.id.flayout_address)
    FrameLayout flayout_address;
    /**
     * Address currently shown; it is the first entry of the loaded address list, or the address
     * returned by the address picker.
     */
    AddressManagerBean.AddressManagerListBean addressManagerListBean;
    BlindBoxPayAdapter adapter;
    @BindView(com.qinqin.manhua.ml.R.id.cb_wx_pay)
    ImageView cb_wx_pay;
    @BindView(com.qinqin.manhua.ml.R.id.cb_energy_pay)
    ImageView cb_energy_pay;
    @BindView(com.qinqin.manhua.ml.R.id.cb_alipays)
    ImageView cb_alipays;
    @BindView(com.qinqin.manhua.ml.R.id.cb_choose)
    CheckBox cb_choose;
    @BindView(com.qinqin.manhua.ml.R.id.tv_num)
    TextView tv_num;
    @BindView(com.qinqin.manhua.ml.R.id.tv_add)
    TextView tv_add;
    @BindView(com.qinqin.manhua.ml.R.id.tv_jian)
    TextView tv_jian;
    @BindView(com.qinqin.manhua.ml.R.id.tv_energy)
    TextView tv_energy;
    @BindView(com.qinqin.manhua.ml.R.id.layout_wx)
    LinearLayout layout_wx;
    @BindView(com.qinqin.manhua.ml.R.id.layout_zfb)
    LinearLayout layout_zfb;
    @BindView(com.qinqin.manhua.ml.R.id.view_energy)
    LinearLayout view_energy;
    @BindView(com.qinqin.manhua.ml.R.id.tv_pay)
    TextView tv_pay;
    /**
     * Value of Message.what that marks an Alipay result posted to mHandler; handleMessage only
     * acts on this value.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Starts at 1. The payment-method rows set it to 1, 2 or 3, and it is overwritten from the
     * active pay list entry before an order is placed; the pay callbacks branch on it.
     */
    private int payType = 1;
    @BindView(com.qinqin.manhua.ml.R.id.layout_count)
    LinearLayout layout_count;
    /**
     * Stays null until onOrderConfirmSuccess stores the server data; the click handlers and the
     * checkbox listener test it before reading the price or pay list.
     */
    OrderConfirmBean orderConfirmBean;

    @Override
    public int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_blind_box_sure_order;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("确认订单");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        // The presenter is created and attached here, before the confirmation request below uses
        // it.
        mPresenter = new BlindBoxSureOrderPresenter(this);
        mPresenter.attachView(this);
        // Registration lets onGetMessage receive DelAddressBean events; onDestroy unregisters the
        // activity.
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Sends the term_id, id and oid extras to the presenter; the answer arrives in
        // onOrderConfirmSuccess.
        if (getIntent().getStringExtra("oid") != null) {
            mPresenter.OrderConfirm(getIntent().getStringExtra("term_id"), getIntent().getStringExtra("id"),getIntent().getStringExtra("oid"));
        } else {
            mPresenter.OrderConfirm(getIntent().getStringExtra("term_id"), getIntent().getStringExtra("id"),getIntent().getStringExtra("oid"));
        }
        // Checking shows the quantity row and prices the order as unit price times the tv_num
        // text: a price of 9.90 with "3" shows ￥29.70. Unchecking hides the row and shows the unit
        // price again.
        cb_choose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    layout_count.setVisibility(View.VISIBLE);
                    if (orderConfirmBean != null) tv_price.setText(String.format("￥%s", String.valueOf(orderConfirmBean.getPrice().multiply(new BigDecimal(tv_num.getText().toString())))));
                } else {
                    layout_count.setVisibility(View.GONE);
                    if (orderConfirmBean != null) tv_price.setText("￥" + orderConfirmBean.getPrice());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * One handler serves the back button, both address areas, the three payment rows, pay, and the
     * minus and plus buttons, dispatched by view id.
     */
    @OnClick({R.id.left_img, com.qinqin.manhua.ml.R.id.flayout_address, com.qinqin.manhua.ml.R.id.layout_address, com.qinqin.manhua.ml.R.id.view_vx, com.qinqin.manhua.ml.R.id.view_energy, com.qinqin.manhua.ml.R.id.view_zfb, com.qinqin.manhua.ml.R.id.tv_pay, com.qinqin.manhua.ml.R.id.tv_jian, com.qinqin.manhua.ml.R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            // Request code 10004 makes onActivityResult read the chosen address from the "data"
            // extra of the returned intent.
            case com.qinqin.manhua.ml.R.id.flayout_address:
                Intent i = new Intent(this, AddressManagerActivity.class);
                i.putExtra("type", "2");
                startActivityForResult(i, 10004);
                ActivityAnimationUtils.inActivity(this);
                break;
            // Request code 10003 makes onActivityResult reload the address list on return,
            // whatever the result code.
            case com.qinqin.manhua.ml.R.id.layout_address:
                Intent intent = new Intent(this, AddAddressActivity.class);
                intent.putExtra("type", "2");
                startActivityForResult(intent, 10003);
                ActivityAnimationUtils.inActivity(this);
                break;
            // Shows only the WeChat tick, sets payType to 2 and turns the pay button back on,
            // since choosing energy may have turned it off.
            case com.qinqin.manhua.ml.R.id.view_vx:
                cb_wx_pay.setVisibility(View.VISIBLE);
                cb_alipays.setVisibility(View.GONE);
                cb_energy_pay.setVisibility(View.GONE);
                payType = 2;
                tv_pay.setBackgroundResource(com.dalrelor.common.R.color.open_btn);
                tv_pay.setEnabled(true);
                break;
            case com.qinqin.manhua.ml.R.id.view_zfb:
                cb_wx_pay.setVisibility(View.GONE);
                cb_alipays.setVisibility(View.VISIBLE);
                cb_energy_pay.setVisibility(View.GONE);
                payType = 1;
                tv_pay.setBackgroundResource(com.dalrelor.common.R.color.open_btn);
                tv_pay.setEnabled(true);
                break;
            // Energy pay turns the pay button off when energy_gold, parsed as a BigDecimal, is
            // below the unit price: energy_gold "5" against a price of 9.90 compares below zero,
            // so the button is disabled. When the balance is enough, the button keeps its current
            // state.
            case com.qinqin.manhua.ml.R.id.view_energy:
                cb_wx_pay.setVisibility(View.GONE);
                cb_alipays.setVisibility(View.GONE);
                cb_energy_pay.setVisibility(View.VISIBLE);
                payType = 3;
                if (orderConfirmBean != null) {
                    if (new BigDecimal(orderConfirmBean.getEnergy_gold()).compareTo(orderConfirmBean.getPrice()) < 0) {
                        tv_pay.setBackgroundResource(com.dalrelor.common.R.color.unopen_btn);
                        tv_pay.setEnabled(false);
                    }
                }
                break;
            case com.qinqin.manhua.ml.R.id.tv_pay:
                // Before the order confirmation has arrived, pay, plus and minus do nothing.
                if (orderConfirmBean == null) return;
                // The last entry with active == 1 wins. If no entry is active, payType keeps the
                // value set by the payment rows, or its initial 1.
                for (int i1 = 0; i1 < orderConfirmBean.getPaylist().size(); i1++) {
                    if (orderConfirmBean.getPaylist().get(i1).getActive() == 1) {
                        payType = orderConfirmBean.getPaylist().get(i1).getPaytype();
                    }
                }
                // Nothing else in this class assigns -1, so this branch is reached only when the
                // active entry's paytype is -1.
                if (payType == -1) {
                    ToastUtil.showMsg(this, "请选择支付方式");
                    return;
                } else if (payType == 3) {
                    // Types 3 and 4 only open a confirmation popup. The order is placed from
                    // onClickListener when the user confirms.
                    iosPop = new IosTitlePop(BlindBoxSureOrderActivity.this, onClickListener, "确认使用劵支付吗", "温馨提示", "取消", "确认");
                    new XPopup.Builder(this)
                            .asCustom(iosPop)
                            .show();
                } else if (payType == 4) {
                    iosPop = new IosTitlePop(BlindBoxSureOrderActivity.this, onClickListener, "确认使用积分支付吗", "温馨提示", "取消", "确认");
                    new XPopup.Builder(this)
                            .asCustom(iosPop)
                            .show();
                } else {
                    // Other types place the order at once, passing term_id, several empty strings,
                    // payType as text and oid. Nothing is sent when the oid extra is absent.
                    if (getIntent().getStringExtra("oid") != null) {
                        mPresenter.placenAOrder(getIntent().getStringExtra("term_id"), "", payType + "", "", "", "", getIntent().getStringExtra("oid"));
                    }
                }
                break;
            // Decrements the quantity with a floor of 2: "3" becomes "2" and the price is
            // recomputed, while at "2" a toast appears and nothing changes. Integer.parseInt
            // expects tv_num to hold digits only.
            case com.qinqin.manhua.ml.R.id.tv_jian:
                if (orderConfirmBean == null) return;
                if (Integer.parseInt(tv_num.getText().toString()) == 2) {
                    ToastUtil.showMsg(this, "最少参2个团");
                    return;
                }
                tv_num.setText(String.valueOf(Integer.parseInt(tv_num.getText().toString()) - 1));
                tv_price.setText(String.format("￥%s", String.valueOf(orderConfirmBean.getPrice().multiply(new BigDecimal(tv_num.getText().toString())))));
                break;
            // Increments the quantity with a ceiling of 10: "9" becomes "10" and the price is
            // recomputed, while at "10" a toast appears instead.
            case com.qinqin.manhua.ml.R.id.tv_add:
                if (orderConfirmBean == null) return;
                if (Integer.parseInt(tv_num.getText().toString()) == 10) {
                    ToastUtil.showMsg(this, "最多可以参10个团");
                    return;
                }
                tv_num.setText(String.valueOf(Integer.parseInt(tv_num.getText().toString()) + 1));
                tv_price.setText(String.format("￥%s", String.valueOf(orderConfirmBean.getPrice().multiply(new BigDecimal(tv_num.getText().toString())))));
                break;
        }
    }

    /**
     * Holds the most recently shown confirmation popup, so the shared listener can dismiss it.
     */
    IosTitlePop iosPop;
    /**
     * Cancel just closes the popup. Confirm closes it, reads the active payment type again and
     * places the order when an oid extra exists.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_cancel) {
                iosPop.dismiss();
            } else if (id == R.id.tv_sure) {
                iosPop.dismiss();
                // The popup only opens after tv_pay has checked orderConfirmBean for null, so the
                // pay list can be read here.
                for (int i = 0; i < orderConfirmBean.getPaylist().size(); i++) {
                    if (orderConfirmBean.getPaylist().get(i).getActive() == 1) {
                        payType = orderConfirmBean.getPaylist().get(i).getPaytype();
                    }
                }
                if (getIntent().getStringExtra("oid") != null) {
                    mPresenter.placenAOrder(getIntent().getStringExtra("term_id"), "", payType + "", "", "", "", getIntent().getStringExtra("oid"));
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so the list reloads even if the add-address screen was
        // cancelled.
        if (requestCode == 10003) {
            mPresenter.addressList("1");
        } else if (requestCode == 10004) {
            // With no returned intent, for example when the picker is closed with back, the shown
            // address stays as it was.
            if (data != null) {
                addressManagerListBean = (AddressManagerBean.AddressManagerListBean) data.getSerializableExtra("data");
                tv_name.setText(addressManagerListBean.getUsername());
                tv_phone.setText(addressManagerListBean.getMobile());
                tv_address.setText(addressManagerListBean.getAddress());
            }
        } else if (requestCode == 21) {
            // Request 21 is the WeChat pay screen. RESULT_OK sends result code 1005 with
            // state=true back to the caller, closes this screen and shows a success toast.
            if (resultCode == RESULT_OK) {
                Intent intent1 = new Intent();
                intent1.putExtra("state", true);
                setResult(1005, intent1);
                finishActivity();
                ToastUtil.showMsg(this, "支付成功");
            }
        }
    }

    /**
     * Receives the list requested with addressList("1"). A non-empty list makes the first entry
     * the current address and shows the filled address frame. An empty list shows the add-address
     * layout instead.
     */
    @Override
    public void onSuccess(BaseObjectBean<AddressManagerBean> bean) {
        if (bean.getData().getList().size() != 0) {
            addressManagerListBean = bean.getData().getList().get(0);
            flayout_address.setVisibility(View.VISIBLE);
            layout_address.setVisibility(View.GONE);
            tv_name.setText(bean.getData().getList().get(0).getUsername());
            tv_phone.setText(bean.getData().getList().get(0).getMobile());
            tv_address.setText(bean.getData().getList().get(0).getAddress());
        } else {
            flayout_address.setVisibility(View.GONE);
            layout_address.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPaySuccess(BaseObjectBean<PayBean> bean) {
        // A non-zero code only shows the server's message. With code 0, payType picks Alipay (1),
        // WeChat (2), or for any other type treats the order as already paid.
        if (bean.getCode() == 0) {
            if (payType == 1) {
                if (bean.getData() != null) {
                    String orderInfo = (String) bean.getData().getInfo();   // 订单信息
                    // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread.
                    // Its result map is handed to the main thread through mHandler, tagged with
                    // SDK_PAY_FLAG.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(BlindBoxSureOrderActivity.this);
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            Log.i("msp", result.toString());
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            } else if (payType == 2) {
                // The WeChat pay screen gets wx_info as "requestContent". Its outcome comes back
                // to onActivityResult with request code 21.
                Intent intent = new Intent(this, WXPayEntryActivity.class);
                intent.putExtra("requestContent", bean.getData().getWx_info());
                startActivityForResult(intent, 21);
            } else {
                // For types paid without an external app, code 0 sends result 1005 with state=true
                // and closes the screen; the server message is shown as a toast in every case.
                if (bean.getCode() == 0) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("state", true);
                    setResult(1005, intent1);
                    finishActivity();
                }
                ToastUtil.showMsg(this, bean.getMsg());
            }
        } else {
            ToastUtil.showMsg(this, bean.getMsg());
        }
    }

    @Override
    public void onOrderConfirmSuccess(BaseObjectBean<OrderConfirmBean> bean) {
        // Stores the data for the click handlers, then shows the unit price, title, end_time in
        // tv_content and the tags, and builds the payment adapter over the pay list.
        orderConfirmBean = bean.getData();
        tv_price.setText("￥" + bean.getData().getPrice());
        tv_title.setText(bean.getData().getTitle());
        tv_content.setText(bean.getData().getEnd_time());
        tv_tag.setText(bean.getData().getTags());
        adapter = new BlindBoxPayAdapter(bean.getData().getPaylist());
        recyclerView.setAdapter(adapter);
        // A tap clears active on every pay list entry and sets it on the tapped one, so exactly
        // one entry is active. The tv_pay handler and the popup listener read that flag.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (int i = 0; i < bean.getData().getPaylist().size(); i++) {
                    bean.getData().getPaylist().get(i).setActive(0);
                }
                bean.getData().getPaylist().get(position).setActive(1);
                BlindBoxSureOrderActivity.this.adapter.setDiffNewData(bean.getData().getPaylist());
                BlindBoxSureOrderActivity.this.adapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void onBatchPaySuccess(BaseObjectBean<PayBean> bean) {
        // Uses the same code check as onPaySuccess but different payType values: 2 starts Alipay
        // on a worker thread, 1 opens the WeChat pay screen, and 3 finishes with result 1005. Any
        // other type does nothing when the code is 0.
        if (bean.getCode() == 0) {
            if (payType == 2) {
                if (bean.getData() != null) {
                    String orderInfo = (String) bean.getData().getInfo();   // 订单信息
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(BlindBoxSureOrderActivity.this);
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            Log.i("msp", result.toString());
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            } else if (payType == 1) {
                Intent intent = new Intent(this, WXPayEntryActivity.class);
                intent.putExtra("requestContent", bean.getData().getWx_info());
                startActivityForResult(intent, 21);
            } else if (payType == 3) {
                if (bean.getCode() == 0) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("state", true);
                    setResult(1005, intent1);
                    finishActivity();
                }
                ToastUtil.showMsg(this, bean.getMsg());
            }
        } else {
            ToastUtil.showMsg(this, bean.getMsg());
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, the
     * main thread, so handleMessage may touch views and finish the screen.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    // Only status "9000" counts as success. Any other status leaves the screen
                    // open and shows nothing.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功后返回上一页
                        ToastUtil.showMsg(BlindBoxSureOrderActivity.this, "支付成功");
                        // Result code 1005 with state=true is the success signal every pay path in
                        // this class sends to the calling screen.
                        Intent intent1 = new Intent();
                        intent1.putExtra("state", true);
                        setResult(1005, intent1);
                        finishActivity();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    public void showLoading() {
        // The presenter drives showLoading and hideLoading around its requests, through the
        // contract's View interface.
        LoadingDialogUtils.showProgress(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    /**
     * Runs on the main thread whenever a DelAddressBean is posted, and reloads the address list so
     * the shown address matches the server's list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(final DelAddressBean bean) {
        Log.i("message--", "" + bean.getId());
        mPresenter.addressList("1");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the bus stops sending events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onError(Throwable e) {
        // Every failed request shows the same generic retry toast, whatever the error.
        ToastUtil.showMsg(this, "请求失败，请稍后重试");
    }

}
