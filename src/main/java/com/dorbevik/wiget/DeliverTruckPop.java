/*
 * A bottom popup that lets the user enter how many units to move to the delivery truck, capped at
 * the stock value passed in as desc. onCreate binds the views, shows the stock message and wires
 * the buttons. The "all" button fills in the full stock, the text watcher clamps larger entries,
 * cancel dismisses, and submit hands the trimmed text to the registered DeliverTruckInterface.
 * Submit does nothing unless setDeliverTruckInterface was called, and the popup does not dismiss
 * itself on submit.
 */
package com.dorbevik.wiget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrelor.network.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.math.BigInteger;

public class DeliverTruckPop extends BottomPopupView {
    ImageView tv_cancel;
    TextView tv_submit;
    EditText tv_content;
    TextView tv_stock_des;
    TextView tv_all;

    /**
     * Stock count as a string. It is shown in the message, used as the "all" fill-in and used as
     * the upper bound, so it must parse as an integer for the BigInteger comparison.
     */
    String desc;
    View.OnClickListener onClickListener;
    DeliverTruckInterface deliverTruckInterface;


    public DeliverTruckPop(Context context, String desc) {
        super(context);
        this.desc = desc;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_submit = findViewById(com.qinqin.manhua.ml.R.id.tv_submit);
        tv_content = findViewById(R.id.tv_content);
        tv_stock_des = findViewById(com.qinqin.manhua.ml.R.id.tv_stock_des);
        // The current stock and the maximum transferable amount are both the same desc value.
        tv_stock_des.setText("该型号商品当前库存" + desc + "件，最多可转入发货车为" + desc + "件");
        tv_all = findViewById(com.qinqin.manhua.ml.R.id.tv_all);
        tv_all.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This setText fires the watcher, which keeps the value because it equals desc.
                tv_content.setText(desc);
            }
        });
        tv_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped so that clearing the field is allowed. Larger values are
                // clamped to desc, e.g. desc "5" with input "8" becomes "5". The setText re-enters
                // this watcher, and the second pass stops because desc is not greater than itself.
                // BigInteger also reads a number too long for an int.
                if (s.toString().length() != 0) {
                    if (new BigInteger(s.toString()).compareTo(new BigInteger(desc)) > 0) {
                        tv_content.setText(desc);
                    }
                }
            }
        });


        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deliverTruckInterface != null) {
                    // The raw trimmed text is passed on unparsed, so an empty field arrives as an
                    // empty string.
                    deliverTruckInterface.getDeliverTruckNum(tv_content.getText().toString().trim());
                }
            }
        });
    }

    public void setDeliverTruckInterface(DeliverTruckInterface deliverTruckInterface) {
        this.deliverTruckInterface = deliverTruckInterface;
    }

    /**
     * Callback that receives the entered quantity when submit is tapped.
     */
    public interface DeliverTruckInterface {
        void getDeliverTruckNum(String num);
    }


    @Override
    protected int getImplLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_deliver_truck;
    }
}
