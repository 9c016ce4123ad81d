/*
 * Shows the details of a completed balance transfer. initView sets up the toolbar, then fills four
 * text views from a BalanceTransferBean passed in the launching Intent under the "date" key. The
 * toolbar's back image closes the screen through onViewClicked.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrelor.common.base.BaseActivity;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BalanceTransferBean;
import com.qinqin.manhua.ml.R;

public class TransferDetailActivity extends BaseActivity {

    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;

    @BindView(R.id.et_no)
    TextView et_no;

    @BindView(R.id.et_money)
    TextView et_money;

    @BindView(R.id.et_time)
    TextView et_time;

    @BindView(R.id.et_phone)
    TextView et_phone;

    @Override
    public int getLayoutId() {
        return R.layout.layout_transfer_details;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("转赠成功");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        // Precondition: the launching Intent must carry a Serializable BalanceTransferBean under
        // "date". The four setText calls below read it directly.
        BalanceTransferBean bean = (BalanceTransferBean) getIntent().getSerializableExtra("date");

        et_no.setText(bean.getSno());
        // The amount is joined to a currency sign by string concatenation, so an amount of 12.5
        // shows as "￥12.5".
        et_money.setText("￥"+bean.getAmount());
        et_time.setText(bean.getTime());
        // The field named et_phone shows the bean's remarks value.
        et_phone.setText(bean.getRemarks());
    }

    @OnClick({com.dalrelor.network.R.id.left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.dalrelor.network.R.id.left_img:
                finishActivity();
                break;
        }
    }
}
