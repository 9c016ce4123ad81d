/*
 * Bottom popup that lists each SKU on its own line and fills in the price with the first SKU's
 * price. On tv_sure it passes the trimmed price and quantity text to ShelvesInterface. It never
 * closes itself on confirm, so the caller decides whether to dismiss it or keep it open after
 * checking the input.
 */
package com.dorbevik.wiget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalrelor.network.bean.SkuListBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.qinqin.manhua.ml.R;

import java.util.List;

/**
 * Bottom sheet for putting a treasure-chest goods on the shelves: shows its SKUs and hands back
 * the typed price and quantity.
 */
public class ShelvesPop extends BottomPopupView {
    List<SkuListBean.ListBean> list;
    ShelvesInterface shelvesInterface;

    public ShelvesPop(@NonNull Context context, List<SkuListBean.ListBean> list) {
        super(context);
        this.list = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_shelves_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_sku_info = findViewById(R.id.tv_sku_info);
        EditText et_price = findViewById(R.id.et_price);
        EditText et_num = findViewById(R.id.et_num);
        // A newline is added only between rows, so two SKUs give "A  ￥10  库存5件\nB  ￥12  库存3件" with
        // no trailing break.
        StringBuilder info = new StringBuilder();
        for (SkuListBean.ListBean bean : list) {
            if (info.length() > 0) {
                info.append("\n");
            }
            info.append(bean.getName()).append("  ￥").append(bean.getPrice()).append("  库存").append(bean.getStock()).append("件");
        }
        tv_sku_info.setText(info);
        // With an empty list, get(0) would throw, so the price field is left empty instead.
        if (!list.isEmpty()) {
            et_price.setText(list.get(0).getPrice());
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The strings go out unchecked, so an empty field arrives as an empty string; when
                // no interface is set, the tap does nothing.
                if (shelvesInterface != null) {
                    shelvesInterface.getShelvesData(et_price.getText().toString().trim(), et_num.getText().toString().trim());
                }
            }
        });
    }

    public void setShelvesInterface(ShelvesInterface shelvesInterface) {
        this.shelvesInterface = shelvesInterface;
    }

    public interface ShelvesInterface {
        void getShelvesData(String price, String num);
    }
}
