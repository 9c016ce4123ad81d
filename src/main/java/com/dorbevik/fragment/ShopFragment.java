/*
 * Shows a two-pane shop catalogue: a vertical category list on the left and a two-column staggered
 * grid of goods on the right, both filled from AllCategoryPresenter callbacks. The category
 * response arrives in onSuccess, which selects the first category, resets paging and requests that
 * category's first page of goods. Goods responses arrive in onSearchSuccess, which replaces or
 * appends to tabGoodsListBeans depending on page. page, leftPos and goodsListBean are shared by
 * the category click handler, the load-more handler and onSearchSuccess, so any new request path
 * must set page before calling searchGoodsList. Tapping a goods item opens CommodityDetailActivity
 * with that item's id.
 */
package com.dorbevik.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.dalrelor.common.R;
import com.dalrelor.common.base.BaseMvpFragment;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.SpacesItemDecorationUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.utils.UIUtils;
import com.dalrelor.common.view.MyEmpetView;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.AllCategoryBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.TabGoodsListBean;
import com.dalrelor.network.contract.AllCategoryContract;
import com.dalrelor.network.presenter.AllCategoryPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dorbevik.activity.CommodityDetailActivity;
import com.dorbevik.adapter.HomeTypeListAdapter;
import com.dorbevik.adapter.ShopLeftAdapter;
import com.dorbevik.adapter.ShopRightCategoryAdapter;
import com.dorbevik.utils.Constans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopFragment extends BaseMvpFragment<AllCategoryPresenter> implements AllCategoryContract.View {
    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(com.qinqin.manhua.ml.R.id.rv_left)
    RecyclerView rv_left;
    ShopLeftAdapter shopLeftAdapter;
    @BindView(com.qinqin.manhua.ml.R.id.rv_right)
    RecyclerView rv_right;
    ShopRightCategoryAdapter shopRightAdapter;
    @BindView(com.qinqin.manhua.ml.R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;

    /**
     * Backing list for the goods grid and the list the item click reads ids from; it is cleared
     * when a page-1 response arrives and appended to for later pages.
     */
    List<TabGoodsListBean.TabGoodsBean> tabGoodsListBeans = new ArrayList<>();
    HomeTypeListAdapter typeListAdapter;
    /**
     * Spacing values for the goods grid's item decoration, keyed by side; filled in initView.
     */
    HashMap<String, Integer> typeHashMap;
    /**
     * 1-based page of the selected category's goods; its value when onSearchSuccess runs decides
     * replace (1) versus append (anything else).
     */
    private int page = 1;
    /**
     * Is -1 until the first category response, then the index of the selected category, which
     * load-more uses to choose whose next page to fetch.
     */
    private int leftPos = -1;
    /**
     * Last goods response; while it is null load-more does nothing, and its is_end flag decides
     * whether another page exists.
     */
    TabGoodsListBean goodsListBean;

    @Override
    protected int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_shop_frg;
    }

    @Override
    protected void initView(View view) {
        myToolbar.setMiddleTitleColor(R.color.txt_color33);
        myToolbar.setMainTitle("全部分类");
        // The presenter is created and attached here, so every presenter call in this class
        // depends on initView having run first.
        mPresenter = new AllCategoryPresenter(getActivity());
        mPresenter.attachView(this);
        rv_left.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The goods grid has two columns that keep their own heights, so cards of different sizes
        // pack without gaps.
        rv_right.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        typeHashMap = new HashMap<>();
        // All four sides get the same 5dp gap, converted to pixels for the current screen density.
        typeHashMap.put("top_decoration", UIUtils.dp2px(getActivity(), 5));
        typeHashMap.put("bottom_decoration", UIUtils.dp2px(getActivity(), 5));
        typeHashMap.put("left_decoration", UIUtils.dp2px(getActivity(), 5));
        typeHashMap.put("right_decoration", UIUtils.dp2px(getActivity(), 5));
        rv_right.addItemDecoration(new SpacesItemDecorationUtils(typeHashMap));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // After the delay the categories are reloaded, and onSuccess then resets page and
                // category; finishRefresh runs as soon as the request is issued, not when its
                // answer arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.getAll();
                        refreshLayout.finishRefresh();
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
                        // No goods page has arrived yet, so there is no is_end flag to test.
                        if (goodsListBean == null) {
                            return;
                        }
                        // An is_end of 1 marks the last page: a toast is shown and load-more stays
                        // off until resetNoMoreData is called by a refresh, a category reload or a
                        // category click.
                        if (goodsListBean.getIs_end() == 1) {
                            ToastUtil.showMsg(getActivity(), "数据全部加载完毕");
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // The page is advanced before the request, and onSearchSuccess
                            // appends because page is no longer 1.
                            page += 1;
                            // leftPos is at least 0 here, because goodsListBean only becomes
                            // non-null after onSuccess has set leftPos to 0.
                            mPresenter.searchGoodsList("", page + "", shopLeftAdapter.getData().get(leftPos).getId() + "");
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, Constans.delayMillis);
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Pads content below the status bar, colours it and switches to dark status-bar icons; the
        // navigation bar is left untouched.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(com.dalrelor.network.R.color.head_color)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarEnable(false)
                .init();
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(getContext());
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Ties the presenter's Rx subscriptions to this fragment's lifecycle, so they are disposed
        // when the matching lifecycle event is reached.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }


    @Override
    public void onSuccess(final BaseObjectBean<AllCategoryBean> bean) {
        // Expects at least one category; with an empty list get(0) throws
        // IndexOutOfBoundsException.
        bean.getData().getList().get(0).setChecked(true);
        // the first category is selected and loaded from its first page after every category
        // reload, with load-more enabled again
        leftPos = 0;
        page = 1;
        refreshLayout.resetNoMoreData();
        // The first response creates the adapter, and later responses push the new list into the
        // same adapter.
        if (shopLeftAdapter == null) {
            shopLeftAdapter = new ShopLeftAdapter(bean.getData().getList());
            rv_left.setAdapter(shopLeftAdapter);
        } else {
            shopLeftAdapter.setNewInstance(bean.getData().getList());
            shopLeftAdapter.notifyDataSetChanged();
        }
        // The listener is registered again on each response so that the click handler works on
        // this response's bean list.
        shopLeftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
                leftPos = position;
                // Clears every checked flag before setting the tapped one, so only one category is
                // shown as selected.
                for (int i = 0; i < bean.getData().getList().size(); i++) {
                    bean.getData().getList().get(i).setChecked(false);
                }
                bean.getData().getList().get(position).setChecked(true);
                shopLeftAdapter.setDiffNewData(bean.getData().getList());

                shopLeftAdapter.notifyDataSetChanged();
                // Back to page 1 so onSearchSuccess replaces the grid instead of appending to the
                // old category's goods.
                page = 1;
                mPresenter.searchGoodsList("", page + "", bean.getData().getList().get(position).getId() + "");
                // Re-enables load-more in case the previous category had reached its last page.
                refreshLayout.resetNoMoreData();
            }
        });
        // Loads page 1 of the first category; for example, after a refresh on page 3 the grid is
        // replaced with that category's first page rather than appended to.
        mPresenter.searchGoodsList("", page + "", bean.getData().getList().get(0).getId() + "");


    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the categories, which sends the view back to the first category and
        // page 1.
        mPresenter.getAll();
    }

    @Override
    public void onSearchSuccess(BaseObjectBean<TabGoodsListBean> bean) {
        goodsListBean = bean.getData();
        // With page 1 the old goods are dropped before adding; after load-more sets page to 2, the
        // second page's items are added after the first page's.
        if (page == 1) {
            if (tabGoodsListBeans != null) {
                tabGoodsListBeans.clear();
            }
        }
        tabGoodsListBeans.addAll(bean.getData().getList());
        // On the first goods response the adapter, its empty view and the item click handler are
        // set up once, and later responses only refresh the data.
        if (typeListAdapter == null) {
            typeListAdapter = new HomeTypeListAdapter(tabGoodsListBeans);
            rv_right.setAdapter(typeListAdapter);
            typeListAdapter.setEmptyView(MyEmpetView.getEmptyView(getActivity(), rv_right));
            typeListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
                    Intent intent = new Intent(getContext(), CommodityDetailActivity.class);
                    // The adapter position indexes tabGoodsListBeans directly, and the id is
                    // passed as a string extra under "id".
                    intent.putExtra("id", tabGoodsListBeans.get(position).getId() + "");
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(getActivity());
                }
            });
        } else {
            // Later responses hand the updated shared list to the adapter and redraw all rows.
            typeListAdapter.setDiffNewData(tabGoodsListBeans);
            typeListAdapter.notifyDataSetChanged();
        }
    }
}
