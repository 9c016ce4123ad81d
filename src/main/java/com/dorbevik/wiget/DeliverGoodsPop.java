/*
 * A bottom sheet for requesting shipment of held stock. It shows a stock description and a
 * quantity field capped at the stock, and an "all" button fills in the full stock. Either an
 * address card or a choose-address row is visible, depending on whether the address id is
 * non-zero. Taps on either address view go to the caller's listener. The caller passes the chosen
 * address back through setAddress, which updates the bean and swaps the views. Submit sends the
 * SKU id, quantity text, address id, address text and type through DeliverInterface.
 */
package com.dorbevik.wiget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.network.bean.SendDataBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.qinqin.manhua.ml.R;

import java.math.BigInteger;

public class DeliverGoodsPop extends BottomPopupView {
    ImageView tv_cancel;
    TextView tv_submit;
    EditText tv_content;
    View.OnClickListener onClickListener;
    SendDataBean sendDataBean;
    DeliverInterface deliverInterface;
    TextView tv_name, tv_phone, tv_address;
    /**
     * flayout_address is the filled address card; layout_address is the row shown while no address
     * is chosen.
     */
    FrameLayout flayout_address, layout_address;
    TextView tv_stock_des;
    TextView tv_all;
    /**
     * The bean supplies the stock, stock description, SKU id, type and address, and setAddress
     * later updates it.
     */
    public DeliverGoodsPop(@NonNull Context context,SendDataBean sendDataBean, View.OnClickListener onClickListener) {
        super(context);
        this.sendDataBean = sendDataBean;
        this.onClickListener = onClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_deliver_goods;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_address = findViewById(R.id.tv_address);
        tv_name = findViewById(R.id.tv_name);
        tv_phone = findViewById(R.id.tv_phone);
        flayout_address = findViewById(R.id.flayout_address);
        layout_address = findViewById(R.id.layout_address);
        tv_cancel = findViewById(com.dalrelor.network.R.id.tv_cancel);
        tv_submit = findViewById(R.id.tv_submit);
        tv_content = findViewById(com.dalrelor.network.R.id.tv_content);
        tv_stock_des = findViewById(R.id.tv_stock_des);
        tv_stock_des.setText(sendDataBean.getStock_des());

        tv_all = findViewById(R.id.tv_all);
        // Fills in the full stock. The watcher then sees a value equal to the stock and leaves it.
        tv_all.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_content.setText(""+sendDataBean.getStock());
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

                // Caps a typed quantity at the stock. For example, with stock 5, typing 8 resets
                // the text to "5". The setText call runs this watcher again, and 5 is not above 5,
                // so it stops there. BigInteger also reads a number too long for an int.
                if (s.toString().length()!=0){
                    BigInteger num=new BigInteger(s.toString());
                    if (num.compareTo(BigInteger.valueOf(sendDataBean.getStock()))>0){
                        tv_content.setText(""+sendDataBean.getStock());
                    }
                }


            }
        });

        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });



        // Does nothing when no DeliverInterface is set. With address id 0 it shows a "please
        // choose an address" toast and stops.
        tv_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deliverInterface != null) {

                    if (sendDataBean.getAddress_info().getId()==0){
                        ToastUtil.showMsg(getContext(),"请选择地址");
                        return;
                    }
                    // The quantity goes out as trimmed text, not a number, and the address id is
                    // turned into text.
                    deliverInterface.getDeliverGoods(sendDataBean.getSku_id(), tv_content.getText().toString().trim(),sendDataBean.getAddress_info().getId()+"",sendDataBean.getAddress_info().getAddress(),sendDataBean.getType());
                }
            }
        });


        // Both address views share the caller's listener, so the caller decides what tapping them
        // does, whether an address is set or not.
        layout_address.setOnClickListener(onClickListener);
        flayout_address.setOnClickListener(onClickListener);

        // Address id 0 counts as no address here, as in submit and setAddress.
        if (sendDataBean!=null){
            if (sendDataBean.getAddress_info().getId()!=0){
                flayout_address.setVisibility(VISIBLE);
                layout_address.setVisibility(GONE);
                tv_name.setText(sendDataBean.getAddress_info().getUsername());
                tv_phone.setText(sendDataBean.getAddress_info().getMobile());
                tv_address.setText(sendDataBean.getAddress_info().getAddress());
            }else {
                flayout_address.setVisibility(GONE);
                layout_address.setVisibility(VISIBLE);
            }
        }else {
            flayout_address.setVisibility(GONE);
            layout_address.setVisibility(VISIBLE);
        }
    }

    /**
     * Replaces the address on the shared bean, so the next submit uses it. It needs onCreate to
     * have run, because the views it updates are found there.
     */
    public void setAddress(SendDataBean.AddressInfoBean addressInfoBean){
        sendDataBean.setAddress_info(addressInfoBean);
        if (sendDataBean.getAddress_info().getId()!=0){
            flayout_address.setVisibility(VISIBLE);
            layout_address.setVisibility(GONE);
            tv_name.setText(sendDataBean.getAddress_info().getUsername());
            tv_phone.setText(sendDataBean.getAddress_info().getMobile());
            tv_address.setText(sendDataBean.getAddress_info().getAddress());
        }else {
            flayout_address.setVisibility(GONE);
            layout_address.setVisibility(VISIBLE);
        }
    }


    public void setDeliverInterface(DeliverInterface deliverInterface) {
        this.deliverInterface = deliverInterface;
    }

    /**
     * Receives the SKU id, quantity text, address id, address text and type, all as strings.
     */
    public interface DeliverInterface {
        void getDeliverGoods(String skuId, String num,String addressId,String address,String type);
    }
}
