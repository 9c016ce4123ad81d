/*
 * Shows a paged list of goods fetched through SignGoodsPresenter by page number and the "type"
 * argument, and opens a DeliverGoodsPop so the user can claim a listed item. The refresh and
 * load-more callbacks change the shared page counter and then call the presenter. onSuccess and
 * onError read that same counter to decide whether to replace the list, append to it or roll the
 * page back, so page must already hold the requested page when a response arrives. The popup is
 * built from the shared sendDataBean, and addressInfoBean is pushed into it whenever an address is
 * loaded or picked.
 */
package com.dorbevik.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalrelor.common.base.BaseMvpFragment;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.view.MyEmpetView;
import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.SendDataBean;
import com.dalrelor.network.bean.SignGoodsBean;
import com.dalrelor.network.contract.SignGoodsContract;
import com.dalrelor.network.presenter.SignGoodsPresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.qinqin.manhua.ml.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dorbevik.activity.AddAddressActivity;
import com.dorbevik.activity.AddressManagerActivity;
import com.dorbevik.adapter.SignGoodsAdapter;
import com.dorbevik.utils.Constans;
import com.dorbevik.wiget.DeliverGoodsPop;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of sign goods with a deliver popup. It receives getDeliverGoods from the popup through
 * DeliverInterface.
 */
public class SignGoodsFragment extends BaseMvpFragment<SignGoodsPresenter> implements SignGoodsContract.View, DeliverGoodsPop.DeliverInterface {

    @BindView(com.dalrelor.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * One-based page last requested. Refresh resets it to 1, load-more raises it before asking,
     * and onError lowers it again for pages above 1.
     */
    private int page = 1;
    /**
     * The one list behind the adapter. A page 1 response replaces its contents and later pages
     * append to it. The item click listener looks up rows in it by position.
     */
    List<SignGoodsBean.SignGoodsListBean> mData = new ArrayList<>();
    SignGoodsAdapter adapter;
    /**
     * The most recently opened popup, null until the first item click. Address updates are pushed
     * into it once it exists.
     */
    DeliverGoodsPop goodsPop;
    /**
     * One instance reused by every item click. Each click overwrites its fields before building a
     * new popup.
     */
    SendDataBean sendDataBean = new SendDataBean();
    /**
     * The last response with code 0. Its is_end flag decides whether load-more asks for another
     * page.
     */
    private SignGoodsBean signGoodsBean;

    /**
     * The "type" stored here is read back by initView and by both refresh listeners on every
     * request, so the fragment needs arguments that hold it.
     */
    public static SignGoodsFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        SignGoodsFragment fragment = new SignGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_sign_goods_fragment;
    }

