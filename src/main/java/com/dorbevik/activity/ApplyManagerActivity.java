/*
 * Places ApplyManagerFragment, created with "all", in fragment_container and keeps the toolbar's
 * back click, which closes the activity.
 */
package com.dorbevik.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrelor.common.base.BaseActivity;
import com.dalrelor.common.wiget.MyToolBar;
import com.dorbevik.fragment.ApplyManagerFragment;
import com.qinqin.manhua.ml.R;

/**
 * My agent-level applications (MyFragment img_share): hosts ApplyManagerFragment, whose add button
 * leads to AddApplyActivity.
 */
public class ApplyManagerActivity extends BaseActivity {
    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.layout_apply_manager_activity;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("代理申请");
        myToolbar.setMiddleTitleColor(R.color.txt_color33);
        // The fragment is added only while the container is empty, so a recreated activity keeps
        // its restored fragment instead of stacking a second one; commitNow makes the fragment
        // present before initView returns.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, ApplyManagerFragment.newInstance("all")).commitNow();
        }
    }

    @OnClick({R.id.left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finishActivity();
                break;
        }
    }
}
