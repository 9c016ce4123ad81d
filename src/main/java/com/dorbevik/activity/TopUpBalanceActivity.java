/*
 * Runs a balance top-up screen: each resume asks the presenter for pay types, onSuccess shows them
 * as a single-choice list, and a pay tap sends the active type and trimmed amount to RechargePay.
 * The reply reaches onPaySuccess, which branches on the returned pay type to the Alipay SDK on a
 * worker thread, the WeChat entry screen, an H5 page, or an SMS code popup whose confirm reply
 * reaches onSmsPaySuccess. Shared fields carry state between these steps: payTypesBean and hasBind
 * from the list reply, payBean from the last order, smsCode from getSms, and the static
 * isSelectAlipay flag read in onResume.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.IosTitlePop;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.R;
import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PayBean;
import com.dalrelor.network.bean.PayResult;
import com.dalrelor.network.bean.PayTypesBean;
import com.dalrelor.network.contract.TopUpBalanceContract;
import com.dalrelor.network.presenter.TopUpBalancePresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.shimeng.dorbevik.wxapi.WXPayEntryActivity;
import com.dorbevik.adapter.TopUpBalancePayAdapter;
import com.dorbevik.utils.CommonTools;
import com.dorbevik.wiget.SmsCodePop;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TopUpBalanceActivity extends BaseMvpActivity<TopUpBalancePresenter> implements TopUpBalanceContract.View, SmsCodePop.SmsInterFace {

    private static final String TAG =TopUpBalanceActivity.class.getSimpleName();
    /**
     * The Alipay worker thread puts this code on its Message so handleMessage can pick out the pay
     * result; any other code falls to the default branch and is ignored.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int  H5Pay=0x000000c9;
    /**
     * Static, so every instance shares it; set to true once pay type 7 has read mpayInfo, and the
     * next onResume then finishes the screen and clears it.
     */
    public static boolean isSelectAlipay=false;//是否跳转到支付宝了
      @BindView(com.dalrelor.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(com.qinqin.manhua.ml.R.id.et_money)
    EditText et_money;
    /**
     * Built anew on each list reply, so each resume resets the selection to the active flags the
     * server sent.
     */
    TopUpBalancePayAdapter adapter;
    /**
     * The same list object the item click listener edits in place, so the pay tap sees the user's
     * choice.
     */
    List<PayTypesBean> payTypesBean;
    SmsCodePop smsCodePop;
    /**
     * The last order from onPaySuccess; the SMS popup's resend and confirm buttons read its type
     * and order number.
     */
    PayBean payBean;
    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("劵充值");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // The presenter must exist before onResume calls paytypes on it.
        mPresenter = new TopUpBalancePresenter(this);
        mPresenter.attachView(this);


        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text gives size 28 and an empty field gives 15, so clearing the amount
                // shrinks the field back.
                if (s.toString().length() != 0) {
                    et_money.setTextSize(28);
                } else {
                    et_money.setTextSize(15);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isSelectAlipay){
            Log.i(TAG,"支付宝支付后跳转到支付结果页");
            finish();
            // The enter animation is played even though the screen is closing.
            ActivityAnimationUtils.inActivity(this);
            // Cleared so later resumes of a new instance do not close it at once.
            isSelectAlipay=false;
        }
        // Loaded on every resume, so a savings card bound from the 去绑定 prompt counts at once.
        mPresenter.paytypes();
        //支付类型
    }

    @OnClick({R.id.left_img, com.qinqin.manhua.ml.R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //点击返回
            case R.id.left_img:
                // The back image closes the screen with the exit animation.
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            //点击充值
            case com.qinqin.manhua.ml.R.id.tv_pay:
                // payTypesBean is set only in onSuccess: before the list has loaded a tap does
                // nothing. If several items are active the last wins; if none is, "-1" is sent as
                // the pay type.
                if (payTypesBean == null) break;
                int paytype = -1;
                for (int i = 0; i < payTypesBean.size(); i++) {
                    if (payTypesBean.get(i).getActive() == 1) {
                        paytype = payTypesBean.get(i).getPaytype();
                    }
                }
                //充值金额
                if ((et_money.getText().toString().trim().length()) == 0) {
                    ToastUtil.showMsg(this, "请输入充值金额");

                } else {
                    //4 储蓄卡支付
                    if (paytype==4){
                        //如果未绑定储蓄卡
                        if (hasBind.equals("0")){
                            // hasBind comes from the list reply's msg; "0" shows this prompt, and
                            // any other value pays at once. Its buttons go to bindCardListener.
                            iosPop = new IosTitlePop(TopUpBalanceActivity.this, bindCardListener, "您暂未绑定储蓄卡，请先绑定储蓄卡", "温馨提示", "取消", "去绑定");
                            new XPopup.Builder(this)
                                    .asCustom(iosPop)
                                    .show();
                        }else{
                            //已绑定 直接支付
                            mPresenter.RechargePay(4+"",et_money.getText().toString().trim());
                        }
                    }else {
                        // Type and amount go as strings, e.g. active type 1 and amount "50" give
                        // RechargePay("1", "50").
                        mPresenter.RechargePay(paytype+"",et_money.getText().toString().trim());
                    }

                }
                break;
        }
    }
    @Override
    public int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_top_up_balance;
    }
    /**
     * Kept as a field so bindCardListener dismisses the same popup it was built for.
     */
    IosTitlePop iosPop;
    private View.OnClickListener bindCardListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    iosPop.dismiss();
                    break;
                case R.id.tv_sure:
                    iosPop.dismiss();
                    // "add" tells the card screen to add a new savings card; on return onResume
                    // reloads the list and hasBind.
                    Intent intent = new Intent(TopUpBalanceActivity.this, AddSavingDeCardActivity.class);
                    intent.putExtra("type", "add");
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(TopUpBalanceActivity.this);
                    break;
            }
        }
    };
    /**
     * Set and cleared by the SMS popup's show and dismiss callbacks; onPaySuccess uses it to
     * choose between opening the popup and calling reSend.
     */
    private boolean isShow;
    /**
     * Starts at "0", so the unbound-card prompt is the default until a list reply sets another
     * value.
     */
    private String hasBind="0";
    //获取支付方式列表，点击条目切换选中的支付方式
    @Override
    public void onSuccess(BaseArrayBean<PayTypesBean> bean) {
        hasBind=bean.getMsg();
        payTypesBean = bean.getData();
        adapter = new TopUpBalancePayAdapter(bean.getData());
        recyclerView.setAdapter(adapter);
        // Clears every active flag, then sets the tapped one: tapping index 2 of three items
        // leaves flags 0, 0, 1.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            for (int j = 0; j < bean.getData().size(); j++) {
                bean.getData().get(j).setActive(0);
            }
            bean.getData().get(i).setActive(1);
            // Both the diff update and a full refresh run on the same list.
            adapter.setDiffNewData(bean.getData());
            adapter.notifyDataSetChanged();
        });
    }

    private View.OnClickListener smsClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case com.qinqin.manhua.ml.R.id.tv_code:
                    //重发验证码
                    mPresenter.RechargePay(payBean.getPay_type()+"",et_money.getText().toString().trim());
                    break;
                case R.id.tv_sure:
                    // smsCode is filled by getSms; fewer than 6 characters, including the empty
                    // start value, stops here with a toast.
                    if (smsCode.length()<6){
                        ToastUtil.showMsg(TopUpBalanceActivity.this,"请输入完整验证码");
                        return;
                    }
                    // Confirms with the stored order number and the code; the answer arrives in
                    // onSmsPaySuccess.
                    mPresenter.confirm_pay(payBean.getSno(),smsCode);
                    break;
                case com.qinqin.manhua.ml.R.id.tv_cacle:
                    smsCodePop.dismiss();
                    break;
            }
        }
    };
    private String smsCode="";//验证码
    @Override
    public void onPaySuccess(BaseObjectBean<PayBean> bean) {
        // Any code other than 0 only shows the reply's msg.
        if (bean.getCode()==0){//成功

           // Stored before branching so the SMS popup's buttons use this order.
           payBean=bean.getData();
            if (bean.getData().getPay_type()==1){
                if (bean.getData()!=null){
                    // For type 1 info is a ready Alipay order string.
                    final String orderInfo = (String) bean.getData().getInfo();

                    // payV2 blocks until the Alipay flow ends, so it runs on a new thread; the
                    // result map is handed to mHandler in a Message tagged SDK_PAY_FLAG.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(TopUpBalanceActivity.this);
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
                //微信支付
            }else if (bean.getData().getPay_type()==2){
                // Request code 21 is checked in onActivityResult; only RESULT_OK closes the screen
                // with a success toast.
                Intent intent=new Intent(this, WXPayEntryActivity.class);
                intent.putExtra("requestContent", bean.getData().getWx_info());
                startActivityForResult(intent,21);
            }
            else if (bean.getData().getPay_type()==7){
                //调用sdk 传给后台的info里面mpayInfo的值
                // For type 7, info is turned back into JSON with Gson so the nested mpayInfo
                // object can be read. A parse failure is only printed.
                String json = new Gson().toJson(bean.getData().getInfo());
                try{
                    JSONObject jsonObject = new JSONObject(json);
                    String payInfo = jsonObject.getJSONObject("mpayInfo").toString();
                    invokeFusedPaySDK("2",payInfo);//2表示支付宝
                    // Set only when mpayInfo was read without an exception, so a parse failure
                    // leaves the screen open on the next resume.
                    isSelectAlipay=true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }else if ((bean.getData().getPay_type()==9)||(bean.getData().getPay_type()==10)){
                // Types 9 and 10 open info as a URL in H5Activity, and only when the Alipay client
                // is installed; request code 2003 closes this screen on any result.
                if(CommonTools.isAliPayInstalled(TopUpBalanceActivity.this)){
                    Intent intent = new Intent(TopUpBalanceActivity.this, H5Activity.class);
                    intent.putExtra("url",(String) bean.getData().getInfo());
                    intent.putExtra("title","支付");
                    startActivityForResult(intent,2003);
                    ActivityAnimationUtils.inActivity(TopUpBalanceActivity.this);
                } else {
                    ToastUtil.showMsg(TopUpBalanceActivity.this,"请先下载安装支付宝客户端");
                }
            }else if (bean.getData().getPay_type()==4){
                //储蓄卡支付
                if (isShow==false){
                    smsCodePop = new SmsCodePop(TopUpBalanceActivity.this, smsClickListener,bean.getData().getBank_mobile());
                    // Lets the popup pass the typed code back through getSms.
                    smsCodePop.setSmsInterFace(this);
                    // An outside tap does not close the popup, so isShow stays in step with what
                    // is on screen.
                    new  XPopup.Builder(TopUpBalanceActivity.this).dismissOnTouchOutside(false).setPopupCallback(new XPopupCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            isShow=true;
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            isShow=false;
                        }

                        @Override
                        public void beforeShow(BasePopupView popupView) {

                        }

                        @Override
                        public void beforeDismiss(BasePopupView popupView) {

                        }

                        @Override
                        public boolean onBackPressed(BasePopupView popupView) {
                            return false;
                        }

                        @Override
                        public void onCreated(BasePopupView popupView) {

                        }

                        @Override
                        public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                        }

                        @Override
                        public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                        }
                    }).asCustom(smsCodePop).show();
                }else{
                   smsCodePop.reSend();
                }
            }
        }else {
            ToastUtil.showMsg(this,bean.getMsg());
        }

    }

    @Override
    public void onSmsPaySuccess(BaseObjectBean<PayBean> bean) {
        // The screen closes only when code is 0 and paystate is 2; the msg toast below shows in
        // every case.
        if (bean.getCode()==0){
            if (bean.getData().getPaystate()==2){
                finish();
                ActivityAnimationUtils.outActivity(this);
            }
        }
        ToastUtil.showMsg(this,bean.getMsg());
    }

    private  void invokeFusedPaySDK(String payMethod,String payInfoJson){
    }


    @Override
    public void onError(Throwable throwable) {

    }
     /**
      * Created with the no-argument Handler constructor on the thread that builds the activity, so
      * results from the pay thread are handled there.
      */
     private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Any other status leaves the screen open with no message.
                        ToastUtil.showMsg(TopUpBalanceActivity.this,"支付成功");
                        finish();
                        ActivityAnimationUtils.outActivity(TopUpBalanceActivity.this);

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
        LoadingDialogUtils.showProgress(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==21&&resultCode==RESULT_OK){
            finish();
            ActivityAnimationUtils.outActivity(this);
            ToastUtil.showMsg(TopUpBalanceActivity.this,"支付成功");
        }else if (requestCode==2003){
            finish();
            ActivityAnimationUtils.outActivity(this);
        }


    }


    @Override
    public String getSms(String code) {
        smsCode=code;
        return code;
    }
}
