/*
 * Builds a merchant list screen with two tabs, each showing a MerchantListFragment created with a
 * type string, "1" for the first tab and "2" for the second. The title list and the fragment list
 * are filled in the same order and handed together to MyPagerAdapter, which drives the ViewPager
 * that the TabLayout then follows.
 */
package com.dorbevik.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalrelor.common.R;
import com.dalrelor.common.base.BaseActivity;
import com.dalrelor.common.wiget.MyToolBar;
import com.dorbevik.adapter.MyPagerAdapter;
import com.dorbevik.fragment.MerchantListFragment;

import java.util.ArrayList;
import java.util.List;

public class MerchantListActivity extends BaseActivity  {

    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(com.qinqin.manhua.ml.R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(com.qinqin.manhua.ml.R.id.viewPager)
    ViewPager viewPager;
    MyPagerAdapter adapter;
    /**
     * Index-aligned with fragments: title i belongs to fragment i, so both lists must grow
     * together and in the same order.
     */
    private List<String> datas = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("商户列表");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        datas.add("小微商户");
        datas.add("标准商户");
        tabLayout.addTab(tabLayout.newTab().setText("小微商户"));
        fragments.add(MerchantListFragment.newInstance("1"));
        tabLayout.addTab(tabLayout.newTab().setText("标准商户"));
        fragments.add(MerchantListFragment.newInstance("2"));
        adapter = new MyPagerAdapter(getSupportFragmentManager(), datas, fragments);
        viewPager.setAdapter(adapter);
        // setupWithViewPager clears the tabs added above and rebuilds them from the adapter, so
        // the manual addTab calls do not decide the final tabs.
        tabLayout.setupWithViewPager(viewPager);
        // The limit equals the page count (2), so both fragments are kept alive while switching
        // tabs instead of being rebuilt.
        viewPager.setOffscreenPageLimit(datas.size());
    }

    @Override
    public int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_merchant_list;
    }

}
