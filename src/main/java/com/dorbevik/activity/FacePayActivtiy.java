/*
 * Runs a face-scan payment screen: it takes an amount, asks a presenter for payment steps and
 * hands the result to FaceScanActivity. When the view is set up it requests the account status,
 * and status codes 0, 1 and 3 open a dialog that cannot be dismissed by back or by touching
 * outside. Each resume reloads the channel limits, fees and trading hours into two text views.
 * Submitting calls face_pay, and a code 2 reply leads to confirm_payment. A confirmed payment
 * opens the scan screen once camera and storage permissions are held, and the scan result closes
 * this screen.
 */
package com.dorbevik.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.IosTitlePop;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.R;
import com.dalrelor.network.bean.AccountStatusBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ConfirmPaymentBean;
import com.dalrelor.network.bean.FacePayBean;
import com.dalrelor.network.bean.FacePayChannelInfoBean;
import com.dalrelor.network.contract.FacePayContract;
import com.dalrelor.network.presenter.FacePayPresenter;
import com.lxj.xpopup.XPopup;
import com.dorbevik.utils.PermissionsUtils;
import stub.facepay.FaceScanActivity;

import java.math.BigDecimal;

public class FacePayActivtiy extends BaseMvpActivity<FacePayPresenter> implements FacePayContract.View {
    private static final String TAG = "FacePayActivtiy";
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(com.qinqin.manhua.ml.R.id.amount)
    EditText amount;
    @BindView(com.qinqin.manhua.ml.R.id.tv_info)
    TextView tv_info;
    @BindView(com.qinqin.manhua.ml.R.id.tv_time)
    TextView tv_time;

    /**
     * Latest account status reply; null until onAccountStatusSuccess runs, and onOpenSuccess uses
     * that null to choose between rechecking status and confirming payment.
     */
    private AccountStatusBean objectBean;

