/*
 * Shows the user's box contents as three tabs, each with a paged fragment: on-sale, in-stock and
 * completed goods. Each tab is labelled with a count from the server. initView attaches the
 * presenter and requests the counts. onSuccess builds the tabs and pages on the first reply and
 * relabels them on later ones. setNewData re-requests the counts as a refresh. setSaleRefresh and
 * setTreasureNewData forward a reload to the first and third fragments, which exist only after the
 * first successful reply.
 */
package com.dorbevik.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dalrelor.common.R;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BoxStatsDataBean;
import com.dalrelor.network.contract.TreasureChestContract;
import com.dalrelor.network.presenter.TreasureChestPresenter;
import com.dorbevik.adapter.MyPagerAdapter;
import com.dorbevik.fragment.DeliverGoodsFragment;
import com.dorbevik.fragment.InStockFragment;
import com.dorbevik.fragment.OnSaleFragment;

import java.util.ArrayList;
import java.util.List;

//我的宝盒
public class TreasureChestActivity extends BaseMvpActivity<TreasureChestPresenter> implements TreasureChestContract.View {

    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;

    @BindView(com.qinqin.manhua.ml.R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(com.qinqin.manhua.ml.R.id.viewPager)
    ViewPager viewPager;

    /**
     * Pager adapter, created once in onSuccess from datas and fragments.
     */
    MyPagerAdapter adapter;

    /**
     * Page titles in tab order, filled only on the first reply. Refreshes relabel the tabs but
     * leave these strings unchanged. Its size also sets the offscreen page limit.
     */
    private List<String> datas = new ArrayList<>();

    /**
     * Pages in the same order as datas, so index i in both lists belongs to the same tab.
     */
    private List<Fragment> fragments = new ArrayList<>();

    OnSaleFragment onSaleFragment;

    InStockFragment inStockFragment;

    DeliverGoodsFragment goodsFragment;

    /**
     * Set to true by setNewData and never reset, so every reply after it takes the relabel branch
     * in onSuccess.
     */
    private boolean isRefresh;

    @Override
    public int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_treasure_chest;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("签到商品");
        myToolbar.setMiddleTitleColor(R.color.txt_color33);
        mPresenter = new TreasureChestPresenter(this);
        mPresenter.attachView(this);
        // The reply arrives in onSuccess, or in onError on failure.
        mPresenter.getBoxStatsData();
    }

    @Override
    public void onError(Throwable e) {
        // Only shows a toast. If the first request fails, the screen stays without tabs or pages.
        ToastUtil.showMsg(this, "加载失败，请稍后重试");
    }

    @Override
    public void onSuccess(BaseObjectBean<BoxStatsDataBean> bean) {
        // The first response builds the three tabs and pages. Later responses (isRefresh set by
        // setNewData) only relabel tabs 0 to 2, so a refresh must not run before the first
        // success.
        if (!isRefresh) {
            datas.add("出售中" + "(" + bean.getData().getSale_goods() + ")");
            datas.add("库存中" + "(" + bean.getData().getStock_goods() + ")");
            datas.add("已完成" + "(" + bean.getData().getComplete_goods() + ")");

            // setupWithViewPager below rebuilds the tabs from the adapter's page titles. That
            // keeps exactly three tabs at positions 0 to 2 for the later relabel calls.
            tabLayout.addTab(tabLayout.newTab().setText("出售中" + "(" + bean.getData().getSale_goods() + ")"));
            onSaleFragment = OnSaleFragment.newInstance();
            fragments.add(onSaleFragment);

            tabLayout.addTab(tabLayout.newTab().setText("库存中" + "(" + bean.getData().getStock_goods() + ")"));
            inStockFragment = InStockFragment.newInstance();
            fragments.add(inStockFragment);

            tabLayout.addTab(tabLayout.newTab().setText("已完成" + "(" + bean.getData().getComplete_goods() + ")"));
            goodsFragment = DeliverGoodsFragment.newInstance();
            fragments.add(goodsFragment);

            adapter = new MyPagerAdapter(getSupportFragmentManager(), datas, fragments);
            viewPager.setAdapter(adapter);
            //将TabLayout和ViewPager关联起来
            tabLayout.setupWithViewPager(viewPager);
            // With three titles the limit is 3, more than the two other pages, so all three
            // fragments stay alive while switching tabs.
            viewPager.setOffscreenPageLimit(datas.size());
        } else {
            // getTabAt assumes the three tabs from the first reply already exist.
            tabLayout.getTabAt(0).setText("出售中" + "(" + bean.getData().getSale_goods() + ")");
            tabLayout.getTabAt(1).setText("库存中" + "(" + bean.getData().getStock_goods() + ")");
            tabLayout.getTabAt(2).setText("已完成" + "(" + bean.getData().getComplete_goods() + ")");
        }

        // Only the first response picks the opening tab, so a refresh keeps the user's tab. Any
        // "type" other than "0" opens on the second tab, and a missing "type" extra throws here.
        if (!isRefresh && !getIntent().getStringExtra("type").equals("0")) {
            // Index 1 is the in-stock tab.
            viewPager.setCurrentItem(1);
        }

    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    @OnClick({com.dalrelor.network.R.id.left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.dalrelor.network.R.id.left_img:
                finishActivity();
                break;
        }
    }

    /**
     * Marks later replies as refreshes before requesting again. Without the flag, onSuccess would
     * append a second set of three tabs and fragments.
     */
    public void setNewData() {
        isRefresh = true;
        mPresenter.getBoxStatsData();
    }

    public void setSaleRefresh() {
        // onSaleFragment is null until the first successful reply, so calling this earlier throws
        // a NullPointerException.
        onSaleFragment.setNewData();
    }

    public void setTreasureNewData() {
        // Reloads the third, completed-goods page. It has the same precondition: the first reply
        // must have succeeded.
        goodsFragment.setNewData();
    }
}
