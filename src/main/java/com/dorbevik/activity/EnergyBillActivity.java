/*
 * Shows a three-tab bill screen whose tab titles read "All", "Income" and "Expenditure". Each tab
 * hosts an EnergyBillFragment built from the intent's "type" extra plus the tab's position. The
 * same "type" picks the toolbar title. The toolbar's back image closes the screen with an exit
 * animation.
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
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.wiget.MyToolBar;
import com.dorbevik.adapter.MyPagerAdapter;
import com.dorbevik.fragment.EnergyBillFragment;

import java.util.ArrayList;
import java.util.List;

public class EnergyBillActivity extends BaseActivity {

    @BindView(com.qinqin.manhua.ml.R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(com.qinqin.manhua.ml.R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    MyPagerAdapter adapter;
    /**
     * Tab titles in page order; the same list goes to the adapter and sets the offscreen page
     * limit, so its order must match fragments.
     */
    private List<String> datas = new ArrayList<>();

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_energy_bill;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMiddleTitleColor(R.color.txt_color33);
        datas.add("全部");
        datas.add("收入");
        datas.add("支出");
        for (String str : datas) {
            tabLayout.addTab(tabLayout.newTab().setText(str));
        }
        // Every fragment gets the same "type" extra plus its position as a string, "0" to "2",
        // matching the tab order of datas.
        fragments.add(EnergyBillFragment.newInstance(getIntent().getStringExtra("type"),"0"));
        fragments.add(EnergyBillFragment.newInstance(getIntent().getStringExtra("type"),"1"));
        fragments.add(EnergyBillFragment.newInstance(getIntent().getStringExtra("type"),"2"));
        adapter = new MyPagerAdapter(getSupportFragmentManager(), datas, fragments);
        viewPager.setAdapter(adapter);
        // setupWithViewPager clears the tabs added above and rebuilds them from the adapter, so it
        // must run after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        // A limit equal to the page count, here 3, keeps every fragment alive while swiping
        // instead of recreating it.
        viewPager.setOffscreenPageLimit(datas.size());
        // Requires the "type" extra, since a missing one makes equals throw; "1" and "2" share a
        // title, and other values leave the title unset.
        if(getIntent().getStringExtra("type").equals("1")){
            myToolbar.setMainTitle("流水记录");
        }else if (getIntent().getStringExtra("type").equals("2")){
            myToolbar.setMainTitle("流水记录");
        }else if (getIntent().getStringExtra("type").equals("3")){
            myToolbar.setMainTitle("积分记录");
        }
    }


    @OnClick(com.dalrelor.network.R.id.left_img)
    public void onViewClicked(View view) {
        // Finishes first, then applies the exit transition for this activity.
        if (view.getId() == com.dalrelor.network.R.id.left_img) {
            finish();
            ActivityAnimationUtils.outActivity(this);
        }
    }
}
