/*
 * Shows one order's details, loaded by the presenter from the "id" intent extra on every resume,
 * and turns the server-supplied button list into navigation or presenter calls. onSuccess stores
 * the returned OrderInnerBean in orderInnerBean, fills the address, price and state views, and
 * rebuilds the three list adapters. Later clicks, the cancel dialog and the address result all
 * read that stored order. Address changes go out to AddressManagerActivity with request code 10004
 * and come back through onActivityResult, which updates the views and asks the presenter to save
 * the new address. Replies to completion and cancellation close the screen when their code is 0.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.EditTextUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.IosPop;
import com.dalrelor.network.R;
import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderInnerBean;
import com.dalrelor.network.contract.OrderStateContract;
import com.dalrelor.network.presenter.OrderStatePresenter;
import com.lxj.xpopup.XPopup;
import com.dorbevik.adapter.OrderInfoAdapter;
import com.dorbevik.adapter.OrderStateBtnAdapter;
import com.dorbevik.adapter.OrderStateShopAdapter;

/**
 * Acts as the View of OrderStateContract: the presenter calls back onSuccess, onCompleteSuccess,
 * onEditSuccess, onCancelSuccess and the loading methods.
 */
public class OrderStateActivity extends BaseMvpActivity<OrderStatePresenter> implements OrderStateContract.View {

    /**
     * Views set by OrderStateActivity_ViewBinding; they are non-null only between binding and its
     * unbind.
     */
    @BindView(com.dalrelor.common.R.id.my_toolbar) Toolbar toolbar;
    @BindView(com.qinqin.manhua.ml.R.id.tv_username) TextView tv_username;
    @BindView(com.qinqin.manhua.ml.R.id.tv_usertel) TextView tv_usertel;
    @BindView(com.qinqin.manhua.ml.R.id.tv_user_address) TextView tv_user_address;
    @BindView(com.qinqin.manhua.ml.R.id.rv_shop) RecyclerView recyclerView;
    @BindView(com.qinqin.manhua.ml.R.id.tv_total_price) TextView tv_total_price;
    @BindView(com.qinqin.manhua.ml.R.id.tv_pay_price) TextView tv_pay_price;
    @BindView(com.qinqin.manhua.ml.R.id.tv_express_fee) TextView tv_express_fee;
    @BindView(com.qinqin.manhua.ml.R.id.rv_order_info) RecyclerView rv_order_info;
    @BindView(butterknife.R.id.title) TextView title;
    @BindView(com.qinqin.manhua.ml.R.id.tv_des) TextView tv_des;
    @BindView(com.qinqin.manhua.ml.R.id.rv_btn_list) RecyclerView rv_btn_list;
    @BindView(com.qinqin.manhua.ml.R.id.layout_address) RelativeLayout layout_address;
    @BindView(com.qinqin.manhua.ml.R.id.img_go_ico) ImageView img_go_ico;
    @BindView(com.qinqin.manhua.ml.R.id.layout_buttom) RelativeLayout layout_buttom;
    OrderStateShopAdapter adapter;
    OrderInfoAdapter infoAdapter;
    OrderStateBtnAdapter orderStateBtnAdapter;
    /**
     * Last address picked in AddressManagerActivity; null until onActivityResult receives one.
     */
    AddressManagerBean.AddressManagerListBean addressManagerListBean;
    /**
     * Order from the latest onSuccess; null until the first load succeeds, which is why the
     * address tap checks it.
     */
    OrderInnerBean orderInnerBean;
    /**
     * Cancel-confirmation dialog, kept as a field so onClickListener can dismiss the instance that
     * is currently shown.
     */
    IosPop iosPop;


