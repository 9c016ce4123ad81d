/*
 * Centre popup in which the caller's single listener serves both tv_cancel and tv_sure, so the
 * caller tells them apart by view id, while the bag image is handled here. Every call to dismiss
 * reports redBagDismiss to the optional RedBagInterface. A tap on the bag dismisses first and then
 * asks for the box data, so the caller hears redBagDismiss before getBoxData.
 */
package com.dorbevik.wiget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.qinqin.manhua.ml.R;

/**
 * The red bag shown when a joined box may be opened: tv_cancel and tv_sure go to the caller's
 * listener, a tap on the bag itself asks the caller to open the box.
 */
public class OpenRedPop extends CenterPopupView {
    private View.OnClickListener onClickListener;
    private String msg;
    private RedBagInterface bagInterface;

    public OpenRedPop(Context context, View.OnClickListener onClickListener, String msg) {
        super(context);
        this.onClickListener = onClickListener;
        this.msg = msg;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_open_red_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // With a null message the layout's own text stays in place.
        if (msg != null) {
            ((TextView) findViewById(com.dalrelor.network.R.id.tv_content)).setText(msg);
        }
        findViewById(com.dalrelor.network.R.id.tv_cancel).setOnClickListener(onClickListener);
        findViewById(com.dalrelor.network.R.id.tv_sure).setOnClickListener(onClickListener);
        findViewById(R.id.img_red).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an interface the bag tap does nothing, and the popup stays open.
                if (bagInterface != null) {
                    dismiss();
                    bagInterface.getBoxData();
                }
            }
        });
    }

    /**
     * Overridden so that any dismissal, including one made from the caller's button listener,
     * reaches redBagDismiss.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (bagInterface != null) {
            bagInterface.redBagDismiss();
        }
    }

    public void setBagInterface(RedBagInterface bagInterface) {
        this.bagInterface = bagInterface;
    }

    public interface RedBagInterface {
        void getBoxData();

        void redBagDismiss();
    }
}
