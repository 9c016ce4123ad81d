/*
 * Shows one editable row per SKU, with its name, stock field and price field, and passes edits
 * back through NumInterface. convert attaches one watcher per field view and then writes the
 * bean's values; the payload overload rewrites a single field. Each watcher looks up its row's
 * position when the text changes, so it stays correct after the view is recycled.
 */
package com.dorbevik.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.GoodSkuListBean;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * One SKU in the on-sale edit popup: its stock and price, each with minus and plus buttons and a
 * field whose text is reported through NumInterface.
 */
public class EditOnSaleAdapter extends BaseQuickAdapter<GoodSkuListBean.GoodSkuBean, BaseViewHolder> {
    /**
     * Null until setNumInterface is called; while null, edits are dropped.
     */
    NumInterface numInterface;

    public EditOnSaleAdapter(List<GoodSkuListBean.GoodSkuBean> data) {
        super(R.layout.layout_edit_on_sale_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GoodSkuListBean.GoodSkuBean item) {
        helper.setText(R.id.tv_sku, item.getName());
        // Watchers are attached before the texts below are set. Setting those texts therefore
        // passes through the watchers, which report them unless the row has no position or the
        // text is empty.
        watch(helper, R.id.et_num, true);
        watch(helper, R.id.et_price, false);
        // Appending "" turns the stock into a string, so 5 becomes "5".
        helper.setText(R.id.et_num, item.getStock() + "");
        helper.setText(R.id.et_price, item.getPrice());
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GoodSkuListBean.GoodSkuBean item, @NotNull List<?> payloads) {
        // 902 refreshes the stock, 901 the price.
        for (Object payload : payloads) {
            // Payloads are matched as boxed Integers, so only an Integer 901 or 902 matches. Other
            // payloads are ignored, and nothing else in the row is rebound.
            if (Integer.valueOf(902).equals(payload)) {
                helper.setText(R.id.et_num, item.getStock() + "");
            } else if (Integer.valueOf(901).equals(payload)) {
                helper.setText(R.id.et_price, item.getPrice());
            }
        }
    }

    /** One watcher per field, reporting the row it is bound to now. */
    private void watch(BaseViewHolder helper, int id, boolean num) {
        EditText editText = helper.getView(id);
        // The tag marks a field that already has its watcher, so a recycled holder never gets a
        // second one, which would report each edit twice.
        if (editText.getTag() instanceof TextWatcher) {
            return;
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Read when the text changes, not at bind time, so a recycled field reports the
                // row it now shows. A holder not bound to the adapter gives -1 and is skipped.
                int position = helper.getAdapterPosition();
                // Empty text is not reported, so clearing a field leaves the listener holding the
                // last value it received. Typing "12" reports "1" and then "12".
                if (numInterface == null || position < 0 || s.length() == 0) {
                    return;
                }
                if (num) {
                    numInterface.getNum(position, s.toString());
                } else {
                    numInterface.getPrice(position, s.toString());
                }
            }
        };
        editText.setTag(watcher);
        editText.addTextChangedListener(watcher);
    }

    public void setNumInterface(NumInterface numInterface) {
        this.numInterface = numInterface;
    }

    public interface NumInterface {
        void getNum(int yourPosition, String num);

        void getPrice(int yourPosition, String price);
    }
}
