/*
 * Runs the checkout screen for one order, whose id comes in as the "order_id" intent extra. Each
 * resume asks the presenter for the payment data. onSuccess then fills in the price, the list of
 * payment methods and the countdown. The submit button takes the active method and routes it:
 * balance asks for confirmation, type 4 first checks real-name and card status, and the rest call
 * orderPay directly. onOrderPaySuccess branches on the pay_type the server returns: an Alipay SDK
 * call on a worker thread that reports back through mHandler, an H5 page, an SMS code dialog, or a
 * direct jump. Most outcomes open OrderStateActivity for the same order and finish. The static
 * isSelectAlipay flag carries state into a later onResume.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.IosTitlePop;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.R;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.KuaiPayBean;
import com.dalrelor.network.bean.PayBean;
import com.dalrelor.network.bean.PayDataBean;
import com.dalrelor.network.bean.PayResult;
import com.dalrelor.network.bean.RealnameIsAuthBean;
import com.dalrelor.network.contract.PayContract;
import com.dalrelor.network.presenter.PayPresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.dorbevik.adapter.PayAdapter;
import com.dorbevik.utils.CommonTools;
import com.dorbevik.wiget.SmsCodePop;
import com.dorbevik.wiget.UnRealPop;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * As SmsCodePop.SmsInterFace it receives the typed code through getSms, which stores it in smsCode
 * for smsClickListener to check and send.
 */
