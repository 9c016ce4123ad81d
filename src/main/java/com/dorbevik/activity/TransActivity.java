/*
 * Shows a trade success screen with a back image and a submit button that both close it with the
 * exit animation.
 */
package com.dorbevik.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrelor.common.R;
import com.dalrelor.common.base.BaseActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.wiget.MyToolBar;

public class TransActivity extends BaseActivity {

    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("交易成功");
        myToolbar.setMiddleTitleColor(R.color.txt_color33);
    }

    @Override
    public int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.activity_ending;
    }

    /**
     * Both ids lead to the same result, so either button just closes the screen.
     */
    @OnClick({com.dalrelor.network.R.id.left_img, com.qinqin.manhua.ml.R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.dalrelor.network.R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            case com.qinqin.manhua.ml.R.id.tv_submit:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
        }
    }
}
