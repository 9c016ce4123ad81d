/*
 * Looks up views for a BlindOpenGroupActivity, assigns 36 of them to the activity's fields, and
 * sends clicks on five views to its single onViewClicked(View) method. Lookups run in the
 * constructor in a fixed order and each one is required. The layout must therefore already contain
 * every id with the expected class, or construction throws. unbind() nulls the fields and removes
 * the five listeners, and a second call throws.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.CircleImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Unbinder lets the activity release all bound views through one call, without knowing the field
 * list.
 */
public class BlindOpenGroupActivity_ViewBinding implements Unbinder {
    /**
     * This field becomes null after unbind(), which is how a repeated unbind() is detected.
     */
    private BlindOpenGroupActivity target;
    /**
     * These click-bound views are kept only so that unbind() can remove their listeners.
     * tv_publicity and left_img have no activity field and can be reached only through these
     * fields.
     */
    private View img_jif;
    private View tv_submit;
    private View tv_shop;

    private View tv_publicity;
    private View left_img;

    /**
     * This constructor uses the decor view as its search root, so lookups cover the full window.
     * It must run after the content view is set.
     */
    public BlindOpenGroupActivity_ViewBinding(BlindOpenGroupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is not declared final but is never reassigned, so the anonymous listeners below may
     * capture it. Each capture keeps the activity referenced by its view until unbind() clears the
     * listener.
     */
    public BlindOpenGroupActivity_ViewBinding(BlindOpenGroupActivity target, View source) {
        this.target = target;
        View view;

        // The activity field is named toolbar and typed Toolbar, while the id is my_toolbar from
        // com.dalrelor.common.R. The class check passes only if the inflated view is a Toolbar or
        // a subclass of it.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Three separate CountdownView fields are bound (count_down, count_down_time,
        // btn_count_down_time), each from its own id, so the layout needs all three.
        target.countdownView = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.count_down, "field 'countdownView'", CountdownView.class);
        target.tv_people = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_people, "field 'tv_people'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_price, "field 'tv_price'", TextView.class);
        // tv_title and left_img are resolved through com.dalrelor.network.R, while most other ids use
        // com.qinqin.manhua.ml.R. The merged layout has to contain ids from both.
        target.tv_title = Utils.findRequiredViewAsType(source, com.dalrelor.network.R.id.tv_title, "field 'tv_title'", TextView.class);
        target.count_down_time = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.count_down_time, "field 'count_down_time'", CountdownView.class);

