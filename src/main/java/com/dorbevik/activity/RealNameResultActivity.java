/*
 * Shows the real-name result layout with a back icon and the same title as the photo screen; it
 * does nothing beyond setting up the toolbar.
 */
package com.dorbevik.activity;

import butterknife.BindView;

import com.dalrelor.common.R;
import com.dalrelor.common.base.BaseActivity;
import com.dalrelor.common.wiget.MyToolBar;

public class RealNameResultActivity extends BaseActivity {
    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("实名认证");
        myToolbar.setMiddleTitleColor(R.color.txt_color33);
    }

    @Override
    public int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_scann_auth_result;
    }
}
