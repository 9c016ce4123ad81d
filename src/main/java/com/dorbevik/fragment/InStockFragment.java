/*
 * Shows the user's in-stock prize goods as a paged list and runs the per-row actions on them, each
 * as a presenter request followed by a popup and a second request. initView attaches the presenter
 * and loads page 1, and onSuccess either replaces or appends rows to mData depending on page.
 * Tapping a row's deliver button goes getSendData, then DeliverGoodsPop, then submitSendOrder; its
 * consign button goes through an IosPop confirm to getBoxClassifyGoods; tapping the row itself
 * goes getSkuList, then ShelvesPop, then setUpGoods. The later callbacks act on skuId and goodsId
 * recorded from the last tapped row. Successful results with code 0 ask the host
 * TreasureChestActivity to refresh its data.
 */
package com.dorbevik.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalrelor.common.base.BaseMvpFragment;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.view.MyEmpetView;
import com.dalrelor.common.wiget.IosPop;
import com.dalrelor.network.R;
import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PrizegoodsListBean;
import com.dalrelor.network.bean.SendDataBean;
import com.dalrelor.network.bean.SkuListBean;
import com.dalrelor.network.contract.InStockContract;
import com.dalrelor.network.presenter.InStockPresenter;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dorbevik.activity.AddAddressActivity;
import com.dorbevik.activity.AddressManagerActivity;
import com.dorbevik.activity.TreasureChestActivity;
import com.dorbevik.adapter.InStockAdapter;
import com.dorbevik.utils.Constans;
import com.dorbevik.wiget.DeliverGoodsPop;
import com.dorbevik.wiget.DeliverTruckPop;
import com.dorbevik.wiget.PalyMothodPop;
import com.dorbevik.wiget.ShelvesPop;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The popup interfaces implemented here are how ShelvesPop, DeliverGoodsPop and DeliverTruckPop
 * report a confirmed entry back, through getShelvesData, getDeliverGoods and getDeliverTruckNum.
 */
public class InStockFragment extends BaseMvpFragment<InStockPresenter> implements InStockContract.View, ShelvesPop.ShelvesInterface, DeliverGoodsPop.DeliverInterface, DeliverTruckPop.DeliverTruckInterface {

