/*
 * Shows one store's profile and a paged, keyword-searchable two-column list of its goods, using
 * the store id from the "id" intent extra. initView sets up the bars, grid and spacing, attaches
 * the presenter and asks for the profile and page 1 of goods. The presenter answers through
 * onSuccess with the profile, onGoodsList with goods, or onError. The fields page, keyword and
 * storeGoodsBean are shared by search, pull-to-refresh, load-more and onResume. Each of these sets
 * page before sending a request, and onGoodsList reads page to decide whether to replace or extend
 * mData.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.dalrelor.common.R;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.SpacesItemDecorationUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.utils.UIUtils;
import com.dalrelor.common.view.MyEmpetView;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.HomeDataBean;
import com.dalrelor.network.bean.StoreGoodsBean;
import com.dalrelor.network.contract.ShopMainContract;
import com.dalrelor.network.presenter.ShopMainPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbevik.adapter.ShopHomeListAdapter;
import com.dorbevik.utils.Constans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 店铺主页
 */

public class ShopMainActivity extends BaseMvpActivity<ShopMainPresenter> implements ShopMainContract.View {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(com.qinqin.manhua.ml.R.id.user_header)
    CircleImageView user_header;
    @BindView(com.qinqin.manhua.ml.R.id.tv_username)
    TextView tv_username;
    @BindView(com.qinqin.manhua.ml.R.id.tv_lv)
    TextView tv_lv;
    @BindView(com.qinqin.manhua.ml.R.id.tv_shop_id)
    TextView tv_shop_id;
    @BindView(com.qinqin.manhua.ml.R.id.et_content)
    EditText view_search;

    @BindView(com.qinqin.manhua.ml.R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;

    private String keyword = "";
    private int page = 1;

    @Override
    public void initView() {
        isChangedImmersionBar = true;
        // Makes the status and navigation bars transparent and lays the toolbar out as the title
        // bar, so the header can draw under the status bar.
        ImmersionBar.with(this)
                .titleBar(toolbar, false)
                .transparentBar()
                .navigationBarEnable(false)
                .init();

        // Two vertical columns; the staggered layout lets items of different heights pack without
        // row gaps.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The same 5 dp gap on all four sides, converted to pixels for this screen's density.
        typeHashMap = new HashMap<>();
        typeHashMap.put("top_decoration", UIUtils.dp2px(this, 5));
        typeHashMap.put("bottom_decoration", UIUtils.dp2px(this, 5));
        typeHashMap.put("left_decoration", UIUtils.dp2px(this, 5));
        typeHashMap.put("right_decoration", UIUtils.dp2px(this, 5));
        recyclerView.addItemDecoration(new SpacesItemDecorationUtils(typeHashMap));

        // The view is attached before the first request, since every response is delivered back to
        // this activity.
        mPresenter = new ShopMainPresenter(this);
        mPresenter.attachView(this);
        mPresenter.getHomeData(getIntent().getStringExtra("id"));
        mPresenter.storeGetGoodsList(getIntent().getStringExtra("id"), keyword, page + "");

        // A search resets to page 1 so that onGoodsList discards the old results instead of
        // appending to them; the trimmed keyword is then kept for later refreshes and pages.
        view_search.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    //按关键词搜索
                    page = 1;
                    keyword = view_search.getText().toString().trim();
                    mPresenter.storeGetGoodsList(getIntent().getStringExtra("id"), keyword, page + "");
                    return true;

                default:
                    break;
            }
            // Any other editor action is not consumed and gets its default handling.
            return false;
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The request is sent after Constans.delayMillis, and the refresh indicator is
                // closed right after sending rather than when the response arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        mPresenter.storeGetGoodsList(getIntent().getStringExtra("id"), keyword, page + "");
                        refreshLayout.finishRefresh();
                        // Re-enables load-more after an earlier end-of-list marked it as having no
                        // more data.
                        refreshLayout.resetNoMoreData();
                    }
                }, Constans.delayMillis);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Uses is_end from the last goods response. When it is 1, page is not
                        // incremented and no request is sent; before any goods response the
                        // gesture only ends.
                        if (storeGoodsBean == null) {
                            refreshLayout.finishLoadMore();
                        } else if (storeGoodsBean.getIs_end() == 1) {
                            ToastUtil.showMsg(ShopMainActivity.this, "数据全部加载完毕");
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // For example, page 2 becomes 3 and page 3 is requested; if it fails,
                            // onError sets page back to 2.
                            page++;
                            mPresenter.storeGetGoodsList(getIntent().getStringExtra("id"), keyword, page + "");
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, Constans.delayMillis);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads page 1 with the current keyword, so the list is
        // replaced, not extended.
        page = 1;
        mPresenter.storeGetGoodsList(getIntent().getStringExtra("id"), keyword, page + "");
    }

    @Override
    public int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_shop_main;
    }

    @Override
    public void onError(Throwable e) {
        // A failed next page is asked for again by the next load-more.
        if (page > 1) {
            // Example: a load-more moved page from 2 to 3 and failed, so page goes back to 2. A
            // failed first page keeps page at 1.
            page--;
        }
        ToastUtil.showMsg(this, "加载失败，请稍后重试");
    }

    @Override
    public void onSuccess(BaseObjectBean<HomeDataBean> bean) {
        //基本信息
        tv_username.setText(bean.getData().getName());
        tv_lv.setText(bean.getData().getLv());
        tv_shop_id.setText("店铺ID："+bean.getData().getNo());
        // The default header icon is shown while the logo loads and also when loading fails.
        Glide.with(this).load(bean.getData().getLogo()).placeholder(R.drawable.my_header_ico).error(R.drawable.my_header_ico).into(user_header);
    }

    ShopHomeListAdapter adapter;
    /**
     * Last goods response; null until the first one arrives, and read by load-more for its is_end
     * flag.
     */
    StoreGoodsBean storeGoodsBean;
    HashMap<String, Integer> typeHashMap;
    /**
     * One list object for the whole screen: the adapter is built on it and clicks index into it.
     */
    List<StoreGoodsBean.StoreGoodsListBean> mData = new ArrayList<>();

    /**
     * On page 1 the accumulated list is cleared first, and other pages are appended to it. mData
     * is the list item clicks index into.
     */
    @Override
    public void onGoodsList(final BaseObjectBean<StoreGoodsBean> bean) {
        storeGoodsBean = bean.getData();
        if (page == 1 && mData != null) {
            mData.clear();
        }
        mData.addAll(bean.getData().getList());
        if (adapter == null) {
            // The first response creates the adapter and attaches the empty view and click
            // handler. Later responses only refresh its data, the mData list it shows.
            adapter = new ShopHomeListAdapter(mData);
            recyclerView.setAdapter(adapter);
            // The empty view appears whenever mData holds no items.
            adapter.setEmptyView(MyEmpetView.getEmptyView(this, recyclerView));
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                    Intent intent = new Intent(ShopMainActivity.this, CommodityDetailActivity.class);
                    // The clicked position indexes mData, and the item's id is passed to the
                    // detail screen as a string.
                    intent.putExtra("id", mData.get(i).getId() + "");
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(ShopMainActivity.this);
                }
            });
        } else {
            adapter.setDiffNewData(mData);
            adapter.notifyDataSetChanged();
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


    @OnClick({com.dalrelor.network.R.id.return_back})
    public void onViewClicked(View view) {
        // Closes the screen, then plays the exit animation.
        if (view.getId() == com.dalrelor.network.R.id.return_back) {
            finish();
            ActivityAnimationUtils.outActivity(this);
        }
    }

}
