/*
 * Lists malls fetched from the presenter when the screen is set up, and opens the tapped mall's
 * URL in an H5Activity with the mall's name as its title. The back image finishes the screen.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.ShoppingMallBean;
import com.dalrelor.network.contract.ShoppingMallContract;
import com.dalrelor.network.presenter.ShoppingMallPresenter;
import com.dorbevik.adapter.ShoppingMallAdapter;
import com.qinqin.manhua.ml.R;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The shopping guide (Home's column shop_guide): the partner malls; a mall opens as a web page.
 */
public class ShoppingGuideMallActivity extends BaseMvpActivity<ShoppingMallPresenter> implements ShoppingMallContract.View {
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(com.dalrelor.common.R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.layout_shop_list;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("导购商城");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mPresenter = new ShoppingMallPresenter(this);
        mPresenter.attachView(this);
        // The list is requested only this once, with no refresh or paging.
        mPresenter.ShoppingMall();
    }

    @OnClick({com.dalrelor.network.R.id.left_img})
    public void onViewClicked(View view) {
        finishActivity();
    }

    @Override
    public void onSuccess(BaseArrayBean<ShoppingMallBean> bean) {
        // On a non-zero code only the server message is shown, and the list stays without an
        // adapter.
        if (bean.getCode() != 0) {
            ToastUtil.showMsg(this, bean.getMsg());
            return;
        }
        // A new adapter is built for each successful response rather than updating an existing
        // one.
        ShoppingMallAdapter adapter = new ShoppingMallAdapter(bean.getData());
        recyclerView.setAdapter(adapter);
        // The click reads url and name from the same response list the adapter shows, so position
        // indexes both; for example, position 0 opens the first mall's url titled with its name.
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, H5Activity.class);
            intent.putExtra("url", bean.getData().get(position).getUrl());
            intent.putExtra("title", bean.getData().get(position).getName());
            startActivity(intent);
            // Plays the shared enter animation after starting the page.
            ActivityAnimationUtils.inActivity(this);
        });
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }
}
