/*
 * Sets up the toolbar of a confirmation screen whose only action is leaving it. The back arrow and
 * submit both just finish the activity, and nothing is sent anywhere.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrelor.common.base.BaseActivity;
import com.dalrelor.common.wiget.MyToolBar;
import com.qinqin.manhua.ml.R;

import butterknife.OnClick;

/**
 * 认证信息: the ID card, selfie and bank card of a verification laid out for a last look before
 * submitting. Nothing in the app opens it.
 */
public class ScanningAuthResultActivity extends BaseActivity {
    MyToolBar myToolbar;
    TextView tv_reason, tv_name, tv_idcard_number, tv_id_time, tv_bank_no, tv_bank_name, tv_bank_address, tv_bank_tel;
    ImageView img_font, img_back, img_sc, img_bank;
    TextView tv_bank_info, tv_font_info, tv_back_info, tv_sc_info;

    @Override
    public int getLayoutId() {
        return R.layout.layout_scann_auth_result;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("实名认证");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
    }

    /**
     * The four image ids are bound to this handler but have no case below, so clicking them does
     * nothing.
     */
    @OnClick({com.dalrelor.network.R.id.left_img, R.id.img_font, R.id.img_back, R.id.img_sc, R.id.img_bank, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.dalrelor.network.R.id.left_img:
            // Falls through to the back arrow case, so submit only closes the screen.
            case R.id.tv_submit:
                finishActivity();
                break;
        }
    }
}
