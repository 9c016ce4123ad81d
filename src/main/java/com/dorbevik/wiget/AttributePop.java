/*
 * A bottom sheet where the buyer picks one value in each attribute row and a quantity, then adds
 * to the cart or buys. onCreate binds the views, checks the first value of each row and calls
 * getPrice. getPrice joins the checked value ids with "-" and finds the SKU with that code, then
 * shows its price, name and stock. Taps in the adapter come back through getFlowLayoutPos, which
 * moves the check and resets the quantity. The shared stock field limits the quantity in the
 * watcher and the plus button. Quantity and SKU id go out through AttributeInterFace; reports made
 * during onCreate are skipped unless the listener was set first.
 */
package com.dorbevik.wiget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrelor.common.R;
import com.dalrelor.common.utils.ImageCornerTransformUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.network.bean.GoodsInnerBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.dorbevik.adapter.AttributeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with the adapter as its FlowLayoutInterFace, so a tapped value arrives in
 * getFlowLayoutPos.
 */
public class AttributePop extends BottomPopupView implements AttributeAdapter.FlowLayoutInterFace {
    RecyclerView recyclerView;
    AttributeAdapter adapter;
    /**
     * Attribute rows. The constructor takes the caller's list, so the checked flags and num values
     * set here land on the caller's beans.
     */
    List<GoodsInnerBean.AttrListBean> mData = new ArrayList<>();
    /**
     * SKUs matched by code. A code is the checked value ids joined with "-" in row order, for
     * example "3-7".
     */
    List<GoodsInnerBean.SkuListBean> skuListBeanList = new ArrayList<>();
    String goodCover = "";
    TextView tv_submit;
    EditText tv_num;
    ImageView tv_cancel, img_logo;
    View.OnClickListener onClickListener;
    TextView tv_price, tv_sku, tv_add, tv_jian;
    View view_attr;
    GoodsInnerBean goodsInnerBean;
    /**
     * Row and value index of the last tapped value. Both start at 0, so a plus tap before any
     * selection records the quantity on the first value of the first row.
     */
    private int pid, cid;

    /**
     * from chooses the submit label: 1 shows "add to cart", any other value shows "buy now".
     */
    public AttributePop(@NonNull Context context, View.OnClickListener onClickListener, List<GoodsInnerBean.AttrListBean> mData, List<GoodsInnerBean.SkuListBean> skuListBeanList, String goodCover, int from, GoodsInnerBean goodsInnerBean) {
        super(context);
        this.onClickListener = onClickListener;
        this.mData = mData;
        this.skuListBeanList = skuListBeanList;
        this.goodCover = goodCover;
        this.from = from;
        this.goodsInnerBean = goodsInnerBean;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);

        tv_num = findViewById(com.qinqin.manhua.ml.R.id.tv_num);

        tv_submit = findViewById(com.qinqin.manhua.ml.R.id.tv_submit);
        // mutate() gives this field its own drawable state, so setting alpha 50 of 255 leaves
        // other views that share the background unchanged.
        tv_num.getBackground().mutate().setAlpha(50);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        tv_submit.setOnClickListener(onClickListener);
        tv_cancel = findViewById(com.dalrelor.network.R.id.tv_cancel);
        tv_price = findViewById(com.qinqin.manhua.ml.R.id.tv_price);
        tv_sku = findViewById(com.qinqin.manhua.ml.R.id.tv_sku);
        img_logo = findViewById(com.qinqin.manhua.ml.R.id.img_logo);
        tv_add = findViewById(com.qinqin.manhua.ml.R.id.tv_add);
        tv_jian = findViewById(com.qinqin.manhua.ml.R.id.tv_jian);
        view_attr = findViewById(com.qinqin.manhua.ml.R.id.view_attr);

