/*
 * Shows a paged list of applications filtered by the "type" argument set in newInstance. Every
 * request reads that argument again, so the fragment needs its arguments. Each resume reloads page
 * 1. Pull-to-refresh also resets page to 1, and load-more advances it unless the last response had
 * is_end 1. onSuccess clears mData on page 1 and appends otherwise, and creates the adapter only
 * once. The add button opens the application form.
 */
package com.dorbevik.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrelor.common.R;
import com.dalrelor.common.base.BaseMvpFragment;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.view.MyEmpetView;
import com.dalrelor.common.wiget.IosPop;
import com.dalrelor.network.bean.ApplyManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.ApplyManagerContract;
import com.dalrelor.network.presenter.ApplyManagerPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dorbevik.activity.AddApplyActivity;
import com.dorbevik.adapter.ApplyManagerAdapter;
import com.dorbevik.utils.Constans;

import java.util.ArrayList;
import java.util.List;

public class ApplyManagerFragment extends BaseMvpFragment<ApplyManagerPresenter> implements ApplyManagerContract.View{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.qinqin.manhua.ml.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    ApplyManagerAdapter adapter;
    IosPop iosPop;
    /**
     * The last successful response. Its is_end decides whether load-more asks for another page.
     */
    ApplyManagerBean managerBean;
    /**
     * Stores the type in the arguments, which each applyList call reads. Creating the fragment
     * another way leaves getArguments null.
     */
    public static ApplyManagerFragment newInstance(String type) {
        Bundle bundle=new Bundle();
        bundle.putString("type",type);
        ApplyManagerFragment fragment=new ApplyManagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * 1-based page number sent as a string. onSuccess reads it to decide between replacing and
     * appending.
     */
    private int page=1;
    @Override
    public int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_apply_manager_fragment;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void initView(View view) {
        // No request is made here; the first page is loaded by onResume.
        mPresenter = new ApplyManagerPresenter(getContext());
        mPresenter.attachView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to 1 makes the next onSuccess replace the list rather than
                        // extend it.
                        page=1;
                        mPresenter.applyList(page+"",getArguments().getString("type"));
                        refreshlayout.finishRefresh();
                        // Clears a previous no-more-data state, so load-more is possible again
                        // after refresh.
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
                        // Before a successful response there is no is_end to check: the footer
                        // is closed without a request.
                        if(managerBean==null)
                        {
                            refreshlayout.finishLoadMore();
                            return;
                        }
                        // On the last page the footer shows no-more-data and page stays unchanged.
                        if(managerBean.getIs_end()==1)
                        {
                            ToastUtil.showMsg(getContext(),"数据全部加载完毕");
                            refreshlayout.finishLoadMoreWithNoMoreData();
                        }else
                        {
                            // For example, after page 1 this asks for "2", and the response is
                            // appended to mData.
                            page++;
                            mPresenter.applyList(page+"",getArguments().getString("type"));
                            refreshlayout.finishLoadMore();
                        }
                    }
                }, Constans.delayMillis);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including the return from the add screen, reloads the first page and
        // replaces the list.
        page=1;
        mPresenter.applyList(page+"",getArguments().getString("type"));
    }

    @OnClick({com.qinqin.manhua.ml.R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.qinqin.manhua.ml.R.id.tv_add:
                Intent intent=new Intent(getContext(),AddApplyActivity.class);
                // The form always gets type "2", whatever type this fragment lists.
                intent.putExtra("type","2");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(getActivity());
                break;
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<ApplyManagerBean> objectBean) {
        int code=objectBean.getCode();
        if(code==0)
        {
            managerBean=objectBean.getData();

            // Only a page 1 response clears mData. Later pages are added to the end.
            if(page==1)
            {
                if(mData!=null)
                {
                    mData.clear();
                }
            }
            // The response's list must be non-null on code 0.
            mData.addAll(objectBean.getData().getList());
            // The adapter is created, set on the list and given an empty view only on the first
            // success.
            if(adapter==null)
            {
                adapter=new ApplyManagerAdapter(mData);
                recyclerView.setAdapter(adapter);
                adapter.setEmptyView(MyEmpetView.getDataEmptyView(getActivity(), recyclerView,8));
            }else
            {
                adapter.setDiffNewData(mData);
                adapter.notifyDataSetChanged();
            }
        }else
        {
            // A non-zero code only shows the server's message; the list and managerBean stay as
            // they were.
            ToastUtil.showMsg(getContext(),objectBean.getMsg());
        }
    }
    /**
     * The list instance shared with the adapter, refilled in place by onSuccess.
     */
    List<ApplyManagerBean.ApplyManagerListBean> mData= new ArrayList<>();
    private int pos=-1;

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
}
