/*
 * Shows a goods screen with a toolbar and three swipeable pages, each a SignGoodsFragment built
 * with a category key. Tab titles and fragments go into two lists in matching order, and both
 * lists feed MyPagerAdapter, whose ViewPager is then linked to the TabLayout so taps and swipes
 * stay in step. Selecting a tab stores its position in tabPos, and the back image closes the
 * screen.
 */
package com.dorbevik.activity;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dalrelor.common.base.BaseActivity;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.R;
import com.dorbevik.adapter.MyPagerAdapter;
import com.dorbevik.fragment.SignGoodsFragment;

import java.util.ArrayList;
import java.util.List;

public class SignGoodsActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {


    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.check_bar_right)
    CheckBox check_bar_right;

    @BindView(com.qinqin.manhua.ml.R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(com.qinqin.manhua.ml.R.id.viewPager)
    ViewPager viewPager;
    MyPagerAdapter adapter;

    /**
     * Titles and fragments are index-aligned: entry i of datas labels entry i of fragments, so the
     * two lists must grow together.
     */
    private List<String> datas = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private int tabPos = 0;

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        myToolbar.setMainTitle("签到商品");
        myToolbar.setRightCheckTitleColor(com.dalrelor.common.R.color.txt_color33);

        datas.add("全部");
        datas.add("实物商品");
        datas.add("虚拟商品");
        for (String s : datas) {
            tabLayout.addTab(tabLayout.newTab().setText(s));
        }

        fragments.add(SignGoodsFragment.newInstance("all"));
        fragments.add(SignGoodsFragment.newInstance("in_kind"));
        fragments.add(SignGoodsFragment.newInstance("virtual"));

        adapter = new MyPagerAdapter(getSupportFragmentManager(), datas, fragments);
        // setupWithViewPager rebuilds the tabs from the adapter, so the tabs added above are
        // replaced. This listener stays registered next to the one it installs.
        tabLayout.addOnTabSelectedListener(this);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // A limit equal to the page count keeps every page attached. With 3 pages, pages 1 and 2
        // are both within the limit of page 0, so no page is torn down on a swipe.
        viewPager.setOffscreenPageLimit(datas.size());
    }

    @OnClick({R.id.left_img})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_img) {
            finishActivity();
        }
    }

    @Override
    public int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_apply_manager;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tabPos = tab.getPosition();
        Log.i("tab--pos", tabPos + "");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

}