public class PayActivity extends BaseMvpActivity<PayPresenter> implements PayContract.View, SmsCodePop.SmsInterFace {
    private static final int H5Pay = 201;
    /**
     * The what code for the message posted from the Alipay worker thread; handleMessage reacts
     * only to this value.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final String TAG = "PayActivity";
    /**
     * Static, so it outlives this instance: it is set in the pay_type 7 branch and cleared in
     * onResume after the redirect to the order state page.
     */
    public static boolean isSelectAlipay;
    PayAdapter adapter;
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(com.qinqin.manhua.ml.R.id.tv_money)
    TextView tv_money;
    @BindView(com.qinqin.manhua.ml.R.id.count_down)
    CountdownView count_down;
    //支付状态信息
    PayBean payBean;
    /**
     * -1 means no method is chosen. onViewClicked overwrites it from the active list item, and it
     * is sent to orderPay as a decimal string.
     */
    int payType = -1;
    PayDataBean payDataBean;
    UnRealPop unRealPop;
    IosTitlePop iosPop;
    @BindView(com.dalrelor.common.R.id.recyclerView)
    RecyclerView recyclerView;
    SmsCodePop smsCodePop;
    private boolean isShow;
    /**
     * Handler for the balance confirmation dialog: confirming sends orderPay with the current
     * payType, which is 2 on this path.
     */
    private View.OnClickListener balancePayListener = v -> {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            iosPop.dismiss();
        } else if (id == R.id.tv_sure) {
            iosPop.dismiss();

            mPresenter.orderPay(getIntent().getStringExtra("order_id"), "" + payType);
        }
    };
    /**
     * tv_code requests again through orderPay. If that response is again pay_type 4 while the
     * dialog is up, onOrderPaySuccess calls reSend instead of opening a second dialog. tv_sure
     * needs payBean from the earlier orderPay response.
     */
    private View.OnClickListener smsClickListener = v -> {
        int id = v.getId();
        if (id == com.qinqin.manhua.ml.R.id.tv_cacle) {
            smsCodePop.dismiss();
        } else if (id == com.qinqin.manhua.ml.R.id.tv_code) {
            mPresenter.orderPay(getIntent().getStringExtra("order_id"), "" + payType);
        } else if (id == R.id.tv_sure) {
            // smsCode stays empty until getSms runs, so tapping confirm before typing shows the
            // toast; six or more characters pass.
            if (this.smsCode.length() < 6) {
                ToastUtil.showMsg(PayActivity.this, "请输入完整验证码");
            } else {
                mPresenter.confirm_pay(payBean.getSno(), this.smsCode);

            }
        }
    };
    /**
     * Overwritten from is_bind on each load; only the value "0" triggers the bind-card prompt in
     * onRealnameIsAuthSuccess.
     */
    private String hasBind = "1";
    /**
     * Opens AddSavingDeCardActivity in "add" mode; nothing is paid on this path, so the user must
     * tap submit again after returning.
     */
    private View.OnClickListener bindCardListener = v -> {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            iosPop.dismiss();
        } else if (id == R.id.tv_sure) {
            iosPop.dismiss();
            Intent intent = new Intent(PayActivity.this, AddSavingDeCardActivity.class);
            intent.putExtra("type", "add");
            startActivity(intent);
            ActivityAnimationUtils.inActivity(PayActivity.this);
        }
    };
    /**
     * Only tv_go is handled here; it closes the prompt and opens the real-name form.
     */
    private View.OnClickListener realNameListener = v -> {
        if (v.getId() == com.qinqin.manhua.ml.R.id.tv_go) {
            unRealPop.dismiss();
            Intent intent = new Intent(PayActivity.this, RealNameInfoActivity.class);
            startActivity(intent);

            ActivityAnimationUtils.inActivity(PayActivity.this);
        }
    };
    /**
     * Created in a field initializer on the main thread, so messages sent from the pay thread run
     * their UI work on the main looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showMsg(PayActivity.this, "支付成功");
                        Intent intent = new Intent(PayActivity.this, OrderStateActivity.class);
                        intent.putExtra("id", getIntent().getStringExtra("order_id"));
                        startActivity(intent);
                        ActivityAnimationUtils.inActivity(PayActivity.this);

                        finish();
                    } else {
                        //无论成功还是失败，都跳转到订单状态页面
                        Intent intent = new Intent(PayActivity.this, OrderStateActivity.class);
                        intent.putExtra("id", getIntent().getStringExtra("order_id"));
                        startActivity(intent);
                        ActivityAnimationUtils.inActivity(PayActivity.this);

                        finish();
                    }
                    break;
                }
            }
        }
    };
    private String smsCode = "";

    @Override
    public void initView() {

        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("确认订单");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Attached before getPayData (sent from onResume) so its callbacks reach this view.
        mPresenter = new PayPresenter(this);
        mPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back after the pay_type 7 handoff skips the checkout and goes straight to the
        // order state page. finish() only schedules the close, so getPayData below still runs in
        // this pass.
        if (isSelectAlipay) {
            // 支付宝支付后跳转到支付结果页
            Log.i(TAG, "支付宝支付后跳转到支付结果页");
            Intent intent = new Intent(PayActivity.this, OrderStateActivity.class);
            intent.putExtra("id", getIntent().getStringExtra("order_id"));
            startActivity(intent);
            ActivityAnimationUtils.inActivity(this);
            finish();
            isSelectAlipay = false;
        }
        // Loaded on every resume, so a savings card bound from the 去绑定 prompt counts at once.
        mPresenter.getPayData(getIntent().getStringExtra("order_id"));
    }

    /**
     * Called through the debounced listeners set up by PayActivity_ViewBinding.
     */
    @OnClick({R.id.left_img, com.qinqin.manhua.ml.R.id.tv_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.left_img) {
            finish();

            ActivityAnimationUtils.outActivity(this);
        } else if (id == com.qinqin.manhua.ml.R.id.tv_submit) {
            // Needs payDataBean from onSuccess: before it has loaded, or after the load failed,
            // the tap does nothing. If several items are active, the last one in the list wins.
            if (payDataBean == null) {
                return;
            }
            for (int i = 0; i < payDataBean.getPay_list().size(); i++) {
                if (payDataBean.getPay_list().get(i).getActive() == 1) {
                    payType = payDataBean.getPay_list().get(i).getType();
                }
            }
            // For example, types [1,2,4] with active flags [0,1,0] give payType 2 and open the
            // balance dialog. Type 4 asks RealnameIsAuth, whose answer arrives in
            // onRealnameIsAuthSuccess.
            if (payType == -1) {
                ToastUtil.showMsg(this, "请选择支付方式");
            } else if (payType == 2) {
                iosPop = new IosTitlePop(PayActivity.this, balancePayListener, "确认使用余额支付吗", "温馨提示", "取消", "确认");
                new XPopup.Builder(this).asCustom(iosPop).show();
            } else if (payType == 4) {
                mPresenter.RealnameIsAuth();
            } else {
                // onOrderPaySuccess branches on the pay_type in the server response, not on the
                // value sent here.
                mPresenter.orderPay(getIntent().getStringExtra("order_id"), "" + payType);
            }
        }
    }


    @Override
    public void onSuccess(BaseObjectBean<PayDataBean> bean) {
        payDataBean = bean.getData();
        hasBind = "" + bean.getData().getIs_bind();
        tv_money.setText("￥" + bean.getData().getPay_price());
        adapter = new PayAdapter(bean.getData().getPay_list());
        recyclerView.setAdapter(adapter);

        // Changes the same item objects that payDataBean holds, which is how onViewClicked sees
        // the choice. It clears every flag and then marks the tapped position, so after a tap
        // exactly one item is active.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            for (int i = 0; i < bean.getData().getPay_list().size(); i++) {
                bean.getData().getPay_list().get(i).setActive(0);
            }
            bean.getData().getPay_list().get(position).setActive(1);
            adapter.setDiffNewData(bean.getData().getPay_list());
            adapter.notifyDataSetChanged();

        });
        // expire_time is treated as seconds and scaled to milliseconds; the long literal keeps the
        // product from overflowing an int. Example: 900 gives 900000 ms, a 15-minute countdown.
        count_down.start(bean.getData().getExpire_time() * 1000L);

    }

    @Override
    public void onOrderPaySuccess(BaseObjectBean<PayBean> bean) {
        if (bean.getCode() == 0) {
            payBean = bean.getData();
            Log.i("info---", bean.getCode() + "====" + bean.getData().getPay_type());
            // Alipay SDK path: payV2 blocks until the user leaves the Alipay flow, so it runs on a
            // new thread and hands the result map back through mHandler under SDK_PAY_FLAG.
            if (bean.getData().getPay_type() == 1) {
                if (bean.getData() != null) {
                    final String orderInfo = (String) bean.getData().getInfo();   // 订单信息

                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(PayActivity.this);
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            Log.i("msp", result.toString());

                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    // 在子线程中发起支付
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            } else if (bean.getData().getPay_type() == 2) {
                if (bean.getCode() == 0) {
                    Intent intent = new Intent(PayActivity.this, OrderStateActivity.class);
                    intent.putExtra("id", getIntent().getStringExtra("order_id"));
                    startActivity(intent);

                    ActivityAnimationUtils.inActivity(PayActivity.this);
                    finish();
                }
                ToastUtil.showMsg(this, bean.getMsg());
            } else if (bean.getData().getPay_type() == 7) {
                // info is an untyped object, so it is turned back into JSON with Gson so that
                // org.json can read its mpayInfo member. A missing mpayInfo throws JSONException,
                // which is only printed, and isSelectAlipay then stays false.
                String json = new Gson().toJson(bean.getData().getInfo());
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String data = jsonObject.getJSONObject("mpayInfo").toString();
                    invokeFusedPaySDK("2", data);
                    // Makes the next onResume jump to the order state page.
                    isSelectAlipay = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if(bean.getData().getPay_type() == 8){
                // Same extraction as type 7 but with sign "3". The flag is not set here, so
                // onResume does not redirect.
                String json = new Gson().toJson(bean.getData().getInfo());
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String data = jsonObject.getJSONObject("mpayInfo").toString();
                    invokeFusedPaySDK("3", data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else if (bean.getData().getPay_type() == 9 || bean.getData().getPay_type() == 10) {
                // info is a URL opened in H5Activity, and request code 2003 sends the return
                // through onActivityResult to the order state page. Without the Alipay app
                // installed, only a toast appears and the user stays here.
                if (CommonTools.isAliPayInstalled(this)) {
                    Intent intent = new Intent(this, H5Activity.class);
                    intent.putExtra("url", (String) bean.getData().getInfo());
                    intent.putExtra("title", "支付");
                    startActivityForResult(intent, 2003);
                    ActivityAnimationUtils.inActivity(this);
                } else {
                    ToastUtil.showMsg(this, "请先下载安装支付宝客户端");
                }

            } else if (bean.getData().getPay_type() == 4) {
                // isShow follows the dialog through the popup callback. The first response opens
                // the SMS dialog for the bank mobile number; later ones while it is open only call
                // reSend. dismissOnTouchOutside(false) keeps it open until cancel.
                if (!isShow) {
                    smsCodePop = new SmsCodePop(PayActivity.this, smsClickListener, bean.getData().getBank_mobile());
                    smsCodePop.setSmsInterFace(this);
                    new XPopup.Builder(this).dismissOnTouchOutside(false).setPopupCallback(new XPopupCallback() {
                        @Override
                        public void onCreated(BasePopupView popupView) {

                        }

                        @Override
                        public void beforeShow(BasePopupView popupView) {

                        }

                        @Override
                        public void onShow(BasePopupView popupView) {
                            isShow = true;
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            isShow = false;
                        }

                        @Override
                        public void beforeDismiss(BasePopupView popupView) {

                        }

                        @Override
                        public boolean onBackPressed(BasePopupView popupView) {
                            return false;
                        }

                        @Override
                        public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                        }

                        @Override
                        public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                        }
                    }).asCustom(smsCodePop).show();
                } else {
                    smsCodePop.reSend();
                }

            } else if (bean.getData().getPay_type() == 3) {
                if (bean.getCode() == 0) {
                    Intent intent = new Intent(this, OrderStateActivity.class);
                    intent.putExtra("id", getIntent().getStringExtra("order_id"));
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(this);
                    finish();
                }
                ToastUtil.showMsg(this, bean.getMsg());
            }
        } else {
            ToastUtil.showMsg(this, bean.getMsg());
            Intent intent = new Intent(this, OrderStateActivity.class);
            intent.putExtra("id", getIntent().getStringExtra("order_id"));
            startActivity(intent);
            ActivityAnimationUtils.inActivity(this);
            finish();
        }
    }

    @Override
    public void onRealnameIsAuthSuccess(BaseObjectBean<RealnameIsAuthBean> bean) {
        if (bean.getData().getIs_auth() == 2) {
            if (hasBind.equals("0")) {
                iosPop = new IosTitlePop(PayActivity.this, bindCardListener, "您暂未绑定储蓄卡，请先绑定储蓄卡", "温馨提示", "取消", "去绑定");
                new XPopup.Builder(this).asCustom(iosPop).show();
            } else {
                mPresenter.orderPay(getIntent().getStringExtra("order_id"), "" + payType);
            }

        } else if (bean.getData().getIs_auth() == 0) {
            unRealPop = new UnRealPop(PayActivity.this, realNameListener, 0, "为有效保障您的账户安全，请如 实提交身份证信息。");
            new XPopup.Builder(this).asCustom(unRealPop).show();
        }

    }

    @Override
    public void onSmsPaySuccess(BaseObjectBean<PayBean> bean) {
        if (bean.getCode() == 0) {
            if (bean.getData().getPaystate() == 2) {
                Intent intent = new Intent(this, OrderStateActivity.class);
                intent.putExtra("id", getIntent().getStringExtra("order_id"));
                startActivity(intent);
                ActivityAnimationUtils.inActivity(this);
                finish();
            }
        }

        ToastUtil.showMsg(this, bean.getMsg());
    }

    @Override
    public void onKuaiPaySuccess(BaseObjectBean<KuaiPayBean> bean) {
        Log.i("bean--url", bean.getData().getInfo().getMpayInfo().getPayUrl());
        invokeFusedPaySDK("2", bean.getData().getInfo().getMpayInfo().getPayUrl());

    }


    private void invokeFusedPaySDK(String sign, String paySign) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 21 && resultCode == RESULT_OK) {
            Intent intent = new Intent(this, OrderStateActivity.class);
            intent.putExtra("id", getIntent().getStringExtra("order_id"));
            startActivity(intent);
            ActivityAnimationUtils.inActivity(this);
            finish();
            ToastUtil.showMsg(this, "支付成功");
        } else if (requestCode == 2003) {
            Intent intent = new Intent(this, OrderStateActivity.class);
            intent.putExtra("id", getIntent().getStringExtra("order_id"));
            startActivity(intent);
            ActivityAnimationUtils.inActivity(this);
            finish();
        } else {
            Intent intent = new Intent(this, OrderStateActivity.class);
            intent.putExtra("id", getIntent().getStringExtra("order_id"));
            startActivity(intent);
            ActivityAnimationUtils.inActivity(this);
            finish();
        }
    }

    @Override
    public String getSms(String s) {
        this.smsCode = s;

        return s;
    }


    /**
     * Builds one map per declared field of o, holding its type, name and a value read through the
     * matching getter; a field without a public getter gets null.
     */
    private List getFieldsInfo(Object o) {
        Field[] fields = o.getClass().getDeclaredFields();
        List list = new ArrayList();
        Map infoMap = null;
        for (int i = 0; i < fields.length; i++) {
            infoMap = new HashMap();
            infoMap.put("type", fields[i].getType().toString());
            infoMap.put("name", fields[i].getName());
            infoMap.put("value", getFieldValueByName(fields[i].getName(), o));
            list.add(infoMap);
        }
        return list;
    }

    /**
     * Values follow the order of getFieldNames, and each is read through getFieldValueByName, so
     * an entry is null where no getter matches.
     */
    public Object[] getFieldValues(Object o) {
        String[] fieldNames = this.getFieldNames(o);
        Object[] value = new Object[fieldNames.length];
        for (int i = 0; i < fieldNames.length; i++) {
            value[i] = this.getFieldValueByName(fieldNames[i], o);
        }
        return value;
    }

    private String[] getFieldNames(Object o) {
        Field[] fields = o.getClass().getDeclaredFields();
        String[] fieldNames = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            System.out.println(fields[i].getType());
            fieldNames[i] = fields[i].getName();
        }
        return fieldNames;
    }

    /**
     * Builds the bean-style getter name and calls it with no arguments, so "pay_price" becomes
     * "getPay_price". Any failure returns null, including a missing getter or an empty name that
     * makes substring throw.
     */
    private Object getFieldValueByName(String fieldName, Object o) {
        try {
            String firstLetter = fieldName.substring(0, 1).toUpperCase();
            String getter = "get" + firstLetter + fieldName.substring(1);
            Method method = o.getClass().getMethod(getter, new Class[]{});
            return method.invoke(o, new Object[]{});
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_pay;
    }

}
