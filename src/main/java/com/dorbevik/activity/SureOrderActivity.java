/*
 * initView sends the intent's values to the presenter for a preview. onSuccess fills in the store
 * list, fee and total, and falls back to the returned address only while none has been picked. The
 * same values go back with the address id when the order is created, so they stay unchanged
 * between the two calls.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderCreateBean;
import com.dalrelor.network.bean.SureOrderBean;
import com.dalrelor.network.contract.SureOrderContract;
import com.dalrelor.network.presenter.SureOrderPresenter;
import com.dorbevik.adapter.SureOrderShopAdapter;
import com.qinqin.manhua.ml.R;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Confirms an order before it is created: buy now (gid, sku_id, num) or the cart's checked lines
 * (from "cart", cart_ids). Shows the goods by store, the delivery address (changeable through the
 * address picker) and the price; submitting creates the order and opens PayActivity with its id.
 */
public class SureOrderActivity extends BaseMvpActivity<SureOrderPresenter> implements SureOrderContract.View {
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(com.dalrelor.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_username)
    TextView tv_name;
    @BindView(R.id.tv_usertel)
    TextView tv_phone;
    @BindView(R.id.tv_user_address)
    TextView tv_address;
    @BindView(R.id.tv_express_fee)
    TextView tv_express_fee;
    @BindView(R.id.tv_pay_price)
    TextView tv_price;
    /**
     * Purchase values read once from the intent and passed unchanged to both orderConfirm and
     * orderCreate; a missing extra becomes an empty string, never null.
     */
    private String from, gid, skuId, num, cartIds;
    /**
     * Chosen delivery address; null means none has been chosen yet, which blocks submission.
     */
    private AddressManagerBean.AddressManagerListBean address;

    @Override
    public int getLayoutId() {
        return R.layout.layout_sure_order;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("确认订单");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Any from value other than cart, including a missing one, is treated as goods.
        from = "cart".equals(getIntent().getStringExtra("from")) ? "cart" : "goods";
        gid = extra("gid");
        skuId = extra("sku_id");
        num = extra("num");
        cartIds = extra("cart_ids");
        mPresenter = new SureOrderPresenter(this);
        mPresenter.attachView(this);
        mPresenter.orderConfirm(from, gid, skuId, num, cartIds);
    }

    private String extra(String name) {
        String value = getIntent().getStringExtra(name);
        return value == null ? "" : value;
    }

    @OnClick({com.dalrelor.network.R.id.left_img, R.id.layout_address, R.id.tv_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.layout_address) {
            Intent intent = new Intent(this, AddressManagerActivity.class);
            // Opens the address screen with type "2"; its result comes back under request code
            // 10004.
            intent.putExtra("type", "2");
            startActivityForResult(intent, 10004);
            ActivityAnimationUtils.inActivity(this);
        } else if (id == R.id.tv_submit) {
            if (address == null) {
                ToastUtil.showMsg(this, "请选择收货地址");
            } else {
                // Sends the same purchase values used for the preview, plus the chosen address id
                // as a string.
                mPresenter.orderCreate(from, "", "" + address.getId(), gid, skuId, num, cartIds);
            }
        } else {
            finishActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only data is checked, not the result code; a returned intent without a data extra leads
        // to showAddress(null), which clears the address.
        if (requestCode == 10004 && data != null) {
            showAddress((AddressManagerBean.AddressManagerListBean) data.getSerializableExtra("data"));
        }
    }

    private void showAddress(AddressManagerBean.AddressManagerListBean bean) {
        address = bean;
        // A null address shows the prompt in the name field and empties phone and address, so the
        // display matches address being null.
        if (bean == null) {
            tv_name.setText("请选择收货地址");
            tv_phone.setText("");
            tv_address.setText("");
        } else {
            tv_name.setText(bean.getUsername());
            tv_phone.setText(bean.getMobile());
            tv_address.setText(bean.getAddress());
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<SureOrderBean> bean) {
        if (bean.getCode() != 0) {
            ToastUtil.showMsg(this, bean.getMsg());
            return;
        }
        // The user's pick wins over the server's address, so a later preview does not overwrite
        // it.
        if (address == null) {
            showAddress(bean.getData().getAddress());
        }
        recyclerView.setAdapter(new SureOrderShopAdapter(bean.getData().getStore_list()));
        // Fee and total are shown as the server returned them, each prefixed with the yuan sign.
        tv_express_fee.setText("运费 ￥" + bean.getData().getExpress_fee());
        tv_price.setText("￥" + bean.getData().getPay_price());
    }

    @Override
    public void onCreateSuccess(BaseObjectBean<OrderCreateBean> bean) {
        // finish removes the confirmation screen, so going back from payment does not return to
        // it.
        if (bean.getCode() == 0) {
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("order_id", "" + bean.getData().getOrder_id());
            startActivity(intent);
            ActivityAnimationUtils.inActivity(this);
            finish();
        } else {
            // On failure the screen stays open and shows the server's message.
            ToastUtil.showMsg(this, bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }
}
