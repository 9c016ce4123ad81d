/*
 * Sets up the goods screen's toolbar and places an AllGoodFragment, given an empty "name"
 * argument, into the fl_content container. The toolbar's back image closes the screen.
 */
package com.dorbevik.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrelor.common.base.BaseActivity;
import com.dalrelor.common.wiget.MyToolBar;
import com.dorbevik.fragment.AllGoodFragment;
import com.qinqin.manhua.ml.R;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The self-run goods (Home's column self_support): every product, in AllGoodFragment.
 */
public class BoutiqueGoodsActivity extends BaseActivity {
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.layout_boutique_goods;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("自营商品");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        AllGoodFragment fragment = new AllGoodFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", "");
        fragment.setArguments(bundle);
        // commitNow runs the transaction synchronously, so the fragment is attached before
        // initView returns rather than on a later main-thread pass.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commitNow();
    }

    @OnClick({com.dalrelor.network.R.id.left_img})
    public void onViewClicked(View view) {
        finishActivity();
    }
}
