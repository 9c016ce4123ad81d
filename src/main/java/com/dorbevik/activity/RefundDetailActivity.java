/*
 * Shows a refund's details for the order id passed in the order_id extra. Each onResume asks the
 * presenter again, so coming back from a pushed screen reloads the data. onSuccess then fills the
 * shop, info and button lists and the text fields from one response. Button taps act on the
 * button's page value: cancel_apply_refund calls cancelApply, whose reply comes to
 * onCancelApplySuccess, while apply_refund and express_inner open other screens with the same
 * order id.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderRefundInnerBean;
import com.dalrelor.network.contract.RefundDetailContract;
import com.dalrelor.network.presenter.RefundDetailPresenter;
import com.qinqin.manhua.ml.R;
import com.dorbevik.adapter.OrderStateBtnAdapter;
import com.dorbevik.adapter.RefundInfoAdapter;
import com.dorbevik.adapter.RefundShopAdapter;

public class RefundDetailActivity extends BaseMvpActivity<RefundDetailPresenter> implements RefundDetailContract.View {
    @BindView(R.id.rv_shop)
    RecyclerView recyclerView;
    @BindView(R.id.rv_order_info)
    RecyclerView rv_order_info;
    RefundShopAdapter adapter;
    RefundInfoAdapter infoAdapter;
    @BindView(R.id.rv_btn_list)
    RecyclerView rv_btn_list;
    OrderStateBtnAdapter orderStateBtnAdapter;

    @BindView(R.id.tv_des)
    TextView des;
    @BindView(R.id.tv_moeny)
    TextView tv_moeny;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("退款详情");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        // Layout managers are set here because the adapters only arrive with a response; the
        // button row scrolls sideways.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_order_info.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_btn_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The presenter is only created here; the first request is made in onResume.
        mPresenter = new RefundDetailPresenter(this);
        mPresenter.attachView(this);
    }


    @Override
    public void onError(Throwable e) {

    }

    @OnClick({com.dalrelor.network.R.id.left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back image only closes the screen.
            case com.dalrelor.network.R.id.left_img:
                finishActivity();
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so each visit fetches the refund again and rebuilds
        // the lists.
        mPresenter.OrderrefundgetInner(getIntent().getStringExtra("order_id"));
    }

    @Override
    public void onSuccess(BaseObjectBean<OrderRefundInnerBean> model) {
        // Every response builds new adapters rather than updating the old ones, so the lists
        // always match the latest data.
        adapter = new RefundShopAdapter(model.getData().getStore_box());
        recyclerView.setAdapter(adapter);

        infoAdapter = new RefundInfoAdapter(model.getData().getInfo_box());
        rv_order_info.setAdapter(infoAdapter);
        des.setText(model.getData().getDes());

        // The amount is shown as sent with a ￥ prefix, so 12.50 becomes ￥12.50.
        tv_moeny.setText("￥" + model.getData().getRefund_money());
        tv_state.setText(model.getData().getState_name());
        tv_time.setText(model.getData().getResidue_time());

        orderStateBtnAdapter = new OrderStateBtnAdapter(model.getData().getBtn_list());
        rv_btn_list.setAdapter(orderStateBtnAdapter);
        // The listener reads buttons from the captured model, so positions refer to the response
        // that built this adapter.
        orderStateBtnAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // This check is a separate if, so the same page is also tested against the chain
                // below; a page matching none of the three does nothing.
                if (model.getData().getBtn_list().get(position).getPage().equals("cancel_apply_refund")) {
                    mPresenter.cancelApply(getIntent().getStringExtra("order_id")+"");
                }
                if (model.getData().getBtn_list().get(position).getPage().equals("apply_refund")) {
                    Intent intent = new Intent(RefundDetailActivity.this, ApplyRefundActivity.class);
                    // Appending "" turns a missing extra into the text "null".
                    intent.putExtra("order_id", getIntent().getStringExtra("order_id")+"");
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(RefundDetailActivity.this);
                } else if (model.getData().getBtn_list().get(position).getPage().equals("express_inner")) {
                    Intent intent = new Intent(RefundDetailActivity.this, LogisticsInfoActivity.class);
                    intent.putExtra("order_id", getIntent().getStringExtra("order_id")+"");
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(RefundDetailActivity.this);
                }
            }
        });

    }

    @Override
    public void onCancelApplySuccess(BaseObjectBean baseObjectBean) {
        // On code 0 the screen closes; the server message is shown either way.
        if (baseObjectBean.getCode()==0){
            finishActivity();
        }
        ToastUtil.showMsg(this,baseObjectBean.getMsg());
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_refund_detail;
    }

}
