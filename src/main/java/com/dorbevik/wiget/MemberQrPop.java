/*
 * Centre popup that loads the given QR source with Glide into img_qr once its layout exists, and
 * closes when img_close is tapped.
 */
package com.dorbevik.wiget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.qinqin.manhua.ml.R;

/**
 * Centre popup with the member QR code image.
 */
public class MemberQrPop extends CenterPopupView {
    /**
     * Kept from the constructor until onCreate, because the image view only exists after the
     * layout is inflated.
     */
    private String qrcode;

    public MemberQrPop(@NonNull Context context, String qrcode) {
        super(context);
        this.qrcode = qrcode;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_member_qr_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The placeholder and the error image are the same drawable, so a failed load looks the
        // same as one still pending.
        Glide.with(getContext())
                .load(qrcode)
                .placeholder(R.drawable.member_qr_bg)
                .error(R.drawable.member_qr_bg)
                .into((ImageView) findViewById(R.id.img_qr));
        findViewById(R.id.img_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
