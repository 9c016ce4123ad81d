/*
 * Shows a paged, two-column list of goods matching a keyword, which comes from the "name" argument
 * or from setKeyWords. Requests go through the presenter with a 1-based page number held in page.
 * Pull-to-refresh resets it to 1, and load-more increments it unless the last response had is_end
 * 1. onSuccess clears the shared list when page is 1 and appends otherwise. The adapter is built
 * on the first success and reused after that. Tapping an item opens the detail screen with that
 * item's id.
 */
package com.dorbevik.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalrelor.common.base.BaseMvpFragment;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.SpacesItemDecorationUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.utils.UIUtils;
import com.dalrelor.common.view.MyEmpetView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.TabGoodsListBean;
import com.dalrelor.network.contract.SelectAllContract;
import com.dalrelor.network.presenter.SelectAllPresenter;
import com.qinqin.manhua.ml.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dorbevik.activity.CommodityDetailActivity;
import com.dorbevik.adapter.HomeTypeListAdapter;
import com.dorbevik.utils.Constans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AllGoodFragment extends BaseMvpFragment<SelectAllPresenter> implements SelectAllContract.View{

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(com.dalrelor.common.R.id.recyclerView)
    RecyclerView rv_type_list;
    HomeTypeListAdapter typeListAdapter;
    /**
     * Four item spacings of 5 dp each, read by the item decoration by key.
     */
    HashMap<String,Integer> typeHashMap;

    /**
     * Sent as a string ("1", "2", ...). onSuccess also reads it to decide between replacing and
     * appending.
     */
    private int page=1;
    private  String keyWords="";
    /**
     * The same list instance is handed to the adapter and to setDiffNewData, and item clicks index
     * into it.
     */
    List<TabGoodsListBean.TabGoodsBean> tabGoodsListBeans= new ArrayList<>();
    /**
     * The last successful response. Its is_end decides whether load-more may request another page.
     */
    TabGoodsListBean goodsListBean;
    @Override
    protected int getLayoutId() {
        return R.layout.layout_all_good_frg;
    }

    @Override
    protected void initView(View view) {
        // The fragment must be given arguments, because getArguments is used without a null check.
        keyWords=getArguments().getString("name");
        rv_type_list.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        typeHashMap=new HashMap<>();
        typeHashMap.put("top_decoration", UIUtils.dp2px(getActivity(),5));
        typeHashMap.put("bottom_decoration", UIUtils.dp2px(getActivity(),5));
        typeHashMap.put("left_decoration", UIUtils.dp2px(getActivity(),5));
        typeHashMap.put("right_decoration", UIUtils.dp2px(getActivity(),5));
        rv_type_list.addItemDecoration(new SpacesItemDecorationUtils(typeHashMap ));
        mPresenter = new SelectAllPresenter(getActivity());
        mPresenter.attachView(this);
        // The first page is requested once the view is set up.
        mPresenter.searchGoodsList(keyWords,page+"","");

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The request runs after Constans.delayMillis. finishRefresh is called as soon as
                // the request is sent, not when the answer arrives.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page=1;
                        mPresenter.searchGoodsList(keyWords,page+"","");
                        refreshlayout.finishRefresh();
                        // Clears a no-more-data footer from an earlier last page, so load-more
                        // works again after refresh.
                        refreshlayout.resetNoMoreData();
                    }
                }, Constans.delayMillis);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Before the first response there is no is_end to check, so load-more
                        // requests nothing and the footer is closed.
                        if(goodsListBean==null)
                        {
                            refreshlayout.finishLoadMore();
                            return;
                        }
                        // is_end 1 marks the last page: the footer switches to no-more-data and
                        // page is not advanced.
                        if(goodsListBean.getIs_end()==1)
                        {
                            ToastUtil.showMsg(getContext(),"数据全部加载完毕");
                            refreshlayout.finishLoadMoreWithNoMoreData();
                        }else
                        {
                            // After page 1, this sends "2", and onSuccess appends that page to the
                            // list.
                            page++;
                            mPresenter.searchGoodsList(keyWords,page+"","");
                            refreshlayout.finishLoadMore();
                        }
                    }
                }, Constans.delayMillis);
            }
        });
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onSuccess(BaseObjectBean<TabGoodsListBean> objectBean) {

        // A non-zero code comes without data: its message is shown and the list is left as it is.
        if(objectBean.getCode()!=0)
        {
            ToastUtil.showMsg(getContext(),objectBean.getMsg());
            return;
        }
        goodsListBean=objectBean.getData();

        // Only a page 1 response replaces the list, so a refresh or a new keyword starts clean
        // while later pages add to it.
        if(page==1)
        {
            if(tabGoodsListBeans!=null)
            {
                tabGoodsListBeans.clear();
            }
        }
        // The response's list must be non-null on code 0.
        tabGoodsListBeans.addAll(objectBean.getData().getList());
        // The adapter and its empty view and click listener are set up only on the first success.
        if(typeListAdapter==null)
        {
            typeListAdapter=new HomeTypeListAdapter(tabGoodsListBeans);
            rv_type_list.setAdapter(typeListAdapter);
            typeListAdapter.setEmptyView(MyEmpetView.getEmptyView(getActivity(), rv_type_list));
            typeListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    Intent intent=new Intent(getActivity(), CommodityDetailActivity.class);
                    // position indexes the shared list, which is the list the adapter shows.
                    intent.putExtra("id",tabGoodsListBeans.get(position).getId()+"");
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(getActivity());
                }
            });

        }else
        {
            typeListAdapter.setDiffNewData(tabGoodsListBeans);
            typeListAdapter.notifyDataSetChanged();
        }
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
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }

    @Override
    public void onError(Throwable e) {

    }
    /**
     * Starts a new search from page 1. It needs mPresenter, so it only works after initView has
     * run.
     */
    public void setKeyWords(String keyWords){
        this.keyWords=keyWords;
        page=1;
        mPresenter.searchGoodsList(keyWords,page+"","");
    }
}
