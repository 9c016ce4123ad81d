/*
 * Looks up views in an inflated view tree, stores them in fields of a BlindBoxSureOrderActivity,
 * and sends clicks on nine of those views to the activity's single onViewClicked(View) handler.
 * The constructor must run after the activity's content view exists, because every lookup is
 * required and fails at once if an id is missing or the view has the wrong class. unbind()
 * reverses this work: it nulls the activity's view fields and detaches each click listener, and it
 * may be called only once per binding.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

/**
 * Implementing Unbinder lets the activity keep this object and release every bound view with one
 * call, without knowing which fields were bound.
 */
public class BlindBoxSureOrderActivity_ViewBinding implements Unbinder {
    /**
     * This is the activity being populated. It is set in the constructor and cleared in unbind(),
     * and a null value there marks a binding that was already released.
     */
    private BlindBoxSureOrderActivity target;

    /**
     * Each click-bound view is kept here because unbind() has to remove its listener. Three of
     * them (view_zfb, view_vx, left_img) have no activity field, so these fields are the only way
     * to reach them later.
     */
    private View view_zfb;
    private View view_vx;
    private View left_img;
    private View flayout_address;
    private View layout_address;
    private View view_energy;
    private View tv_pay;
    private View tv_jian;
    private View tv_add;

    /**
     * This constructor searches the window's decor view, so it sees the whole activity hierarchy,
     * toolbar included. Calling it before the content view is set leaves the required ids
     * unresolved and throws.
     */
    public BlindBoxSureOrderActivity_ViewBinding(BlindBoxSureOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Assignments run in order, so the first missing id or wrong view class aborts the constructor
     * with an exception and leaves the later fields unset. The quoted description in each call is
     * used only to name the field or method in that error message.
     */
    public BlindBoxSureOrderActivity_ViewBinding(final BlindBoxSureOrderActivity target, View source) {
        this.target = target;
        View view;

        // Ids come from three R classes (this module's imported R, com.qinqin.manhua.ml.R and
        // com.dalrelor.network.R). All of them must resolve inside the one inflated layout.
        target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
        target.cb_wx_pay = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.cb_wx_pay, "field 'cb_wx_pay'", ImageView.class);
        target.cb_alipays = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.cb_alipays, "field 'cb_alipays'", ImageView.class);
        target.cb_energy_pay = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.cb_energy_pay, "field 'cb_energy_pay'", ImageView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_phone, "field 'tv_phone'", TextView.class);

        // A view that is both a field and a click target is found once as a plain View. castView
        // then checks its class for the field, and the uncast reference is kept for unbind().
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.flayout_address, "field 'flayout_address' and method 'onViewClicked'");
        target.flayout_address = Utils.castView(view, com.qinqin.manhua.ml.R.id.flayout_address, "field 'flayout_address'", FrameLayout.class);
        flayout_address = view;
        // Each listener captures the final target, so the activity stays reachable for as long as
        // the view holds the listener. DebouncingOnClickListener drops clicks that arrive before
        // its post-click re-enable runs, so a rapid double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.layout_address, "field 'layout_address' and method 'onViewClicked'");
        target.layout_address = Utils.castView(view, com.qinqin.manhua.ml.R.id.layout_address, "field 'layout_address'", LinearLayout.class);
        layout_address = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tv_price = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_price, "field 'tv_price'", TextView.class);
        target.img_gif = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.img_gif, "field 'img_gif'", ImageView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, com.dalrelor.network.R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, com.dalrelor.network.R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_energy = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_energy, "field 'tv_energy'", TextView.class);
        target.layout_zfb = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_zfb, "field 'layout_zfb'", LinearLayout.class);
        target.layout_wx = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_wx, "field 'layout_wx'", LinearLayout.class);

        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.view_energy, "field 'view_energy' and method 'onViewClicked'");
        target.view_energy = Utils.castView(view, com.qinqin.manhua.ml.R.id.view_energy, "field 'view_energy'", LinearLayout.class);
        view_energy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_pay, "field 'tv_pay' and method 'onViewClicked'");
        target.tv_pay = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_pay, "field 'tv_pay'", TextView.class);
        tv_pay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.cb_choose = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.cb_choose, "field 'cb_choose'", CheckBox.class);
        target.layout_count = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_count, "field 'layout_count'", LinearLayout.class);

        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_jian, "field 'tv_jian' and method 'onViewClicked'");
        target.tv_jian = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_jian, "field 'tv_jian'", TextView.class);
        tv_jian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_add, "field 'tv_add' and method 'onViewClicked'");
        target.tv_add = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_add, "field 'tv_add'", TextView.class);
        tv_add = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tv_num = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_num, "field 'tv_num'", TextView.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_tag, "field 'tv_tag'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        // These three views get a listener only and have no activity field. Their ids are resolved
        // as plain Views, so their class is never checked.
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.view_zfb, "method 'onViewClicked'");
        view_zfb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.view_vx, "method 'onViewClicked'");
        view_vx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // All nine listeners call the same onViewClicked, so the activity has to tell the sources
        // apart from the View argument it receives.
        view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
        left_img = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    /**
     * Once this returns, the activity's view fields are null and none of the nine click-bound
     * views calls back into it.
     */
    @Override
    public void unbind() {
        BlindBoxSureOrderActivity target = this.target;
        // A second unbind() finds target already null and throws rather than doing nothing, so a
        // double release shows up immediately.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the field work, so the binding counts as released even if a
        // later step throws.
        this.target = null;

        target.myToolbar = null;
        target.cb_wx_pay = null;
        target.cb_alipays = null;
        target.cb_energy_pay = null;
        target.tv_address = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.flayout_address = null;
        target.layout_address = null;
        target.tv_price = null;
        target.img_gif = null;
        target.tv_content = null;
        target.tv_title = null;
        target.tv_energy = null;
        target.layout_zfb = null;
        target.layout_wx = null;
        target.view_energy = null;
        target.tv_pay = null;
        target.cb_choose = null;
        target.layout_count = null;
        target.tv_jian = null;
        target.tv_add = null;
        target.tv_num = null;
        target.tv_tag = null;
        target.recyclerView = null;

        // Listeners are removed as well as the references dropped. Otherwise a view that outlives
        // the activity would keep it alive through the target captured in its listener.
        flayout_address.setOnClickListener(null);
        flayout_address = null;
        layout_address.setOnClickListener(null);
        layout_address = null;
        view_energy.setOnClickListener(null);
        view_energy = null;
        tv_pay.setOnClickListener(null);
        tv_pay = null;
        tv_jian.setOnClickListener(null);
        tv_jian = null;
        tv_add.setOnClickListener(null);
        tv_add = null;
        view_zfb.setOnClickListener(null);
        view_zfb = null;
        view_vx.setOnClickListener(null);
        view_vx = null;
        left_img.setOnClickListener(null);
        left_img = null;
    }
}
