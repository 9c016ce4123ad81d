/*
 * Shows a team screen with summary counters, one tab page per team category and a search panel
 * that lists matching members. initView sets up the toolbar, creates and attaches the presenter,
 * and asks it for the tab titles. The answer arrives in onSuccess, which fills the counters and
 * builds one MyTeamFragment per tab inside the ViewPager. Search, pull-to-refresh and load-more
 * all call presenter.search with the EditText text and the shared page field. Results come back
 * through onSearchSuccess or onQueryFanSuccess: page 1 replaces mData, a later page appends to it,
 * and onError moves page back one step.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.view.MyEmpetView;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.MyTeamBean;
import com.dalrelor.network.bean.MyTeamTitleBean;
import com.dalrelor.network.contract.MyTeamContract;
import com.dalrelor.network.presenter.MyTeamPresenter;
import com.qinqin.manhua.ml.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbevik.adapter.MyPagerAdapter;
import com.dorbevik.adapter.MyTeamAdapter2;
import com.dorbevik.fragment.MyTeamFragment;
import com.dorbevik.utils.Constans;
import com.dorbevik.wiget.MyTeamQueryPop;

import java.util.ArrayList;
import java.util.List;

public class MyTeamActivity extends BaseMvpActivity<MyTeamPresenter> implements MyTeamContract.View {

    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * Stays null until onSuccess builds it from datas and fragments.
     */
    MyPagerAdapter adapter;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.layout_query_content)
    RelativeLayout layout_query_content;
    @BindView(com.dalrelor.common.R.id.layout_head)
    RelativeLayout layout_head;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.layout_query)
    LinearLayout layout_query;
    @BindView(com.dalrelor.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    /**
     * datas and fragments run in parallel: index i holds the tab name and the fragment for the
     * same tab, in the order the server sent them.
     */
    private List<String> datas = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.layout_head_bottom)
    LinearLayout layout_head_bottom;
    @BindView(R.id.tv_direct_user)
    TextView tv_direct_user;
    @BindView(R.id.tv_noauth_users)
    TextView tv_noauth_users;
    @BindView(R.id.tv_head_users)
    TextView tv_head_users;
    @BindView(R.id.tv_period_ongoing)
    TextView tv_period_ongoing;
    @BindView(R.id.tv_period_users)
    TextView tv_period_users;
    @BindView(R.id.tv_all_users)
    TextView tv_all_users;
    @BindView(R.id.layout_img_header)
    ImageView layout_img_header;
    MyTeamAdapter2 myTeamAdapter;
    MyTeamBean myTeamBean;
    //粉丝pop
    MyTeamQueryPop teamQueryPop;

    /**
     * right_img opens the search panel and switches the header image to its white variant.
     * layout_query and tv_cancel both close the panel and restore the header image. img_clear only
     * empties the text and starts no search. left_img finishes the activity and then runs the exit
     * animation.
     */
    @OnClick({R.id.img_clear, com.dalrelor.network.R.id.left_img, com.dalrelor.network.R.id.right_img, R.id.layout_query, com.dalrelor.network.R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear:
                et_content.setText("");
                break;
            case R.id.layout_query:
                layout_img_header.setImageResource(com.dalrelor.common.R.drawable.my_team_header_ico);
                layout_query_content.setVisibility(View.GONE);
                layout_head.setVisibility(View.VISIBLE);
                layout_query.setVisibility(View.GONE);
                break;
            case com.dalrelor.network.R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            case com.dalrelor.network.R.id.right_img:
                layout_img_header.setImageResource(com.dalrelor.common.R.drawable.my_team_white_header_ico);
                layout_query_content.setVisibility(View.VISIBLE);
                layout_head.setVisibility(View.GONE);
                layout_query.setVisibility(View.VISIBLE);
                // mutate() gives this view its own copy of the drawable, so the alpha of 180 out
                // of 255 does not spread to other views that use the same resource.
                layout_query.getBackground().mutate().setAlpha(180);
                break;
            case com.dalrelor.network.R.id.tv_cancel:
                layout_img_header.setImageResource(com.dalrelor.common.R.drawable.my_team_header_ico);
                layout_query_content.setVisibility(View.GONE);
                layout_head.setVisibility(View.VISIBLE);
                layout_query.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_my_team;
    }

    /**
     * page is 1-based and goes to the presenter as a string, so page 3 is sent as "3". pageSize is
     * the expected row count of a full page.
     */
    private int page = 1;
    private int pageSize = 10;

    @Override
    public void initView() {
        // An alpha of 0 makes the toolbar background fully transparent, and 30 only lightly tints
        // the bottom of the header. mutate() keeps both changes from reaching other users of the
        // drawables.
        myToolbar.getBackground().mutate().setAlpha(0);
        layout_head_bottom.getBackground().mutate().setAlpha(30);
        //设置状态栏的状态
        isChangedImmersionBar = true;
        ImmersionBar.with(this).titleBar(myToolbar, false).transparentBar().navigationBarEnable(false).init();
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.white_back_ico);
        myToolbar.setMainTitle("全部用户(人)");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.white);
        myToolbar.setRightImg(android.R.drawable.ic_menu_search);
        // The presenter must be attached before deFansTitle so that the response can reach
        // onSuccess on this view.
        mPresenter = new MyTeamPresenter(this);
        mPresenter.attachView(this);
        mPresenter.deFansTitle();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Only the keyboard's search action starts a new query at page 1, with load-more enabled
        // again; returning true consumes it, and other actions fall through to default handling.
        et_content.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                refreshLayout.resetNoMoreData();
                mPresenter.search(et_content.getText().toString().trim(), page + "");
                return true;
            }
            return false;
        });
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reload runs after Constans.delayMillis. page is reset to 1 so the result
                // replaces mData instead of appending to it.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //更新数据
                        page = 1;
                        // finishRefresh runs as soon as the request is sent, not when it returns.
                        // resetNoMoreData re-enables load-more after an earlier
                        // finishLoadMoreWithNoMoreData.
                        mPresenter.search(et_content.getText().toString().trim(), page + "");
                        refreshLayout.finishRefresh();
                        refreshLayout.resetNoMoreData();
                    }
                }, Constans.delayMillis);
            }
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A page shorter than pageSize is taken as the last one: with pageSize 10,
                        // a fetch of 7 rows stops paging. Before any result, dataSize is 0, so
                        // load-more stops at once.
                        if (dataSize < pageSize) {
                            ToastUtil.showMsg(MyTeamActivity.this, "数据全部加载完毕");
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // page is raised before the request, so the result handler sees a page
                            // above 1 and appends instead of replacing.
                            page++;
                            mPresenter.search(et_content.getText().toString().trim(), page + "");
                            // The load-more spinner ends as soon as the request is sent, before
                            // the rows arrive.
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, Constans.delayMillis);

            }
        });
    }

    /**
     * mData holds every row fetched across pages. dataSize is the row count of the most recent
     * page only, starting at 0.
     */
    List<MyTeamBean.MyTeamListBean> mData = new ArrayList<>();
    int dataSize = 0;

    @Override
    public void onFanSuccess(BaseObjectBean<MyTeamBean> bean) {

    }

    @Override
    public void onSuccess(BaseObjectBean<MyTeamTitleBean> bean) {
        tv_all_users.setText(bean.getData().getStats().getAll_users() + "");
        tv_period_ongoing.setText("市代：" + (bean.getData().getStats().getCity_agency()));
        tv_period_users.setText("区代：" + (bean.getData().getStats().getCounty_agency()));
        tv_direct_user.setText((bean.getData().getStats().getDirect_user()) + "人");
        tv_noauth_users.setText((bean.getData().getStats().getNoauth_users()) + "人");
        tv_head_users.setText((bean.getData().getStats().getHead_users()) + "人");
        // For each tab, in server order, the tab name and a fragment are added. The fragment
        // receives the tab key, the label "您的<name>：<count>人" and the count. For a tab named A
        // with count 5, the label is "您的A：5人".
        for (MyTeamTitleBean.TabBean tabBean : bean.getData().getTabs()) {
            datas.add(tabBean.getName());
            tabLayout.addTab(tabLayout.newTab().setText(tabBean.getName()));
            fragments.add(MyTeamFragment.newInstance(tabBean.getTab() + "", "您的" + tabBean.getName() + "：" + tabBean.getCount() + "人", tabBean.getCount()));
        }
        // The pager adapter is built after the loop so that it sees every fragment.
        adapter = new MyPagerAdapter(getSupportFragmentManager(), datas, fragments);
        viewPager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tab strip from the pager adapter, so the pager's pages
        // replace the tabs added in the loop.
        tabLayout.setupWithViewPager(viewPager);
        // Setting the limit to the tab count keeps every fragment alive. With 4 tabs the limit is
        // 4 and no page is destroyed on swipe.
        viewPager.setOffscreenPageLimit(datas.size());   //设置缓存的数量

        // An intent extra type of "2" preselects the tab whose key is "direct". The index i lines
        // up with the pager because tabs were added in the same order. If no tab matches, the
        // default tab stays selected.
        if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("2")) {
            for (int i = 0; i < bean.getData().getTabs().size(); i++) {
                MyTeamTitleBean.TabBean tabBean = bean.getData().getTabs().get(i);
                if (tabBean.getTab().equals("direct")) {
                    tabLayout.getTabAt(i).select();
                    break;
                }
            }
        }

    }

    /**
     * 查询粉丝info
     */
    @Override
    public void onQueryFanSuccess(BaseObjectBean<MyTeamBean> bean) {
        // dataSize is taken from this page alone before merging, because load-more compares it
        // with pageSize.
        dataSize = bean.getData().getList().size();
        if (page == 1) {
            if (mData != null) {
                mData.clear();
            }
        }
        mData.addAll(bean.getData().getList());
        // The first result creates the adapter around mData itself. Every later result hands the
        // same list back and forces a full redraw.
        if (myTeamAdapter == null) {
            myTeamAdapter = new MyTeamAdapter2(mData);
            recyclerView.setAdapter(myTeamAdapter);
            // The footer carries a spacing argument of 15. The empty view appears whenever mData
            // has no rows.
            myTeamAdapter.setFooterView(MyEmpetView.getFootF7View(this, recyclerView, 15));
            myTeamAdapter.setEmptyView(MyEmpetView.getEmptyView(this, recyclerView));
            // Only taps on img_call_phone reach the child-click listener below.
            myTeamAdapter.addChildClickViewIds(R.id.img_call_phone);
            myTeamAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                    // position indexes mData. ACTION_DIAL only opens the dialer with the number
                    // filled in and places no call.
                    dialIntent.setData(Uri.parse("tel:" + mData.get(position).getMobile()));//号码
                    startActivity(dialIntent);
                    ActivityAnimationUtils.inActivity(MyTeamActivity.this);
                }
            });
        } else {
            // The same list object is passed again, and notifyDataSetChanged redraws every row.
            myTeamAdapter.setNewInstance(mData);
            myTeamAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 搜索
     */
    @Override
    public void onSearchSuccess(BaseObjectBean<MyTeamBean> bean) {
        // Search results share mData, dataSize and the adapter with onQueryFanSuccess. The paging
        // rule is the same: page 1 clears the list and later pages append.
        dataSize = bean.getData().getList().size();
        if (page == 1) {
            if (mData != null) {
                mData.clear();
            }
        }
        mData.addAll(bean.getData().getList());
        if (myTeamAdapter == null) {
            myTeamAdapter = new MyTeamAdapter2(mData);
            recyclerView.setAdapter(myTeamAdapter);
            myTeamAdapter.setFooterView(MyEmpetView.getFootF7View(this, recyclerView, 15));
            myTeamAdapter.setEmptyView(MyEmpetView.getEmptyView(this, recyclerView));
            myTeamAdapter.addChildClickViewIds(R.id.img_call_phone);
            myTeamAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                    dialIntent.setData(Uri.parse("tel:" + mData.get(position).getMobile()));//号码
                    startActivity(dialIntent);
                    ActivityAnimationUtils.inActivity(MyTeamActivity.this);
                }
            });
        } else {
            myTeamAdapter.setNewInstance(mData);
            myTeamAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed next page is asked for again by the next load-more.
        if (page > 1) {
            page--;
        }
        ToastUtil.showMsg(this, "加载失败，请稍后重试");
    }

    @Override
    public void showLoading() {
        // Shows the shared progress dialog, and hideLoading dismisses it.
        LoadingDialogUtils.showProgress(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    private String mType = "";

    /**
     * Opens the same search panel as the right_img click but leaves layout_img_header unchanged.
     * It is public, so code outside this activity can trigger it with a type value.
     */
    public void queryTeam(String mType) {
        this.mType = mType;
        layout_query_content.setVisibility(View.VISIBLE);
        layout_head.setVisibility(View.GONE);
        layout_query.setVisibility(View.VISIBLE);
        layout_query.getBackground().mutate().setAlpha(180);
    }
}
