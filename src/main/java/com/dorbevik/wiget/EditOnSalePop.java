/*
 * A bottom popup for editing the stock and price of a list of SKUs before they go on sale. The
 * popup and its EditOnSaleAdapter work from the same goodsBeans. Row buttons change stock by one
 * or price by 10%, then refresh only that row with a payload. Values typed into a row come back
 * through the NumInterface methods getNum and getPrice. Confirm hands the whole edited list to
 * EditOnSaleInterface, and cancel dismisses. All edits modify the caller's bean objects in place.
 */
package com.dorbevik.wiget;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.network.R;
import com.dalrelor.network.bean.GoodSkuListBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.dorbevik.adapter.EditOnSaleAdapter;

import java.math.BigDecimal;
import java.util.List;

public class EditOnSalePop extends BottomPopupView implements EditOnSaleAdapter.NumInterface {//编辑商品上架弹窗
    TextView tv_cancel;
    TextView tv_sure;
    RecyclerView recyclerView;

    EditOnSaleAdapter adapter;
    /**
     * The caller's list. Its beans are changed in place by the buttons and typed input, and the
     * same list is passed back on confirm.
     */
    List<GoodSkuListBean.GoodSkuBean> goodsBeans;

    public EditOnSalePop(Context context, List<GoodSkuListBean.GoodSkuBean> goodsBeans) {
        super(context);
        this.goodsBeans = goodsBeans;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_sure = findViewById(R.id.tv_sure);
        recyclerView = findViewById(com.dalrelor.common.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new EditOnSaleAdapter(goodsBeans);
        // Lets text typed in a row reach getNum and getPrice so the beans stay in step with the
        // inputs.
        adapter.setNumInterface(this);
        recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(com.qinqin.manhua.ml.R.id.tv_num_add, com.qinqin.manhua.ml.R.id.tv_num_jian,
                com.qinqin.manhua.ml.R.id.tv_jian, com.qinqin.manhua.ml.R.id.tv_add);//列表内绑定事件
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Overwritten in both price cases before use.
                BigDecimal tempPrice = new BigDecimal("0.00");
                int id = view.getId();
                // item payloads: 902 refreshes the stock, 901 the price
                switch (id) {
                    case com.qinqin.manhua.ml.R.id.tv_num_add:
                        // Stock rises by one with no upper bound.
                        goodsBeans.get(position).setStock(goodsBeans.get(position).getStock() + 1);
                        // Keeps the adapter's data at this position pointing to the edited bean
                        // before the row is redrawn.
                        adapter.getData().set(position, goodsBeans.get(position));
                        adapter.notifyItemChanged(position, 902);
                        break;

                    case com.qinqin.manhua.ml.R.id.tv_num_jian:
                        // Stock stops at zero. A tap at zero changes nothing and triggers no
                        // refresh.
                        if (goodsBeans.get(position).getStock() == 0) {
                            return;
                        }
                        goodsBeans.get(position).setStock(goodsBeans.get(position).getStock() - 1);
                        adapter.getData().set(position, goodsBeans.get(position));
                        adapter.notifyItemChanged(position, 902);
                        break;

                    case com.qinqin.manhua.ml.R.id.tv_add:
                        // Price rises by a tenth of itself, rounded half-up to two places. For
                        // example "9.99" becomes 9.99 + 0.999 = 10.989, which rounds to 10.99. The
                        // stored price must be a decimal string.
                        tempPrice = new BigDecimal(goodsBeans.get(position).getPrice()).add(new BigDecimal(goodsBeans.get(position).getPrice()).multiply(new BigDecimal("0.1"))).setScale(2, BigDecimal.ROUND_HALF_UP);
                        // Stored back as the BigDecimal's string form, for example "10.99".
                        goodsBeans.get(position).setPrice(tempPrice + "");
                        adapter.getData().set(position, goodsBeans.get(position));
                        adapter.notifyItemChanged(position, 901);
                        break;

                    case com.qinqin.manhua.ml.R.id.tv_jian:
                        // Price drops by a tenth and is rounded half-up. For example "10.00"
                        // becomes 9.00. At 0.05 or less the rounding cancels the drop: 0.05 −
                        // 0.005 = 0.045, which rounds back to 0.05.
                        tempPrice = new BigDecimal(goodsBeans.get(position).getPrice()).subtract(new BigDecimal(goodsBeans.get(position).getPrice()).multiply(new BigDecimal("0.1"))).setScale(2, BigDecimal.ROUND_HALF_UP);
                        Log.i("tempPrice---", tempPrice + "--" + goodsBeans.get(position).getPrice());
                        // A negative result shows a toast and leaves the price unchanged.
                        if (tempPrice.compareTo(BigDecimal.ZERO) < 0) {
                            ToastUtil.showMsg(getContext(), "价格不能小于0");
                            return;
                        }
                        goodsBeans.get(position).setPrice(tempPrice + "");
                        adapter.getData().set(position, goodsBeans.get(position));
                        adapter.notifyItemChanged(position, 901);
                        break;
                }
            }
        });

        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSaleInterface != null) {
                    // The popup stays open and the receiver gets the same list, with all edits
                    // already applied.
                    onSaleInterface.getEditOnSale(goodsBeans);
                }

            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_edit_on_sale_pop;
    }

    /**
     * Set through setOnSaleInterface. While it is null, confirm does nothing.
     */
    EditOnSaleInterface onSaleInterface;


    @Override
    public void getNum(int yourPosition, String num) {
        // Typed quantities go into tempStock, not stock, which the buttons change.
        // Integer.parseInt needs a whole-number string such as "12".
        goodsBeans.get(yourPosition).setTempStock(Integer.parseInt(num));
    }

    @Override
    public void getPrice(int yourPosition, String price) {
        // Stored exactly as typed, with no rounding, so the next ±10% tap parses this string with
        // BigDecimal.
        goodsBeans.get(yourPosition).setPrice(price);
    }

    public void setOnSaleInterface(EditOnSaleInterface onSaleInterface) {
        this.onSaleInterface = onSaleInterface;
    }

    public interface EditOnSaleInterface {
        void getEditOnSale(List<GoodSkuListBean.GoodSkuBean> goodsBeans);
    }
}