        tv_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Calling setText here runs this watcher again. "1" does not start with "0", so
                // the second pass leaves the text as it is. A SKU out of stock keeps its "0".
                if (s == null) {
                    tv_num.setText("1");
                } else if (s.toString().startsWith("0") && stock > 0) {
                    tv_num.setText("1");
                }
                // Moves the cursor to the end, so typing continues after text set in code, then
                // reports the current text as the quantity.
                tv_num.setSelection(tv_num.getText().toString().length());
                if (attributeInterFace != null) {
                    attributeInterFace.getGoodsNum(tv_num.getText().toString());
                }
            }
        });
        // The watcher is already attached here, but getPrice has not run, so stock is still 0 and
        // this "0" is kept rather than reset to "1".
        if (skuListBeanList.get(0).getStock() <= 0) {
            tv_num.setText("0");
        }
        // With no attribute rows the attribute area is hidden, and getPrice falls back to the
        // goods price.
        if (mData.size() == 0) {
            view_attr.setVisibility(GONE);
        } else {
            view_attr.setVisibility(VISIBLE);
        }
        if (from == 1) {
            tv_submit.setText("加入购物车");
        } else {
            tv_submit.setText("立即购买");
        }


        // Plus refuses empty text with an "enter quantity" toast, and refuses to go above stock.
        // With stock 3, the text "3" gives 4 > 3 and shows "out of stock"; the text "2" becomes
        // "3".
        tv_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv_num.getText().toString().length() == 0) {
                    ToastUtil.showMsg(getContext(), "请输入商品数量");
                    return;
                }
                if (Integer.parseInt(tv_num.getText().toString()) + 1 > stock) {
                    ToastUtil.showMsg(getContext(), "库存不足");
                    return;
                }
                // Records the new count on the currently selected value, but only when attribute
                // rows exist.
                if (mData.size() != 0) {
                    mData.get(pid).getValues().get(cid).setNum(Integer.parseInt(tv_num.getText().toString()) + 1);
                }
                tv_num.setText((Integer.parseInt(tv_num.getText().toString()) + 1) + "");
                if (attributeInterFace != null) {
                    attributeInterFace.getGoodsNum(tv_num.getText().toString());
                }
            }
        });

        // Minus never goes below 1: at "1", 1 - 1 <= 0 returns. Unlike plus, it does not update
        // the num stored on the selected value.
        tv_jian.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv_num.getText().toString().length() == 0) {
                    ToastUtil.showMsg(getContext(), "请输入商品数量");
                    return;
                }
                if (Integer.parseInt(tv_num.getText().toString()) - 1 <= 0) {
                    return;
                }
                tv_num.setText((Integer.parseInt(tv_num.getText().toString()) - 1) + "");
                if (attributeInterFace != null) {
                    attributeInterFace.getGoodsNum(tv_num.getText().toString());
                }
            }
        });
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Loads the goods cover with rounded corners and skips the memory cache. The default
        // drawable shows while it loads and if it fails.
        Glide.with(getContext())
                .load(goodCover)
                .skipMemoryCache(true)

                .placeholder(R.drawable.tu_default)
                .error(R.drawable.tu_default)
                .transform(ImageCornerTransformUtils.getCornerTransformUtils(getContext()))
                .into(img_logo);

        adapter = new AttributeAdapter(mData);
        adapter.setFlowLayoutInterFace(this);
        recyclerView.setAdapter(adapter);
        // Every row needs at least one value here. The adapter shares this list, so these checked
        // flags are what it shows.
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).getValues().get(0).setChecked(true);
        }
        // With the first value of each row checked, this sets the first price, name and stock, and
        // reports the matching SKU id.
        getPrice();
        if (attributeInterFace != null) {
            attributeInterFace.getGoodsNum(tv_num.getText().toString());
        }
    }

    /**
     * Written by getPrice, and by getFlowLayoutPos for the tapped value's SKU. It stays 0 until a
     * SKU matches or the no-attribute branch runs.
     */
    private int stock;

    @Override
    protected int getImplLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_attribute_pop;
    }

    /**
     * pos is the row and flowlayoutpos the value in it. The loop compares codes with the tapped
     * value id alone, so it only matches codes from a single attribute. With two rows, the code
     * "1-4" never equals "4", and stock then comes from getPrice.
     */
    @Override
    public void getFlowLayoutPos(int pos, int flowlayoutpos) {
        pid = pos;
        cid = flowlayoutpos;
        for (int i = 0; i < skuListBeanList.size(); i++) {
            if (String.valueOf(mData.get(pos).getValues().get(flowlayoutpos).getValue_id()).equals(skuListBeanList.get(i).getCode())) {
                // Set before the text, which the quantity watcher checks against the stock.
                stock = skuListBeanList.get(i).getStock();
                if (skuListBeanList.get(i).getStock() <= 0) {
                    tv_num.setText("0");
                } else {
                    tv_num.setText("1");
                }
            }
        }
        // Unchecking the whole row first leaves exactly one checked value per row, which getPrice
        // needs to build one code.
        for (int i = 0; i < mData.get(pos).getValues().size(); i++) {
            mData.get(pos).getValues().get(i).setChecked(false);
        }
        mData.get(pos).getValues().get(flowlayoutpos).setChecked(true);
        getPrice();
        // An empty value cover keeps the image already shown.
        if (!mData.get(pos).getValues().get(flowlayoutpos).getValue_cover().equals("")) {
            Glide.with(getContext())
                    .load(mData.get(pos).getValues().get(flowlayoutpos).getValue_cover())
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.tu_default)
                    .error(R.drawable.tu_default)
                    .transform(ImageCornerTransformUtils.getCornerTransformUtils(getContext()))
                    .into(img_logo);
        }
    }

    /**
     * With checked ids 3 and 7, sku builds as "-3-7", and substring(1) gives "3-7" to compare with
     * each code. The loop does not stop, so the last matching SKU wins. With no match, the price,
     * name and stock keep their previous values.
     */
    private void getPrice() {
        String sku = "";
        for (int i = 0; i < mData.size(); i++) {
            for (int j = 0; j < mData.get(i).getValues().size(); j++) {
                if (mData.get(i).getValues().get(j).isChecked()) {
                    sku = sku + "-" + mData.get(i).getValues().get(j).getValue_id();
                }
            }
        }
        if (!sku.equals("")) {
            for (int i = 0; i < skuListBeanList.size(); i++) {
                if (skuListBeanList.get(i).getCode().equals(sku.substring(1, sku.length()))) {
                    tv_price.setText("￥" + skuListBeanList.get(i).getPrice());
                    tv_sku.setText(skuListBeanList.get(i).getName());
                    stock = skuListBeanList.get(i).getStock();

                    if (attributeInterFace != null) {
                        attributeInterFace.getAttributeId("" + skuListBeanList.get(i).getId());
                    }

                }
            }
        } else {
            // Empty sku means there are no attribute rows, so the goods price and tags show, and
            // the stock of the first SKU applies.
            tv_price.setText("￥" + goodsInnerBean.getPrice());
            tv_sku.setText(goodsInnerBean.getTags());
            stock = skuListBeanList.get(0).getStock();
        }
    }


    /**
     * Optional listener; every call site checks it for null.
     */
    AttributeInterFace attributeInterFace;
    private int from;

    public void setAttributeInterFace(AttributeInterFace attributeInterFace) {
        this.attributeInterFace = attributeInterFace;
    }

    /**
     * getAttributeId receives the matched SKU id as text. getGoodsNum receives the raw quantity
     * text, which can be empty or "0".
     */
    public interface AttributeInterFace {
        void getAttributeId(String id);

        void getGoodsNum(String num);
    }
}
