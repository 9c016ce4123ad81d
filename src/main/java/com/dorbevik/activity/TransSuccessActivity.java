/*
 * Shows the result of a transfer: initView reads a TransSuccessBean from the "date" extra and
 * writes its number, amount, time and receiver into four text views; the back image closes the
 * screen with the exit animation.
 */
package com.dorbevik.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrelor.common.base.BaseActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.TransSuccessBean;
import com.qinqin.manhua.ml.R;

public class TransSuccessActivity extends BaseActivity {

    //编号
    @BindView(R.id.et_no)
    TextView etNo;

    //金额
    @BindView(R.id.et_consume_fee)
    TextView etConsumeFee;


    //时间
    @BindView(R.id.et_time)
    TextView etTime;

    //转赠对象
    @BindView(R.id.et_people)
    TextView etPeople;

    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;

    TransSuccessBean transSuccessBean;
    @Override
    public void initView() {

        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("转赠成功");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);

        // The caller must put a TransSuccessBean under "date"; without it the setText calls below
        // throw a NullPointerException.
        transSuccessBean = (TransSuccessBean) getIntent().getSerializableExtra("date");

        etNo.setText(transSuccessBean.getSno());
        // The amount is set as it comes from the bean, with no formatting here.
        etConsumeFee.setText(transSuccessBean.getAmount());
        etTime.setText(transSuccessBean.getTime());
        etPeople.setText(transSuccessBean.getTouser());
    }
    @OnClick({com.dalrelor.network.R.id.left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.dalrelor.network.R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.layout_credit_transformation_success;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the back click after super.onCreate has run.
        ButterKnife.bind(this);
    }
}
