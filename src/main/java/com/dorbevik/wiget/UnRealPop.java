/*
 * Shows a centered popup with a message from the caller and two actions, go and login, which both
 * go to one listener from the caller, so it must tell them apart by view id. The close icon only
 * dismisses the popup. A state of 1010 hides that icon, so the user can leave only through the
 * listener's actions.
 */
package com.dorbevik.wiget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.qinqin.manhua.ml.R;

public class UnRealPop extends CenterPopupView {

    TextView tv_title,tv_content,tv_go,tv_login;
    ImageView img_close;
    private int  state;
    private String msg;
    private View.OnClickListener onClickListener;

    public UnRealPop(Context context, View.OnClickListener onClickListener,int state, String msg) {
        super(context);
        this.onClickListener = onClickListener;
        this.state = state;
        this.msg = msg;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_go = findViewById(R.id.tv_go);
        tv_go.setOnClickListener(onClickListener);
        img_close = findViewById(R.id.img_close);
        // These two ids come from the network module's R class, the rest from the app's; tv_title
        // is looked up but its text is never set here.
        tv_content = findViewById(com.dalrelor.network.R.id.tv_content);
        tv_title = findViewById(com.dalrelor.network.R.id.tv_title);
        tv_content.setText(msg);
        img_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_login = findViewById(R.id.tv_login);
        tv_login.setOnClickListener(onClickListener);
        if (state == 1010){
            img_close.setVisibility(GONE);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_unreal_pop;
    }




}
