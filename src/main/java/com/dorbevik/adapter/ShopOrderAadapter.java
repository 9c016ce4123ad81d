/*
 * Draws each store order as a card holding two nested lists: its goods through
 * ShopOrderGoodsAdapter and its action buttons through ShopOrderStateBtnAdapter. A tap on a button
 * is forwarded to the OrderBtnStateInterface that the host registers through
 * setOrderBtnStateInterface, together with the button's bean and the card's adapter position.
 * Until an interface is set, taps are dropped.
 */
package com.dorbevik.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.OrderListBean;
import com.dalrelor.network.bean.OrderOnGoingBean;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * One store order: number, state, goods, total and its buttons. A button tap is handed to
 * OrderBtnStateInterface with the order's position.
 */
public class ShopOrderAadapter extends BaseQuickAdapter<OrderOnGoingBean.OrderOnGoingListBean, BaseViewHolder> {
    /**
     * Receives button taps and stays null until the host sets it.
     */
    OrderBtnStateInterface btnStateInterface;

    public ShopOrderAadapter(List<OrderOnGoingBean.OrderOnGoingListBean> data) {
        super(R.layout.layout_shop_order_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderOnGoingBean.OrderOnGoingListBean item) {
        helper.setText(R.id.tv_order_no, "订单号：" + item.getOrder_no());
        helper.setText(R.id.tv_state, item.getState_name());
        helper.setText(R.id.tv_total, "合计：￥" + item.getTotal_money());
        // Each bind builds a fresh layout manager and adapter for both nested lists, so a recycled
        // card shows only this order's goods and buttons.
        RecyclerView rvGoods = helper.getView(R.id.rv_shop);
        rvGoods.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvGoods.setAdapter(new ShopOrderGoodsAdapter(item.getGoods_list()));
        RecyclerView rvBtn = helper.getView(R.id.rv_btn_list);
        rvBtn.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        ShopOrderStateBtnAdapter btnAdapter = new ShopOrderStateBtnAdapter(item.getBtn_list());
        // The listener captures this bind's item and holder. Its position argument is the index in
        // the button list, so the bean is taken from item.getBtn_list().
        btnAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (btnStateInterface != null) {
                // getAdapterPosition is read at tap time, not at bind time. For example, the
                // second button of the fourth order passes btn_list[1] and 3.
                btnStateInterface.getOrderBtnState(item.getBtn_list().get(position), helper.getAdapterPosition());
            }
        });
        rvBtn.setAdapter(btnAdapter);
    }

    /**
     * Setting this before or after rows are bound both work, because the lambda reads the field
     * only when a tap happens.
     */
    public void setOrderBtnStateInterface(OrderBtnStateInterface btnStateInterface) {
        this.btnStateInterface = btnStateInterface;
    }

    /**
     * Callback that receives the tapped button's bean and the order card's adapter position.
     */
    public interface OrderBtnStateInterface {
        void getOrderBtnState(OrderListBean.OrderBean.BtnListBean orderBean, int position);
    }
}
