/*
 * Shows the user's savings card, or an empty state with an add button. Each onResume asks the
 * presenter for the card, and onSuccess switches between the empty layout with tv_add_card and the
 * card layout with tv_change_card. In the card layout it fills in the bank name, masked number,
 * logo and background colour. Adding a card first checks real-name status through RealnameIsAuth.
 * onRealnameSuccess then either opens AddSavingDeCardActivity in "add" mode or shows UnRealPop,
 * whose tv_go click leads to RealNameInfoActivity. Changing the card opens the same activity in
 * "edit" mode with values from the stored bean.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.RealnameIsAuthBean;
import com.dalrelor.network.bean.SavingDeCardBean;
import com.dalrelor.network.contract.SavingDeCardContract;
import com.dalrelor.network.presenter.SavingDeCardPresenter;
import com.lxj.xpopup.XPopup;
import com.qinqin.manhua.ml.R;
import com.dorbevik.wiget.UnRealPop;

public class SavingsDepositCardActivity extends BaseMvpActivity<SavingDeCardPresenter> implements SavingDeCardContract.View {
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.tv_add_card)
    TextView tv_add_card;
    @BindView(R.id.layout_bg)
    LinearLayout layout_bg;
    @BindView(R.id.layout_no_data)
    LinearLayout layout_no_data;
    @BindView(R.id.layout_content)
    LinearLayout layout_content;
    @BindView(R.id.tv_change_card)
    TextView tv_change_card;
    @BindView(R.id.img_logo)
    CircleImageView img_logo;
    @BindView(R.id.tv_bank)
    TextView tv_bank;
    @BindView(R.id.tv_card_no)
    TextView tv_card_no;

    /**
     * Holds the data from the last onSuccess with code 0, which may be null. onSuccess makes
     * tv_change_card visible only when this is non-null and has a bank name.
     */
    SavingDeCardBean savingDeCardBean;

    @Override
    public void onResume() {
        // Requesting in onResume reloads the card each time the screen comes to the foreground,
        // for example on returning from AddSavingDeCardActivity.
        super.onResume();
        //获取我的储蓄卡
        mPresenter.myDepositCardList();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showMsg(this, "请求失败，请稍后重试");
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_savings_deposit_card_activity;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("储蓄卡");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        mPresenter = new SavingDeCardPresenter(this);
        mPresenter.attachView(this);
    }

    @Override
    public void onSuccess(BaseObjectBean<SavingDeCardBean> bean) {
        // Three paths show the empty state: a non-zero code, null data, or a null bank name. Only
        // a non-null bank name shows the card.
        if (bean.getCode() == 0) {
            savingDeCardBean = bean.getData();
            if (bean.getData() == null) {
                layout_no_data.setVisibility(View.VISIBLE);
                layout_content.setVisibility(View.GONE);
                tv_add_card.setVisibility(View.VISIBLE);
                tv_change_card.setVisibility(View.GONE);
                return;
            }
            if (bean.getData().getBank_name() == null) {
                layout_no_data.setVisibility(View.VISIBLE);
                layout_content.setVisibility(View.GONE);
                tv_add_card.setVisibility(View.VISIBLE);
                tv_change_card.setVisibility(View.GONE);
            } else {
                layout_no_data.setVisibility(View.GONE);
                layout_content.setVisibility(View.VISIBLE);
                tv_bank.setText(bean.getData().getBank_name());
                // The full getBank_cardno value is appended after the fixed mask; for example
                // "1234" shows as "**** **** ****  1234".
                tv_card_no.setText("**** **** ****  " + bean.getData().getBank_cardno());
                Glide.with(this).load(bean.getData().getBank_logo()).into(img_logo);
                // The cast requires the layout_bg background to be a GradientDrawable. A colorCode
                // such as "FF5500" becomes "#FF5500", and Color.parseColor throws
                // IllegalArgumentException for a string it cannot parse.
                GradientDrawable myGrad = (GradientDrawable) layout_bg.getBackground();
                myGrad.setColor(Color.parseColor("#" + bean.getData().getColorCode()));
                tv_add_card.setVisibility(View.GONE);
                tv_change_card.setVisibility(View.VISIBLE);
            }
        } else {
            layout_no_data.setVisibility(View.VISIBLE);
            layout_content.setVisibility(View.GONE);
            tv_add_card.setVisibility(View.VISIBLE);
            tv_change_card.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRealnameSuccess(BaseObjectBean<RealnameIsAuthBean> bean) {
        if (bean.getCode() == 0) {
            // Only is_auth values 2 and 0 are handled; any other value does nothing.
            if (bean.getData().getIs_auth() == 2) {
                //去添加储蓄卡
                Intent intent = new Intent(this, AddSavingDeCardActivity.class);
                intent.putExtra("type", "add");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(this);
            } else if (bean.getData().getIs_auth() == 0) {
                // The popup's clicks go to onClickListener, which reads unRealPop, so it is
                // assigned before the popup is shown.
                unRealPop = new UnRealPop(this, onClickListener, 0, "为有效保障您的账户安全，请如 实提交身份证信息。");
                new XPopup.Builder(this)
                        .asCustom(unRealPop)
                        .show();
            }

        } else {
            ToastUtil.showMsg(this, bean.getMsg());
        }
    }

    @OnClick({com.dalrelor.network.R.id.left_img, R.id.tv_add_card, R.id.tv_change_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.dalrelor.network.R.id.left_img:
                finish();
                // finish() comes first, then outActivity applies the exit transition for leaving
                // this screen.
                ActivityAnimationUtils.outActivity(this);
                break;
            case R.id.tv_add_card:
                //去添加储蓄卡
                mPresenter.RealnameIsAuth();
                break;
            case R.id.tv_change_card:
                //去更换储蓄卡
                Intent intent = new Intent(this, AddSavingDeCardActivity.class);
                intent.putExtra("type", "edit");
                // savingDeCardBean is dereferenced here. "cardNo" carries getBankcard(), not the
                // getBank_cardno() shown on screen, and "bank_hang" carries the logo value.
                intent.putExtra("name", savingDeCardBean.getBank_name());
                intent.putExtra("cardNo", savingDeCardBean.getBankcard());
                intent.putExtra("bank_hang", savingDeCardBean.getBank_logo());
                startActivity(intent);
                ActivityAnimationUtils.inActivity(this);
                break;
        }
    }

    /**
     * 自定义弹框的点击事件
     */
    UnRealPop unRealPop;
    /**
     * Only a tv_go click is handled: it dismisses the popup and opens RealNameInfoActivity. Other
     * clicks reaching this listener do nothing.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_go:
                    unRealPop.dismiss();
                    Intent intent = new Intent(SavingsDepositCardActivity.this, RealNameInfoActivity.class);
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(SavingsDepositCardActivity.this);
                    break;
            }
        }
    };

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }
}