    /**
     * The argument bundle is empty, and nothing in this class reads fragment arguments.
     */
    public static InStockFragment newInstance() {
        Bundle bundle = new Bundle();
        InStockFragment fragment = new InStockFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stays null until the first onSuccess, which creates it and registers the click listeners
     * once.
     */
    InStockAdapter adapter;
    ShelvesPop shelvesPop;
    DeliverGoodsPop goodsPop;
    DeliverTruckPop deliverTruckPop;
    /**
     * This is the 1-based page sent to the presenter. It is reset to 1 on refresh, on setNewData
     * and after a successful set-up, so the next onSuccess replaces the list instead of appending
     * to it.
     */
    private int page = 1;

    @BindView(com.dalrelor.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.qinqin.manhua.ml.R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing rows for the list; this list object is handed to InStockAdapter on first success,
     * and later changes are pushed with setDiffNewData.
     */
    private List<PrizegoodsListBean.PrizegoodsBean> mData = new ArrayList<>();
    @BindView(com.qinqin.manhua.ml.R.id.tv_option)
    TextView tv_option;

    @BindView(com.qinqin.manhua.ml.R.id.layout_option)
    RelativeLayout layout_option;

    @BindView(com.qinqin.manhua.ml.R.id.check_box)
    CheckBox check_box;
    @BindView(com.qinqin.manhua.ml.R.id.tv_num)
    TextView tv_num;
    private boolean isOption = false;   //判断是否进入选择模式
    /**
     * Kept in a field so consignClickListener can dismiss the dialog it belongs to.
     */
    IosPop iosPop;

    /**
     * Goes back to the first page, so the response clears mData before adding rows.
     */
    public void setNewData() {
        page = 1;
        mPresenter.prizegoodsGetList(page + "", "0");
    }

    @Override
    protected void initView(View view) {
        // The presenter is built and attached here before the first request; every other method
        // calls mPresenter, so nothing else may run before initView.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mPresenter = new InStockPresenter(getContext());
        mPresenter.attachView(this);
        mPresenter.prizegoodsGetList(page + "", "0");

        // Both selection controls start hidden; tv_option is made visible only in the
        // tv_option_cancle branch of onViewClicked.
        tv_option.setVisibility(View.GONE);
        layout_option.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator is closed right after the request is sent, not when
                // onSuccess arrives, and resetNoMoreData lets load-more work again after an
                // earlier no-more-data state.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        mPresenter.prizegoodsGetList(page + "", "0");
                        refreshLayout.finishRefresh();
                        refreshLayout.resetNoMoreData();
                    }
                }, Constans.delayMillis);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Before the first response (or after it failed) there is nothing to
                        // page from, so the footer is closed without a request.
                        if (prizegoodsListBean == null) {
                            refreshLayout.finishLoadMore();
                            return;
                        }
                        // is_end of the last response decides whether another page exists; when it
                        // is 1 the footer switches to no-more-data and page is left unchanged.
                        if (prizegoodsListBean.getIs_end() == 1) {
                            ToastUtil.showMsg(getContext(), "数据全部加载完毕");
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        // page is raised before the request, so onSuccess sees page above 1 and
                        // appends; for example after page 1 is shown, load-more asks for page 2
                        // and its rows are added after the first page's.
                        page = page + 1;
                        mPresenter.prizegoodsGetList(page + "", "0");
                        refreshLayout.finishLoadMore();
                    }
                }, Constans.delayMillis);
            }
        });
    }

    /**
     * Butter Knife routes clicks on these four views here; see InStockFragment_ViewBinding.
     */
    @OnClick({com.qinqin.manhua.ml.R.id.tv_option_cancle, com.qinqin.manhua.ml.R.id.tv_option, com.qinqin.manhua.ml.R.id.check_box, com.qinqin.manhua.ml.R.id.layout_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.qinqin.manhua.ml.R.id.tv_option:
                // Entering selection mode sets show on every row so the adapter can draw its check
                // controls, then swaps tv_option for the option bar.
                isOption = true;
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setShow(true);
                }
                adapter.setDiffNewData(mData);
                adapter.notifyDataSetChanged();
                tv_option.setVisibility(View.GONE);
                layout_option.setVisibility(View.VISIBLE);
                break;
            case com.qinqin.manhua.ml.R.id.tv_option_cancle:
                // Leaving selection mode clears show on every row and does not clear checked, so
                // earlier checks remain set on the rows.
                isOption = false;
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setShow(false);
                }
                adapter.setDiffNewData(mData);
                adapter.notifyDataSetChanged();
                tv_option.setVisibility(View.VISIBLE);
                layout_option.setVisibility(View.GONE);
                break;
            case com.qinqin.manhua.ml.R.id.check_box:
                // A CheckBox has already toggled when its click listener runs, so isChecked is the
                // new state and is copied to every row.
                if (check_box.isChecked()) {
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setChecked(true);
                    }
                } else {
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setChecked(false);
                    }
                }
                adapter.setDiffNewData(mData);
                adapter.notifyDataSetChanged();
                break;
            case com.qinqin.manhua.ml.R.id.layout_info:
                // The info text comes from the last list response; before one there is none.
                if (prizegoodsListBean == null) {
                    return;
                }
                PalyMothodPop inStockPop = new PalyMothodPop(getActivity(), prizegoodsListBean.getInfo());
                new XPopup.Builder(getActivity()).asCustom(inStockPop).show();
                break;
            default:
                break;
        }
    }

    /**
     * The most recent list response, read by load-more for is_end and by the layout_info click for
     * its info text; null until the first success.
     */
    PrizegoodsListBean prizegoodsListBean;

    @Override
    public void onSuccess(BaseObjectBean<PrizegoodsListBean> baseObjectBean) {
        prizegoodsListBean = baseObjectBean.getData();
        // The count shown comes from sale_num in the response, not from the number of rows in
        // mData.
        tv_num.setText(" " + baseObjectBean.getData().getSale_num() + "件");
        // Page 1 means a fresh load, so old rows are dropped before the new ones are added; any
        // later page keeps them.
        if (page == 1) {
            if (mData != null) {
                mData.clear();
            }
        }
        mData.addAll(baseObjectBean.getData().getList());
        // The adapter is built only on the first response, so the listeners below are registered
        // just once and capture mData by field.
        if (adapter == null) {
            adapter = new InStockAdapter(mData);
            recyclerView.setAdapter(adapter);
            adapter.setEmptyView(MyEmpetView.getEmptyView(getActivity(), recyclerView));
            adapter.setFooterView(MyEmpetView.getFootBgView(getActivity(), recyclerView, 15));

            // Registering these child ids is what makes onItemChildClick fire for the deliver and
            // shelves buttons.
            adapter.addChildClickViewIds(com.qinqin.manhua.ml.R.id.tv_deliver_goods, com.qinqin.manhua.ml.R.id.tv_shelves);

            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // These fields stay set after the tap, so the popup callbacks that follow read
                    // the ids of this row rather than a position that may have shifted.
                    skuId = mData.get(position).getSku_id();
                    goodsId = mData.get(position).getId();
                    pos = position;
                    switch (view.getId()) {
                        case com.qinqin.manhua.ml.R.id.tv_deliver_goods:      //送货
                            // The sku id goes to getSendData, and its result opens DeliverGoodsPop
                            // in onSendSuccess.
                            mPresenter.getSendData(mData.get(position).getSku_id() + "");
                            break;
                        case com.qinqin.manhua.ml.R.id.tv_shelves:      //上架回箱
                            // In this dialog the confirm button calls getBoxClassifyGoods with
                            // goodsId (see consignClickListener).
                            iosPop = new IosPop(getActivity(), consignClickListener, "确定要寄售吗？", "取消", "确认");
                            new XPopup.Builder(getActivity()).asCustom(iosPop).show();
                            break;
                        default:
                            break;
                    }
                }
            });

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // A row tap toggles its check only in selection mode. Otherwise it loads
                    // the row's SKUs for the shelves popup (onSkuListSuccess).
                    if (!isOption) {
                        skuId = mData.get(position).getSku_id();
                        mPresenter.getSkuList(skuId + "");
                        return;
                    }
                    // Flips the row's checked flag.
                    if (mData.get(position).isChecked()) {
                        mData.get(position).setChecked(false);
                    } else {
                        mData.get(position).setChecked(true);
                    }

                    InStockFragment.this.adapter.getData().set(position, mData.get(position));

                    // Passing a payload to notifyItemChanged lets the adapter do a partial rebind
                    // of this row instead of a full rebind.
                    InStockFragment.this.adapter.notifyItemChanged(position, 901);


                    // The header check box mirrors whether every row is checked; for example with
                    // three rows of which two are checked it ends unchecked, and checking the
                    // third checks it.
                    boolean isAllSelect = true;
                    for (int i = 0; i < mData.size(); i++) {
                        if (!mData.get(i).isChecked()) {
                            isAllSelect = false;
                        }
                    }
                    if (isAllSelect) {
                        check_box.setChecked(true);
                    } else {
                        check_box.setChecked(false);
                    }
                }
            });
        } else {
            // Later responses go through the diff and then a full notify on the same mData list.
            adapter.setDiffNewData(mData);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSetUpSuccess(BaseObjectBean baseObjectBean) {
        Toast.makeText(getActivity(), baseObjectBean.getMsg(), Toast.LENGTH_SHORT).show();
        if (baseObjectBean.getCode() == 0) {
            page = 1;
            mPresenter.prizegoodsGetList(page + "", "0");
            ((TreasureChestActivity) getActivity()).setNewData();
        }
    }

    @Override
    public void onSkuListSuccess(BaseObjectBean<SkuListBean> baseObjectBean) {
        // Built each time a SKU list arrives, and set as the target of getShelvesData.
        shelvesPop = new ShelvesPop(getActivity(), baseObjectBean.getData().getList());
        // Registering this fragment means a confirmed entry in the popup comes back through
        // getShelvesData.
        shelvesPop.setShelvesInterface(this);
        new XPopup.Builder(getActivity()).dismissOnTouchOutside(true).asCustom(shelvesPop).show();
    }

    /**
     * Failures are not shown; refresh and load-more footers were already closed when the request
     * was sent, so they are not left spinning.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSendSuccess(BaseObjectBean<SendDataBean> baseObjectBean) {
        // The popup gets the send data and the address click listener, and its confirm comes back
        // through getDeliverGoods.
        goodsPop = new DeliverGoodsPop(getActivity(), baseObjectBean.getData(), onClickListener);
        goodsPop.setDeliverInterface(this);
        new XPopup.Builder(getActivity()).dismissOnTouchOutside(true).asCustom(goodsPop).show();
    }

    AddressManagerBean.AddressManagerListBean addressManagerListBean;
    /**
     * One shared address object, filled by onAddressSuccess or onActivityResult and pushed into
     * the open DeliverGoodsPop each time.
     */
    SendDataBean.AddressInfoBean addressInfoBean = new SendDataBean.AddressInfoBean();

    @Override
    public void onAddressSuccess(BaseObjectBean<AddressManagerBean> baseObjectBean) {
        // The first address in the returned list is taken; an empty list resets the fields to id 0
        // and blank text.
        if (baseObjectBean.getData().getList().size() != 0) {
            addressManagerListBean = baseObjectBean.getData().getList().get(0);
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
        // goodsPop is null until a deliver button has been tapped, so the address is only pushed
        // when a popup exists.
        if (goodsPop != null) {
            goodsPop.setAddress(addressInfoBean);
        }

    }

    @Override
    public void onSubmitSuccess(BaseObjectBean baseObjectBean) {
        // On code 0 the host refreshes both of its data sets and each row whose id equals goodsId
        // from the last tapped row is dropped locally.
        if (baseObjectBean.getCode() == 0) {
            ((TreasureChestActivity) getActivity()).setNewData();
            ((TreasureChestActivity) getActivity()).setTreasureNewData();
            for (int i = 0; i < mData.size(); i++) {
                // Removing through the iterator avoids ConcurrentModificationException; the first
                // inner pass removes each match, so later outer passes find nothing to remove.
                for (Iterator<PrizegoodsListBean.PrizegoodsBean> iterator = mData.iterator(); iterator.hasNext(); ) {
                    PrizegoodsListBean.PrizegoodsBean value = iterator.next();
                    if (value.getId() == goodsId) {
                        iterator.remove(); //使用迭代器的删除方法删除
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
        Toast.makeText(getActivity(), baseObjectBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeliverySuccess(BaseObjectBean baseObjectBean) {
        // Unlike submit and consign, a successful delivery leaves mData as it is and relies on the
        // host activity's refresh.
        if (baseObjectBean.getCode() == 0) {
            ((TreasureChestActivity) getActivity()).setNewData();
            ((TreasureChestActivity) getActivity()).setTreasureNewData();
        }
        Toast.makeText(getActivity(), baseObjectBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBoxClassifyGoodsSuccess(BaseObjectBean baseObjectBean) {
        // Same removal as onSubmitSuccess, but the host is told to refresh its sale data instead
        // of its treasure data.
        if (baseObjectBean.getCode() == 0) {
            ((TreasureChestActivity) getActivity()).setNewData();
            ((TreasureChestActivity) getActivity()).setSaleRefresh();
            for (int i = 0; i < mData.size(); i++) {
                for (Iterator<PrizegoodsListBean.PrizegoodsBean> iterator = mData.iterator(); iterator.hasNext(); ) {
                    PrizegoodsListBean.PrizegoodsBean value = iterator.next();
                    if (value.getId() == goodsId) {
                        iterator.remove(); //使用迭代器的删除方法删除
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
        Toast.makeText(getActivity(), baseObjectBean.getMsg(), Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10004 is the request code used for AddressManagerActivity; a returned address is copied
        // in, and no data means the address list is fetched again from page 1.
        if (requestCode == 10004) {
            if (data != null) {
                addressManagerListBean = (AddressManagerBean.AddressManagerListBean) data.getSerializableExtra("data");
                addressInfoBean.setId(addressManagerListBean.getId());
                addressInfoBean.setAddress(addressManagerListBean.getAddress());
                addressInfoBean.setMobile(addressManagerListBean.getMobile());
                addressInfoBean.setUsername(addressManagerListBean.getUsername());
            } else {
                mPresenter.addressList("1");
            }
        } else if (requestCode == 10003) {
            mPresenter.addressList("1");
        }
        // This runs for every request code, so the popup receives the address object even when it
        // was not changed here.
        if (goodsPop != null) {
            goodsPop.setAddress(addressInfoBean);
        }

    }

    @Override
    protected int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_in_stock;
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
    public void initImmersionBar() {

    }

    //上下架监听
    @Override
    public void getShelvesData(String price, String num) {
        // The popup hands back the price first, while setUpGoods takes the quantity first.
        mPresenter.setUpGoods(skuId + "", num, price);
        shelvesPop.dismiss();

    }

    @Override
    public void getDeliverGoods(String skuId, String num, String addressId, String address, String type) {
        // Only num and addressId from the popup are used. The goods id comes from the last
        // tapped row.
        goodsPop.dismiss();
        mPresenter.submitSendOrder(goodsId + "", num, addressId);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Ties the presenter's subscriptions to this fragment's lifecycle so they are disposed on
        // the matching lifecycle event.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }

    @Override
    public void getDeliverTruckNum(String num) {
        deliverTruckPop.dismiss();
        // Sends goodsId of the last tapped row together with the entered number.
        mPresenter.deliveryTruck(goodsId + "", num);
    }

    /**
     * Click handler for the consign confirm dialog; its ids come from the imported network R, not
     * the app R used elsewhere in this file.
     */
    private View.OnClickListener consignClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    iosPop.dismiss();
                    break;
                case R.id.tv_sure:
                    iosPop.dismiss();
                    // Confirming sends goodsId of the row whose shelves button opened the dialog;
                    // the result arrives in onBoxClassifyGoodsSuccess.
                    mPresenter.getBoxClassifyGoods("" + goodsId);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * All three hold -1 until a row or row button is tapped; skuId is also set by a plain row tap
     * outside selection mode.
     */
    private int skuId = -1;
    private int goodsId = -1;
    private int pos = -1;

    //收货地址
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case com.qinqin.manhua.ml.R.id.flayout_address: //查看地址
                    Intent intent = new Intent(getContext(), AddressManagerActivity.class);
                    intent.putExtra("type", "2");
                    startActivityForResult(intent, 10004);
                    ActivityAnimationUtils.inActivity(getActivity());
                    break;
                case com.qinqin.manhua.ml.R.id.layout_address: //添加地址
                    Intent intent2 = new Intent(getContext(), AddAddressActivity.class);
                    intent2.putExtra("type", "2");
                    startActivityForResult(intent2, 10003);
                    ActivityAnimationUtils.inActivity(getActivity());
                    break;
                default:
                    break;
            }
        }
    };
}
