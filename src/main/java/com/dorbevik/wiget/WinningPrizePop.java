/*
 * Shows a centered prize popup filled from a LuckBoxBean's popup info: a cover image loaded with
 * Glide, the title, the price and the tags, plus one button wired to the caller's listener. The
 * bean is read only in onCreate, so it and its popup info must be present by the time the popup is
 * shown.
 */
package com.dorbevik.wiget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.network.bean.LuckBoxBean;
import com.lxj.xpopup.core.CenterPopupView;
import com.qinqin.manhua.ml.R;

public class WinningPrizePop extends CenterPopupView{
    public WinningPrizePop(Context context, LuckBoxBean luckBoxBean, OnClickListener onClickListener) {
        super(context);
        this.luckBoxBean = luckBoxBean;
        this.onClickListener = onClickListener;
    }
    CircleImageView img_logo;
    TextView tv_title,tv_price,tv_time,tv_konw;
    LuckBoxBean luckBoxBean;
    OnClickListener onClickListener;
    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_winning_the_prize;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        img_logo = findViewById(R.id.img_logo);
        tv_title = findViewById(com.dalrelor.network.R.id.tv_title);
        tv_price = findViewById(R.id.tv_price);
        tv_time = findViewById(R.id.tv_time);
        tv_konw = findViewById(R.id.tv_konw);
        Glide.with(getContext()).load(luckBoxBean.getPopupInfo().getCover()).into(img_logo);
        tv_title.setText(luckBoxBean.getPopupInfo().getTitle());
        // The price becomes text by concatenation after a currency sign, so a price of 9.9 shows
        // as "￥9.9".
        tv_price.setText("￥"+luckBoxBean.getPopupInfo().getPrice()+"");
        // Despite its name, tv_time shows the tags.
        tv_time.setText(luckBoxBean.getPopupInfo().getTags());
        tv_konw.setOnClickListener(onClickListener);
    }
}
