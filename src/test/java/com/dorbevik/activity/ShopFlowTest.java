package com.dorbevik.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dalrelor.network.bean.AddressManagerBean;
import com.dorbevik.Backend;
import com.dorbevik.fragment.ShopFragment;
import com.dorbevik.fragment.ShoppingCartFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.qinqin.manhua.ml.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;
import stub.backend.Store;

import static com.dorbevik.activity.ShopJobsTest.awaitToast;
import static com.dorbevik.activity.ShopJobsTest.count;
import static com.dorbevik.activity.ShopJobsTest.pull;
import static com.dorbevik.activity.ShopJobsTest.row;
import static com.dorbevik.activity.ShopJobsTest.start;
import static com.dorbevik.activity.ShopJobsTest.tap;
import static com.dorbevik.activity.ShopJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shopping jobs from browsing to the order (issue 10) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopFlowTest {
    @Rule
    public Backend backend = new Backend();
    /**
     * Signed-in user whose stored lists the tests seed before opening a screen and read back after
     * acting on it.
     */
    private Store.User user;

    @Before
    public void signIn() {
        // Runs before each test so every screen opens with a signed-in user.
        user = backend.signIn();
    }

    /** A plain activity hosting a fragment, as MainActivity hosts its tabs. */
    private static AppCompatActivity host(Fragment fragment) {
        // A bare AppCompatActivity is built rather than the app's own host activity, so only the
        // fragment under test loads data.
        org.robolectric.android.controller.ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so that the AppCompat widgets in the fragment's layout can
        // inflate.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        // commitNow adds the fragment synchronously, so its views exist as soon as this method
        // returns; it sits under the content view, so later popups become later children.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    private static String next(Activity activity, String extra) {
        // Takes the next started intent off the shadow, so two calls in a row read two different
        // launches.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The greedy pattern drops everything up to the last dot, so a component named
        // com.dorbevik.activity.CommodityDetailActivity with id extra 113 yields
        // CommodityDetailActivity:113; with a null extra only the class name is returned.
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "") + (extra == null ? "" : ":" + intent.getStringExtra(extra));
    }

    /** The laid-out screen, so that list rows and list headers exist. */
    private static View root(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Exact 1080 by 1920 specs force a full measure pass so that lists bind their visible rows
        // and headers.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Lays out at the same size that was measured, which lets view holders and found views
        // reflect the current data.
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    private static View rowOf(Activity activity, RecyclerView list, int position) {
        // Layout is forced first because findViewHolderForAdapterPosition only finds rows that
        // were bound in a layout pass.
        root(activity);
        // Throws if the row at that position is not bound, which makes a test fail when the list
        // is shorter than expected.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The popup shown last, laid over the screen. */
    private static ViewGroup popup(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Popups are added on top of the content view, so the last child is the newest one; when
        // none is shown this is the hosted page itself.
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    private static void search(Activity activity, String keyword) {
        EditText field = activity.findViewById(R.id.et_content);
        field.setText(keyword);
        // Sends the search IME action to the field, the same path a keyboard's search key takes,
        // so the screen's editor listener starts the search.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The user's balances, as the wallet stand-in keeps them. */
    static JsonObject wallet(Store.User user) {
        if (user.list("wallet").isEmpty()) user.list("wallet").add(BackendServer.load("wallet").getAsJsonObject());
        // Returns the element held in the user's list, so properties added here are what later
        // requests from the screens see.
        return user.list("wallet").get(0);
    }

    private JsonObject order(int id) {
        for (JsonObject order : user.list("shop_orders")) {
            // The id is compared as an integer, so a stored value of 6001 matches whether it was
            // kept as a number or as numeric text.
            if (order.get("id").getAsInt() == id) return order;
        }
        // An unknown id fails the test with its message instead of returning null.
        throw new AssertionError("no order " + id);
    }

    /** J13: categories on the left, their goods on the right; a product opens its page. */
    @Test
    public void browseByCategory() {
        AppCompatActivity activity = host(new ShopFragment());
        // The first category's goods load on opening; six rows show they arrived.
        Backend.await(() -> count(activity, R.id.rv_right) == 6);
        assertEquals(3, count(activity, R.id.rv_left));
        // The opening request asks for category 1, the first of the three on the left.
        assertEquals("1", backend.server.last("/index/search/getGoodsList").param("cate_id"));
        // Row 2 on the left is the third category; choosing it reloads the right list with that
        // category's four goods.
        row(activity, R.id.rv_left, 2).performClick();
        Backend.await(() -> count(activity, R.id.rv_right) == 4);
        assertEquals("纯棉毛巾三条装", text(row(activity, R.id.rv_right, 1), R.id.tv_name));
        row(activity, R.id.rv_right, 1).performClick();
        // A product row opens the detail page with the product's id as the id extra.
        assertEquals("CommodityDetailActivity:113", next(activity, "id"));
    }

    /** J13: a category paged to its end, then another one and a reload of the categories, each from its first page. */
    @Test
    public void categoryPagesStartOverOnANewCategory() {
        BackendServer.Route goods = backend.server.route("/index/search/getGoodsList");
        backend.server.on("/index/search/getGoodsList", call -> {
            @SuppressWarnings("unchecked") java.util.Map<String, Object> page = (java.util.Map<String, Object>) goods.handle(call);
            // Marks page 1 as not the end and every other page as the end, so one load-more
            // reaches the end of a category.
            page.put("is_end", "1".equals(call.param("page")) ? 0 : 1);
            return page;
        });
        AppCompatActivity activity = host(new ShopFragment());
        Backend.await(() -> count(activity, R.id.rv_right) == 6);
        View refresh = activity.findViewById(R.id.smart_refresh);
        // Load-more is repeated until the end-of-data toast appears, since each pull only asks for
        // the next page once the previous one has answered.
        Backend.await(() -> {
            pull(refresh, true);
            return "数据全部加载完毕".equals(ShadowToast.getTextOfLatestToast());
        });
        row(activity, R.id.rv_left, 2).performClick();
        Backend.await(() -> count(activity, R.id.rv_right) == 4);
        // After switching category the pager must count from that category again, so a load-more
        // asks for page 2 rather than continuing the old count.
        pull(refresh, true);
        Backend.await(() -> "2".equals(backend.server.last("/index/search/getGoodsList").param("page")));
        // A refresh reloads the categories and with them the first category's first page, which is
        // why the last request carries cate_id 1 and page 1.
        pull(refresh, false);
        Backend.await(() -> "1".equals(backend.server.last("/index/search/getGoodsList").param("cate_id")) && count(activity, R.id.rv_right) == 6);
        assertEquals("1", backend.server.last("/index/search/getGoodsList").param("page"));
    }

    /** J14 and M16: the search screen finds goods by keyword, and with the switch stores. */
    @Test
    public void searchGoodsAndStores() {
        SelectActivity select = start(SelectActivity.class);
        // The search screen lists six goods before any keyword is entered.
        Backend.await(() -> count(select, R.id.recyclerView) == 6);
        search(select, "键盘");
        // Both checks are needed: the keyword must reach the server and the list must have been
        // replaced by its two matches.
        Backend.await(() -> "键盘".equals(backend.server.last("/index/search/getGoodsList").param("keyword")) && count(select, R.id.recyclerView) == 2);
        row(select, R.id.recyclerView, 1).performClick();
        assertEquals("CommodityDetailActivity:109", next(select, "id"));
        // tv_type opens a popup for choosing between goods and stores; tv_shop in that popup picks
        // stores.
        tap(select.findViewById(R.id.tv_type));
        tap(popup(select).findViewById(R.id.tv_shop));
        assertEquals("店铺", text(root(select), R.id.tv_type));
        SocialJobsTest.settle(); // the switch searched the stores for the last keyword
        search(select, "优品");
        // The store list carries no id here, so it is reached as the third child of the container
        // that holds fl_content.
        RecyclerView stores = (RecyclerView) ((ViewGroup) select.findViewById(R.id.fl_content).getParent()).getChildAt(2);
        // The adapter's data size is read rather than counting views, because the store rows are
        // not laid out until rowOf runs.
        Backend.await(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) stores.getAdapter()).getData().size() == 1);
        // rowOf lays out the screen first so that the store row's view holder exists before it is
        // clicked.
        rowOf(select, stores, 0).performClick();
        assertEquals("ShopMainActivity:1", next(select, "id"));
    }

    /** J14: a refused search shows its message; load-more before any result closes, so a refresh can follow. */
    @Test
    public void refusedSearchAndLoadMoreBeforeAnyResult() {
        BackendServer.Route goods = backend.server.route("/index/search/getGoodsList");
        // Every goods search is refused with code 1 and a message that the screen is expected to
        // show as a toast.
        backend.server.on("/index/search/getGoodsList", call -> {
            throw new BackendServer.Refusal(1, "搜索服务繁忙");
        });
        SelectActivity select = start(SelectActivity.class);
        awaitToast("搜索服务繁忙");
        View refresh = select.findViewById(R.id.smart_refresh);
        // A load-more while no page has loaded must still end, otherwise the refresh that follows
        // would not start.
        pull(refresh, true);
        // Restores the saved route so the refresh that follows succeeds and fills the list.
        backend.server.on("/index/search/getGoodsList", goods);
        pull(refresh, false);
        Backend.await(() -> count(select, R.id.recyclerView) == 6);
    }

    /** M16: Home's listings: all stores, the self-run goods, the shopping guide. */
    @Test
    public void listings() {
        // The store listing shows two stores; row 1 is the second store, whose page opens with id
        // 2.
        BoutiqueActivity stores = start(BoutiqueActivity.class);
        Backend.await(() -> count(stores, R.id.recyclerView) == 2);
        assertEquals("悦家家居生活馆", text(row(stores, R.id.recyclerView, 1), R.id.tv_name));
        row(stores, R.id.recyclerView, 1).performClick();
        assertEquals("ShopMainActivity:2", next(stores, "id"));
        BoutiqueGoodsActivity goods = start(BoutiqueGoodsActivity.class);
        Backend.await(() -> count(goods, R.id.recyclerView) == 6);
        ShoppingGuideMallActivity guide = start(ShoppingGuideMallActivity.class);
        Backend.await(() -> count(guide, R.id.recyclerView) == 3);
        row(guide, R.id.recyclerView, 0).performClick();
        // A guide row opens the web screen with the row's link as the url extra.
        assertEquals("H5Activity:https://mall.example/jd", next(guide, "url"));
    }

    /** J15: a store's page and a search among its goods. */
    @Test
    public void storeAndItsGoods() {
        ShopMainActivity store = start(ShopMainActivity.class, "id", "1");
        // The store header and its goods load separately, so the wait covers both the store id
        // text and six goods.
        Backend.await(() -> "店铺ID：S10001".equals(text(root(store), R.id.tv_shop_id)) && count(store, R.id.recyclerView) == 6);
        assertEquals("优品数码旗舰店", text(root(store), R.id.tv_username));
        // Searching inside a store narrows its own goods list to two matches.
        search(store, "充电宝");
        Backend.await(() -> count(store, R.id.recyclerView) == 2);
        row(store, R.id.recyclerView, 1).performClick();
        assertEquals("CommodityDetailActivity:108", next(store, "id"));

        // From here every store goods request throws, as a lost connection would.
        backend.server.on("/index/store/getGoodsList", call -> {
            throw new IllegalStateException("no network");
        });
        ShopMainActivity offline = start(ShopMainActivity.class, "id", "1");
        // A load-more on a store whose first page never loaded asks for page 1 again, not page 2.
        Backend.pull(offline.findViewById(R.id.smart_refresh), true);
        assertEquals("1", backend.server.last("/index/store/getGoodsList").param("page"));
    }

    /** J16: a product's page; favouriting it and taking it back out of the favourites. */
    @Test
    public void productAndFavourite() {
        // Product 101 is opened by the id extra; its name appearing shows the detail request has
        // been answered.
        CommodityDetailActivity detail = start(CommodityDetailActivity.class, "id", "101");
        Backend.await(() -> "无线蓝牙耳机".equals(text(root(detail), R.id.tv_name)));
        assertEquals("￥59.00", text(root(detail), R.id.tv_price));
        assertEquals("优品数码旗舰店", text(root(detail), R.id.tv_shop_name));
        // The first tap adds the product to the user's favourites and the label changes once the
        // server confirms.
        tap(detail.findViewById(R.id.layout_collection));
        Backend.await(() -> "已收藏".equals(text(root(detail), R.id.tv_collect_name)));
        assertEquals(1, user.list("collect_goods").size());
        tap(detail.findViewById(R.id.layout_collection));
        Backend.await(() -> "收藏".equals(text(root(detail), R.id.tv_collect_name)));
        assertTrue(user.list("collect_goods").isEmpty());
        // Taking it back out sends the product id as gids to the delete route and empties
        // collect_goods.
        assertEquals("101", backend.server.last("/member/collect/delGoods").param("gids"));
        // root lays out the page so the store link inside it can be found and tapped.
        tap(root(detail).findViewById(R.id.layout_go_shop));
        assertEquals("ShopMainActivity:1", next(detail, "id"));
    }

    /** J17: add to the cart; a sold-out spec can't be added; J18: buy now opens the order confirmation. */
    @Test
    public void addToCartAndBuyNow() {
        CommodityDetailActivity detail = start(CommodityDetailActivity.class, "id", "101");
        Backend.await(() -> "无线蓝牙耳机".equals(text(root(detail), R.id.tv_name)));
        // Adding to the cart opens the spec popup with its submit button labelled for the cart.
        tap(detail.findViewById(R.id.tv_add_shoping));
        ViewGroup pop = popup(detail);
        assertEquals("加入购物车", text(pop, R.id.tv_submit));
        // tv_add raises the quantity from 1 to 2, which is the count the stored cart line must
        // then hold.
        tap(pop.findViewById(R.id.tv_add));
        tap(pop.findViewById(R.id.tv_submit));
        awaitToast("操作成功");
        assertEquals(2, user.list("cart").get(0).get("num").getAsInt());
        // The default spec is sku 10101, and it is the one sent with the cart request.
        assertEquals("10101", backend.server.last("/index/cart/add").param("sku_id"));
        // The popup's spec list is laid out so that its chips can be clicked by text.
        root(detail);
        ShopJobsTest.click(pop.findViewById(R.id.recyclerView), "白色");
        // Choosing the white spec, which has no stock, drops the quantity to 0, and raising it
        // then only shows the stock toast.
        assertEquals("0", text(pop, R.id.tv_num));
        tap(pop.findViewById(R.id.tv_add));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());

        CommodityDetailActivity again = start(CommodityDetailActivity.class, "id", "101");
        Backend.await(() -> "无线蓝牙耳机".equals(text(root(again), R.id.tv_name)));
        tap(again.findViewById(R.id.tv_buy));
        ViewGroup buy = popup(again);
        assertEquals("立即购买", text(buy, R.id.tv_submit));
        tap(buy.findViewById(R.id.tv_submit));
        // Buying now launches the order confirmation with the product, the chosen sku and the
        // quantity as string extras.
        Intent intent = shadowOf(again).getNextStartedActivity();
        assertEquals(SureOrderActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("101", intent.getStringExtra("gid"));
        assertEquals("10101", intent.getStringExtra("sku_id"));
        assertEquals("1", intent.getStringExtra("num"));

        // With the detail route cut, the product never loads and tapping add opens no popup, so
        // the content view keeps its single child.
        backend.cutOff("/index/goods/getInner");
        CommodityDetailActivity offline = start(CommodityDetailActivity.class, "id", "101");
        tap(offline.findViewById(R.id.tv_add_shoping));
        assertEquals(1, ((ViewGroup) offline.findViewById(android.R.id.content)).getChildCount());
    }

    /** M03: the order confirmation shows the default address and the price; another address can be picked; it creates the order and opens payment. */
    @Test
    public void confirmAndCreateOrder() {
        // Two of product 104 at sku 10401 give a payable total of 158.00, so one unit is 79.00.
        SureOrderActivity sure = start(SureOrderActivity.class, "gid", "104", "sku_id", "10401", "num", "2");
        Backend.await(() -> "￥158.00".equals(text(root(sure), R.id.tv_pay_price)));
        assertEquals("张三", text(root(sure), R.id.tv_username));
        // The address row opens the address picker in picking mode, marked by type 2.
        tap(sure.findViewById(R.id.layout_address));
        Intent picker = shadowOf(sure).getNextStartedActivity();
        assertEquals("2", picker.getStringExtra("type"));
        // The picker's own screen is not run, so the test waits for the addresses to be stored and
        // builds the chosen one itself.
        Backend.await(() -> !user.list("addresses").isEmpty());
        // Address at index 1 is the non-default one with id 502; it is handed back as the picker's
        // result.
        AddressManagerBean.AddressManagerListBean other = new com.google.gson.Gson().fromJson(user.list("addresses").get(1), AddressManagerBean.AddressManagerListBean.class);
        shadowOf(sure).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("data", other));
        assertEquals("李四", text(root(sure), R.id.tv_username));
        tap(sure.findViewById(R.id.tv_submit));
        // Submitting creates the order, then the screen finishes and opens payment for the new
        // order's id.
        Backend.await(sure::isFinishing);
        Intent pay = shadowOf(sure).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        JsonObject created = user.list("shop_orders").get(0);
        assertEquals(created.get("id").getAsString(), pay.getStringExtra("order_id"));
        // The created order must carry the picked address, not the default one.
        assertEquals(502, created.get("address_id").getAsInt());

        SureOrderActivity soldOut = start(SureOrderActivity.class, "gid", "115", "sku_id", "11501", "num", "1");
        // Product 115 is sold out, so the confirmation reports the stock shortage on load.
        awaitToast("库存不足");
    }

    private PayActivity pay(int row) {
        // Order 6001 is the unpaid order used by every payment run; each call starts a new pay
        // screen.
        PayActivity pay = start(PayActivity.class, "order_id", "6001");
        Backend.await(() -> count(pay, R.id.recyclerView) == 4);
        // Rows are the pay types in order: 0 balance, 1 Alipay, 2 bank card, 3 the web payment; a
        // negative row picks none.
        if (row >= 0) row(pay, R.id.recyclerView, row).performClick();
        tap(pay.findViewById(R.id.tv_submit));
        return pay;
    }

    /** J19: each pay type reaches its branch, and none pays. */
    @Test
    public void payForOrder() {
        // Submitting with no pay type chosen only asks the user to pick one.
        pay(-1);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // A balance of 10.00 is below the order's 59.00, so balance payment is refused, and the
        // screen still goes on to the order's state page.
        wallet(user).addProperty("balance", "10.00");
        PayActivity balance = pay(0);
        tap(popup(balance).findViewById(R.id.tv_sure));
        awaitToast("余额不足");
        assertEquals("OrderStateActivity:6001", next(balance, "id"));

        PayActivity alipay = pay(1);
        // The Alipay branch answers asynchronously, so the test waits until a launch is queued
        // before reading it.
        Backend.await(() -> shadowOf(alipay).peekNextStartedActivity() != null);
        assertEquals("OrderStateActivity:6001", next(alipay, "id"));

        PayActivity web = pay(3);
        // The web payment needs the Alipay client, which the test device lacks, so only the
        // install prompt shows.
        awaitToast("请先下载安装支付宝客户端");

        PayActivity card = pay(2);
        // Card payment for a user without real-name verification shows a go button leading to
        // verification.
        Backend.await(() -> card.findViewById(R.id.tv_go) != null);
        tap(card.findViewById(R.id.tv_go));
        assertEquals("RealNameInfoActivity", next(card, null));

        // Auth state 2 with no bound card makes card payment offer to bind one instead.
        user.isAuth = 2;
        PayActivity unbound = pay(2);
        Backend.await(() -> popup(unbound).findViewById(R.id.tv_sure) != null && unbound.findViewById(R.id.tv_go) == null);
        tap(popup(unbound).findViewById(R.id.tv_sure));
        assertEquals("AddSavingDeCardActivity:add", next(unbound, "type"));

        // Binding is simulated by storing a card; pausing and resuming the same screen must
        // rebuild its pay list, seen as a new adapter.
        user.list("deposit_card").add(new JsonObject());
        // back on the same screen from binding: the card now goes on to its SMS step
        RecyclerView.Adapter<?> before = ((RecyclerView) unbound.findViewById(R.id.recyclerView)).getAdapter();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(unbound);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(unbound);
        Backend.await(() -> ((RecyclerView) unbound.findViewById(R.id.recyclerView)).getAdapter() != before);
        row(unbound, R.id.recyclerView, 2).performClick();
        tap(unbound.findViewById(R.id.tv_submit));
        // With a card bound, card payment reaches the SMS code step.
        Backend.await(() -> unbound.findViewById(R.id.splitEdit1) != null);
        PayActivity bound = pay(2);
        Backend.await(() -> bound.findViewById(R.id.splitEdit1) != null);
        // The send-code button starts not clickable, as if a code had already been sent and its
        // countdown were running.
        assertFalse(popup(bound).findViewById(R.id.tv_code).isClickable());
        bound.getSms(BackendServer.SMS_CODE);
        tap(popup(bound).findViewById(R.id.tv_sure));
        awaitToast("支付未完成，请稍后重试");
        assertEquals("wait_pay", order(6001).get("state").getAsString());

        // With 500.00 the balance covers the order; paying moves it to wait_send and leaves
        // 441.00, that is 500.00 minus 59.00.
        wallet(user).addProperty("balance", "500.00");
        PayActivity paid = pay(0);
        tap(popup(paid).findViewById(R.id.tv_sure));
        Backend.await(paid::isFinishing);
        assertEquals("OrderStateActivity:6001", next(paid, "id"));
        assertEquals("wait_send", order(6001).get("state").getAsString());
        assertEquals("441.00", wallet(user).get("balance").getAsString());

        // Without pay data the submit button opens no popup, so the content view keeps one child.
        backend.cutOff("/index/order/getPayData");
        PayActivity offline = start(PayActivity.class, "order_id", "6001");
        tap(offline.findViewById(R.id.tv_submit));
        assertEquals(1, ((ViewGroup) offline.findViewById(android.R.id.content)).getChildCount());
    }

    /** J20: an order's page: its parcels, refund, confirming receipt; cancelling and changing the address of an unpaid one. */
    @Test
    public void followAndActOnOrder() {
        // the address the order went to has since been deleted (M06): the order keeps its own
        AddressManagerActivity book = start(AddressManagerActivity.class);
        // Deleting the first of the two addresses leaves only the one with id 502.
        Backend.await(() -> count(book, R.id.recyclerView) == 2);
        row(book, R.id.recyclerView, 0).findViewById(R.id.tv_delete).performClick();
        Backend.await(() -> user.list("addresses").size() == 1);
        // Order 6002 still shows its own recipient although that address was deleted.
        OrderStateActivity shipped = start(OrderStateActivity.class, "id", "6002");
        Backend.await(() -> "待收货".equals(text(root(shipped), R.id.title)));
        assertEquals("张三", text(root(shipped), R.id.tv_username));
        assertEquals("￥178.80", text(root(shipped), R.id.tv_pay_price));
        // A shipped order shows three buttons: 0 refund, 1 parcels, 2 confirm receipt.
        assertEquals(3, count(shipped, R.id.rv_btn_list));
        row(shipped, R.id.rv_btn_list, 1).performClick();
        assertEquals("MyPackageActivity:6002", next(shipped, "order_id"));
        row(shipped, R.id.rv_btn_list, 0).performClick();
        assertEquals("ApplyRefundActivity:6002", next(shipped, "order_id"));
        row(shipped, R.id.rv_btn_list, 2).performClick();
        // Confirming receipt finishes the screen once the order is complete.
        Backend.await(shipped::isFinishing);
        assertEquals("complete", order(6002).get("state").getAsString());

        OrderStateActivity unpaid = start(OrderStateActivity.class, "id", "6001");
        // An unpaid order shows two buttons: 0 cancel, 1 pay.
        Backend.await(() -> count(unpaid, R.id.rv_btn_list) == 2);
        tap(unpaid.findViewById(R.id.layout_address));
        Intent picker = shadowOf(unpaid).getNextStartedActivity();
        assertEquals(AddressManagerActivity.class.getName(), picker.getComponent().getClassName());
        // After the earlier deletion the only stored address is at index 0, id 502, so picking it
        // changes the order's address.
        AddressManagerBean.AddressManagerListBean other = new com.google.gson.Gson().fromJson(user.list("addresses").get(0), AddressManagerBean.AddressManagerListBean.class);
        shadowOf(unpaid).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("data", other));
        Backend.await(() -> order(6001).get("address_id").getAsInt() == 502);
        assertEquals("李四", text(root(unpaid), R.id.tv_username));
        row(unpaid, R.id.rv_btn_list, 1).performClick();
        assertEquals("PayActivity:6001", next(unpaid, "order_id"));
        row(unpaid, R.id.rv_btn_list, 0).performClick();
        // Cancelling asks for confirmation in a popup before the order moves to cancel.
        tap(popup(unpaid).findViewById(R.id.tv_sure));
        Backend.await(unpaid::isFinishing);
        assertEquals("cancel", order(6001).get("state").getAsString());

        // With the order detail cut off, no address is known, so tapping the address row starts no
        // picker.
        backend.cutOff("/member/order/getInner");
        OrderStateActivity offline = start(OrderStateActivity.class, "id", "6001");
        tap(offline.findViewById(R.id.layout_address));
        assertNull(shadowOf(offline).getNextStartedActivity());
    }

    /** M02: the cart's lines: counts, the total of the checked lines, buying and deleting them, clearing the cart. */
    @Test
    public void cart() {
        // Two cart lines are seeded: one of product 101 and two of product 104, each with a fresh
        // id.
        for (String[] line : new String[][]{{"101", "10101", "1"}, {"104", "10401", "2"}}) {
            JsonObject item = new JsonObject();
            item.addProperty("id", backend.server.store.nextId());
            item.addProperty("gid", line[0]);
            item.addProperty("sku_id", line[1]);
            item.addProperty("num", Integer.parseInt(line[2]));
            user.list("cart").add(item);
        }
        AppCompatActivity activity = host(new ShoppingCartFragment());
        Backend.await(() -> count(activity, R.id.recyclerView) == 2);
        tap(activity.findViewById(R.id.tv_buy));
        // Buying with nothing checked only asks for goods to be chosen.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        row(activity, R.id.recyclerView, 0).findViewById(R.id.tv_add).performClick();
        // Raising the first line's count waits for the server before the row shows 2.
        Backend.await(() -> "2".equals(text(row(activity, R.id.recyclerView, 0), R.id.tv_num)));
        row(activity, R.id.recyclerView, 1).findViewById(R.id.cb_check).performClick();
        // Only the second line is checked, so the total is 2 times 79.00, which is 158.00.
        assertEquals("合计：￥158.00", text(root(activity), R.id.tv_total));
        tap(activity.findViewById(R.id.tv_buy));
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals("cart", buy.getStringExtra("from"));
        // The checked line's id is passed as cart_ids, with from set to cart.
        assertEquals(user.list("cart").get(1).get("id").getAsString(), buy.getStringExtra("cart_ids"));
        // Deleting removes the checked line and leaves one; bar_right then clears the whole cart.
        tap(activity.findViewById(R.id.tv_delete));
        Backend.await(() -> count(activity, R.id.recyclerView) == 1);
        tap(activity.findViewById(R.id.bar_right));
        Backend.await(() -> user.list("cart").isEmpty() && count(activity, R.id.recyclerView) == 0);
    }

    /** M04: my orders by state, and the refunds. */
    @Test
    public void orderLists() {
        OrderActivity orders = start(OrderActivity.class);
        // Order tabs are built from the response, so the wait covers five tabs and the four orders
        // of the first tab.
        Backend.await(() -> ((TabLayout) orders.findViewById(R.id.tabLayout)).getTabCount() == 5 && count(orders, R.id.recyclerView) == 4);
        ((TabLayout) orders.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Tab 1 shows only unpaid orders, here just order 6001.
        Backend.await(() -> count(orders, R.id.recyclerView) == 1);
        assertEquals("待付款", text(row(orders, R.id.recyclerView, 0), R.id.tv_state));
        row(orders, R.id.recyclerView, 0).performClick();
        assertEquals("OrderStateActivity:6001", next(orders, "id"));
        // The type extra refund switches the same screen to the refunds list.
        OrderActivity refunds = start(OrderActivity.class, "type", "refund");
        Backend.await(() -> count(refunds, R.id.recyclerView) == 1);
        assertEquals("退款中", text(row(refunds, R.id.recyclerView, 0), R.id.tv_state));
    }

    /** M08: favourite goods and followed stores, removing them. */
    @Test
    public void favourites() {
        user.list("collect_goods").add(BackendServer.find("shop_goods", "id", "105"));
        user.list("collect_stores").add(BackendServer.find("shop_stores", "id", "2"));
        MyCollectionActivity favourites = start(MyCollectionActivity.class);
        Backend.await(() -> count(favourites, R.id.recyclerView) == 1);
        assertEquals("护眼台灯", text(row(favourites, R.id.recyclerView, 0), R.id.tv_name));
        row(favourites, R.id.recyclerView, 0).performClick();
        assertEquals("CommodityDetailActivity:105", next(favourites, "id"));
        // Deleting a favourite updates the stored list and the screen.
        row(favourites, R.id.recyclerView, 0).findViewById(R.id.tv_delete).performClick();
        Backend.await(() -> user.list("collect_goods").isEmpty() && count(favourites, R.id.recyclerView) == 0);
        ((TabLayout) favourites.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Backend.await(() -> count(favourites, R.id.recyclerView) == 1);
        assertEquals("悦家家居生活馆", text(row(favourites, R.id.recyclerView, 0), R.id.tv_name));
        row(favourites, R.id.recyclerView, 0).findViewById(R.id.tv_delete).performClick();
        Backend.await(() -> user.list("collect_stores").isEmpty());
        // Emptying both lists must leave the screen open.
        assertFalse(favourites.isFinishing());
    }
}