        // img_jif is found once and cast for the field. The uncast reference is stored so that
        // unbind() can still reach the view after the activity field is nulled.
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.img_jif, "field 'img_jif' and method 'onViewClicked'");
        target.img_jif = Utils.castView(view, com.qinqin.manhua.ml.R.id.img_jif, "field 'img_jif'", ImageView.class);
        img_jif = view;
        // DebouncingOnClickListener ignores further clicks until its re-enable runs on the main
        // thread, so a rapid double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.rv_coupon = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rv_coupon, "field 'rv_coupon'", RecyclerView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.layout_get_red = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_get_red, "field 'layout_get_red'", LinearLayout.class);
        target.layout_list = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_list, "field 'layout_list'", LinearLayout.class);

        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
        target.tv_submit = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_submit, "field 'tv_submit'", TextView.class);
        tv_submit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_shop, "field 'tv_shop' and method 'onViewClicked'");
        target.tv_shop = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_shop, "field 'tv_shop'", TextView.class);
        tv_shop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.layout_bottom = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_bottom, "field 'layout_bottom'", RelativeLayout.class);
        target.flayout_credit = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.flayout_credit, "field 'flayout_credit'", FrameLayout.class);
        target.flayout_energy = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.flayout_energy, "field 'flayout_energy'", FrameLayout.class);
        target.flayout_excitation = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.flayout_excitation, "field 'flayout_excitation'", FrameLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_name, "field 'tv_name'", TextView.class);
        target.flayout_coupon = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.flayout_coupon, "field 'flayout_coupon'", FrameLayout.class);
        target.img_coupon = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.img_coupon, "field 'img_coupon'", CircleImageView.class);
        target.tv_coupon_title = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_coupon_title, "field 'tv_coupon_title'", TextView.class);
        target.tv_coupon_time = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_coupon_time, "field 'tv_coupon_time'", TextView.class);
        target.tv_coupon_money = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_coupon_money, "field 'tv_coupon_money'", TextView.class);
        target.tv_credit_money = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_credit_money, "field 'tv_credit_money'", TextView.class);
        target.tv_activity_money = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_activity_money, "field 'tv_activity_money'", TextView.class);
        target.tv_energy_money = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_energy_money, "field 'tv_energy_money'", TextView.class);
        target.btn_count_down_time = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.btn_count_down_time, "field 'btn_count_down_time'", CountdownView.class);
        target.img_had_open = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.img_had_open, "field 'img_had_open'", ImageView.class);
        target.img_logo = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.img_logo, "field 'img_logo'", ImageView.class);
        target.tv_goods_price = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
        // The id id_flowlayout is bound to the field mFlowLayout. The description string names the
        // field, not the id, so a failed lookup reports 'mFlowLayout'.
        target.mFlowLayout = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
        target.flayout_item = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.flayout_item, "field 'flayout_item'", LinearLayout.class);
        target.layout_move = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_move, "field 'layout_move'", LinearLayout.class);
        target.layout_move2 = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_move2, "field 'layout_move2'", LinearLayout.class);
        target.layout_move3 = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_move3, "field 'layout_move3'", LinearLayout.class);



        // These last two views are bound for clicks only, so their class is never checked and no
        // activity field refers to them.
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_publicity, "method 'onViewClicked'");
        tv_publicity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // All five listeners forward to the same onViewClicked, which must tell the sources apart
        // by the View it receives.
        view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
        left_img= view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    /**
     * Releases the binding, leaving the activity with null view fields and no listener that calls
     * back into it.
     */
    @Override
    public void unbind() {
        BlindOpenGroupActivity target = this.target;
        // Calling unbind() a second time throws here, because the first call already cleared
        // target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields are nulled, so the binding is marked released even
        // if a later step throws.
        this.target = null;

        // After this block every view field of the activity is null, so activity code that runs
        // after unbind() must not touch them.
        target.toolbar = null;
        target.recyclerView = null;
        target.countdownView = null;
        target.tv_people = null;
        target.tv_price = null;
        target.tv_title = null;
        target.count_down_time = null;
        target.img_jif = null;
        target.rv_coupon = null;
        target.rv_list = null;
        target.layout_get_red = null;
        target.layout_list = null;
        target.tv_submit = null;
        target.tv_shop = null;
        target.layout_bottom = null;
        target.flayout_credit = null;
        target.flayout_energy = null;
        target.flayout_excitation = null;
        target.tv_name = null;
        target.flayout_coupon = null;
        target.img_coupon = null;
        target.tv_coupon_title = null;
        target.tv_coupon_time = null;
        target.tv_coupon_money = null;
        target.tv_credit_money = null;
        target.tv_activity_money = null;
        target.tv_energy_money = null;
        target.btn_count_down_time = null;
        target.img_had_open = null;
        target.img_logo = null;
        target.tv_goods_price = null;
        target.mFlowLayout = null;
        target.flayout_item = null;
        target.layout_move = null;
        target.layout_move2 = null;
        target.layout_move3 = null;

        // Removing the listeners drops the activity reference that each view holds through its
        // captured target. Views that outlive the activity then do not keep it alive.
        img_jif.setOnClickListener(null);
        img_jif = null;
        tv_submit.setOnClickListener(null);
        tv_submit = null;
        tv_shop.setOnClickListener(null);
        tv_shop = null;
        tv_publicity.setOnClickListener(null);
        tv_publicity = null;
        left_img.setOnClickListener(null);
        left_img= null;
    }
}
