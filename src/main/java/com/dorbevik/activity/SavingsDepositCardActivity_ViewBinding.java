/*
 * Fills SavingsDepositCardActivity's layout, logo and card text fields from a root view. It then
 * binds debounced clicks on the back arrow, add card and change card views, each calling
 * onViewClicked. view0 to view2 hold those three views in that order so unbind can detach their
 * listeners. unbind nulls every field it set and may be called once.
 */
package com.dorbevik.activity;

import android.view.View;
import com.dalrelor.common.wiget.CircleImageView;
import android.widget.LinearLayout;
import com.dalrelor.common.wiget.MyToolBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SavingsDepositCardActivity_ViewBinding implements Unbinder {
    private SavingsDepositCardActivity target;

    /**
     * view0 is the back arrow, view1 tv_add_card, view2 tv_change_card.
     */
    private View view0;
    private View view1;
    private View view2;

    public SavingsDepositCardActivity_ViewBinding(SavingsDepositCardActivity target) {
        // The decor view root requires the content view to be set already.
        this(target, target.getWindow().getDecorView());
    }

    public SavingsDepositCardActivity_ViewBinding(final SavingsDepositCardActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the field if the id is missing
        // or the class does not match.
        target.myToolbar = Utils.findRequiredViewAsType(source, com.dalrelor.common.R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
        target.layout_bg = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_bg, "field 'layout_bg'", LinearLayout.class);
        target.layout_no_data = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_no_data, "field 'layout_no_data'", LinearLayout.class);
        target.layout_content = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_content, "field 'layout_content'", LinearLayout.class);
        // img_logo must be a CircleImageView in the layout, or the cast check throws.
        target.img_logo = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.img_logo, "field 'img_logo'", CircleImageView.class);
        target.tv_bank = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_bank, "field 'tv_bank'", TextView.class);
        target.tv_card_no = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_card_no, "field 'tv_card_no'", TextView.class);
        // The back arrow is bound to the method only, with its id from the network module's R.
        view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
        view0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // One lookup serves both the field and the listener; castView throws if the view is not a
        // TextView.
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_add_card, "field 'tv_add_card' and method 'onViewClicked'");
        target.tv_add_card = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_add_card, "field 'tv_add_card'", TextView.class);
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_change_card, "field 'tv_change_card' and method 'onViewClicked'");
        target.tv_change_card = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_change_card, "field 'tv_change_card'", TextView.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SavingsDepositCardActivity target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The order in which fields are cleared does not matter; each field is simply set to null.
        target.myToolbar = null;
        target.tv_add_card = null;
        target.layout_bg = null;
        target.layout_no_data = null;
        target.layout_content = null;
        target.tv_change_card = null;
        target.img_logo = null;
        target.tv_bank = null;
        target.tv_card_no = null;

        // Removing the listeners drops the anonymous classes, which capture the activity.
        view0.setOnClickListener(null);
        view0 = null;
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
