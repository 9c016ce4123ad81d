/*
 * Connects AddAddressActivity to its layout. The constructor looks up each annotated view under
 * the source view, stores it in the activity's fields, and routes clicks on the area field, the
 * back image and the submit button to onViewClicked. It keeps those three clickable views so
 * unbind can remove their listeners. Every lookup is required, so binding must happen after the
 * layout is in place, and unbind may run only once.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import com.dalrelor.common.wiget.MyToolBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddAddressActivity_ViewBinding implements Unbinder {
    private AddAddressActivity target;

    /**
     * Held only so unbind can detach the listener from the area field.
     */
    private View viewtv_area;
    private View viewleft_img;
    private View viewtv_submit;

    public AddAddressActivity_ViewBinding(AddAddressActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted text names the field in that error.
        target.myToolbar = Utils.findRequiredViewAsType(source, com.dalrelor.common.R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
        target.et_name = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_name, "field 'et_name'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_phone, "field 'et_phone'", EditText.class);
        // tv_area is both a field and a click target, so it is looked up once as a plain View and
        // then cast.
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_area, "field 'tv_area' and method 'onViewClicked'");
        target.tv_area = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_area, "field 'tv_area'", TextView.class);
        viewtv_area = view;
        // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_address = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_address, "field 'et_address'", EditText.class);
        target.cb_default = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.cb_default, "field 'cb_default'", CheckBox.class);
        // The back image's id comes from the network module's R, matching the @OnClick annotation
        // on the activity.
        view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
        viewleft_img = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_submit, "method 'onViewClicked'");
        viewtv_submit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddAddressActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myToolbar = null;
        target.et_name = null;
        target.et_phone = null;
        target.tv_area = null;
        target.et_address = null;
        target.cb_default = null;

        // Clearing the listeners removes their references to the activity along with the stored
        // views.
        viewtv_area.setOnClickListener(null);
        viewtv_area = null;
        viewleft_img.setOnClickListener(null);
        viewleft_img = null;
        viewtv_submit.setOnClickListener(null);
        viewtv_submit = null;
    }
}
