/*
 * Shows the payment-password menu: a toolbar with a back icon and two rows, one opening
 * ModifyPayPwdActivity and one opening UpdatePayPwdActivity. Taps on the three ids listed in
 * @OnClick all land in onViewClicked, which picks the action by view id.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrelor.common.R;
import com.dalrelor.common.base.BaseActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.wiget.MyToolBar;

public class UpdatePayActivity extends BaseActivity {

    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;

    @Override
    public int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_update_pay;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("支付密码");
        myToolbar.setMiddleTitleColor(R.color.txt_color33);
    }

    @OnClick({com.qinqin.manhua.ml.R.id.tv_pay_pwd, com.dalrelor.network.R.id.left_img, com.qinqin.manhua.ml.R.id.tv_find_pay_pwd})
    public void onViewClicked(View view) {
        // The ids come from three different R classes. Each case must use the same constant as the
        // @OnClick list, or the tap matches no case and does nothing.
        switch (view.getId()) {
            case com.qinqin.manhua.ml.R.id.tv_pay_pwd:

                startActivity(new Intent(this, ModifyPayPwdActivity.class));

                // The enter animation follows startActivity here, just as the exit animation
                // follows finish on the back path.
                ActivityAnimationUtils.inActivity(this);
                break;

            case com.qinqin.manhua.ml.R.id.tv_find_pay_pwd:

                startActivity(new Intent(this, UpdatePayPwdActivity.class));

                ActivityAnimationUtils.inActivity(this);
                break;

            case com.dalrelor.network.R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
        }
    }
}
