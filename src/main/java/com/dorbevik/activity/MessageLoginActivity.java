/*
 * Shows a screen with a back arrow, an account-login link and a register link. Back and account
 * login both close the screen, while register opens RigsterActivity with the shared enter
 * animation. It also styles the system bars white with dark status icons, and the keyboard
 * handling adjusts the layout when the soft keyboard appears.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dalrelor.common.R;
import com.dalrelor.common.base.BaseActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.wiget.MyToolBar;

public class MessageLoginActivity extends BaseActivity {
    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
    }

    @Override
    public int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_message_login;
    }

    @OnClick({com.dalrelor.network.R.id.left_img, com.qinqin.manhua.ml.R.id.tv_rigster, com.qinqin.manhua.ml.R.id.tv_account_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.dalrelor.network.R.id.left_img:
            // Falls through on purpose: account login just returns to the previous screen, exactly
            // like the back arrow.
            case com.qinqin.manhua.ml.R.id.tv_account_login:
               finishActivity();
                break;
            case com.qinqin.manhua.ml.R.id.tv_rigster:
                startActivity(new Intent(this, RigsterActivity.class));
                ActivityAnimationUtils.inActivity(this);
                break;
        }
    }
    @Override
    protected void initImmersionBar() {
        // The base setup runs first, so the settings below replace whatever it chose for this
        // screen.
        super.initImmersionBar();
        // Dark status bar font is needed because the status bar is white, and fitsSystemWindows
        // keeps content from drawing under it.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();
    }
}
