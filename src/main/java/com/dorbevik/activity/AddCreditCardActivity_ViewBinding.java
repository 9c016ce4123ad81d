/*
 * Looks up the toolbar and the seven card-entry fields under a root view and stores them in
 * AddCreditCardActivity. Clicks on the back image and the submit button go to its onViewClicked,
 * which tells them apart by id.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.EditText;
import com.dalrelor.common.wiget.MyToolBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds AddCreditCardActivity's fields and click targets; unbind releases them.
 */
public class AddCreditCardActivity_ViewBinding implements Unbinder {
    private AddCreditCardActivity target;

    /**
     * Kept only so unbind can detach the listener on the back image.
     */
    private View view_left_img;

    /**
     * Kept for the same reason for the submit button.
     */
    private View view_tv_submit;

    public AddCreditCardActivity_ViewBinding(AddCreditCardActivity target) {
        // The decor view is the root of the whole window, so lookups reach every view the activity
        // set as content.
        this(target, target.getWindow().getDecorView());
    }

    public AddCreditCardActivity_ViewBinding(final AddCreditCardActivity target, View source) {
        this.target = target;

        View view;
        // The toolbar id comes from the common module's R while the form ids come from the app's
        // R. Each must exist in the inflated layout or binding throws.
        target.myToolbar = Utils.findRequiredViewAsType(source, com.dalrelor.common.R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
        target.et_card_no = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_card_no, "field 'et_card_no'", EditText.class);
        target.et_bank_name = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_bank_name, "field 'et_bank_name'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_expired = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_expired, "field 'et_expired'", EditText.class);
        target.et_cvn = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_cvn, "field 'et_cvn'", EditText.class);
        target.et_bill_day = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_bill_day, "field 'et_bill_day'", EditText.class);
        target.et_repay_day = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_repay_day, "field 'et_repay_day'", EditText.class);
        // left_img is taken from the app's R here, matching the id in the activity's @OnClick.
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.left_img, "method 'onViewClicked'");
        view_left_img = view;
        // Debounced, so rapid repeat taps on back or submit reach the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_submit, "method 'onViewClicked'");
        view_tv_submit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddCreditCardActivity target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields and listeners leaves the binding with no path to the activity or its
        // views.
        target.myToolbar = null;
        target.et_card_no = null;
        target.et_bank_name = null;
        target.et_phone = null;
        target.et_expired = null;
        target.et_cvn = null;
        target.et_bill_day = null;
        target.et_repay_day = null;

        view_left_img.setOnClickListener(null);
        view_left_img = null;
        view_tv_submit.setOnClickListener(null);
        view_tv_submit = null;
    }
}
