/*
 * Shows bills in two swipeable pages, one BillDetailFragment per status ("settling" and
 * "settled"), with a TabLayout tied to the ViewPager. The toolbar's back image closes the screen.
 */
package com.dorbevik.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dalrelor.common.R;
import com.dalrelor.common.base.BaseActivity;
import com.dalrelor.common.wiget.MyToolBar;
import com.dorbevik.adapter.MyPagerAdapter;
import com.dorbevik.fragment.BillDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class BillDetailActivity extends BaseActivity {
    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(com.qinqin.manhua.ml.R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(com.qinqin.manhua.ml.R.id.viewPager)
    ViewPager viewPager;
    MyPagerAdapter adapter;
    private List<String> datas=new ArrayList<>();
    private List<Fragment> fragments=new ArrayList<>();
    @Override
    public void initView() {

        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("账单明细");
        myToolbar.setMiddleTitleColor(R.color.txt_color33);

        // datas and fragments are index-aligned: the label at position i belongs to the fragment
        // at position i, so add or reorder them together.
        datas.add("未结算");
        datas.add("已结算");
        tabLayout.addTab(tabLayout.newTab().setText("未结算"));
        fragments.add(BillDetailFragment.newInstance("settling"));
        tabLayout.addTab(tabLayout.newTab().setText("已结算"));
        fragments.add(BillDetailFragment.newInstance("settled"));

        adapter = new MyPagerAdapter(getSupportFragmentManager(),datas,fragments);
        viewPager.setAdapter(adapter);
        // setupWithViewPager clears the tabs added above and rebuilds them from the adapter's page
        // titles, so the tab text comes from the adapter.
        tabLayout.setupWithViewPager(viewPager);//关联
        // A limit of 2 (the page count) keeps both fragments alive, so switching tabs recreates
        // neither page.
        viewPager.setOffscreenPageLimit(datas.size());
    }

    @Override
    public int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_bill_detail;
    }

    @OnClick(com.dalrelor.network.R.id.left_img)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.dalrelor.network.R.id.left_img:
                finishActivity();
                break;
        }
    }
}