    @Override
    public void initView() {
        isChangedImmersionBar = true;
        // Makes the status bar transparent and offsets the toolbar below it, leaving the
        // navigation bar alone.
        ImmersionBar.with(this).titleBar(toolbar, false).transparentBar().navigationBarEnable(false).init();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_order_info.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Action buttons lay out in a horizontal row, while the shop and info lists scroll
        // vertically.
        rv_btn_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // onResume calls mPresenter, so it must be created and attached here before the first
        // resume.
        mPresenter = new OrderStatePresenter(this);
        mPresenter.attachView(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so coming back from payment, refund or
        // logistics screens reloads the order and rebuilds every list.
        mPresenter.orderInner(getIntent().getStringExtra("id"));
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(BaseObjectBean<OrderInnerBean> bean) {
        // Stored first so that click handlers and onActivityResult always work with the most
        // recent order.
        orderInnerBean = bean.getData();
        tv_username.setText(bean.getData().getAddress_info().getUsername());
        tv_usertel.setText(bean.getData().getAddress_info().getMobile());
        tv_user_address.setText(bean.getData().getAddress_info().getAddress());
        // Amounts are shown exactly as returned, with a yuan sign in front; no formatting or
        // rounding is done here.
        tv_pay_price.setText("￥" + bean.getData().getAmount_info().getPay_money());
        tv_total_price.setText("￥" + bean.getData().getAmount_info().getTotal_money());
        tv_express_fee.setText("普通快递 ￥" + bean.getData().getAmount_info().getExpress_fee());

        tv_des.setText(bean.getData().getState_info().getDes());
        title.setText(bean.getData().getState_info().getName());


        // The arrow uses the same wait_pay test as the address tap in onViewClicked, so it shows
        // exactly when the address can be changed.
        if (bean.getData().getState_info().getState().equals("wait_pay"))
            img_go_ico.setVisibility(View.VISIBLE);
        else
            img_go_ico.setVisibility(View.GONE);


        // New adapters are built on each load rather than updated, so every reload replaces the
        // lists as a whole.
        adapter = new OrderStateShopAdapter(bean.getData().getStore_list());
        recyclerView.setAdapter(adapter);

        infoAdapter = new OrderInfoAdapter(bean.getData().getOrder_info());
        rv_order_info.setAdapter(infoAdapter);
        // Both the value text and the copy label of an info row trigger the same copy action.
        infoAdapter.addChildClickViewIds(com.qinqin.manhua.ml.R.id.tv_value, com.qinqin.manhua.ml.R.id.tv_copy);
        infoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtil.showMsg(OrderStateActivity.this, "复制成功");
                // Copies the value of the tapped row, looked up by position in this load's
                // order_info list.
                EditTextUtils.copyContentToClipboard(bean.getData().getOrder_info().get(position).getValue(), OrderStateActivity.this);
            }
        });


