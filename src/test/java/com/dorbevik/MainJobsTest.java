/*
 * Robolectric tests that launch MainActivity against the Backend rule's server with a signed-in,
 * verified user. They drive the screens through clicks and pulls, then check what was shown, which
 * activity was started and which requests reached the server. Clicks idle the main looper, and
 * Backend.await keeps idling until a condition holds, because network answers arrive
 * asynchronously. Popups are found among the content frame's children and the update dialog among
 * shown dialogs. Started activities are taken one at a time from the application's queue, so each
 * assertStarted consumes the next intent in order.
 */
package com.dorbevik;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.common.utils.SharedPreferencesUtil;
import com.dorbevik.activity.AddressManagerActivity;
import com.dorbevik.activity.ApplyManagerActivity;
import com.dorbevik.activity.BlindOpenGroupActivity;
import com.dorbevik.activity.BoutiqueActivity;
import com.dorbevik.activity.BoutiqueGoodsActivity;
import com.dorbevik.activity.CommodityDetailActivity;
import com.dorbevik.activity.FeedBackActivity;
import com.dorbevik.activity.GroupListActivity;
import com.dorbevik.activity.H5Activity;
import com.dorbevik.activity.InfoDetailActivity;
import com.dorbevik.activity.MyBlindGroupActivity;
import com.dorbevik.activity.MyCollectionActivity;
import com.dorbevik.activity.MyTeamActivity;
import com.dorbevik.activity.MyWalletActivity;
import com.dorbevik.activity.NewsActivity;
import com.dorbevik.activity.OrderActivity;
import com.dorbevik.activity.RealNameInfoActivity;
import com.dorbevik.activity.SavingsDepositCardActivity;
import com.dorbevik.activity.SelectActivity;
import com.dorbevik.activity.SetActivity;
import com.dorbevik.activity.SharePosterActivity;
import com.dorbevik.activity.ShopMainActivity;
import com.dorbevik.activity.ShoppingGuideMallActivity;
import com.dorbevik.activity.SignGoodsActivity;
import com.dorbevik.activity.SignListActivity;
import com.dorbevik.service.UpdateService;
import com.dorbevik.wiget.AppUpdateDialog;
import com.dorbevik.wiget.CustomerServicePop;
import com.dorbevik.wiget.HomeAdvPop;
import com.dorbevik.wiget.MemberQrPop;
import com.dorbevik.wiget.UnRealPop;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.qinqin.manhua.ml.R;
import com.sunfusheng.marqueeview.MarqueeView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stub.backend.BackendServer;
import stub.backend.Store;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: MainActivity, its tabs, Home (J11, J12) and My (J23–J26), the update (J01) and the announcement (J02). */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    /**
     * Created anew for each test, so every test gets its own server and reset static state.
     */
    @Rule
    public Backend backend = new Backend();
    private Store.User user;
    private MainActivity main;
    private ActivityController<MainActivity> controller;

    /**
     * isAuth 2 keeps the real-name popup away; the test that needs it sets isAuth to 0 before
     * launch.
     */
    @Before
    public void signIn() {
        user = backend.signIn();
        user.isAuth = 2;
    }

    private MainActivity launch() {
        // setup runs create, start and resume, which sends the first requests.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // the goods list comes after the index, which is asked for after the announcement
        Backend.await(() -> ((RecyclerView) tab("flag1").findViewById(R.id.rv_type_list)).getAdapter() != null);
        return main;
    }

    private View tab(String tag) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        // Looks a fragment up by the tag MainActivity gave it; as the tab tests show, flag1 is
        // home and flag5 is the My tab.
        return fragment.getView();
    }

    private static void click(View view) {
        // performClick returns false when no listener handled the click, so a view with no
        // listener fails here; idling then runs whatever the click posted.
        assertTrue(view.performClick());
        shadowOf(getMainLooper()).idle();
    }

    private static void clickRow(View root, int recyclerId, int position) {
        RecyclerView rv = root.findViewById(recyclerId);
        // findViewHolderForAdapterPosition only finds rows that are laid out, so the row must be
        // on screen.
        click(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    private static Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so each call moves on to the next
        // start.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertStarted(Class<?> screen, String extra, String value) {
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Passing a null extra checks only the target screen.
        if (extra != null) assertEquals(value, intent.getStringExtra(extra));
    }

    private <T extends View> T popup(Class<T> type) {
        // The popups are direct children of the activity's content frame; null means the popup is
        // not showing.
        ViewGroup content = main.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (type.isInstance(content.getChildAt(i))) return type.cast(content.getChildAt(i));
        }
        return null;
    }

    private static Dialog updateDialog() {
        // ShadowDialog also lists dialogs that were shown earlier and closed, so isShowing filters
        // those out.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AppUpdateDialog && dialog.isShowing()) return dialog;
        }
        return null;
    }

    private void closeNotice() {
        // The home notice appears on each launch until it is marked read, so most tests close it
        // first.
        click(popup(HomeAdvPop.class).findViewById(R.id.img_close));
    }

    /** Pulls the scrolled-to-the-end home feed up, as a user does to load the next page. */
    private static void loadMore(View home) {
        NestedScrollView scroll = home.findViewById(R.id.home_scroll);
        // Scrolling to the content's full height puts the feed at its bottom, which an upward pull
        // needs before it loads the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        Backend.pull(home.findViewById(R.id.smart_refresh), true);
    }

    @Test
    public void j01_updateDialogWhenTheVersionDiffersAndTheDownload() throws Exception {
        // Both permissions are granted before launch, since the test waits for the update dialog
        // right after it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        launch();
        Backend.await(() -> updateDialog() != null);
        Dialog dialog = updateDialog();
        assertEquals("1. 首页新增盲盒专区2. 修复已知问题", ((TextView) dialog.findViewById(R.id.tv_update_text)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        // The version answer's download link is kept in the static field that UpdateService reads.
        assertEquals(backend.server.url() + "download/app-update.apk", UpdateService.LoadApkUrl);

        click(dialog.findViewById(R.id.tv_update));
        // Tapping update shows the toast, closes the dialog and starts UpdateService, which is
        // checked next.
        assertEquals("版本更新中", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals(UpdateService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());

        // Robolectric only records the service start, so the service is built by hand; binding
        // first yields the binder whose isUpdating flag is polled until the download ends.
        UpdateService service = Robolectric.buildService(UpdateService.class).create().get();
        UpdateService.UpdateBinder binder = (UpdateService.UpdateBinder) service.onBind(new Intent());
        service.onStartCommand(new Intent(), 0, 1);
        Backend.await(() -> !binder.isUpdating());
        // The download is saved in the service's files folder under APK_NAME.
        File apk = new File(service.getFilesDir(), UpdateService.APK_NAME);
        assertEquals("stand-in update package 1.0.1\n", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        Backend.await(() -> shadowOf(service).peekNextStartedActivity() != null);
        Intent install = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent points at the FileProvider URI for that file, whose authority is the
        // app id followed by .fileprovider.
        assertEquals("content://com.qinqin.manhua.ml.fileprovider/files/" + UpdateService.APK_NAME, install.getDataString());
    }

    @Test
    public void j01_aForcedUpdateCannotBePutOff() {
        // This test answers the version path with the stored version JSON, with force_update set
        // to 1 and a download link on this server.
        backend.server.open("/member/Edition/version", call -> {
            JsonObject version = BackendServer.load("version").getAsJsonObject();
            version.addProperty("force_update", 1);
            version.addProperty("download_link", backend.server.url() + "download/app-update.apk");
            return version;
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        launch();
        Backend.await(() -> updateDialog() != null);
        Dialog dialog = updateDialog();
        // A forced update hides the cancel button, and the dialog cannot be cancelled.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void j02_announcementShownAndMarkedReadOnClose() {
        launch();
        HomeAdvPop pop = popup(HomeAdvPop.class);
        assertEquals("平台公告", ((TextView) pop.findViewById(R.id.tv_title)).getText().toString());
        closeNotice();
        assertNull(popup(HomeAdvPop.class));
        // Closing the notice sends setRead with the notice id of 1.
        Backend.await(() -> backend.server.last("/member/page/setRead") != null);
        assertEquals("1", backend.server.last("/member/page/setRead").param("notice_id"));

        // A second launch in the same test shows no notice, because it was marked read.
        main.finish();
        launch();
        assertNull(popup(HomeAdvPop.class));
    }

    @Test
    public void realNamePopupForAnUnverifiedUserLeadsToTheForm() {
        // For an unverified user the real-name popup has no close button, so the form is the only
        // way forward.
        user.isAuth = 0;
        launch();
        Backend.await(() -> popup(UnRealPop.class) != null);
        assertEquals(View.GONE, popup(UnRealPop.class).findViewById(R.id.img_close).getVisibility());
        click(popup(UnRealPop.class).findViewById(R.id.tv_go));
        assertStarted(RealNameInfoActivity.class, null, null);
    }

    @Test
    public void j11_homeFeedAndItsEntries() {
        launch();
        closeNotice();
        View home = tab("flag1");
        assertEquals(10, ((RecyclerView) home.findViewById(R.id.top_rv)).getAdapter().getItemCount());
        assertEquals("平台服务协议更新通知", ((TextView) ((MarqueeView) home.findViewById(R.id.tv_wstt)).getCurrentView()).getText().toString());
        assertEquals("精选好店", ((TextView) home.findViewById(R.id.tv_title_des)).getText().toString());
        assertEquals(4, ((RecyclerView) home.findViewById(R.id.rv_type_list)).getAdapter().getItemCount());
        // The first tab's goods are requested with cid 1 before any tab is tapped.
        assertEquals("1", backend.server.last("/index/index/getTabGoodsList").param("cid"));
        // the blind-box block (requested on resume), showing the active session
        Backend.await(() -> home.findViewById(R.id.layout_box).getVisibility() == View.VISIBLE);
        assertEquals("午场家居盲盒", ((TextView) home.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("86人正在拼", ((TextView) home.findViewById(R.id.tv_count)).getText().toString());
        // tv_click opens the active session. Its term_id then drives a real
        // BlindOpenGroupActivity, and the test waits until its price has loaded.
        click(home.findViewById(R.id.tv_click));
        Intent session = nextStarted();
        assertEquals("12", session.getStringExtra("term_id"));
        BlindOpenGroupActivity group = Robolectric.buildActivity(BlindOpenGroupActivity.class, session).setup().get();
        Backend.await(() -> "￥39.90".equals(((TextView) group.findViewById(R.id.tv_price)).getText().toString()));

        // Top row positions map to fixed targets: 0 opens the group list with type 2, 2 a web
        // page, 5 a toast, and 1, 3 and 4 the screens listed in columns below.
        clickRow(home, R.id.top_rv, 0);
        assertStarted(GroupListActivity.class, "type", "2");
        clickRow(home, R.id.top_rv, 2);
        Intent web = nextStarted();
        // The web address ends with the stored token and the user's uid added as query parameters.
        assertTrue(web.getStringExtra("url").endsWith("&token=" + SharedPreferencesUtil.getString("token", "") + "&uid=" + user.uid));
        clickRow(home, R.id.top_rv, 5);
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        Object[][] columns = {{1, ShoppingGuideMallActivity.class}, {3, BoutiqueGoodsActivity.class}, {4, SharePosterActivity.class}};
        for (Object[] column : columns) {
            clickRow(home, R.id.top_rv, (Integer) column[0]);
            assertStarted((Class<?>) column[1], null, null);
        }
        click(home.findViewById(R.id.tv_more_shop));
        assertStarted(BoutiqueActivity.class, null, null);
        clickRow(home, R.id.rv_shop, 1);
        assertStarted(ShopMainActivity.class, "id", "2");
        clickRow(home, R.id.rv_type_list, 0);
        assertStarted(CommodityDetailActivity.class, "id", "101");
        clickRow(home, R.id.rv_group, 0);
        assertStarted(CommodityDetailActivity.class, "type", "blind_box");
        click(home.findViewById(R.id.go_img));
        assertStarted(InfoDetailActivity.class, "id", "301");
        click(home.findViewById(R.id.flayout_news));
        assertStarted(NewsActivity.class, null, null);
        click(home.findViewById(R.id.tv_content));
        assertStarted(SelectActivity.class, null, null);
        click(home.findViewById(R.id.tv_more));
        assertStarted(SignListActivity.class, null, null);

        // the first tab pages on with its own goods before any tab is tapped
        pageTwo(home, 6);
        assertEquals("1", backend.server.last("/index/index/getTabGoodsList").param("cid"));

        // another goods tab, then paging to its end
        clickRow(home, R.id.rv_type, 1);
        // Waits for the cid 2 request, then for its first page to replace the old rows, which the
        // name in the second row confirms.
        Backend.await(() -> "2".equals(backend.server.last("/index/index/getTabGoodsList").param("cid")));
        Backend.await(() -> {
            View second = ((RecyclerView) home.findViewById(R.id.rv_type_list)).getLayoutManager().findViewByPosition(1);
            return second != null && "便携充电宝".equals(((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        });
        // A new tab starts again from four rows, not added to the first tab's six.
        assertEquals(4, ((RecyclerView) home.findViewById(R.id.rv_type_list)).getAdapter().getItemCount());
        // Page two of this tab brings the list to five rows; the next pull finds nothing more, and
        // the app shows its end toast.
        pageTwo(home, 5);
        loadMore(home);
        Backend.await(() -> "数据全部加载完毕".equals(ShadowToast.getTextOfLatestToast()));

        // back on the screen: the first tab, shown checked, from its first page again, and paging on with it
        controller.pause().resume();
        // Pause and resume reload the screen, returning to the first tab with its four first-page
        // rows.
        Backend.await(() -> ((RecyclerView) home.findViewById(R.id.rv_type_list)).getAdapter().getItemCount() == 4
                && "1".equals(backend.server.last("/index/index/getTabGoodsList").param("cid")));
        pageTwo(home, 6);
        assertEquals("1", backend.server.last("/index/index/getTabGoodsList").param("cid"));
    }

    /** A pull that comes before the list is laid out at the bottom doesn't load: pulls until page 2 is asked for and shown. */
    private void pageTwo(View home, int goods) {
        // Each poll pulls only while the last goods request is not yet for page 2, so a pull that
        // worked is not repeated. The wait ends when the list holds the expected count, such as 4
        // first-page rows plus 2 giving 6.
        Backend.await(() -> {
            if (!"2".equals(backend.server.last("/index/index/getTabGoodsList").param("page"))) loadMore(home);
            return ((RecyclerView) home.findViewById(R.id.rv_type_list)).getAdapter().getItemCount() == goods;
        });
    }

    @Test
    public void anIndexWithNoGoodsTabsEmptiesTheTabRow() {
        launch();
        View home = tab("flag1");
        // The default index gives three goods tabs. The handler below then returns an index with
        // an empty goods_tabs array, and a resume reloads it.
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.rv_type)).getAdapter().getItemCount());
        backend.server.on("/index/index/indexdata", call -> {
            JsonObject index = BackendServer.load("home_index").getAsJsonObject();
            index.add("goods_tabs", new com.google.gson.JsonArray());
            return index;
        });
        controller.pause().resume();
        // The tab row must empty out rather than keep the three old tabs.
        Backend.await(() -> ((RecyclerView) home.findViewById(R.id.rv_type)).getAdapter().getItemCount() == 0);
    }

    @Test
    public void homeBlockWithNoActiveSessionOpensTheShownOne() {
        // The second session is made inactive, so the block shows and opens term 11 instead.
        backend.server.on("/index.php/blindbox/Index/blindbox_index", call -> {
            JsonObject index = BackendServer.load("blindbox_index").getAsJsonObject();
            index.getAsJsonArray("list").get(1).getAsJsonObject().addProperty("active", 0);
            return index;
        });
        launch();
        closeNotice();
        View home = tab("flag1");
        Backend.await(() -> home.findViewById(R.id.layout_box).getVisibility() == View.VISIBLE);
        assertEquals("早场数码盲盒", ((TextView) home.findViewById(R.id.tv_title)).getText().toString());
        click(home.findViewById(R.id.tv_click));
        assertStarted(BlindOpenGroupActivity.class, "term_id", "11");
    }

    @Test
    public void j12_followAStore() {
        launch();
        closeNotice();
        View home = tab("flag1");
        RecyclerView stores = home.findViewById(R.id.rv_shop);
        TextView follow = stores.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_collect);
        assertEquals("+ 关注", follow.getText().toString());
        click(follow);
        Backend.await(() -> "已关注".equals(((TextView) stores.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_collect)).getText().toString()));
        assertEquals("1", backend.server.last("/member/collect/addStore").param("store_id"));
        // Following changes the label once the addStore answer arrives; a second tap on an already
        // followed store sends no request, which the unchanged count of received requests shows.
        int requests = backend.server.received.size();
        click(stores.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_collect));
        assertEquals(requests, backend.server.received.size());
    }

    @Test
    public void tabsSwitchAndTheCartTabFromAProduct() {
        launch();
        closeNotice();
        BottomNavigationView bottom = main.findViewById(R.id.main_bottom);
        // Each pass taps one bottom item and checks that only the matching fragment is visible.
        // shown[i] is the index in tags for items[i], so navigation_bill shows flag2 and
        // navigation_home shows flag1.
        String[] tags = {"flag1", "flag2", "flag3", "flag4", "flag5"};
        int[] items = {R.id.navigation_bill, R.id.navigation_service, R.id.navigation_shop_cart, R.id.navigation_myaccount, R.id.navigation_home};
        int[] shown = {1, 2, 3, 4, 0};
        for (int i = 0; i < items.length; i++) {
            click(bottom.findViewById(items[i]));
            for (int t = 0; t < tags.length; t++) {
                assertEquals(tags[t], t == shown[i], !main.getSupportFragmentManager().findFragmentByTag(tags[t]).isHidden());
            }
        }
        click(bottom.findViewById(R.id.navigation_home));
        // A product screen built on its own. Its cart button starts MainActivity, and that intent
        // is handed to the running activity through newIntent, which switches it to the cart tab,
        // flag4.
        CommodityDetailActivity product = Robolectric.buildActivity(CommodityDetailActivity.class,
                new Intent(main, CommodityDetailActivity.class).putExtra("id", "101")).setup().get();
        Backend.await(() -> backend.server.last("/index/goods/getInner") != null);
        click(product.findViewById(R.id.right_img));
        controller.newIntent(nextStarted());
        shadowOf(getMainLooper()).idle();
        assertEquals(R.id.navigation_shop_cart, bottom.getSelectedItemId());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("flag4").isHidden());

        // The first back press shows the exit hint toast.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the My tab and waits until the phone text is filled, which shows the user info answer
     * has been applied.
     */
    private View myTab() {
        launch();
        closeNotice();
        click(((BottomNavigationView) main.findViewById(R.id.main_bottom)).findViewById(R.id.navigation_myaccount));
        View my = tab("flag5");
        Backend.await(() -> ((TextView) my.findViewById(R.id.tv_phone)).getText().length() > 0);
        return my;
    }

    @Test
    public void j23_customerService() {
        View my = myTab();
        click(my.findViewById(R.id.customer_service_ico));
        Backend.await(() -> popup(CustomerServicePop.class) != null);
        TextView tel = popup(CustomerServicePop.class).findViewById(R.id.tv_link_tel);
        assertEquals("热线电话：400-800-1234", tel.getText().toString());
        // Tapping the hotline dials the number that follows the label and closes the popup;
        // reopening it then leads to the online service page.
        click(tel);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
        assertNull(popup(CustomerServicePop.class));
        click(my.findViewById(R.id.customer_service_ico));
        Backend.await(() -> popup(CustomerServicePop.class) != null);
        click(popup(CustomerServicePop.class).findViewById(R.id.tv_customer));
        assertStarted(H5Activity.class, "title", "在线客服");
    }

    @Test
    public void j24_memberQrCodeAndJ25_membershipPage() {
        View my = myTab();
        click(my.findViewById(R.id.tv_member_qr));
        Backend.await(() -> popup(MemberQrPop.class) != null);
        ImageView qr = popup(MemberQrPop.class).findViewById(R.id.img_qr);
        // Waits for Glide to set the loaded QR bitmap, then checks that the request carried the
        // user's uid.
        Backend.await(() -> qr.getDrawable() instanceof BitmapDrawable);
        assertEquals(String.valueOf(user.uid), backend.server.last("/member/info/qrcode").param("uid"));
        click(popup(MemberQrPop.class).findViewById(R.id.img_close));
        assertNull(popup(MemberQrPop.class));

        click(my.findViewById(R.id.tv_member_up));
        Intent web = nextStarted();
        assertEquals(H5Activity.class.getName(), web.getComponent().getClassName());
        assertEquals("会员升级", web.getStringExtra("title"));
        // Here the token is the first query parameter, after ?, while the home web link added it
        // after &.
        assertTrue(web.getStringExtra("url").endsWith("?token=" + SharedPreferencesUtil.getString("token", "") + "&uid=" + user.uid));
    }

    @Test
    public void j26_profileAndEntries() {
        View my = myTab();
        assertEquals("演示用户", ((TextView) my.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13800000000", ((TextView) my.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("500.00", ((TextView) my.findViewById(R.id.tv_account_balance)).getText().toString());
        // one group order in each state
        for (int badge : new int[]{R.id.img_wait_pay, R.id.img_wait_send, R.id.img_wait_receive, R.id.img_wait_comment}) {
            assertEquals(View.VISIBLE, my.findViewById(badge).getVisibility());
        }
        // The level name stays hidden until name_state is tapped.
        assertEquals(View.GONE, my.findViewById(R.id.tv_levelName).getVisibility());
        click(my.findViewById(R.id.name_state));
        assertEquals(View.VISIBLE, my.findViewById(R.id.tv_levelName).getVisibility());

        click(my.findViewById(R.id.layout_wait_receive));
        // The receive badge leads to the blind group orders with type stoping, and refund leads to
        // the orders with type refund.
        assertStarted(MyBlindGroupActivity.class, "type", "stoping");
        click(my.findViewById(R.id.layout_refund));
        assertStarted(OrderActivity.class, "type", "refund");
        click(my.findViewById(R.id.tv_smart_collection));
        assertStarted(MyTeamActivity.class, "type", "2");
        click(my.findViewById(R.id.layout_wallet));
        assertStarted(MyWalletActivity.class, null, null);
        click(my.findViewById(R.id.head_ico));
        assertStarted(SetActivity.class, null, null);
        // Each pair is a view id and the screen its tap must start; tv_my_wallet_top and
        // layout_wallet both open the wallet.
        Object[][] entries = {{R.id.tv_collect, MyCollectionActivity.class}, {R.id.tv_baibaoxiang, SignGoodsActivity.class},
                {R.id.layout_news, NewsActivity.class}, {R.id.tv_my_wallet_top, MyWalletActivity.class}, {R.id.tv_all_order, OrderActivity.class},
                {R.id.tv_address, AddressManagerActivity.class}, {R.id.tv_card_bg, SavingsDepositCardActivity.class},
                {R.id.tv_feed_back, FeedBackActivity.class}, {R.id.tv_sing, SignListActivity.class}, {R.id.img_share, ApplyManagerActivity.class}};
        for (Object[] entry : entries) {
            click(my.findViewById((Integer) entry[0]));
            assertStarted((Class<?>) entry[1], null, null);
        }
    }
}
