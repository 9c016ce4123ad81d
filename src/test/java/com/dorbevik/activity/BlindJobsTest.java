/*
 * Drives the blind-box and group-buy screens under Robolectric against the server held by the
 * Backend rule, and checks both what the screens show and what the server's store records for the
 * signed-in user. Each test starts an activity from string extras or from an intent captured off
 * the previous screen. It waits on asynchronous answers with Backend.await, taps through click so
 * the main looper drains first, and reads an open popup as the last child of the content view.
 * Some tests replace a server route with a handler that wraps or fails the captured route, and
 * reinstall that route later to check failures and reloads.
 */
package com.dorbevik.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.dorbevik.Backend;
import com.dorbevik.wiget.MoreGroupPop;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.qinqin.manhua.ml.R;
import com.shimeng.dorbevik.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;

import stub.backend.BackendServer;
import stub.backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** The blind-box and group-buy jobs J39–J43, M05, M15 and the blind-box listing, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BlindJobsTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own rule and its
     * own server state.
     */
    @Rule
    public Backend backend = new Backend();
    /**
     * The account whose store lists (blind_joins, mmp_orders, credit_cards and the wallet read
     * through ShopFlowTest.wallet) the tests seed and assert on.
     */
    private Store.User user;

    /**
     * Runs before every test, so each screen below starts with a user already logged in.
     */
    @Before
    public void signIn() {
        user = backend.signIn();
    }

    /**
     * Extras come as alternating key and value, so ("term_id","1","id","1") puts two extras, and
     * an odd count throws ArrayIndexOutOfBoundsException on the last key. setup() runs create,
     * start and resume, so the screen's first request has been made when this returns.
     */
    private static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Replays an intent taken from getNextStartedActivity, so the screen gets exactly the extras
     * the previous screen put in.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Lays the screen out, so that list rows exist, and returns a row. */
    private static View row(Activity activity, RecyclerView list, int position) {
        // A RecyclerView binds no rows until it is measured and laid out. Without this pass
        // findViewHolderForAdapterPosition returns null and itemView throws, and any row below the
        // 1920-pixel height stays unbound for the same reason.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a view; the looper runs first, as between a user's taps (ButterKnife drops a second tap before it has). */
    private static void click(View view) {
        shadowOf(getMainLooper()).idle();
        view.performClick();
    }

    /** The popup shown last, laid over the screen. */
    private static ViewGroup popup(Activity activity) {
        // With no popup shown, the last child is the screen's own layout, so the offline checks
        // assert a child count of 1 rather than calling this.
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /**
     * Adds one blind_joins record per period id. In the tests below, one seeded join makes the
     * group screen show the waiting-to-open state and three make it refuse another join for the
     * day.
     */
    private static void seedJoins(Store.User user, String... periods) {
        for (String period : periods) {
            JsonObject join = new JsonObject();
            join.addProperty("period_id", period);
            user.list("blind_joins").add(join);
        }
    }

    @Test
    public void j39JoinABlindBoxGroupAndPayWithVouchers() {
        BlindOpenGroupActivity group = start(BlindOpenGroupActivity.class, "term_id", "1", "id", "1");
        // The countdown is read only after the price text arrives, which shows that the group's
        // details have been applied.
        Backend.await(() -> text(group, R.id.tv_price).equals("￥9.90"));
        assertTrue(((CountdownView) group.findViewById(R.id.btn_count_down_time)).getRemainTime() > 0);
        click(group.findViewById(R.id.tv_submit));
        Intent order = shadowOf(group).getNextStartedActivity();
        assertEquals(BlindBoxSureOrderActivity.class.getName(), order.getComponent().getClassName());
        // The order screen is handed oid "0", and the same intent is reused later to start the
        // order screen again with its route cut off.
        assertEquals("0", order.getStringExtra("oid"));

        BlindBoxSureOrderActivity sure = start(BlindBoxSureOrderActivity.class, order);
        Backend.await(() -> text(sure, R.id.tv_title).equals("数码盲盒"));
        RecyclerView payList = sure.findViewById(com.dalrelor.common.R.id.recyclerView);
        // Row 1 of the payment list sends paytype "2" and hands off to WXPayEntryActivity. No join
        // is recorded, because payment is only started.
        click(row(sure, payList, 1));
        click(sure.findViewById(R.id.tv_pay));
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it after the await.
        Backend.await(() -> shadowOf(sure).peekNextStartedActivity() != null);
        assertEquals("2", backend.server.last("/index.php/blindbox/order/confirm").param("paytype"));
        Intent wechat = shadowOf(sure).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), wechat.getComponent().getClassName());
        assertTrue(user.list("blind_joins").isEmpty());

        // Row 2 asks for confirmation in a popup; once confirmed the screen finishes with result
        // 1005 and records the join. The balance starts at 500 here, and 500 - 9.90 = 490.10.
        click(row(sure, payList, 2));
        click(sure.findViewById(R.id.tv_pay));
        click(popup(sure).findViewById(R.id.tv_sure));
        Backend.await(sure::isFinishing);
        assertEquals(1005, shadowOf(sure).getResultCode());
        assertEquals(1, user.list("blind_joins").size());
        assertEquals("490.10", ShopFlowTest.wallet(user).get("balance").getAsString());

        BlindOpenGroupActivity joined = start(BlindOpenGroupActivity.class, "term_id", "1", "id", "1");
        RecyclerView groups = joined.findViewById(com.dalrelor.common.R.id.recyclerView);
        // Waits for both the button text and a non-empty group list, since the row tapped next
        // exists only once the list's data has arrived.
        Backend.await(() -> text(joined, R.id.tv_submit).equals("已等待拆盒") && !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) groups.getAdapter()).getData().isEmpty());
        click(row(joined, groups, 0).findViewById(R.id.tv_go));
        // Tapping a group while already joined only shows a toast and starts nothing.
        assertEquals("已", ShadowToast.getTextOfLatestToast());

        // With the inner route failing, the publicity and shop taps add no popup, so the content
        // view keeps just its layout child.
        backend.cutOff("/blindbox/Index/inner");
        BlindOpenGroupActivity offline = start(BlindOpenGroupActivity.class, "term_id", "1", "id", "1");
        click(offline.findViewById(R.id.tv_publicity));
        click(offline.findViewById(R.id.tv_shop));
        assertEquals(1, ((ViewGroup) offline.findViewById(android.R.id.content)).getChildCount());
        // With order_inner failing, paying opens no popup either.
        backend.cutOff("/blindbox/order/order_inner");
        BlindBoxSureOrderActivity unconfirmed = start(BlindBoxSureOrderActivity.class, order);
        click(unconfirmed.findViewById(R.id.tv_pay));
        assertEquals(1, ((ViewGroup) unconfirmed.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void j39ShortWalletExpiredGroupAndFullDailyCount() {
        // The balance is set to 5.00, below the 9.90 price, so the wallet payment must be refused
        // with the low-balance toast and no join stored.
        ShopFlowTest.wallet(user).addProperty("balance", "5.00");
        BlindOpenGroupActivity group = start(BlindOpenGroupActivity.class, "term_id", "1", "id", "1");
        Backend.await(() -> text(group, R.id.tv_price).equals("￥9.90"));
        click(group.findViewById(R.id.tv_submit));
        BlindBoxSureOrderActivity sure = start(BlindBoxSureOrderActivity.class, shadowOf(group).getNextStartedActivity());
        Backend.await(() -> text(sure, R.id.tv_title).equals("数码盲盒"));
        click(row(sure, sure.findViewById(com.dalrelor.common.R.id.recyclerView), 2));
        click(sure.findViewById(R.id.tv_pay));
        click(popup(sure).findViewById(R.id.tv_sure));
        Backend.await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(user.list("blind_joins").isEmpty());

        // Term 2 is an ended group: its button shows the ended label and tapping it only toasts.
        BlindOpenGroupActivity ended = start(BlindOpenGroupActivity.class, "term_id", "2", "id", "2");
        Backend.await(() -> text(ended, R.id.tv_submit).equals("结束"));
        click(ended.findViewById(R.id.tv_submit));
        assertEquals("该团已停止参团", ShadowToast.getTextOfLatestToast());

        seedJoins(user, "7", "8", "9");
        BlindOpenGroupActivity full = start(BlindOpenGroupActivity.class, "term_id", "1", "id", "1");
        // Waits for the loaded price and the join label together, so the tap below acts on the
        // state built from the three seeded joins.
        Backend.await(() -> text(full, R.id.tv_price).equals("￥9.90") && text(full, R.id.tv_submit).equals("立即"));
        click(full.findViewById(R.id.tv_submit));
        ViewGroup prompt = popup(full);
        assertEquals("今日次数已满", ((TextView) prompt.findViewById(R.id.tv_title)).getText().toString());
        // Confirming the daily-limit prompt moves the user to AddCreditCardActivity.
        click(prompt.findViewById(R.id.tv_sure));
        Intent bind = shadowOf(full).getNextStartedActivity();
        assertEquals(AddCreditCardActivity.class.getName(), bind.getComponent().getClassName());

        AddCreditCardActivity card = start(AddCreditCardActivity.class, bind);
        // An empty form stops at the first check, the card number.
        click(card.findViewById(R.id.tv_submit));
        assertEquals("请输入信用卡号", ShadowToast.getTextOfLatestToast());
        // fields and values are parallel arrays: values[i] goes into fields[i], so the two must
        // keep the same length and order.
        int[] fields = {R.id.et_card_no, R.id.et_bank_name, R.id.et_phone, R.id.et_expired, R.id.et_cvn, R.id.et_bill_day, R.id.et_repay_day};
        String[] values = {"6225880112345678", "招商银行", "13800000000", "12/29", "123", "5", "25"};
        for (int i = 0; i < fields.length; i++) ((EditText) card.findViewById(fields[i])).setText(values[i]);
        click(card.findViewById(R.id.tv_submit));
        Backend.await(card::isFinishing);
        // The entered card number is stored as the bankcard of the first credit_cards record.
        assertEquals("6225880112345678", user.list("credit_cards").get(0).get("bankcard").getAsString());
    }

    @Test
    public void j40OpenTheBoxAndSeeThePrize() {
        // One seeded join for period 1 puts the group screen into the waiting-to-open state, so
        // tv_submit opens the box.
        seedJoins(user, "1");
        BlindOpenGroupActivity group = start(BlindOpenGroupActivity.class, "term_id", "1", "id", "1");
        Backend.await(() -> text(group, R.id.tv_submit).equals("已等待拆盒"));
        click(group.findViewById(R.id.tv_submit));
        View prize = group.findViewById(R.id.flayout_item);
        // The prize card's name is set by the open answer, and the price, red-packet layout and
        // title are checked after it.
        Backend.await(() -> ((TextView) prize.findViewById(R.id.tv_name)).getText().toString().equals("蓝牙耳机"));
        assertEquals("￥199.00", text(group, R.id.tv_goods_price));
        assertEquals(View.VISIBLE, group.findViewById(R.id.layout_get_red).getVisibility());
        assertEquals("盲盒已开", text(group, R.id.tv_title));
    }

    @Test
    public void j41AndM15BrowsePeriodsAndBuyIn() {
        // Type "2" lists periods, and the first row's intent carries period_id "1".
        GroupListActivity list = start(GroupListActivity.class, "type", "2");
        RecyclerView periods = list.findViewById(com.dalrelor.common.R.id.recyclerView);
        Backend.await(() -> periods.getAdapter() != null && periods.getAdapter().getItemCount() > 0);
        click(row(list, list.findViewById(com.dalrelor.common.R.id.recyclerView), 0));
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals("1", detail.getStringExtra("period_id"));

        NewBindBoxActivity period = start(NewBindBoxActivity.class, detail);
        Backend.await(() -> text(period, R.id.tv_people).equals("3人已参与"));
        assertEquals("家电拼团 第1期", text(period, R.id.tv_title));
        // The buy-in popup refuses a submit until a quantity row is picked. Row 1 picks 2
        // portions, so the total reads 2 × ￥99.00 = ￥198.00.
        click(period.findViewById(R.id.tv_submit));
        ViewGroup pop = popup(period);
        click(pop.findViewById(R.id.tv_submit));
        assertEquals("请选择商品数量", ShadowToast.getTextOfLatestToast());
        click(row(period, pop.findViewById(com.dalrelor.common.R.id.recyclerView), 1));
        click(pop.findViewById(R.id.tv_submit));
        Backend.await(() -> text(period, R.id.tv_total_price).equals("2份  合计：￥198.00"));
        click(period.findViewById(R.id.tv_pay));
        // Paying before a payment row is picked only toasts.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // Row 3 opens the SMS-code popup, whose first code box is splitEdit1.
        click(row(period, period.findViewById(com.dalrelor.common.R.id.recyclerView), 3));
        click(period.findViewById(R.id.tv_pay));
        Backend.await(() -> period.findViewById(R.id.splitEdit1) != null);
        // getSms is called directly with the server's SMS_CODE, in place of typing into the code
        // boxes.
        period.getSms(BackendServer.SMS_CODE);
        click(popup(period).findViewById(R.id.tv_sure));
        // The server answers this bank payment as not debited, so the order stays in the
        // pending-payment state.
        Backend.await(() -> "银行扣款未成功，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("待支付", user.list("mmp_orders").get(0).get("state").getAsString());
        // Row 2 pays from the wallet: 500 - 198 = 302.00, and the order moves to in progress.
        click(row(period, period.findViewById(com.dalrelor.common.R.id.recyclerView), 2));
        click(period.findViewById(R.id.tv_pay));
        Backend.await(period::isFinishing);
        assertEquals("进行中", user.list("mmp_orders").get(0).get("state").getAsString());
        assertEquals("302.00", ShopFlowTest.wallet(user).get("balance").getAsString());
    }

    @Test
    public void j41PeriodsPageOnlyAfterALoadAndAFailedPageIsAskedForAgain() {
        // The real route is captured before it is overridden, so the wrapper can still delegate to
        // it.
        BackendServer.Route periods = backend.server.route("/mmp/index/getPeriodList");
        // A one-element array lets the lambda see the flag change between steps. is_end is forced
        // to 0 so a next page is always offered.
        boolean[] offline = {true};
        backend.server.on("/mmp/index/getPeriodList", call -> {
            if (offline[0]) throw new IllegalStateException("offline");
            @SuppressWarnings("unchecked") Map<String, Object> data = (Map<String, Object>) periods.handle(call);
            data.put("is_end", 0);
            return data;
        });
        GroupListActivity failed = start(GroupListActivity.class, "type", "2");
        Backend.await(() -> "加载失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // The first screen never loaded, so this next-page pull must send no request for it.
        SocialJobsTest.loadNextPage(failed.findViewById(R.id.smart_refresh));
        offline[0] = false;
        GroupListActivity list = start(GroupListActivity.class, "type", "2");
        ViewGroup refresh = list.findViewById(R.id.smart_refresh);
        Backend.await(() -> ((RecyclerView) refresh.getChildAt(0)).getAdapter() != null);
        offline[0] = true;
        // Reset so the assertion sees this load's failure toast, not the first screen's.
        ShadowToast.reset();
        SocialJobsTest.loadNextPage(refresh);
        assertEquals("加载失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        offline[0] = false;
        // Once back online, the next pull asks for page "2" again, the page that failed, not page
        // 3.
        SocialJobsTest.loadNextPage(refresh);
        assertEquals("2", backend.server.last("/mmp/index/getPeriodList").param("page"));
    }

    @Test
    public void j42AGroupBuyOrderIsPaidAndLeft() {
        GroupDetailsActivity waiting = start(GroupDetailsActivity.class, "id", "501");
        Backend.await(() -> text(waiting, R.id.tv_state).equals("待支付"));
        // tapped in the same looper pass: the screen loads twice (create and resume), and a later
        // answer replaces the rows
        row(waiting, waiting.findViewById(R.id.rv_btn_list), 0).performClick();
        // The first button of a pending order starts the pay screen with order_id "501".
        Intent pay = shadowOf(waiting).getNextStartedActivity();
        assertEquals("501", pay.getStringExtra("order_id"));

        GroupPayActivity payScreen = start(GroupPayActivity.class, pay);
        Backend.await(() -> text(payScreen, R.id.tv_money).equals("￥99.00"));
        // Row 2 pays from the wallet: the order's tab becomes ongoing and 500 - 99 = 401.00.
        click(row(payScreen, payScreen.findViewById(com.dalrelor.common.R.id.recyclerView), 2));
        click(payScreen.findViewById(R.id.tv_submit));
        Backend.await(payScreen::isFinishing);
        assertEquals("ongoing", user.list("mmp_orders").get(0).get("tab").getAsString());
        assertEquals("401.00", ShopFlowTest.wallet(user).get("balance").getAsString());

        // The controller is kept so pause().resume() can make the screen load again.
        org.robolectric.android.controller.ActivityController<GroupDetailsActivity> screen = Robolectric.buildActivity(GroupDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupDetailsActivity.class).putExtra("id", "501")).setup();
        GroupDetailsActivity ongoing = screen.get();
        Backend.await(() -> text(ongoing, R.id.tv_state).equals("进行中"));
        // The prize section stays hidden while the order is ongoing. Switching the store's tab to
        // complete and resuming must show it, and the tab is then set back so the remaining steps
        // act on an ongoing order.
        assertEquals(View.GONE, ongoing.findViewById(R.id.layout_rv_prize).getVisibility());
        user.list("mmp_orders").get(0).addProperty("tab", "complete");
        screen.pause().resume();
        Backend.await(() -> ongoing.findViewById(R.id.layout_rv_prize).getVisibility() == View.VISIBLE);
        user.list("mmp_orders").get(0).addProperty("tab", "ongoing");
        click(ongoing.findViewById(R.id.tv_more));
        Backend.await(() -> popup(ongoing) instanceof MoreGroupPop);
        RecyclerView rounds = popup(ongoing).findViewById(com.dalrelor.common.R.id.recyclerView);
        // The more popup lists the order's 3 rounds.
        assertEquals(3, rounds.getAdapter().getItemCount());
        click(popup(ongoing).findViewById(R.id.close));
        // a round's date list pages within its date
        click(row(ongoing, ongoing.findViewById(R.id.rv_list), 0));
        Backend.await(() -> popup(ongoing) instanceof MoreGroupPop);
        SocialJobsTest.loadNextPage(popup(ongoing).findViewById(R.id.smart_refresh));
        // Paging a round's list sends the date of the tapped round.
        assertEquals("2026-12-15", backend.server.last("/member/Mmporder/getRondaList").param("date"));
        click(popup(ongoing).findViewById(R.id.close));
        // The ongoing order's first button asks for confirmation; once confirmed the screen
        // finishes and the order's tab becomes "stoping".
        click(row(ongoing, ongoing.findViewById(R.id.rv_btn_list), 0));
        click(popup(ongoing).findViewById(R.id.tv_sure));
        Backend.await(ongoing::isFinishing);
        assertEquals("stoping", user.list("mmp_orders").get(0).get("tab").getAsString());
    }

    @Test
    public void j42RoundsShowWhenALaterLoadHasThem() {
        BackendServer.Route inner = backend.server.route("/member/Mmporder/getInner");
        // The wrapper empties mmp_list, so the first load hides the rounds section.
        backend.server.on("/member/Mmporder/getInner", call -> {
            @SuppressWarnings("unchecked") Map<String, Object> data = (Map<String, Object>) inner.handle(call);
            data.put("mmp_list", new ArrayList<>());
            return data;
        });
        org.robolectric.android.controller.ActivityController<GroupDetailsActivity> screen = Robolectric.buildActivity(GroupDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupDetailsActivity.class).putExtra("id", "501")).setup();
        View rounds = screen.get().findViewById(R.id.layout_rv_list);
        Backend.await(() -> rounds.getVisibility() == View.GONE);
        // Reinstalling the captured route and resuming reloads with rounds, which must show the
        // section again.
        backend.server.on("/member/Mmporder/getInner", inner);
        screen.pause().resume();
        Backend.await(() -> rounds.getVisibility() == View.VISIBLE);
    }

    @Test
    public void j43BlindBoxOpeningStatistics() {
        // The statistics list's first row is the first box type in the store's data.
        OpenBoxActivity stats = start(OpenBoxActivity.class);
        RecyclerView list = stats.findViewById(com.dalrelor.common.R.id.recyclerView);
        Backend.await(() -> list.getAdapter() != null);
        assertEquals("零食盲盒", ((TextView) row(stats, list, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void m05MyGroupBuyOrdersByState() {
        MyBlindGroupActivity orders = start(MyBlindGroupActivity.class, "type", "ongoing");
        TabLayout tabs = orders.findViewById(R.id.tabLayout);
        // The "ongoing" type extra must select the matching tab once all 4 tabs exist, and that
        // tab's list holds one order, id 502.
        Backend.await(() -> tabs.getTabCount() == 4);
        assertEquals("进行中", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        RecyclerView list = orders.findViewById(com.dalrelor.common.R.id.recyclerView);
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        click(row(orders, list, 0));
        assertEquals("502", shadowOf(orders).getNextStartedActivity().getStringExtra("id"));

        tabs.getTabAt(0).select();
        // Waits for the waiting-tab request before reading the row, so the row checked comes from
        // the new answer and not from the earlier ongoing list.
        Backend.await(() -> "waiting".equals(backend.server.last("/member/Mmporder/getList").param("tab")));
        Backend.await(() -> ((TextView) row(orders, list, 0).findViewById(R.id.tv_state)).getText().toString().equals("待支付"));
        // Each order row holds its own nested button list, and its first button opens
        // GroupPayActivity.
        RecyclerView buttons = row(orders, list, 0).findViewById(com.dalrelor.common.R.id.recyclerView);
        click(row(orders, buttons, 0));
        assertEquals(GroupPayActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void blindBoxListingOpensATermsGroups() {
        BindBoxActivity boxes = start(BindBoxActivity.class);
        RecyclerView list = boxes.findViewById(com.dalrelor.common.R.id.recyclerView);
        // Two boxes are listed. The first card's tv_click opens the group screen with term_id "1".
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        View card = row(boxes, list, 0);
        assertEquals("数码盲盒", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());
        click(card.findViewById(R.id.tv_click));
        Intent group = shadowOf(boxes).getNextStartedActivity();
        assertEquals(BlindOpenGroupActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("1", group.getStringExtra("term_id"));
    }
}