    /**
     * Set only by onAccountStatusSuccess for codes 0, 1 and 3; the listener's buttons exist only
     * inside this dialog.
     */
    IosTitlePop iosPop ;
    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("刷脸支付");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        mPresenter = new FacePayPresenter(this);
        // The activity is registered as the contract view before the first request is sent.
        mPresenter.attachView(this);
        mPresenter.getRegAndOpenAccountStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including after the permission dialog, so the
        // limits text is refetched each time.
        mPresenter.getFacePayChannelInfo();

    }

    @OnClick({R.id.left_img, com.qinqin.manhua.ml.R.id.tv_submit})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.left_img) {
            finish();
            ActivityAnimationUtils.outActivity(this);
        } else if (i == com.qinqin.manhua.ml.R.id.tv_submit) {
            // The trimmed amount text goes to the presenter unchecked, so an empty field is sent
            // as an empty string.
            mPresenter.face_pay(amount.getText().toString().trim(), "", "", "");
        }
    }

    @Override
    public int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_face_pay;
    }

    @Override
    public void onNotifySuccess(BaseObjectBean bean) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(FacePayBean bean) {
        if (bean.getCode() == 1) {
        } else if (bean.getCode() == 2) {
            // Code 2 chains straight into confirm_payment with the same amount; any code other
            // than 1 or 2 shows the server message.
            mPresenter.confirm_payment(amount.getText().toString().trim(), "", "", "");
        } else {
            ToastUtil.showMsg(FacePayActivtiy.this, bean.getMsg());
        }
    }

    @Override
    public void onOpenSuccess(BaseObjectBean bean) {
        // On code 1 with a status reply held whose code is not 2, the dialog closes and the status
        // is fetched again. With status code 2 nothing more happens. With no status reply yet, the
        // payment is confirmed.
        if (bean.getCode() == 1) {
            if(objectBean!=null) {
                if (objectBean.getCode() != 2) {
                    if(iosPop!=null) {
                        iosPop.dismiss();
                    }
                    mPresenter.getRegAndOpenAccountStatus();
                }
            }else {
                mPresenter.confirm_payment(amount.getText().toString().trim(), "", "", "");
            }
        }else {
            ToastUtil.showMsg(FacePayActivtiy.this, bean.getMsg());
        }
    }

    @Override
    public void onPaymentSuccess(ConfirmPaymentBean confirmPaymentBean) {
        if (confirmPaymentBean.getCode() == 1) {
            // Kept in a field because the scan may start later, from onRequestPermissionsResult.
            this.confirmPaymentBean = confirmPaymentBean;
            String merchantSign = confirmPaymentBean.getData().getMerchantCode();
            String packName = getPackageName();
            if (PermissionsUtils.hasPermission(this, mPermissions)) {
                startPay(confirmPaymentBean);
            } else {
                PermissionsUtils.requestPermission(this, CODE_CAMERA_STORE, mPermissions);
            }
        } else {
            Toast.makeText(FacePayActivtiy.this, confirmPaymentBean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onAccountStatusSuccess(AccountStatusBean objectBean) {
        this.objectBean = objectBean;
        // Status 2 and any code outside 0, 1 and 3 show no dialog.
        if (objectBean.getCode()==0||objectBean.getCode()==1||objectBean.getCode()==3) {
           iosPop = new IosTitlePop(this, onClickListener, objectBean.getMsg(),
                    "温馨提示", "取消", "确认");
           new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(iosPop).show();
        }

    }

    @Override
    public void onInfoSuccess(BaseObjectBean<FacePayChannelInfoBean> faceinfoBeanBaseObjectBean) {
        // The rate is a fraction: it is multiplied by 100 and rounded half-up to two places before
        // the "%" sign. For example, 0.0038 is shown as 0.38.
        BigDecimal bigDecimal = new BigDecimal(faceinfoBeanBaseObjectBean.getData().getFace_rate()).multiply(new BigDecimal("100"))
                .setScale(2, BigDecimal.ROUND_HALF_UP);
        // Example: min 10, max 5000, rate 0.38 and fee 1 produce "…10元…5000元…0.38%+1元".
        tv_info.setText("单笔交易不低于"+faceinfoBeanBaseObjectBean.getData().getMin_amount()+"元不高于"+
                faceinfoBeanBaseObjectBean.getData().getMax_amount()+"元,单笔手续费为"+bigDecimal+"%+"+faceinfoBeanBaseObjectBean.getData().getFace_tfee()+"元");
        tv_time.setText("交易时间为："+faceinfoBeanBaseObjectBean.getData().getStart_paytime()+"-"+faceinfoBeanBaseObjectBean.getData().getEnd_paytime());
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(FacePayActivtiy.this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    /**
     * All three must be granted before startPay runs from either onPaymentSuccess or the
     * permission callback.
     */
    private String[] mPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Request code used by onPaymentSuccess and matched in onRequestPermissionsResult.
     */
    public static final int CODE_CAMERA_STORE = 10001 ;
    public static final int PAY_CAMERA_STORE = 10002 ;
    ConfirmPaymentBean confirmPaymentBean ;
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int i = view.getId();
            if (i == R.id.tv_cancel) {
                iosPop.dismiss();
                finishActivity();

            } else if (i == R.id.tv_sure) {
                // Only status 0 sends a payment on confirm; for codes 1 and 3 the confirm button
                // leaves the dialog open.
                if (objectBean.getCode()==0) {
                    mPresenter.face_pay(amount.getText().toString().trim(), "", "", "");
                }

            }
        }
    };
    /**
     * Request code 1002 ties the launched scan to the check in onActivityResult.
     */
    private void startPay(ConfirmPaymentBean confirmPaymentBean){
        String merchantSign = confirmPaymentBean.getData().getMerchantCode();
        String packName = getPackageName();
        Intent intent = new Intent(this, FaceScanActivity.class);
        intent.putExtra(FaceScanActivity.MERCHANT_CODE, merchantSign);
        intent.putExtra(FaceScanActivity.PACKAGE_NAME, packName);
        startActivityForResult(intent, 1002);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code for 1002, including a cancelled scan, closes this screen.
        if(requestCode==1002){
            finishActivity();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode==CODE_CAMERA_STORE){
            boolean permissionsResult = PermissionsUtils.hasPermission(this, mPermissions);
            // If any permission is refused, nothing starts and the user stays on this screen.
            if (permissionsResult) {
                startPay(confirmPaymentBean);
            }
        }else if(requestCode==PAY_CAMERA_STORE){
            startPay(confirmPaymentBean);
        }
    }
}
