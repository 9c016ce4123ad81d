/*
 * Robolectric tests that drive the shop screens (address picking and editing, refund application,
 * parcels and tracking, refund detail) against the Backend rule, whose signed-in user's lists the
 * tests read back. Each test starts a screen with string extras, waits with Backend.await until
 * its data has arrived, acts through clicks and text input, then checks toasts, result or started
 * intents, the recorded server calls and the user's stored lists. The static helpers lay a window
 * out so RecyclerView rows exist, tap with ButterKnife's debounce flag reset, count adapter data,
 * and find or click views by their text; SocialJobsTest reuses pull.
 */
package com.dorbevik.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.network.bean.AddressManagerBean;
import com.dorbevik.Backend;
import com.dorbevik.event.DelAddressBean;
import com.google.gson.JsonObject;
import com.qinqin.manhua.ml.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shopping jobs (issue 10) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    /**
     * JUnit builds a new test instance, and so a new Backend, for every test method, so server
     * routes and store changes stay within one test.
     */
    @Rule
    public Backend backend = new Backend();
    /**
     * Set by signIn before every test; order() and the address checks read this user's lists after
     * the screens have posted to the server.
     */
    private Store.User user;

    @Before
    public void signIn() {
        user = backend.signIn();
    }

    /**
     * Extras are key/value pairs taken two at a time, so start(X, "type", "2") puts one extra,
     * type = "2"; an odd count fails on extras[i + 1]. setup() takes the activity through create,
     * start, resume and visible before it is returned.
     */
    static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Lays the screen out so that list rows exist, and returns a row. */
    static View row(Activity activity, int listId, int position) {
        // Rows only exist after a layout pass, so the whole decor view is measured and laid out at
        // an exact 1080 by 1920.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition gives null for a row that did not fit the 1920 px
        // window, and itemView then throws.
        return ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Clicks a view and runs what it posted. ButterKnife's debounce flag is static and re-enabled by a
     * post that may not run before the next test, so it is set on before and after each tap.
     */
    static void tap(View view) {
        clickable();
        view.performClick();
        // Idling the main looper runs whatever the click posted, so a toast or started activity
        // can be asserted right after tap returns.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        clickable();
    }

    private static void clickable() {
        try {
            // The field is static, which is why setBoolean is called with a null receiver.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // Rethrown as an AssertionError so the test fails at once and tap needs no checked
            // exception.
            throw new AssertionError(e);
        }
    }

    static int count(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // Returns -1 while no adapter is set, so an await for a count such as 2 keeps waiting, and
        // an empty list (0) stays distinct from one not built yet; the adapter must be a
        // BaseQuickAdapter.
        return list.getAdapter() == null ? -1 : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The view's text, or null while it isn't laid out yet (so an await keeps waiting). */
    static String text(View parent, int id) {
        TextView view = parent.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    static void awaitToast(String text) {
        // text.equals is used because the latest toast is null until one is shown, which keeps the
        // await waiting instead of throwing.
        Backend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Pulls a refresh layout down (refresh) or up (load more) as Backend.pull does, after laying its
     * content out tall enough to show every row, so the list is at its top and its end.
     */
    static void pull(View refresh, boolean up) {
        // The refresh layout's first child is taken to be its scrolling content.
        View content = ((ViewGroup) refresh).getChildAt(0);
        // 4000 px is tall enough for every row here, so the list sits at both its top and its end,
        // and either pull direction is accepted.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 4000);
        Backend.pull(refresh, up);
    }

    /**
     * Linear search of the user's shop_orders by id; a missing id fails the test instead of
     * returning null.
     */
    private JsonObject order(int id) {
        for (JsonObject order : user.list("shop_orders")) {
            if (order.get("id").getAsInt() == id) return order;
        }
        throw new AssertionError("no order " + id);
    }

    /**
     * EventBus subscriber that records the id of each DelAddressBean posted, so a test can check
     * which address the delete reported.
     */
    public static class Events {
        final List<Integer> deleted = new ArrayList<>();

        @Subscribe
        public void onDeleted(DelAddressBean bean) {
            deleted.add(bean.getId());
        }
    }

    /** M06: pick an address for an order (type 2), set another as default, delete one, add one. */
    @Test
    public void addresses() {
        // With type "2" the address list acts as a picker: tapping a row finishes the screen and
        // returns the row in the result extra "data".
        AddressManagerActivity picker = start(AddressManagerActivity.class, "type", "2");
        Backend.await(() -> count(picker, R.id.recyclerView) == 2);
        // The first row starts out as the default; tapping the second row's tv_default must move
        // the default label there once the server answers.
        assertEquals("默认地址", text(row(picker, R.id.recyclerView, 0), R.id.tv_default));
        row(picker, R.id.recyclerView, 1).findViewById(R.id.tv_default).performClick();
        Backend.await(() -> "默认地址".equals(text(row(picker, R.id.recyclerView, 1), R.id.tv_default)));
        row(picker, R.id.recyclerView, 1).performClick();
        assertTrue(picker.isFinishing());
        AddressManagerBean.AddressManagerListBean chosen = (AddressManagerBean.AddressManagerListBean)
                shadowOf(picker).getResultIntent().getSerializableExtra("data");
        assertEquals("李四", chosen.getUsername());

        // Registered before the list screen starts, so the delete event cannot be posted before
        // the subscriber is listening.
        Events events = new Events();
        EventBus.getDefault().register(events);
        AddressManagerActivity list = start(AddressManagerActivity.class);
        Backend.await(() -> count(list, R.id.recyclerView) == 2);
        row(list, R.id.recyclerView, 0).findViewById(R.id.tv_delete).performClick();
        Backend.await(() -> count(list, R.id.recyclerView) == 1);
        // Unregistered once the row is gone, so the default bus holds no subscriber from this test
        // into later ones.
        EventBus.getDefault().unregister(events);
        // The first row's address has id 501, and the delete reports that id.
        assertEquals(501, (int) events.deleted.get(0));
        tap(list.findViewById(R.id.tv_add));
        assertEquals(AddAddressActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // Submit checks the fields in order: the name first, then the area, so each toast shows
        // only after the field before it is filled in.
        AddAddressActivity add = start(AddAddressActivity.class, "type", "2");
        tap(add.findViewById(R.id.tv_submit));
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_name)).setText("王五");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13700000000");
        tap(add.findViewById(R.id.tv_submit));
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        tap(add.findViewById(R.id.tv_area));
        // The region dialog opens asynchronously, so the wait is for a showing dialog whose view
        // tree has the title text.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && has(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "所在地区"));
        // Confirming without changing the wheels takes the default region, which gives the
        // combined area text checked next.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("北京市北京市东城区", text(add.getWindow().getDecorView(), R.id.tv_area));
        ((EditText) add.findViewById(R.id.et_address)).setText("东长安街 1 号");
        tap(add.findViewById(R.id.tv_submit));
        Backend.await(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // One address remained after the delete, so the new address is appended at index 1, and
        // its stored address joins the area and the street.
        assertEquals("北京市北京市东城区东长安街 1 号", user.list("addresses").get(1).get("address").getAsString());
    }

    /** Whether a view under root shows the given text. */
    static boolean has(View root, String label) {
        // contentEquals compares against the CharSequence, so styled or spanned text still matches
        // by its characters.
        if (root instanceof TextView && label.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (has(((ViewGroup) root).getChildAt(i), label)) return true;
            }
        }
        return false;
    }

    /** Clicks the view under root whose text is the given one. */
    static void click(View root, String label) {
        // Every TextView under root whose text matches is clicked; the recursion does not stop
        // after the first one.
        if (root instanceof TextView && label.contentEquals(((TextView) root).getText())) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) click(((ViewGroup) root).getChildAt(i), label);
        }
    }

    /** M12: apply for a refund of a shipped order: a reason must be chosen; a second application is refused. */
    @Test
    public void applyRefund() {
        // Order 6002 already has its number and amount in the store; the screen loads them by the
        // order_id extra.
        ApplyRefundActivity apply = start(ApplyRefundActivity.class, "order_id", "6002");
        Backend.await(() -> "SO202612010002".equals(text(apply.getWindow().getDecorView(), R.id.tv_order_no)));
        assertEquals("￥178.80", text(apply.getWindow().getDecorView(), R.id.tv_pay_money));
        // Submitting with no reason chosen is refused locally with a toast, before any request is
        // sent.
        tap(apply.findViewById(R.id.tv_submit));
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        tap(apply.findViewById(R.id.layout_type));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // performItemClick(view, position, id) picks the list's third entry, position 2, and the
        // chosen reason is then shown in layout_type.
        dialog.getListView().performItemClick(null, 2, 2);
        assertEquals("质量问题", text(apply.getWindow().getDecorView(), R.id.layout_type));
        ((EditText) apply.findViewById(R.id.et_content)).setText("屏幕有划痕");
        tap(apply.findViewById(R.id.tv_submit));
        Backend.await(apply::isFinishing);
        // The refund is stored on the order itself, and the free text reaches the server as the
        // content parameter.
        assertEquals("质量问题", order(6002).getAsJsonObject("refund").get("reason").getAsString());
        assertEquals("屏幕有划痕", backend.server.last("/member/Orderrefund/submitApply").param("content"));

        // A second application for the same order is refused by the server; the toast is shown and
        // the screen stays open.
        ApplyRefundActivity again = start(ApplyRefundActivity.class, "order_id", "6002");
        Backend.await(() -> !text(again.getWindow().getDecorView(), R.id.tv_order_no).isEmpty());
        tap(again.findViewById(R.id.layout_type));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        tap(again.findViewById(R.id.tv_submit));
        awaitToast("该订单已申请退款");
        assertFalse(again.isFinishing());
    }

    /** M13: an order's parcels; a parcel's tracking. */
    @Test
    public void parcels() {
        MyPackageActivity parcels = start(MyPackageActivity.class, "order_id", "6002");
        Backend.await(() -> count(parcels, R.id.recyclerView) == 2);
        View first = row(parcels, R.id.recyclerView, 0);
        assertEquals("顺丰速运 包裹1", text(first, R.id.tv_title));
        assertEquals("运输中", text(first, R.id.tv_state));
        assertEquals("已送达", text(row(parcels, R.id.recyclerView, 1), R.id.tv_state));
        // Each parcel row holds its own RecyclerView of shipping lines; tapping the first line
        // opens tracking with that parcel's express id.
        RecyclerView lines = first.findViewById(R.id.recyclerView);
        lines.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(parcels).getNextStartedActivity();
        assertEquals(LogisticsInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7001", next.getStringExtra("express_id"));

        // Extras are passed as two pairs, express_id then order_id.
        LogisticsInfoActivity tracking = start(LogisticsInfoActivity.class, "express_id", "7002", "order_id", "6002");
        Backend.await(() -> "已签收".equals(text(tracking.getWindow().getDecorView(), R.id.tv_state)));
        assertEquals("运单号：SF1007002", text(tracking.getWindow().getDecorView(), R.id.tv_express_no));
        // The tracking screen lists two tracking entries for express 7002.
        assertEquals(2, count(tracking, R.id.recyclerView));
    }

    /** J21: a refund's detail, and cancelling the application. */
    @Test
    public void refundDetail() {
        RefundDetailActivity detail = start(RefundDetailActivity.class, "order_id", "6004");
        Backend.await(() -> "等待商家处理".equals(text(detail.getWindow().getDecorView(), R.id.tv_state)));
        assertEquals("￥79.00", text(detail.getWindow().getDecorView(), R.id.tv_moeny));
        // The refund detail shows four order information rows, and its button list has the cancel
        // action first.
        assertEquals(4, count(detail, R.id.rv_order_info));
        View cancel = row(detail, R.id.rv_btn_list, 0);
        assertEquals("撤销申请", text(cancel, R.id.tv_name));
        cancel.performClick();
        Backend.await(detail::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Cancelling the application removes the refund object from the stored order.
        assertFalse(order(6004).has("refund"));
    }
}
