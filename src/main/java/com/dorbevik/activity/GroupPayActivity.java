/*
 * Loads payment options for the order id passed in the intent, lets the user pick one, then
 * submits the order and branches on the pay type the server returns. initView requests the pay
 * data, and onSuccess shows the price, lists the options and starts the expiry countdown. The
 * submit button sends the active option's type to orderPay, and onOrderPaySuccess handles the
 * reply: type 1 runs Alipay's PayTask on a worker thread and reports through mHandler, type 2
 * opens WXPayEntryActivity, types 9 and 10 open an H5Activity, type 3 closes the screen, and type
 * 7 calls invokeFusedPaySDK. Results then come back through onActivityResult, onResume or the
 * handler, each of which can close the screen.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PayBean;
import com.dalrelor.network.bean.PayDataBean;
import com.dalrelor.network.bean.PayResult;
import com.dalrelor.network.contract.GroupPayContract;
import com.dalrelor.network.presenter.GroupPayPresenter;
import com.qinqin.manhua.ml.R;
import com.shimeng.dorbevik.wxapi.WXPayEntryActivity;
import com.dorbevik.adapter.PayAdapter;
import com.dorbevik.utils.CommonTools;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupPayActivity extends BaseMvpActivity<GroupPayPresenter> implements GroupPayContract.View {

    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(com.dalrelor.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.count_down)
    CountdownView count_down;


    PayAdapter adapter;
    PayDataBean payDataBean;
    private static final String TAG = "GroupPayActivity";
    /**
     * Static, so it is shared across instances; type 7 sets it after the call succeeds, and
     * onResume reads it and then clears it.
     */
    public static boolean isSelectAlipay = false;//是否选择了支付宝支付

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("支付订单");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mPresenter = new GroupPayPresenter(this);
        mPresenter.attachView(this);
        mPresenter.getPayData(getIntent().getStringExtra("order_id"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the flag is set, the next resume closes this screen and resets the flag, so the
        // close happens only once.
        if (isSelectAlipay) {
            Log.i(TAG, "支付宝支付后跳转到支付结果页");
            //支付宝支付成功
            finish();
            ActivityAnimationUtils.inActivity(GroupPayActivity.this);
            isSelectAlipay = false;
        }
    }

    @OnClick({R.id.left_img, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            case R.id.tv_submit:
                // Stays -1 when no option is active; the loop keeps the last active one, so with
                // options of types 1 and 2 and the second active, "2" is sent. It reads
                // payDataBean, which onSuccess fills.
                int paytype = -1;
                for (int i = 0; i < payDataBean.getPay_list().size(); i++) {
                    if (payDataBean.getPay_list().get(i).getActive() == 1) {
                        paytype = payDataBean.getPay_list().get(i).getType();
                    }
                }
                mPresenter.orderPay(getIntent().getStringExtra("order_id"), "" + paytype);
                break;


        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_pay;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(final BaseObjectBean<PayDataBean> bean) {
        // Saved so the submit handler can later read the options' active flags.
        payDataBean = bean.getData();

        tv_money.setText("￥" + bean.getData().getPay_price());

        adapter = new PayAdapter(bean.getData().getPay_list());
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Every option is reset and then only the tapped one is set to 1, so the list
                // shows a single choice.
                for (int i = 0; i < bean.getData().getPay_list().size(); i++) {
                    bean.getData().getPay_list().get(i).setActive(0);
                }
                bean.getData().getPay_list().get(position).setActive(1);

                GroupPayActivity.this.adapter.setDiffNewData(bean.getData().getPay_list());
                GroupPayActivity.this.adapter.notifyDataSetChanged();
            }
        });

        // expire_time is scaled by 1000 into milliseconds for the countdown, e.g. 900 becomes
        // 900000 ms, or 15 minutes.
        count_down.start(bean.getData().getExpire_time() * 1000L);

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
    public void onOrderPaySuccess(BaseObjectBean<PayBean> bean) {
        // Any code other than 0 shows the server message and closes the screen without paying.
        if (bean.getCode() == 0) {
            if (bean.getData().getPay_type() == 1) {
                if (bean.getData() != null) {

                    // For type 1, info is cast to the order string that PayTask.payV2 expects.
                    final String orderInfo = (String) bean.getData().getInfo();
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(GroupPayActivity.this);

                            // payV2 blocks until the Alipay flow ends, which is why this runs on
                            // its own thread.
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            Log.i("msp", result.toString());

                            // The result map goes back through mHandler so the toast and finish
                            // run on the thread that created the handler.
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };

                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            } else if (bean.getData().getPay_type() == 2) {

                // The WeChat payload is passed as "requestContent", and request code 21 is matched
                // in onActivityResult.
                Intent intent = new Intent(GroupPayActivity.this, WXPayEntryActivity.class);
                intent.putExtra("requestContent", bean.getData().getWx_info());
                startActivityForResult(intent, 21);
            } else if (bean.getData().getPay_type() == 3) {
                if (bean.getCode() == 0) {
                    finish();
                    ActivityAnimationUtils.outActivity(GroupPayActivity.this);
                }
                ToastUtil.showMsg(GroupPayActivity.this, bean.getMsg());
            } else if (bean.getData().getPay_type() == 7) {
                // info is turned back into JSON with Gson so the nested "mpayInfo" object can be
                // read; on a JSONException the trace is printed and the flag stays false.
                String s = new Gson().toJson(bean.getData().getInfo());
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    invokeFusedPaySDK("2", jsonObject.getJSONObject("mpayInfo").toString());
                    isSelectAlipay = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            } else if (bean.getData().getPay_type() == 9 || bean.getData().getPay_type() == 10) {
                // Types 9 and 10 load the info URL in H5Activity, but only when the Alipay app is
                // installed; otherwise the user is asked to install it.
                if (CommonTools.isAliPayInstalled(this)) {
                    Intent intent = new Intent(GroupPayActivity.this, H5Activity.class);
                    intent.putExtra("url", (String) bean.getData().getInfo());
                    intent.putExtra("title", "支付");
                    startActivityForResult(intent, 2003);
                    ActivityAnimationUtils.inActivity(GroupPayActivity.this);
                } else {
                    ToastUtil.showMsg(GroupPayActivity.this, "请先下载安装支付宝客户端");
                }
            }
        } else {
            ToastUtil.showMsg(GroupPayActivity.this, bean.getMsg());
            finish();
            ActivityAnimationUtils.outActivity(GroupPayActivity.this);

        }


    }


    private static final int SDK_PAY_FLAG = 1;

    /**
     * Built with the no-argument constructor, so it handles messages on the thread that creates
     * the activity.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showMsg(GroupPayActivity.this, "支付成功");
                        finish();
                        ActivityAnimationUtils.outActivity(GroupPayActivity.this);
                    } else {
                        ToastUtil.showMsg(GroupPayActivity.this, "支付失败");
                    }

                    break;
                }
                default:
                    break;
            }


        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // WeChat counts as paid only on RESULT_OK from request 21, while request 2003 closes the
        // screen whatever the result.
        if (requestCode == 21 && resultCode == RESULT_OK) {
            finish();
            ActivityAnimationUtils.outActivity(GroupPayActivity.this);
            ToastUtil.showMsg(this, "支付成功");
        } else if (requestCode == 2003) {
            finish();
            ActivityAnimationUtils.outActivity(GroupPayActivity.this);
        }
    }

    private static final int H5Pay = 201;

    private void invokeFusedPaySDK(String type, String paymentParam) {
    }

}
