/*
 * Looks up AddSavingDeCardActivity's views under a root view, stores them in its fields, and
 * routes clicks on tv_submit and left_img to onViewClicked through debouncing listeners. unbind
 * undoes this once: it nulls the fields, detaches both listeners, and throws if called a second
 * time.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

public class AddSavingDeCardActivity_ViewBinding implements Unbinder {
    private AddSavingDeCardActivity target;

    private View view7f08067d;
    private View viewSubmit;

    public AddSavingDeCardActivity_ViewBinding(AddSavingDeCardActivity target) {
        // With only the activity given, the window's decor view is the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public AddSavingDeCardActivity_ViewBinding(final AddSavingDeCardActivity target, View source) {
        this.target = target;

        View view;
        // R here is the common module's, so only my_toolbar uses it directly;
        // findRequiredViewAsType fails with the quoted description when an id is missing or the
        // view has another type, so the layout must contain each id below.
        target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
        target.img_bank = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.img_bank, "field 'img_bank'", ImageView.class);
        target.et_name = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_name, "field 'et_name'", EditText.class);
        target.et_id_card = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_id_card, "field 'et_id_card'", EditText.class);
        target.et_card_no = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_card_no, "field 'et_card_no'", EditText.class);
        target.et_bank_name = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_bank_name, "field 'et_bank_name'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_phone, "field 'et_phone'", EditText.class);
        // The submit view is found once, kept in viewSubmit so unbind can detach its listener, and
        // cast for the field.
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
        target.tv_submit = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_submit, "field 'tv_submit'", TextView.class);
        viewSubmit = view;
        // ButterKnife's debouncing listener ignores clicks that follow each other very quickly, so
        // a rapid double tap on submit reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // left_img comes from the network module's resources; only its click is wired, and no
        // activity field holds it.
        view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
        view7f08067d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddSavingDeCardActivity target = this.target;
        // Clearing target first makes a second unbind fail at once instead of touching
        // already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myToolbar = null;
        target.img_bank = null;
        target.et_name = null;
        target.et_id_card = null;
        target.et_card_no = null;
        target.et_bank_name = null;
        target.et_phone = null;
        target.tv_submit = null;

        // Detaching the listeners stops the views from holding the activity through the anonymous
        // listeners.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        view7f08067d.setOnClickListener(null);
        view7f08067d = null;
    }
}
