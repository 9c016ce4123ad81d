package com.dorbevik.activity;

import com.dalrelor.common.base.BaseActivity;
import com.dalrelor.common.wiget.MyToolBar;
import com.dorbevik.fragment.ApplyManagerFragment;
import com.qinqin.manhua.ml.R;

/**
 * My agent-level applications (MyFragment img_share): hosts ApplyManagerFragment, whose add button
 * leads to AddApplyActivity.
 */
public class ApplyManagerActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.layout_apply_manager_activity;
    }

    @Override
    public void initView() {
        MyToolBar myToolbar = findViewById(R.id.my_toolbar);
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("代理申请");
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        findViewById(R.id.left_img).setOnClickListener(v -> finshActivity());
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, ApplyManagerFragment.newInstance("all")).commitNow();
        }
    }
}
