package com.dalrelor.common.wiget;

import android.content.Context;
import android.view.View;

import com.dalrelor.common.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom sheet with take photo (takePhotoBtn), pick from album (pickPhotoBtn) and cancel
 * (cancelBtn); the taps go to the caller's listener.
 */
public class TakePhotoPoP extends BottomPopupView {

    private final View.OnClickListener onClickListener;

    public TakePhotoPoP(Context context, View.OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_take_photo_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.takePhotoBtn).setOnClickListener(onClickListener);
        findViewById(R.id.pickPhotoBtn).setOnClickListener(onClickListener);
        findViewById(R.id.cancelBtn).setOnClickListener(onClickListener);
    }
}
