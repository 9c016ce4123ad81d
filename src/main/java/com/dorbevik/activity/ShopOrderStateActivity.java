/*
 * Shows one shop order's detail: delivery address, state title and description, goods, amounts,
 * order info and a row of action buttons. initView sets up the status bar, four list layouts and
 * the presenter. Each onResume asks the presenter for the order named by the "id" intent extra.
 * The presenter reports back through onSuccess, onCompleteSuccess or onError, and drives
 * showLoading and hideLoading. onSuccess rebuilds every adapter from the response, and the button
 * handlers either open another screen with the same order id or ask the presenter to complete the
 * order.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.view.View;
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
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ShopOrderInnerBean;
import com.dalrelor.network.contract.ShopOrderStateContract;
import com.dalrelor.network.presenter.ShopOrderStatePresenter;
import com.qinqin.manhua.ml.R;
import com.dorbevik.adapter.ShopOrderGoodsAdapter;
import com.dorbevik.adapter.ShopOrderInfoAdapter;
import com.dorbevik.adapter.ShopOrderStateBtnAdapter;

public class ShopOrderStateActivity extends BaseMvpActivity<ShopOrderStatePresenter> implements ShopOrderStateContract.View {

    @BindView(com.dalrelor.common.R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_usertel)
    TextView tv_usertel;
    @BindView(R.id.tv_user_address)
    TextView tv_user_address;

    @BindView(R.id.rv_shop)
    RecyclerView recyclerView;
    @BindView(R.id.rv_order_info)
    RecyclerView rv_order_info;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.tv_des)
    TextView tv_des;

    /**
     * This adapter and the three below are replaced with new instances on each successful load
     * rather than updated in place.
     */
    ShopOrderGoodsAdapter adapter;
    ShopOrderInfoAdapter infoAdapter;
    @BindView(R.id.rv_btn_list)
    RecyclerView rv_btn_list;
    ShopOrderStateBtnAdapter orderStateBtnAdapter;
    @BindView(R.id.rv_amount_list)
    RecyclerView rv_amount_list;
    ShopOrderInfoAdapter amountAdapter;
    @BindView(R.id.layout_buttom)
    RelativeLayout layout_buttom;

    /**
     * onResume dereferences mPresenter, so it relies on this method having run first to create and
     * attach it.
     */
    @Override
    public void initView() {
        isChangedImmersionBar=true;
        // The toolbar is passed as the title bar so it is kept clear of the transparent status
        // bar; navigation bar handling is turned off.
        ImmersionBar.with(this).titleBar(toolbar, false).transparentBar().navigationBarEnable(false).init();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_order_info.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Only the action buttons scroll horizontally; the goods, info and amount lists are
        // vertical.
        rv_btn_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv_amount_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        mPresenter = new ShopOrderStatePresenter(this);
        mPresenter.attachView(this);
    }

    /**
     * Reloads on every resume, so coming back from the refund, logistics or refund detail screen
     * shows the order's current state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.orderInner(getIntent().getStringExtra("id"));
    }

    /**
     * Reads every section from bean.getData() and from its address and state info with no null
     * checks, so the response must carry all of them.
     */
    @Override
    public void onSuccess(BaseObjectBean<ShopOrderInnerBean> bean) {
        tv_username.setText(bean.getData().getAddress_info().getUsername());
        tv_usertel.setText(bean.getData().getAddress_info().getMobile());
        tv_user_address.setText(bean.getData().getAddress_info().getAddress());
        tv_des.setText(bean.getData().getState_info().getDes());
        title.setText(bean.getData().getState_info().getName());
        adapter = new ShopOrderGoodsAdapter(bean.getData().getGoods_list());
        recyclerView.setAdapter(adapter);

        amountAdapter = new ShopOrderInfoAdapter(bean.getData().getAmount_list());
        rv_amount_list.setAdapter(amountAdapter);

        infoAdapter = new ShopOrderInfoAdapter(bean.getData().getInfo_list());
        rv_order_info.setAdapter(infoAdapter);
        // Both the value text and the copy control trigger this listener, and either one copies
        // the value of the info row at that position; the toast is shown before the copy call.
        infoAdapter.addChildClickViewIds(R.id.tv_value,R.id.tv_copy);
        infoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtil.showMsg(ShopOrderStateActivity.this, "复制成功");
                // bean is the response captured when the listener was set, so position indexes the
                // same info list the adapter was built from.
                EditTextUtils.copyContentToClipboard(bean.getData().getInfo_list().get(position).getValue(),ShopOrderStateActivity.this);
            }
        });
        orderStateBtnAdapter = new ShopOrderStateBtnAdapter(bean.getData().getBtn_list());
        rv_btn_list.setAdapter(orderStateBtnAdapter);
       // Hides the bottom bar when the order has no actions: an empty btn_list gives GONE, two
       // buttons give VISIBLE. The else branch is needed because an earlier load may have hidden
       // the layout.
       if (bean.getData().getBtn_list().size()==0){
           layout_buttom.setVisibility(View.GONE);
       }else{
           layout_buttom.setVisibility(View.VISIBLE);
       }
        orderStateBtnAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Compares the tapped button's page string with fixed keys in turn; a page that
                // matches none of the checks leads to no action.
                if (bean.getData().getBtn_list().get(position).getPage().equals("cancel_apply_refund")){
                }else if (bean.getData().getBtn_list().get(position).getPage().equals("apply_refund")){
                    // Each screen opened here gets the order id from this activity's own intent
                    // under "order_id"; concatenating with an empty string makes the extra a
                    // String.
                    Intent intent=new Intent(ShopOrderStateActivity.this, ApplyRefundActivity.class);
                    intent.putExtra("order_id",""+getIntent().getStringExtra("id"));
                    ShopOrderStateActivity.this.startActivity(intent);
                    ActivityAnimationUtils.inActivity(ShopOrderStateActivity.this);
                }else if (bean.getData().getBtn_list().get(position).getPage().equals("express_inner")){
                    Intent intent=new Intent(ShopOrderStateActivity.this, LogisticsInfoActivity.class);
                    intent.putExtra("order_id",""+getIntent().getStringExtra("id"));
                    ShopOrderStateActivity.this.startActivity(intent);
                    ActivityAnimationUtils.inActivity(ShopOrderStateActivity.this);
                }else if (bean.getData().getBtn_list().get(position).getPage().equals("complete_order")){
                    // Completion goes through the presenter, whose reply arrives in
                    // onCompleteSuccess.
                    mPresenter.completeOrder(""+getIntent().getStringExtra("id"));

                }else if (bean.getData().getBtn_list().get(position).getPage().equals("apply_refund_inner")){
                    Intent intent=new Intent(ShopOrderStateActivity.this, RefundDetailActivity.class);
                    intent.putExtra("order_id",""+getIntent().getStringExtra("id"));
                    ShopOrderStateActivity.this.startActivity(intent);
                    ActivityAnimationUtils.inActivity(ShopOrderStateActivity.this);
                }else if (bean.getData().getBtn_list().get(position).getPage().equals("submit_comment")){
                    // Both submit_comment and order_inner only show the same fixed toast.
                    ToastUtil.showMsg(ShopOrderStateActivity.this, "暂未开放，敬请期待");
                }else if (bean.getData().getBtn_list().get(position).getPage().equals("order_inner")){
                    ToastUtil.showMsg(ShopOrderStateActivity.this, "暂未开放，敬请期待");
                }
            }
        });

    }

    @Override
    public void onCompleteSuccess(BaseObjectBean bean) {
        // A code of 0 closes the screen; the response message is shown either way, so on another
        // code the screen stays open with that message.
        if (bean.getCode()==0){
            finishActivity();
        }
        ToastUtil.showMsg(ShopOrderStateActivity.this, bean.getMsg());
    }

    @Override
    public void onError(Throwable e) {
        // Shows one fixed toast whatever the error; the screen's contents are left as they are.
        ToastUtil.showMsg(this, "请求失败，请稍后重试");
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_shop_order_state;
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
        // Only return_back is handled: the screen finishes, then the shared exit animation is
        // applied.
        if (view.getId() == com.dalrelor.network.R.id.return_back) {
            finish();
            ActivityAnimationUtils.outActivity(this);
        }
    }
}
