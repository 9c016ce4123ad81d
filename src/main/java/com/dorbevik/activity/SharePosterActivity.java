package com.dorbevik.activity;

import com.dalrelor.common.base.BaseActivity;
import com.dorbevik.fragment.SharePosterFragment;
import com.qinqin.manhua.ml.R;

/**
 * Home's share column: the same posters as MainActivity's third tab, on a screen of their own.
 */
public class SharePosterActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.layout_share_poster;
    }

    @Override
    public void initView() {
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new SharePosterFragment()).commitNow();
        }
    }
}
