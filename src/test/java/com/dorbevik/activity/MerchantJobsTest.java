/*
 * Runs the merchant screens (treasure chest, shop orders, bills, store renaming, merchant list,
 * face pay) under Robolectric against the Backend rule's server. Helpers start an activity from
 * key/value extras, collect fragment pages by type, lay a RecyclerView out at a fixed size to
 * reach a row, and read the open popup as the last child of the content view. Each test acts on a
 * screen, waits on list sizes or toasts with Backend.await, then checks the parameters of the last
 * recorded server call and the treasure records in the store. Some tests wrap a route so it fails
 * for given parameters, then reinstall the captured route to check recovery.
 */
package com.dorbevik.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbevik.Backend;
import com.dorbevik.fragment.BillDetailFragment;
import com.dorbevik.fragment.MerchantListFragment;
import com.dorbevik.fragment.ShopOrderFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.qinqin.manhua.ml.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import stub.backend.BackendServer;
import stub.facepay.FaceScanActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J46–J51: the merchant's tools, each started as the system would, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MerchantJobsTest {
    /**
     * A fresh rule and server for each test, since JUnit creates a new instance per test method.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Extras alternate key and value. The intent has no component, and buildActivity fills one in
     * from type.
     */
    static <T extends Activity> T start(Class<T> type, String... extras) {
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static RecyclerView list(Fragment fragment) {
        // getView() is null until the fragment's view exists, which is why the stock-list test
        // waits for it before reading.
        return fragment.getView().findViewById(com.dalrelor.common.R.id.recyclerView);
    }

    /**
     * Returns -1 while no adapter is attached, so an await comparing with a count keeps polling
     * instead of throwing. A list whose adapter is not a BaseQuickAdapter throws
     * ClassCastException here.
     */
    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The screen's pages (fragments of the given type, in page order). */
    static List<Fragment> pages(Activity activity, Class<?> type) {
        List<Fragment> pages = new ArrayList<>();
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) pages.add(fragment);
        }
        return pages;
    }

    /** Row `row` of the list, after laying the list out. */
    static View item(RecyclerView list, int row) {
        // Lays out only the list, 4000 pixels tall, so rows further down bind; a row outside that
        // height still has no holder and itemView throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    static View row(RecyclerView list, int row, int id) {
        return item(list, row).findViewById(id);
    }

    /** The popup shown last (XPopup adds it over the screen's content). */
    static View popup(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    static String tab(TabLayout tabs, int i) {
        return String.valueOf(tabs.getTabAt(i).getText());
    }

    /**
     * Resetting after the match means a later awaitToast with the same text waits for a new toast
     * instead of passing on the old one.
     */
    static void awaitToast(String text) {
        Backend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /**
     * Linear scan of the account's treasure records by numeric id. Returns null when none has that
     * id.
     */
    private static JsonObject treasure(Backend backend, int id) {
        for (JsonObject item : backend.server.store.byMobile.get("13800000000").list("treasure")) {
            if (item.get("id").getAsInt() == id) return item;
        }
        return null;
    }

    @Test
    public void j46_shipStockToAnAddressAndConsign() {
        backend.signIn();
        TreasureChestActivity activity = start(TreasureChestActivity.class, "type", "1");
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Waits for the three tab labels and all three stock rows before tapping a row.
        Backend.await(() -> tabs.getTabCount() == 3 && rows(list(activity.inStockFragment)) == 3);
        assertEquals("库存中(3)", tab(tabs, 1));
        RecyclerView stock = list(activity.inStockFragment);

        // Ship 2 of the first goods' 3 to the first address of the shop's address book; 1 stays in stock.
        row(stock, 0, R.id.tv_deliver_goods).performClick();
        Backend.await(() -> popup(activity).findViewById(R.id.tv_stock_des) != null);
        View pop = popup(activity);
        assertEquals("张三", ((TextView) pop.findViewById(R.id.tv_name)).getText().toString());
        ((EditText) pop.findViewById(R.id.tv_content)).setText("99999999999");
        assertEquals("3", ((EditText) pop.findViewById(R.id.tv_content)).getText().toString());
        ((EditText) pop.findViewById(R.id.tv_content)).setText("2");
        pop.findViewById(R.id.tv_submit).performClick();
        awaitToast("操作成功");
        // The shipment request carries the goods id, the count and the first address's id, 501.
        Map<String, String> sent = backend.server.last("/store/Treasure_Chest/submitSendOrder").params;
        assertEquals("1", sent.get("id"));
        assertEquals("2", sent.get("num"));
        assertEquals("501", sent.get("address_id"));
        Backend.await(() -> "库存中(3)".equals(tab(tabs, 1)) && "已完成(3)".equals(tab(tabs, 2)));
        // The record keeps 3 - 2 = 1 in stock, while the stock list drops to 2 rows and the
        // shipped list fills to 3.
        assertEquals(1, treasure(backend, 1).get("stock").getAsInt());
        assertEquals(2, rows(stock));
        Backend.await(() -> rows(list(activity.goodsFragment)) == 3);

        // Consign the next one: it goes on sale.
        row(stock, 0, R.id.tv_shelves).performClick();
        popup(activity).findViewById(com.dalrelor.common.R.id.tv_sure).performClick();
        awaitToast("操作成功");
        assertEquals("2", backend.server.last("/store/Treasure_Chest/immediateSale").params.get("id"));
        Backend.await(() -> "出售中(3)".equals(tab(tabs, 0)) && rows(list(activity.onSaleFragment)) == 3);
        assertEquals(1, rows(stock));

        // Without an address the popup refuses to ship.
        backend.server.store.byMobile.get("13800000000").list("addresses").clear();
        row(stock, 0, R.id.tv_deliver_goods).performClick();
        Backend.await(() -> popup(activity).findViewById(R.id.layout_address) != null
                && popup(activity).findViewById(R.id.layout_address).getVisibility() == View.VISIBLE);
        popup(activity).findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j46_shelveEditOnSaleAndLoadTheTruck() {
        backend.signIn();
        TreasureChestActivity activity = start(TreasureChestActivity.class, "type", "0");
        Backend.await(() -> activity.inStockFragment != null && rows(list(activity.inStockFragment)) == 3
                && rows(list(activity.onSaleFragment)) == 2 && rows(list(activity.goodsFragment)) == 2);

        // A stock row tapped: its SKU in the shelves popup, put on sale at a price.
        RecyclerView stock = list(activity.inStockFragment);
        // Row 2 holds goods 3, whose SKU line is shown in the shelves popup.
        item(stock, 2).performClick();
        Backend.await(() -> popup(activity).findViewById(R.id.tv_sku_info) != null);
        View shelves = popup(activity);
        assertEquals("两条装  ￥19.90  库存5件", ((TextView) shelves.findViewById(R.id.tv_sku_info)).getText().toString());
        ((EditText) shelves.findViewById(R.id.et_price)).setText("25");
        ((EditText) shelves.findViewById(R.id.et_num)).setText("5");
        shelves.findViewById(R.id.tv_sure).performClick();
        awaitToast("操作成功");
        // The price is stored as typed, "25", and the goods leaves the stock list, dropping it
        // from 3 rows to 2.
        assertEquals("25", treasure(backend, 3).get("price").getAsString());
        Backend.await(() -> rows(stock) == 2);

        // An on-sale goods edited: price up 10%, saved.
        RecyclerView onSale = list(activity.onSaleFragment);
        row(onSale, 0, R.id.tv_btn).performClick();
        Backend.await(() -> popup(activity).findViewById(R.id.tv_num_add) != null);
        View edit = popup(activity);
        RecyclerView skus = edit.findViewById(com.dalrelor.common.R.id.recyclerView);
        // One tap on the first SKU's tv_add and one on tv_num_add, then another layout pass before
        // saving. The stored price and stock of goods 4 are then checked.
        row(skus, 0, R.id.tv_add).performClick();
        row(skus, 0, R.id.tv_num_add).performClick();
        item(skus, 0);
        edit.findViewById(com.dalrelor.common.R.id.tv_sure).performClick();
        awaitToast("操作成功");
        assertEquals("97.90", treasure(backend, 4).get("price").getAsString());
        assertEquals(5, treasure(backend, 4).get("stock").getAsInt());

        // A shipped goods: more than the stock is capped, then loaded into the truck.
        row(list(activity.goodsFragment), 0, R.id.tv_btn).performClick();
        View truck = popup(activity);
        EditText num = truck.findViewById(com.dalrelor.common.R.id.tv_content);
        // The truck popup caps the count at the goods' 2 in stock, for both 9 and an overflowing
        // entry. Loading then leaves goods 6 with 0.
        num.setText("9");
        assertEquals("2", num.getText().toString());
        num.setText("99999999999");
        assertEquals("2", num.getText().toString());
        truck.findViewById(R.id.tv_submit).performClick();
        awaitToast("操作成功");
        assertEquals(0, treasure(backend, 6).get("stock").getAsInt());
    }

    @Test
    public void j46_stockBeforeItsListArrived() {
        backend.signIn();
        BackendServer.Route goods = backend.server.route("/store/Treasure_Chest/getBoxClassifyGoods");
        // Only the stock list (type "0") fails; every other type goes through the captured route.
        backend.server.on("/store/Treasure_Chest/getBoxClassifyGoods", call -> {
            if ("0".equals(call.param("type"))) throw new IllegalStateException("stock list unreachable");
            return goods.handle(call);
        });
        TreasureChestActivity activity = start(TreasureChestActivity.class, "type", "0");
        // Waits for the fragment's view, since the pulls and tap below need it while the stock
        // list has never arrived.
        Backend.await(() -> activity.inStockFragment != null && activity.inStockFragment.getView() != null);
        View stock = activity.inStockFragment.getView();
        ShopJobsTest.pull(stock.findViewById(R.id.smart_refresh), true);
        stock.findViewById(R.id.layout_info).performClick();
        // After the captured route is reinstalled, a pull must fill the stock list with its 3
        // rows.
        backend.server.on("/store/Treasure_Chest/getBoxClassifyGoods", goods);
        ShopJobsTest.pull(stock.findViewById(R.id.smart_refresh), false);
        Backend.await(() -> rows(list(activity.inStockFragment)) == 3);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void j47_aFailedNextPageOfOrdersIsAskedForAgain() {
        backend.signIn();
        BackendServer.Route ongoing = backend.server.route("/store/order/ongoing");
        // Every page but 1 fails, and is_end is forced to 0 so the list keeps offering a next
        // page.
        backend.server.on("/store/order/ongoing", call -> {
            if (!"1".equals(call.param("page"))) throw new IllegalStateException("page unreachable");
            Map<String, Object> page = (Map<String, Object>) ongoing.handle(call);
            page.put("is_end", 0);
            return page;
        });
        ShopOrderActivity activity = start(ShopOrderActivity.class);
        // The fragment at index 1 is the list whose first page holds 2 orders.
        Fragment waiting = pages(activity, ShopOrderFragment.class).get(1);
        Backend.await(() -> rows(list(waiting)) == 2);
        ShopJobsTest.pull(waiting.getView().findViewById(R.id.smart_refresh), true);
        awaitToast("加载失败，请稍后重试");
        // Keeps the failed call so the await below can tell when a newer request has been
        // recorded.
        BackendServer.Call failed = backend.server.last("/store/order/ongoing");
        ShopJobsTest.pull(waiting.getView().findViewById(R.id.smart_refresh), true);
        Backend.await(() -> backend.server.last("/store/order/ongoing") != failed);
        // The repeated pull asks for page "2" again, not page 3.
        assertEquals("2", backend.server.last("/store/order/ongoing").param("page"));
    }

    @Test
    public void j47_merchantOrdersOpenAnOrdersStateAndTheHistory() {
        backend.signIn();
        ShopOrderActivity activity = start(ShopOrderActivity.class);
        List<Fragment> pages = pages(activity, ShopOrderFragment.class);
        // Both order pages must be filled (1 and 2 rows) before the second page's rows are read.
        Backend.await(() -> rows(list(pages.get(0))) == 1 && rows(list(pages.get(1))) == 2);
        RecyclerView waiting = list(pages.get(1));
        assertEquals("订单号：SO202612020002", ((TextView) row(waiting, 0, R.id.tv_order_no)).getText().toString());

        RecyclerView buttons = (RecyclerView) row(waiting, 0, R.id.rv_btn_list);
        // The first button of the first order opens ShopOrderStateActivity for order 7002.
        item(buttons, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopOrderStateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7002", next.getStringExtra("id"));

        // The history: all months, then the month picked on the wheel.
        activity.findViewById(R.id.rb_history_order).performClick();
        RecyclerView history = activity.findViewById(R.id.rv);
        // The history first lists every month, 2 rows.
        Backend.await(() -> rows(history) == 2);
        activity.findViewById(R.id.tv_time).performClick();
        Backend.await(() -> ((View) activity.findViewById(R.id.wheelview).getParent()).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.tv_month).performClick();
        Calendar now = Calendar.getInstance();
        // Waits for a request with a non-empty month, the one sent after the wheel pick. Its year
        // and month are today's, with month 1-based: Calendar.MONTH 0 for January gives "1".
        Backend.await(() -> !"".equals(backend.server.last("/store/order/history").params.get("month")));
        assertEquals(String.valueOf(now.get(Calendar.YEAR)), backend.server.last("/store/order/history").params.get("year"));
        assertEquals(String.valueOf(now.get(Calendar.MONTH) + 1), backend.server.last("/store/order/history").params.get("month"));
    }

    @Test
    public void j47_anOrdersStateAndItsCompletion() {
        backend.signIn();
        ShopOrderStateActivity state = start(ShopOrderStateActivity.class, "id", "7002");
        TextView title = state.findViewById(R.id.title);
        // Order 7002 loads as awaiting receipt. Its second button completes it, which closes the
        // screen and sends the order id.
        Backend.await(() -> "待收货".equals(title.getText().toString()));
        assertEquals("李四", ((TextView) state.findViewById(R.id.tv_username)).getText().toString());
        RecyclerView stateButtons = state.findViewById(R.id.rv_btn_list);
        assertEquals("完成订单", ((TextView) row(stateButtons, 1, R.id.tv_btn)).getText().toString());
        item(stateButtons, 1).performClick();
        awaitToast("操作成功");
        assertTrue(state.isFinishing());
        assertEquals("7002", backend.server.last("/member/order/completeOrder").params.get("id"));

        // An order still to be shipped can't be completed.
        ShopOrderStateActivity waiting = start(ShopOrderStateActivity.class, "id", "7001");
        Backend.await(() -> "待发货".equals(((TextView) waiting.findViewById(R.id.title)).getText().toString()));
        assertEquals(1, rows(waiting.findViewById(R.id.rv_btn_list)));
    }

    @Test
    public void j48_settlementBillsAndOneBill() {
        backend.signIn();
        BillDetailActivity activity = start(BillDetailActivity.class);
        List<Fragment> pages = pages(activity, BillDetailFragment.class);
        // Both bill pages hold 2 rows. Tapping the first bill opens its detail with id "501".
        Backend.await(() -> rows(list(pages.get(0))) == 2 && rows(list(pages.get(1))) == 2);
        assertEquals("￥122.55", ((TextView) row(list(pages.get(0)), 0, R.id.tv_money)).getText().toString());
        item(list(pages.get(0)), 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("501", next.getStringExtra("id"));

        // Started from the captured intent, so the detail gets id 501 as the list put it.
        MyBillDetailActivity bill = Robolectric.buildActivity(MyBillDetailActivity.class, next).setup().get();
        RecyclerView lines = bill.findViewById(com.dalrelor.common.R.id.recyclerView);
        Backend.await(() -> rows(lines) == 5);
        // Bill 501 is tied to order 7002, so its button is shown and opens that order's state
        // screen.
        TextView submit = bill.findViewById(R.id.tv_submit);
        assertEquals(View.VISIBLE, submit.getVisibility());
        submit.performClick();
        Intent order = shadowOf(bill).getNextStartedActivity();
        assertEquals(ShopOrderStateActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("7002", order.getStringExtra("id"));

        // A bill with no order hides the button.
        MyBillDetailActivity refund = start(MyBillDetailActivity.class, "id", "504");
        RecyclerView refundLines = refund.findViewById(com.dalrelor.common.R.id.recyclerView);
        Backend.await(() -> rows(refundLines) == 3);
        assertEquals(View.GONE, refund.findViewById(R.id.tv_submit).getVisibility());
    }

    @Test
    public void j49_renameTheStore() {
        backend.signIn();
        // The name extra pre-fills the field.
        UpdateShopNameActivity activity = start(UpdateShopNameActivity.class, "name", "小店");
        EditText name = activity.findViewById(R.id.et_nick_name);
        assertEquals("小店", name.getText().toString());

        // A blank name is refused and the screen stays open.
        name.setText(" ");
        activity.findViewById(R.id.confirm).performClick();
        awaitToast("请输入店铺名称");
        assertFalse(activity.isFinishing());

        // Surrounding spaces are trimmed before sending: "  好物小店 " goes out as "好物小店".
        name.setText("  好物小店 ");
        activity.findViewById(R.id.confirm).performClick();
        awaitToast("操作成功");
        assertTrue(activity.isFinishing());
        assertEquals("好物小店", backend.server.last("/store/setting/editStoreName").params.get("name"));
    }

    @Test
    public void j50_theMerchantList() {
        // No sign-in and no await: the tabs and six rows are in place as soon as setup() returns.
        MerchantListActivity activity = start(MerchantListActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals("小微商户", tab(tabs, 0));
        assertEquals("标准商户", tab(tabs, 1));
        RecyclerView first = list(pages(activity, MerchantListFragment.class).get(0));
        assertEquals(6, rows(first));
        assertEquals("商户0", ((TextView) row(first, 0, R.id.tv_name)).getText().toString());
    }

    @Test
    public void j51_facePayHandedToTheServiceAndAnsweredNotPaid() {
        backend.signIn();
        FacePayActivtiy activity = start(FacePayActivtiy.class);
        TextView info = activity.findViewById(R.id.tv_info);
        // The limits and trading hours arrive from the account-status call, which the test checks
        // was made.
        Backend.await(() -> info.getText().length() > 0);
        assertEquals("单笔交易不低于1元不高于5000元,单笔手续费为0.38%+0.50元", info.getText().toString());
        assertEquals("交易时间为：08:00-22:00", ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
        assertTrue(backend.server.last("/api/v1/face_pay/getRegAndOpenAccountStatus") != null);

        EditText amount = activity.findViewById(R.id.amount);
        // 0.5 is below the 1 to 5000 range, so the submit only toasts.
        amount.setText("0.5");
        activity.findViewById(R.id.tv_submit).performClick();
        awaitToast("单笔交易金额需在1-5000元之间");

        amount.setText("100");
        activity.findViewById(R.id.tv_submit).performClick();
        // A valid amount sends confirm_payment with amount "100", then asks for the camera and
        // storage permissions.
        Backend.await(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertEquals(FacePayActivtiy.CODE_CAMERA_STORE, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals("100", backend.server.last("/api/v1/face_pay/confirm_payment").params.get("amount"));

        // granted: the face-payment service answers not paid and the screen closes
        String[] permissions = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // The shadow grants the permissions, and the result is delivered by hand. new int[n] is
        // all zeros, and 0 is PackageManager.PERMISSION_GRANTED.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        activity.onRequestPermissionsResult(FacePayActivtiy.CODE_CAMERA_STORE, permissions, new int[permissions.length]);
        // The grant starts the face-payment service for result with request code 1002, a merchant
        // code beginning "FP" and this app's package name.
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1002, scan.requestCode);
        assertTrue(scan.intent.getStringExtra(FaceScanActivity.MERCHANT_CODE).startsWith("FP"));
        assertEquals(activity.getPackageName(), scan.intent.getStringExtra(FaceScanActivity.PACKAGE_NAME));
        // Runs the service from that intent and feeds its result code and intent back. The
        // not-paid answer must close the pay screen.
        FaceScanActivity service = Robolectric.buildActivity(FaceScanActivity.class, scan.intent).setup().get();
        shadowOf(activity).receiveResult(scan.intent, shadowOf(service).getResultCode(), shadowOf(service).getResultIntent());
        assertTrue(activity.isFinishing());
    }
}
