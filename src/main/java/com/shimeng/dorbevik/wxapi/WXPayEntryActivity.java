/*
 * A payment runs this activity twice. The first time it carries the order extra: the activity
 * builds a PayReq from that JSON and sends it to WeChat. The second time WeChat calls back, and
 * handleIntent routes the answer to onResp. Each failure path and the pay answer end in done,
 * which sets the result and finishes the activity.
 */
package com.shimeng.dorbevik.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrelor.common.utils.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WeChat Pay entry: hands the order in the extra requestContent (the server's wx_info JSON) to the
 * WeChat app and returns RESULT_OK only when WeChat answers paid.
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A missing extra or malformed JSON ends in the catch below with a cancelled result.
            JSONObject info = new JSONObject(getIntent().getStringExtra("requestContent"));
            String appId = info.optString("appid");
            api = WXAPIFactory.createWXAPI(this, appId);
            // When this intent is WeChat's callback, handleIntent has already passed it to onResp,
            // so no second payment is sent.
            if (api.handleIntent(getIntent(), this)) {
                return;
            }
            // Checked before sending, because without the app installed the request has nowhere to
            // go.
            if (!api.isWXAppInstalled()) {
                ToastUtil.showMsg(this, "请先安装微信");
                done(false);
                return;
            }
            api.registerApp(appId);
            PayReq req = new PayReq();
            req.appId = appId;
            req.partnerId = info.optString("partnerid");
            req.prepayId = info.optString("prepayid");
            req.nonceStr = info.optString("noncestr");
            req.timeStamp = info.optString("timestamp");
            req.packageValue = info.optString("package");
            req.sign = info.optString("sign");
            // False means the request never left. On true the activity stays open until onResp
            // arrives.
            if (!api.sendReq(req)) {
                done(false);
            }
        } catch (JSONException | NullPointerException e) {
            ToastUtil.showMsg(this, "支付信息有误");
            done(false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest callback.
        setIntent(intent);
        if (api != null) {
            api.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses end the activity; any other response type is ignored.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            done(resp.errCode == BaseResp.ErrCode.ERR_OK);
        }
    }

    private void done(boolean paid) {
        // For example, errCode ERR_OK gives RESULT_OK, and a user cancel or an error code gives
        // RESULT_CANCELED.
        setResult(paid ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
