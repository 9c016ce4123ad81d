/*
 * Shows a centered popup for entering an SMS verification code, with a 60-second countdown that
 * keeps the resend label disabled until it runs out. onCreate binds the views and starts the
 * timer. It passes the code to the SmsInterFace callback once the split input is complete, and
 * routes resend, confirm and cancel clicks to one listener from the caller. reSend runs the
 * countdown again, and onDestroy cancels it.
 */
package com.dorbevik.wiget;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.dalrelor.common.utils.OnInputListener;
import com.dalrelor.common.view.SplitEditTextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.qinqin.manhua.ml.R;

public class SmsCodePop extends CenterPopupView {

    SplitEditTextView splitEditTextView;
    TextView tv_code, tv_sure,tv_cacle,tv_tips,tv_name;
    SmsInterFace smsInterFace;
    private View.OnClickListener onClickListener;
    private String phone;

    /**
     * Ticks once a second for 60 seconds, and onTick gets the remaining milliseconds, so 59400 ms
     * shows 59 by integer division. Both callbacks write to tv_code and tv_tips, so the timer must
     * only start after onCreate has bound those views.
     */
    private CountDownTimer timer = new CountDownTimer(60*1000, 1000) {
        @Override
        public void onTick(long l) {
            tv_code.setText(l / 1000 + "秒后可");
        }

        @Override
        public void onFinish() {
            tv_code.setText("重新发送");
            tv_code.setClickable(true);
            tv_tips.setVisibility(GONE);
            tv_code.setTextColor(0xFF0084FF);
        }
    };

    public SmsCodePop(Context context, View.OnClickListener onClickListener, String phone) {
        super(context);
        this.onClickListener = onClickListener;
        this.phone = phone;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_sms_code_pop;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        splitEditTextView = findViewById(R.id.splitEdit1);
        tv_code = findViewById(R.id.tv_code);
        tv_sure = findViewById(com.dalrelor.network.R.id.tv_sure);
        tv_cacle = findViewById(R.id.tv_cacle);
        tv_tips = findViewById(R.id.tv_tips);
        tv_name = findViewById(R.id.tv_name);
        timer.start();
        splitEditTextView.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputFinished(String sms) {
                // A code typed before setSmsInterFace is called is dropped, and the String
                // returned by getSms is ignored.
                if (smsInterFace!=null){
                    smsInterFace.getSms(sms);
                }
            }
        });
        // One shared listener handles resend, confirm and cancel, so it has to tell them apart by
        // view id. Setting a listener makes a view clickable, so tv_code is made unclickable after.
        tv_code.setOnClickListener(onClickListener);
        tv_code.setClickable(false);
        tv_sure.setOnClickListener(onClickListener);
        tv_cacle.setOnClickListener(onClickListener);
        tv_name.setText("为确保账户资金安全，请输入"+phone+"收到的短信验证码。");
    }

    /**
     * The caller's listener calls this after a new code is requested; it starts the timer and
     * reverses each change made in onFinish.
     */
    public void reSend(){
        timer.start();
        tv_code.setClickable(false);
        tv_tips.setVisibility(VISIBLE);
        tv_code.setTextColor(0xFF393939);
    }

    @Override
    public void onDestroy() {

        // Cancelling stops ticks from writing to views after the popup is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    public void setSmsInterFace(SmsInterFace smsInterFace) {
        this.smsInterFace = smsInterFace;
    }

    public interface SmsInterFace{
        String getSms(String sms);
    }
}