    @Override
    protected void initView(View v) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The presenter is attached before the first request so that its responses have a view to
        // reach.
        mPresenter = new SignGoodsPresenter(getContext());
        mPresenter.attachView(this);
        mPresenter.signinList(page + "", getArguments().getString("type"));
        // 下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The request is posted after Constans.delayMillis. The spinner is closed as soon
                // as the request is issued, not when the response arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to 1 makes onSuccess clear mData instead of appending to it.
                        page = 1;
                        mPresenter.signinList(page + "", getArguments().getString("type"));
                        refreshLayout.finishRefresh();
                        // Re-enables the footer after an earlier finishLoadMoreWithNoMoreData.
                        refreshLayout.resetNoMoreData();
                    }
                }, Constans.delayMillis);
            }
        });
        // 加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Until a response with code 0 has arrived there is nothing to page
                        // from, so the footer is closed without a request.
                        if (signGoodsBean == null) {
                            refreshLayout.finishLoadMore();
                            return;
                        }
                        // An is_end of 1 stops paging. For example, if the page 2 response had
                        // is_end 1, the next pull shows the toast and sends no request.
                        if (signGoodsBean.getIs_end() == 1) {
                            ToastUtil.showMsg(getContext(), "数据全部加载完毕");
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // Page is raised before the request so that onSuccess sees a page
                            // above 1 and appends; onError undoes the rise.
                            page++;
                            mPresenter.signinList(page + "", getArguments().getString("type"));
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, Constans.delayMillis);
            }
        });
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
    public void onSuccess(BaseObjectBean<SignGoodsBean> bean) {
        // Only code 0 changes the list. Any other code shows the server message and leaves page
        // and mData as they were.
        if (bean.getCode() == 0) {
            signGoodsBean = bean.getData();
            // Example: a refresh sets page to 1, so ten old rows are cleared before the new page
            // is added. A page 3 response is added after the rows already held.
            if (page == 1 && mData != null) {
                mData.clear();
            }
            mData.addAll(bean.getData().getList());
            // The adapter and its click handling are set up once, on the first successful
            // response. Later responses reuse the same list object.
            if (adapter == null) {
                adapter = new SignGoodsAdapter(mData);
                recyclerView.setAdapter(adapter);
                adapter.setEmptyView(MyEmpetView.getDataEmptyView(getActivity(), recyclerView, 9));
                adapter.addChildClickViewIds(R.id.tv_btn_click);
                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Rows whose state is 1 ignore the button.
                        if (mData.get(position).getState() == 1) {
                            return;
                        }
                        // The address comes from the shared addressInfoBean. Its fields stay unset
                        // until onAddressSuccess or a picked address fills them.
                        sendDataBean.setAddress_info(addressInfoBean);
                        sendDataBean.setSku_id(mData.get(position).getId() + "");
                        sendDataBean.setType(mData.get(position).getIs_virtual_product() + "");
                        sendDataBean.setStock(mData.get(position).getStock());
                        sendDataBean.setStock_des(mData.get(position).getStock_des());
                        // Every click builds a new popup and replaces goodsPop, so later address
                        // updates and dismisses go to this one.
                        goodsPop = new DeliverGoodsPop(getActivity(), sendDataBean, onClickListener);
                        goodsPop.setDeliverInterface(SignGoodsFragment.this);
                        new XPopup.Builder(getActivity())
                                .dismissOnTouchOutside(true)
                                .setPopupCallback(new XPopupCallback() {
                                    @Override
                                    public void onShow(BasePopupView popupView) {
                                        // Each time the popup shows, the address list is loaded
                                        // again, and onAddressSuccess then pushes the first
                                        // address into the popup.
                                        mPresenter.addressList("1");
                                    }

                                    @Override
                                    public void onDismiss(BasePopupView popupView) {

                                    }

                                    @Override
                                    public boolean onBackPressed(BasePopupView popupView) {
                                        return false;
                                    }

                                    @Override
                                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                                    }

                                    @Override
                                    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                                    }

                                    @Override
                                    public void onCreated(BasePopupView popupView) {

                                    }

                                    @Override
                                    public void beforeShow(BasePopupView popupView) {

                                    }

                                    @Override
                                    public void beforeDismiss(BasePopupView popupView) {

                                    }
                                })
                                .asCustom(goodsPop)
                                .show();
                    }
                });
            } else {
                // mData has already been changed in place above, so the adapter gets the same list
                // and then redraws every row.
                adapter.setDiffNewData(mData);
                adapter.notifyDataSetChanged();
            }
        } else {
            ToastUtil.showMsg(getContext(), bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed load-more gives its page back, so the next one asks for it again.
        if (page > 1) {
            page--;
        }
        ToastUtil.showMsg(getContext(), "请求失败，请稍后重试");
    }

    /**
     * addressInfoBean is one object changed in place. The same instance is set on sendDataBean and
     * passed to goodsPop.setAddress.
     */
    AddressManagerBean.AddressManagerListBean addressManagerListBean;
    SendDataBean.AddressInfoBean addressInfoBean = new SendDataBean.AddressInfoBean();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10003 comes from the add-address screen and reloads the list. 10004 comes from the
        // address manager: a returned "data" extra is copied in directly, and a result with no
        // intent reloads the list instead.
        if (requestCode == 10003) {
            mPresenter.addressList("1");
        } else if (requestCode == 10004) {
            if (data != null) {
                addressManagerListBean = (AddressManagerBean.AddressManagerListBean) data.getSerializableExtra("data");
                addressInfoBean.setId(addressManagerListBean.getId());
                addressInfoBean.setAddress(addressManagerListBean.getAddress());
                addressInfoBean.setMobile(addressManagerListBean.getMobile());
                addressInfoBean.setUsername(addressManagerListBean.getUsername());
            } else {
                mPresenter.addressList("1");
            }
        }
        // This runs for every request code, so the open popup always shows the current
        // addressInfoBean.
        if (goodsPop != null) {
            goodsPop.setAddress(addressInfoBean);
        }
    }

    @Override
    public void onReceiveVirtualSuccess(BaseObjectBean bean) {
        if (bean.getCode() == 0) {
            ToastUtil.showMsg(getActivity(), "领取成功");
            // Closes the popup that was opened last.
            goodsPop.dismiss();
        } else {
            ToastUtil.showMsg(getActivity(), bean.getMsg());
        }
    }

    @Override
    public void onReceiveInkindSuccess(BaseObjectBean bean) {
        if (bean.getCode() == 0) {
            ToastUtil.showMsg(getActivity(), "领取成功");
            goodsPop.dismiss();
        } else {
            ToastUtil.showMsg(getActivity(), bean.getMsg());
        }
    }

    @Override
    public void onAddressSuccess(BaseObjectBean<AddressManagerBean> bean) {
        // The first address in the list is chosen. An empty list resets the fields to id 0 and
        // empty strings, so an address chosen earlier does not linger.
        if (bean.getData().getList().size() != 0) {
            addressManagerListBean = bean.getData().getList().get(0);
            addressInfoBean.setId(addressManagerListBean.getId());
            addressInfoBean.setAddress(addressManagerListBean.getAddress());
            addressInfoBean.setMobile(addressManagerListBean.getMobile());
            addressInfoBean.setUsername(addressManagerListBean.getUsername());
        } else {
            addressInfoBean.setId(0);
            addressInfoBean.setAddress("");
            addressInfoBean.setMobile("");
            addressInfoBean.setUsername("");
        }
        if (goodsPop != null) {
            goodsPop.setAddress(addressInfoBean);
        }
    }

    /**
     * Passed into every popup. The request codes set here decide which branch onActivityResult
     * takes.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.layout_address://新增地址
                    Intent intent = new Intent(getContext(), AddAddressActivity.class);
                    intent.putExtra("type", "2");
                    startActivityForResult(intent, 10003);
                    ActivityAnimationUtils.inActivity(getActivity());
                    break;
                case R.id.flayout_address://详细地址
                    Intent intent1 = new Intent(getContext(), AddressManagerActivity.class);
                    intent1.putExtra("type", "2");
                    startActivityForResult(intent1, 10004);
                    ActivityAnimationUtils.inActivity(getActivity());
                    break;
            }
        }
    };

    @Override
    public void initImmersionBar() {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Ties the presenter's subscriptions to this fragment's lifecycle through AutoDispose.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }

    @Override
    public void getDeliverGoods(String skuId, String num, String addressId, String address, String isVirtualProduct) {
        // "0" takes the in-kind path, which sends the address id. Every other value takes the
        // virtual path, which sends the address text.
        if ("0".equals(isVirtualProduct)) {
            mPresenter.receiveInkind(skuId, addressId);
        } else {
            mPresenter.receiveVirtual(skuId, address);
        }
    }
}
