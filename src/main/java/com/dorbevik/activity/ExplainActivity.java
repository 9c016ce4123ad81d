/*
 * Shows a titled text page. The toolbar title and the content both come from Intent extras, and
 * the content is rendered as rich text into tv_content. When no content extra is present the text
 * view is left untouched. The back view closes the page with an exit animation.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrelor.common.R;
import com.dalrelor.common.base.BaseActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.wiget.MyToolBar;
import com.zzhoujay.richtext.RichText;

public class ExplainActivity extends BaseActivity {
    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(com.dalrelor.network.R.id.tv_content)
    TextView tv_content;

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle(getIntent().getStringExtra("title"));
        myToolbar.setMiddleTitleColor(R.color.txt_color33);
        // The cache directory is set before RichText.from is used in the lines below.
        RichText.initCacheDir(this);
        RichText.debugMode = true;
        // The content extra is read twice, and rendering happens only when it is non-null.
        if (getIntent().getStringExtra("content") != null)
            RichText.from(getIntent().getStringExtra("content")).into(tv_content);
    }

    @Override
    public int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_explain;
    }

    @OnClick(com.qinqin.manhua.ml.R.id.left_img)
    public void onViewClicked(View view) {
        if (view.getId() == com.dalrelor.network.R.id.left_img) {
            finish();
            ActivityAnimationUtils.outActivity(this);
        }
    }
}
