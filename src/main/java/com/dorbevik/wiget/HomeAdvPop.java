/*
 * A centered popup that shows a member notice, with its title and content read from the
 * MemberNoticeBean once in onCreate. The close icon dismisses it.
 */
package com.dorbevik.wiget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrelor.network.bean.MemberNoticeBean;
import com.lxj.xpopup.core.CenterPopupView;
import com.qinqin.manhua.ml.R;

public class HomeAdvPop extends CenterPopupView {//官方弹窗
    TextView tv_title;
    TextView tv_content;
    ImageView img_close;
    /**
     * Read in onCreate, so it must be non-null by the time the popup is shown.
     */
    MemberNoticeBean memberNoticeBean;

    public HomeAdvPop(Context context, MemberNoticeBean memberNoticeBean) {
        super(context);
        this.memberNoticeBean = memberNoticeBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        img_close = findViewById(R.id.img_close);
        tv_title = findViewById(com.dalrelor.network.R.id.tv_title);
        tv_content = findViewById(com.dalrelor.network.R.id.tv_content);
        img_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Text is set once. Later changes to the bean are not reflected.
        tv_content.setText(memberNoticeBean.getContent());
        tv_title.setText(memberNoticeBean.getTitle());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_home_adv_pop;
    }
}
