/*
 * Opens a WebView with JavaScript and DOM storage enabled. Both the toolbar arrow and the system
 * back key go through one back handler, which steps back through the page history before leaving.
 */
package com.dorbevik.activity;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrelor.common.base.BaseActivity;
import com.dalrelor.common.wiget.MyToolBar;
import com.qinqin.manhua.ml.R;

/**
 * Shows the page of the extra "url" under the title of the extra "title". Leaving it finishes with
 * RESULT_OK for the callers that started it for a result.
 */
public class H5Activity extends BaseActivity {
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.web_view)
    WebView web_view;

    @Override
    public int getLayoutId() {
        return R.layout.layout_h5;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        String title = getIntent().getStringExtra("title");
        // A missing title extra leaves the toolbar title empty.
        myToolbar.setMainTitle(title == null ? "" : title);
        WebSettings settings = web_view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // With a WebViewClient set, tapped links load inside this WebView instead of being handed
        // to another app.
        web_view.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // Without a url extra, nothing is loaded.
        if (url != null) {
            web_view.loadUrl(url);
        }
    }

    @OnClick(com.dalrelor.network.R.id.left_img)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Example: after opening page A and following a link to B, the first back returns to A and
        // the second leaves the screen.
        if (web_view.canGoBack()) {
            web_view.goBack();
            return;
        }
        setResult(RESULT_OK);
        finishActivity();
    }
}
