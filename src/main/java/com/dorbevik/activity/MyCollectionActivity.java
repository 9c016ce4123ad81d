/*
 * Shows two lists in one RecyclerView, favourite goods and followed stores, chosen by a two-tab
 * bar. Each list has its own adapter and backing list. load swaps in the adapter for the selected
 * tab and asks the presenter for the first page, and onGoodsSuccess or onStoreSuccess replace the
 * matching list. Removing an entry goes through the presenter and onDelSuccess, which reloads the
 * current tab. onResume and every tab selection call load, so initView must have created both
 * adapters and the presenter first.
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
import com.dalrelor.common.view.MyEmpetView;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CollectStoreListBean;
import com.dalrelor.network.bean.GoodCollectionBean;
import com.dalrelor.network.bean.StoreListBean;
import com.dalrelor.network.bean.TabGoodsListBean;
import com.dalrelor.network.contract.MyCollectionContract;
import com.dalrelor.network.presenter.MyCollectionPresenter;
import com.dorbevik.adapter.GoodCollectionAdapter;
import com.dorbevik.adapter.StoreAdapter;
import com.google.android.material.tabs.TabLayout;
import com.qinqin.manhua.ml.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * My favourites: the favourite goods and the followed stores, each removable; a row opens the
 * product or the store.
 */
public class MyCollectionActivity extends BaseMvpActivity<MyCollectionPresenter> implements MyCollectionContract.View {
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(com.dalrelor.common.R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Backing lists held by the two adapters. They are cleared and refilled in place, so the
     * adapters see each change.
     */
    List<TabGoodsListBean.TabGoodsBean> goods = new ArrayList<>();
    List<StoreListBean.StoreBean> stores = new ArrayList<>();
    GoodCollectionAdapter goodsAdapter;
    StoreAdapter storeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.layout_order;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("我的收藏");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        goodsAdapter = new GoodCollectionAdapter(goods);
        // Each adapter gets its own empty view, so the placeholder follows the adapter swap in
        // load.
        goodsAdapter.setEmptyView(MyEmpetView.getEmptyView(this, recyclerView));
        goodsAdapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, CommodityDetailActivity.class);
            intent.putExtra("id", "" + goods.get(position).getId());
            startActivity(intent);
            ActivityAnimationUtils.inActivity(this);
        });
        // Any child click on a goods row sends that good's id for deletion; the reply arrives in
        // onDelSuccess.
        goodsAdapter.setOnItemChildClickListener((a, view, position) -> mPresenter.delGoods("" + goods.get(position).getId()));
        storeAdapter = new StoreAdapter(stores, true);
        storeAdapter.setEmptyView(MyEmpetView.getEmptyView(this, recyclerView));
        storeAdapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, ShopMainActivity.class);
            intent.putExtra("id", "" + stores.get(position).getId());
            startActivity(intent);
            ActivityAnimationUtils.inActivity(this);
        });
        // Likewise, a child click on a store row unfollows that store by its id.
        storeAdapter.setOnItemChildClickListener((a, view, position) -> mPresenter.collectDelStore("" + stores.get(position).getId()));
        tabLayout.addTab(tabLayout.newTab().setText("商品"));
        tabLayout.addTab(tabLayout.newTab().setText("店铺"));
        // Tabs are added before the listener, so adding them loads nothing; the first load comes
        // from onResume.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                load();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mPresenter = new MyCollectionPresenter(this);
        mPresenter.attachView(this);
    }

    /**
     * Reloading on resume picks up favourites changed on the product or store screen opened from a
     * row.
     */
    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        // Position 1 is the stores tab. Position 0, or -1 when no tab is selected, loads goods.
        // Only page "1" is ever requested.
        if (tabLayout.getSelectedTabPosition() == 1) {
            recyclerView.setAdapter(storeAdapter);
            mPresenter.collectStoreList("1");
        } else {
            recyclerView.setAdapter(goodsAdapter);
            mPresenter.getGoodsList("1");
        }
    }

    @OnClick({com.dalrelor.network.R.id.left_img})
    public void onViewClicked(View view) {
        finishActivity();
    }

    @Override
    public void onGoodsSuccess(BaseObjectBean<GoodCollectionBean> bean) {
        if (bean.getCode() == 0) {
            // The whole list is replaced on each reply, matching the single-page request in load.
            goods.clear();
            goods.addAll(bean.getData().getList());
            goodsAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showMsg(this, bean.getMsg());
        }
    }

    @Override
    public void onStoreSuccess(BaseObjectBean<CollectStoreListBean> bean) {
        if (bean.getCode() == 0) {
            stores.clear();
            stores.addAll(bean.getData().getList());
            storeAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showMsg(this, bean.getMsg());
        }
    }

    @Override
    public void onDelSuccess(BaseObjectBean bean) {
        // The message is shown and the tab reloaded whatever the reply's code, so a failed delete
        // still refreshes the list.
        ToastUtil.showMsg(this, bean.getMsg());
        load();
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
