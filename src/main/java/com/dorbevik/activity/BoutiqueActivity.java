/*
 * Requests the first page of all stores when the screen starts. On a code 0 reply it builds a
 * StoreAdapter over the returned store_list and sets it on the recycler view; on any other code it
 * only shows the server message. A row tap opens ShopMainActivity with that store's id.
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
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.StoreListBean;
import com.dalrelor.network.contract.StoreListContract;
import com.dalrelor.network.presenter.StoreListPresenter;
import com.dorbevik.adapter.StoreAdapter;
import com.qinqin.manhua.ml.R;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * All stores (Home's "more stores"); a store opens its home page.
 */
public class BoutiqueActivity extends BaseMvpActivity<StoreListPresenter> implements StoreListContract.View {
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
        myToolbar.setMainTitle("精选好店");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mPresenter = new StoreListPresenter(this);
        mPresenter.attachView(this);
        // Only page "1" is ever requested; this screen has no paging.
        mPresenter.getAllStoreList("1");
    }

    @OnClick({com.dalrelor.network.R.id.left_img})
    public void onViewClicked(View view) {
        finishActivity();
    }

    @Override
    public void onSuccess(BaseObjectBean<StoreListBean> bean) {
        if (bean.getCode() != 0) {
            ToastUtil.showMsg(this, bean.getMsg());
            return;
        }
        // Each successful reply gets a new adapter, which replaces any earlier one.
        StoreAdapter adapter = new StoreAdapter(bean.getData().getStore_list(), false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, ShopMainActivity.class);
            // The listener indexes the same reply's store_list that fills the adapter, so the
            // position matches the tapped row.
            intent.putExtra("id", "" + bean.getData().getStore_list().get(position).getId());
            startActivity(intent);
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