        orderStateBtnAdapter = new OrderStateBtnAdapter(bean.getData().getBtn_list());
        rv_btn_list.setAdapter(orderStateBtnAdapter);
        // When the current state has no buttons, the whole bottom bar is hidden.
        if (bean.getData().getBtn_list().size() == 0)
            layout_buttom.setVisibility(View.GONE);
        else
            layout_buttom.setVisibility(View.VISIBLE);
        // Dispatches on the page string of the tapped button. Two separate if chains are checked,
        // but each page value matches at most one branch, so a tap runs at most one action and an
        // unmatched page does nothing.
        orderStateBtnAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (bean.getData().getBtn_list().get(position).getPage().equals("cancel_apply_refund")) {

                }
                if (bean.getData().getBtn_list().get(position).getPage().equals("apply_refund")) {
                    Intent intent = new Intent(OrderStateActivity.this, ApplyRefundActivity.class);
                    // Refund, package and refund-detail screens receive the order id from this
                    // screen's own "id" extra.
                    intent.putExtra("order_id", "" + getIntent().getStringExtra("id"));
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(OrderStateActivity.this);
                } else if (bean.getData().getBtn_list().get(position).getPage().equals("express_inner")) {
                    // 物流
                    if (bean.getData().getExpress_list().size() > 1) {
                        // Reached when the order has more than one shipment; the package list lets
                        // the user pick one.
                        Intent intent = new Intent(OrderStateActivity.this, MyPackageActivity.class);
                        intent.putExtra("order_id", "" + getIntent().getStringExtra("id"));
                        startActivity(intent);
                        ActivityAnimationUtils.inActivity(OrderStateActivity.this);
                    } else {
                        // Single-shipment case: the express id of the first entry is passed along
                        // with the order id.
                        Intent intent = new Intent(OrderStateActivity.this, LogisticsInfoActivity.class);
                        intent.putExtra("express_id", "" + bean.getData().getExpress_list().get(0).getExpress_id());
                        intent.putExtra("order_id", "" + getIntent().getStringExtra("id"));
                        startActivity(intent);
                        ActivityAnimationUtils.inActivity(OrderStateActivity.this);
                    }
                } else if (bean.getData().getBtn_list().get(position).getPage().equals("complete_order")) {
                    // 确认收货
                    mPresenter.completeOrder("" + getIntent().getStringExtra("id"));
                } else if (bean.getData().getBtn_list().get(position).getPage().equals("apply_refund_inner")) {
                    Intent intent = new Intent(OrderStateActivity.this, RefundDetailActivity.class);
                    intent.putExtra("order_id", "" + getIntent().getStringExtra("id"));
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(OrderStateActivity.this);
                } else if (bean.getData().getBtn_list().get(position).getPage().equals("submit_comment")) {
                    // Comments are not handled here; the tap only shows a toast.
                    ToastUtil.showMsg(OrderStateActivity.this,"暂未开放，敬请期待");
                }
                // Checked after the first chain ends. No page value here matches one above, so at
                // most one action still runs.
                if (bean.getData().getBtn_list().get(position).getPage().equals("pay_order")) {
                    Intent intent = new Intent(OrderStateActivity.this, PayActivity.class);
                    // Payment takes the loaded order's id rather than the intent extra.
                    intent.putExtra("order_id", "" + orderInnerBean.getId());
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(OrderStateActivity.this);
                } else if (bean.getData().getBtn_list().get(position).getPage().equals("cancel_order")) {
                    // The dialog routes both of its buttons to onClickListener. iosPop is assigned
                    // before show so that the listener dismisses this exact instance.
                    iosPop = new IosPop(OrderStateActivity.this, onClickListener, "确认取消订单吗？", "取消", "确认");
                    new XPopup.Builder(OrderStateActivity.this).asCustom(iosPop).show();
                }
            }
        });

    }

    @Override
    public void onCompleteSuccess(BaseObjectBean bean) {
        // A code of 0 means the order was completed, so the screen closes. The server message is
        // toasted in either case.
        if (bean.getCode() == 0) {
            finishActivity();
        }
        ToastUtil.showMsg(this, bean.getMsg());
    }

    @Override
    public void onEditSuccess(BaseObjectBean bean) {
        // Only reports the result, because the views already show the new address set in
        // onActivityResult.
        ToastUtil.showMsg(this, bean.getMsg());
    }

    @Override
    public void onCancelSuccess(BaseObjectBean bean) {
        // Same rule as for completion: after a cancellation, code 0 closes the screen.
        if (bean.getCode() == 0) {
            finishActivity();
        }
        ToastUtil.showMsg(this, bean.getMsg());
    }


    /**
     * Handles the cancel dialog's two buttons, matched by ids from the network module's R. Cancel
     * only dismisses the dialog. Confirm dismisses it and asks the presenter to cancel the stored
     * order, whose reply arrives in onCancelSuccess.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_cancel: {
                    iosPop.dismiss();
                }
                break;
                case R.id.tv_sure: {
                    iosPop.dismiss();
                    mPresenter.cancelOrder("" + orderInnerBean.getId());
                }
                break;
            }
        }
    };

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();

    }

    /**
     * Wired by OrderStateActivity_ViewBinding to both the back button and the address row.
     */
    @OnClick({R.id.return_back, com.qinqin.manhua.ml.R.id.layout_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_back:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            case com.qinqin.manhua.ml.R.id.layout_address:
                // The address can only be changed once the order has loaded and while it awaits
                // payment. Before that, or in any other state, the tap does nothing.
                if (orderInnerBean != null && orderInnerBean.getState_info().getState().equals("wait_pay")) {
                    Intent intent = new Intent(this, AddressManagerActivity.class);
                    // The "type" value is passed as given. The same 10004 code must match the
                    // check in onActivityResult.
                    intent.putExtra("type", "2");
                    startActivityForResult(intent, 10004);
                    ActivityAnimationUtils.inActivity(this);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked: any result for 10004 that carries non-null data is applied.
        if (requestCode == 10004 && null != data) {
            // The picked address is shown at once, before the server confirms it, then sent to the
            // presenter with the current order id; the reply lands in onEditSuccess.
            addressManagerListBean = (AddressManagerBean.AddressManagerListBean) data.getSerializableExtra("data");
            tv_username.setText(addressManagerListBean.getUsername());
            tv_usertel.setText(addressManagerListBean.getMobile());
            tv_user_address.setText(addressManagerListBean.getAddress());
            mPresenter.editAddress("" + orderInnerBean.getId(), "" + addressManagerListBean.getId());
        }
    }

    @Override
    public int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_order_state;
    }
}
