/*
 * Robolectric tests drive the wallet screens end to end against the BackendServer held by the
 * Backend rule. Each test launches a screen with start, waits for server responses to render with
 * Backend.await, types and clicks through its views, then checks toasts, the next started intent,
 * the requests the server received, and the signed-in user's stored values. The rule and the user
 * from signIn are shared by every step of a test. Tests change user fields and lists, or the
 * server's handlers through on and cutOff, partway through, so that later requests get different
 * answers. The rows and clickRow helpers lay a RecyclerView out before any row is read or clicked.
 */
package com.dorbevik.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbevik.Backend;
import com.google.gson.JsonElement;
import com.qinqin.manhua.ml.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import stub.backend.BackendServer;
import stub.backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet jobs J29–J38, M11 and M17, each from its first screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    @Rule
    public Backend backend = new Backend();
    /**
     * The signed-in user record; tests set isAuth, realname and idcard, or add to its named lists,
     * to change what later requests return.
     */
    private Store.User user;

    @Before
    public void signIn() {
        user = backend.signIn();
    }

    /**
     * Extras are read as key/value pairs, so start(X, "type", "1") puts the string extra type=1;
     * an odd number of extras throws at extras[i + 1]. setup() runs the activity through create,
     * start and resume before it is returned.
     */
    private static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent it returns, so a later call sees the intent
        // after it; if nothing was started, next is null and the following line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The new screen is built from the very intent that was started, so the extras the
        // previous screen put on it reach the new screen.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The next screen, once the response that starts it has arrived. */
    private static <T extends Activity> T followResult(Activity from, Class<T> screen) {
        // peekNextStartedActivity leaves the intent queued, so follow can still take it once it
        // has appeared.
        Backend.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from, screen);
    }

    /** The view's text, or null while it isn't laid out yet (so an await keeps waiting). */
    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        // Because the view is null until laid out, an await on this text simply keeps polling
        // instead of throwing.
        return view == null ? null : view.getText().toString();
    }

    /**
     * Setting the text fires the field's text watchers, so typing a phone or card number is enough
     * to start a lookup on some screens (j34, m11, m17).
     */
    private static void type(View root, int id, String value) {
        ((EditText) root.findViewById(id)).setText(value);
    }

    private static void click(View root, int id) {
        // Backend.await is called with a condition that already holds, so it returns as soon as
        // its own work is done; the click happens only after that. The same pattern appears in
        // clickRow and in j36.
        Backend.await(() -> true);
        root.findViewById(id).performClick();
    }

    private static RecyclerView rows(View root, int count) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // The wait needs the exact count: a list that settles on a different number of rows never
        // satisfies it.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // Measuring at 1080 by 1920 and laying out creates and binds the row views. Without this,
        // getChildAt and findViewHolderForAdapterPosition return null, and only rows that fit in
        // that height are bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static void clickRow(RecyclerView list, int position) {
        Backend.await(() -> true);
        // The position has to be one that rows has laid out; otherwise the view holder is null and
        // this throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void awaitToast(String text) {
        // equals is called on the expected text, so a null latest toast just keeps the wait going.
        Backend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Full pages of a daily-income row; a page that fails at the transport is asked for again by the next pull. */
    private void aFailedPageIsAskedForAgain(Class<? extends Activity> screen, String path) {
        JsonElement row = BackendServer.load("day_profit").getAsJsonArray().get(0);
        // A one-element array lets the handler lambda see the flag change later, since a captured
        // local must be effectively final.
        boolean[] offline = {false};
        backend.server.on(path, call -> {
            if (offline[0]) throw new IllegalStateException("offline");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("page", 10);
            data.put("list", Collections.nCopies(10, row));
            return data;
        });
        ViewGroup refresh = start(screen).findViewById(R.id.refreshLayout);
        // The first child of the refresh layout is read as the list; pulls before its adapter
        // exists would have nothing to page.
        Backend.await(() -> ((RecyclerView) refresh.getChildAt(0)).getAdapter() != null);
        SocialJobsTest.loadNextPage(refresh);
        offline[0] = true;
        SocialJobsTest.loadNextPage(refresh);
        assertEquals("加载失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        // The page number of the failed request is kept here to compare with the retry below.
        String failed = backend.server.last(path).param("page");
        offline[0] = false;
        SocialJobsTest.loadNextPage(refresh);
        assertEquals(failed, backend.server.last(path).param("page"));
    }

    @Test
    public void j30LedgerTabsListByDirectionAndOpenARecord() {
        // Opened with type 1; the screen's adapter must hold three tabs, holding two, one and one
        // records.
        EnergyBillActivity bills = start(EnergyBillActivity.class, "type", "1");
        assertEquals(3, bills.adapter.getCount());
        RecyclerView all = rows(bills.adapter.getItem(0).getView(), 2);
        rows(bills.adapter.getItem(1).getView(), 1);
        // rows is called inside the condition, so the third tab is re-measured on each poll until
        // its first row shows -35.50.
        Backend.await(() -> {
            RecyclerView spent = rows(bills.adapter.getItem(2).getView(), 1);
            return spent.getChildCount() > 0 && "-35.50".equals(text(spent.getChildAt(0), R.id.tv_money));
        });
        // At least one request must carry genre 2, which the third tab's list depends on.
        assertTrue(backend.server.received.stream().anyMatch(call -> "2".equals(call.params.get("genre"))));
        // Opening the first record of the all-records tab must show its title, +120.00 and three
        // rows on the detail screen.
        clickRow(all, 0);
        EnergyDetailActivity detail = follow(bills, EnergyDetailActivity.class);
        Backend.await(() -> "购物返利".equals(text(detail.getWindow().getDecorView(), R.id.et_title)));
        assertEquals("+120.00", text(detail.getWindow().getDecorView(), R.id.et_money));
        rows(detail.getWindow().getDecorView(), 3);
    }

    @Test
    public void j31DailyIncomeListsEachDay() {
        EveryDayIncomeActivity days = start(EveryDayIncomeActivity.class);
        RecyclerView list = rows(days.getWindow().getDecorView(), 3);
        assertEquals("2026-12-16", text(list.getChildAt(0), R.id.tv_time));
        // The first request of the daily list asks for page 1.
        assertEquals("1", backend.server.last("/member/wallet/dayProfitList").params.get("page"));
    }

    @Test
    public void j31AFailedPageOfDailyIncomeIsAskedForAgain() {
        aFailedPageIsAskedForAgain(EveryDayIncomeActivity.class, "/member/wallet/dayProfitList");
    }

    @Test
    public void j32YesterdayIncomeOpensTheRecordOrTheWithdrawal() {
        MyWalletActivity wallet = start(MyWalletActivity.class);
        // The yesterday figure must read 12 before it is tapped.
        Backend.await(() -> "12".equals(text(wallet.getWindow().getDecorView(), R.id.tv_yesterday_promot_income)));
        click(wallet.getWindow().getDecorView(), R.id.tv_yesterday_promot_income);
        YesterdayIncomeActivity income = follow(wallet, YesterdayIncomeActivity.class);
        RecyclerView list = rows(income.getWindow().getDecorView(), 2);
        assertEquals("1", backend.server.last("/member/wallet/billList").params.get("page"));
        clickRow(list, 0);
        // Row 0 must open the record detail. Reading it with getNextStartedActivity consumes that
        // intent, so follow below gets the withdrawal opened by row 1.
        assertEquals(EnergyDetailActivity.class.getName(), shadowOf(income).getNextStartedActivity().getComponent().getClassName());
        clickRow(list, 1);
        WithdrawalDetailsActivity detail = follow(income, WithdrawalDetailsActivity.class);
        View root = detail.getWindow().getDecorView();
        Backend.await(() -> "工商银行".equals(text(root, R.id.tv_bank_name)));
        assertEquals("发起提现", text(root, R.id.tv_step1));
        assertEquals("到账成功", text(root, R.id.tv_step3));
    }

    @Test
    public void j34GiftBalanceToAFriendLooksUpTheNameAndShowsTheDetail() {
        BalanceTransferActivity gift = start(BalanceTransferActivity.class, "type", "1");
        View root = gift.getWindow().getDecorView();
        Backend.await(() -> "可转500.00元".equals(text(root, R.id.tv_balance)));
        click(root, R.id.tv_submit);
        // Asserted straight after the click with no wait, so the empty-phone check has to happen
        // in the click handler before any request.
        assertEquals("请输入受赠人手机号", ShadowToast.getTextOfLatestToast());
        type(root, R.id.et_phone, "13700000000");
        // A number the server does not know gives a toast; a known number below fills in the name
        // and shows the transfer section.
        awaitToast("该用户不存在");
        type(root, R.id.et_phone, "13911112222");
        Backend.await(() -> "李四".equals(text(root, R.id.et_name)));
        assertEquals(View.VISIBLE, root.findViewById(R.id.layout_trans).getVisibility());
        click(root, R.id.tv_submit);
        assertEquals("请输入受赠金额", ShadowToast.getTextOfLatestToast());
        type(root, R.id.et_money, "900");
        click(root, R.id.tv_submit);
        // 900 is more than the 500.00 shown, so the server refuses; 50 goes through.
        awaitToast("余额不足");
        type(root, R.id.et_money, "50");
        click(root, R.id.tv_submit);
        TransferDetailActivity detail = followResult(gift, TransferDetailActivity.class);
        assertEquals("￥50", text(detail.getWindow().getDecorView(), R.id.et_money));
        assertEquals("1", backend.server.last("/member/wallet/userTransfer").params.get("type"));
        // The stored balance falls by the gift: 500.00 - 50 = 450.00.
        assertEquals("450.00", user.list("wallet").get(0).get("balance").getAsString());

        // With the exchange info cut off, tapping the all-amount button has no balance to copy, so
        // the amount field stays empty.
        backend.cutOff("/member/balance_transfer/getExchangeInfo");
        View offline = start(BalanceTransferActivity.class, "type", "1").getWindow().getDecorView();
        click(offline, R.id.tv_all);
        assertEquals("", text(offline, R.id.et_money));
    }

    @Test
    public void j35ExchangePointsThenSeeTheRecordAndItsDetail() {
        ExChangerActivity exchange = start(ExChangerActivity.class);
        View root = exchange.getWindow().getDecorView();
        // The balance label holds more than the figure, so only containment is checked.
        Backend.await(() -> text(root, R.id.tv_balance).contains("1000.00"));
        click(root, R.id.tv_submit);
        assertEquals("请输入兑换金额", ShadowToast.getTextOfLatestToast());
        // A lone decimal point gets the same toast as an empty field; 0 gets the
        // must-be-greater-than-zero toast, and 100 opens the confirm dialog.
        type(root, R.id.et_money, ".");
        click(root, R.id.tv_submit);
        assertEquals("请输入兑换金额", ShadowToast.getTextOfLatestToast());
        type(root, R.id.et_money, "0");
        click(root, R.id.tv_submit);
        assertEquals("兑换金额必须大于0", ShadowToast.getTextOfLatestToast());
        type(root, R.id.et_money, "100");
        click(root, R.id.tv_submit);
        assertEquals("确认兑换吗", text(root, R.id.tv_content));
        click(root, R.id.tv_sure);
        ExChangerDetailActivity detail = followResult(exchange, ExChangerDetailActivity.class);
        Backend.await(() -> "积分兑换余额".equals(text(detail.getWindow().getDecorView(), R.id.et_title)));
        // The exchange screen is still open under the detail, so its title-bar button opens the
        // records list.
        click(root, R.id.bar_right);
        ExChangerListActivity records = follow(exchange, ExChangerListActivity.class);
        clickRow(rows(records.getWindow().getDecorView(), 1), 0);
        // The first record's click must pass an id extra on to the next screen.
        assertNotNull(shadowOf(records).getNextStartedActivity().getStringExtra("id"));
        // A Refusal with code 1 makes the list request fail, and its message must show as a toast
        // on a newly opened list.
        backend.server.on("/member/Transfer/translateList", call -> {
            throw new BackendServer.Refusal(1, "记录暂不可查");
        });
        start(ExChangerListActivity.class);
        awaitToast("记录暂不可查");

        // As in j34: with no exchange info, the all-amount button leaves the field empty.
        backend.cutOff("/member/Transfer/getExchangeInfo");
        View offline = start(ExChangerActivity.class).getWindow().getDecorView();
        click(offline, R.id.tv_all);
        assertEquals("", text(offline, R.id.et_money));
    }

    @Test
    public void j35AFailedPageOfExchangesIsAskedForAgain() {
        aFailedPageIsAskedForAgain(ExChangerListActivity.class, "/member/Transfer/translateList");
    }

    @Test
    public void m11BindASavingsCardAndAnAlipayAccount() {
        AddSavingDeCardActivity card = start(AddSavingDeCardActivity.class, "type", "add");
        View root = card.getWindow().getDecorView();
        click(root, R.id.tv_submit);
        assertEquals("请输入持卡人姓名", ShadowToast.getTextOfLatestToast());
        type(root, R.id.et_name, "张三");
        type(root, R.id.et_id_card, "110101199001011234");
        type(root, R.id.et_card_no, "6222020000001234");
        // Typing the card number alone makes the screen look up and fill the bank name.
        Backend.await(() -> "工商银行".equals(text(root, R.id.et_bank_name)));
        type(root, R.id.et_phone, "13800000000");
        click(root, R.id.tv_submit);
        // The first full submit is refused for lack of real-name verification. Setting the user's
        // verification state, name and id number lets the same form pass, and the screen finishes.
        awaitToast("请先完成实名认证");
        user.isAuth = 2;
        user.realname = "张三";
        user.idcard = "110101199001011234";
        click(root, R.id.tv_submit);
        Backend.await(card::isFinishing);
        assertEquals("add", backend.server.last("/member/Bindcard/handleDepositCard").params.get("type"));

        // In edit mode, the cardNo extra prefills the account field.
        AddAlipayActivity alipay = start(AddAlipayActivity.class, "type", "edit", "cardNo", "13800000000");
        View form = alipay.getWindow().getDecorView();
        assertEquals("13800000000", text(form, R.id.et_account));
        type(form, R.id.et_account, "");
        click(form, R.id.tv_submit);
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_account, "13800001111");
        click(form, R.id.tv_submit);
        Backend.await(alipay::isFinishing);
        assertEquals("edit", backend.server.last("/member/bindcard/handleAlipay").params.get("type"));
        // The new account replaces the stored one in the user's alipay list.
        assertEquals("13800001111", user.list("alipay").get(0).get("account").getAsString());
    }

    @Test
    public void m17GiveVouchersToAFriendEndsOnTheSuccessScreen() {
        TMoneyToFriendsActivity give = start(TMoneyToFriendsActivity.class);
        View root = give.getWindow().getDecorView();
        // The voucher balance must show 20.00 before the form is used.
        Backend.await(() -> text(root, R.id.tv_my_blance).contains("20.00"));
        click(root, R.id.tv_pay);
        assertEquals("请输入受赠人手机号", ShadowToast.getTextOfLatestToast());
        type(root, R.id.et_phone, "13911112222");
        Backend.await(() -> "李四".equals(text(root, R.id.ed_real_name)));
        // With the name known, the all button copies the full 20.00 into the amount, and paying
        // opens the success screen with both values.
        click(root, R.id.tv_all);
        assertEquals("20.00", text(root, R.id.et_money));
        click(root, R.id.tv_pay);
        Backend.await(() -> shadowOf(give).peekNextStartedActivity() != null);
        TransSuccessActivity done = follow(give, TransSuccessActivity.class);
        assertEquals("李四", text(done.getWindow().getDecorView(), R.id.et_people));
        assertEquals("20.00", text(done.getWindow().getDecorView(), R.id.et_consume_fee));
    }

    @Test
    public void j29WalletShowsBalancesAndEachEntryOpensItsScreen() {
        MyWalletActivity wallet = start(MyWalletActivity.class);
        View root = wallet.getWindow().getDecorView();
        Backend.await(() -> "1000.00".equals(text(root, R.id.et_energy)));
        assertEquals("20.00", text(root, R.id.et_credit));
        assertEquals("12", text(root, R.id.tv_yesterday_promot_income));
        // Each row holds the view to tap, the screen it must open, and the type extra it must
        // carry. A null means no string type extra, so getStringExtra returns null and
        // assertEquals passes.
        Object[][] entries = {{R.id.layout_energy, EnergyBillActivity.class, "3"}, {R.id.tv_turn_bill, EnergyBillActivity.class, "4"},
                {R.id.tv_excitation_bill, EnergyBillActivity.class, "1"}, {R.id.tv_balance_bill, EnergyBillActivity.class, "2"},
                {R.id.tv_balance_withdrawal, EnergyWthdrawalActivity.class, "2"}, {R.id.tv_energy_withdrawal, EnergyWthdrawalActivity.class, "1"},
                {R.id.tv_energy_transfer, BalanceTransferActivity.class, "2"}, {R.id.tv_transfer, BalanceTransferActivity.class, "1"},
                {R.id.tv_energy_exchange, ExChangerActivity.class, null}, {R.id.tv_every_day, EveryDayIncomeActivity.class, null},
                {R.id.tv_turn, TMoneyToFriendsActivity.class, null}, {R.id.tv_chongzhi, TopUpBalanceActivity.class, "1"}};
        for (Object[] entry : entries) {
            click(root, (int) entry[0]);
            // Consuming each intent inside the loop leaves the queue empty for the next entry, so
            // every check sees only the intent from its own tap.
            Intent next = shadowOf(wallet).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
            assertEquals(entry[2], next.getStringExtra("type"));
        }
        // This entry first fetches a page, and the request must carry type recharge; the
        // explanation screen only opens after the response, hence the wait.
        click(root, R.id.tv_chongzhi2);
        Backend.await(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        ExplainActivity explain = follow(wallet, ExplainActivity.class);
        assertTrue(text(explain.getWindow().getDecorView(), R.id.tv_content).startsWith("充值金额实时到账"));
        assertEquals("recharge", backend.server.last("/member/Page/getInfo").params.get("type"));

        // With the account request cut off, the explanation link opens no screen.
        backend.cutOff("/member/wallet/getAccount");
        MyWalletActivity offline = start(MyWalletActivity.class);
        click(offline.getWindow().getDecorView(), R.id.tv_explain1);
        assertNull(shadowOf(offline).getNextStartedActivity());
    }

    @Test
    public void j33WithdrawChecksTheAmountAndTheAccountThenShowsTheSteps() {
        EnergyWthdrawalActivity none = start(EnergyWthdrawalActivity.class, "type", "1");
        View root = none.getWindow().getDecorView();
        // With no withdrawal account stored, the form still lists two account choices.
        rows(root, 2);
        click(root, R.id.tv_submit);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        type(root, R.id.et_money, ".");
        click(root, R.id.tv_submit);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        type(root, R.id.et_money, "0");
        click(root, R.id.tv_submit);
        assertEquals("提现金额必须大于0", ShadowToast.getTextOfLatestToast());
        type(root, R.id.et_money, "10");
        click(root, R.id.tv_submit);
        // A valid amount with no account gets a server-side toast; choosing row 1 while unverified
        // brings up the go-verify prompt, which opens real-name info.
        awaitToast("请先添加提现账户");
        clickRow(rows(root, 2), 1);
        Backend.await(() -> root.findViewById(R.id.tv_go) != null);
        click(root, R.id.tv_go);
        assertEquals(RealNameInfoActivity.class.getName(), shadowOf(none).getNextStartedActivity().getComponent().getClassName());

        // An alipay account added to the user lets a fresh screen withdraw to it; the label must
        // show the 500.00 that can be withdrawn.
        com.google.gson.JsonObject alipay = new com.google.gson.JsonObject();
        alipay.addProperty("account", "13800001111");
        user.list("alipay").add(alipay);
        EnergyWthdrawalActivity withdraw = start(EnergyWthdrawalActivity.class, "type", "1");
        View form = withdraw.getWindow().getDecorView();
        Backend.await(() -> "可提现到卡500.00元".equals(text(form, R.id.tv_balance)));
        type(form, R.id.et_money, "100");
        click(form, R.id.tv_submit);
        // The confirm text repeats the typed amount, 100, and the alipay target; confirming sends
        // mode 1 and opens the steps screen.
        assertEquals("确认提现100元到支付宝吗？", text(form, R.id.tv_content));
        click(form, R.id.tv_sure);
        WithdrawalDetailsActivity detail = followResult(withdraw, WithdrawalDetailsActivity.class);
        View steps = detail.getWindow().getDecorView();
        Backend.await(() -> "处理中".equals(text(steps, R.id.tv_step2)));
        assertEquals("支付宝", text(steps, R.id.tv_bank_name));
        assertEquals("1", backend.server.last("/member/Withdrawal/apply").params.get("mode"));

        // With withdrawal info cut off, submitting a valid amount shows no confirm dialog.
        backend.cutOff("/member/Withdrawal/info");
        View offline = start(EnergyWthdrawalActivity.class, "type", "1").getWindow().getDecorView();
        type(offline, R.id.et_money, "10");
        click(offline, R.id.tv_submit);
        assertNull(offline.findViewById(R.id.tv_sure));
        // the accounts, tapped by a verified user after the info failed: nothing opens, and no failure is told
        user.isAuth = 2;
        // The failure toast from the cut-off info has to appear first. Resetting the toasts
        // afterwards means the null check below only sees toasts raised by the account tap.
        awaitToast("请求失败，请稍后重试");
        ShadowToast.reset();
        BackendServer.Call asked = backend.server.last("/member/Realname_Auth/IsAuth");
        click(offline, R.id.layout_show);
        // A new verification request is told apart from the recorded one by reference, and the
        // wait also needs the latest dialog closed.
        Backend.await(() -> backend.server.last("/member/Realname_Auth/IsAuth") != asked && !ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j36TopUpReachesEachPayTypeAndNothingIsPaid() {
        // The controller is kept so the screen can be paused and resumed later, which reloads the
        // pay types.
        org.robolectric.android.controller.ActivityController<TopUpBalanceActivity> screen = Robolectric.buildActivity(TopUpBalanceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TopUpBalanceActivity.class).putExtra("type", "1")).setup();
        TopUpBalanceActivity topUp = screen.get();
        View root = topUp.getWindow().getDecorView();
        RecyclerView payTypes = rows(root, 3);
        click(root, R.id.tv_pay);
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        type(root, R.id.et_money, "100");
        click(root, R.id.tv_pay);
        // With no pay type chosen, the first of the three is sent, as paytype 1.
        Backend.await(() -> backend.server.last("/shop/recharge/RechargePay") != null);
        assertEquals("1", backend.server.last("/shop/recharge/RechargePay").params.get("paytype"));
        clickRow(payTypes, 1);
        click(root, R.id.tv_pay);
        Backend.await(() -> shadowOf(topUp).peekNextStartedActivity() != null);
        Intent wx = shadowOf(topUp).getNextStartedActivity();
        // The second pay type starts a screen whose requestContent must hold a prepayid.
        assertTrue(wx.getStringExtra("requestContent").contains("prepayid"));
        // The pay entry screen, built from that intent, must finish at once as cancelled; feeding
        // the cancel back must leave the top-up screen open.
        org.robolectric.android.controller.ActivityController<com.shimeng.dorbevik.wxapi.WXPayEntryActivity> pay =
                Robolectric.buildActivity(com.shimeng.dorbevik.wxapi.WXPayEntryActivity.class, wx).setup();
        assertTrue(pay.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay.get()).getResultCode());
        shadowOf(topUp).receiveResult(wx, Activity.RESULT_CANCELED, null);
        assertTrue(!topUp.isFinishing());
        clickRow(rows(root, 3), 2);
        click(root, R.id.tv_pay);
        // The third pay type with no savings card prompts to bind one, and confirming opens the
        // card screen in add mode.
        assertEquals("您暂未绑定储蓄卡，请先绑定储蓄卡", text(root, R.id.tv_content));
        click(root, R.id.tv_sure);
        assertEquals("add", follow(topUp, AddSavingDeCardActivity.class).getIntent().getStringExtra("type"));
        com.google.gson.JsonObject card = new com.google.gson.JsonObject();
        card.addProperty("bank_name", "工商银行");
        card.addProperty("bankcard", "6222020000001234");
        card.addProperty("mobile", "13800000000");
        user.list("deposit_card").add(card);
        // The old adapter is kept so the reload after pause and resume can be detected: the wait
        // needs a new adapter object.
        RecyclerView.Adapter<?> before = payTypes.getAdapter();
        screen.pause().resume();
        Backend.await(() -> payTypes.getAdapter() != before);
        clickRow(rows(root, 3), 2);
        click(root, R.id.tv_pay);
        // With a card stored, paying by card opens the code input. An incomplete code is refused
        // at once; a six-digit code reaches the bank, which declines, and the screen stays open.
        Backend.await(() -> root.findViewById(R.id.splitEdit1) != null);
        click(root, R.id.tv_sure);
        assertEquals("请输入完整验证码", ShadowToast.getTextOfLatestToast());
        type(root, R.id.splitEdit1, "123456");
        click(root, R.id.tv_sure);
        awaitToast("银行扣款未成功，订单未支付");
        assertTrue(!topUp.isFinishing());

        backend.cutOff("/shop/recharge/paytypes");
        View offline = start(TopUpBalanceActivity.class, "type", "1").getWindow().getDecorView();
        type(offline, R.id.et_money, "100");
        // With pay types cut off, paying must send no new recharge request, so the last recorded
        // call is still the same object.
        BackendServer.Call paid = backend.server.last("/shop/recharge/RechargePay");
        click(offline, R.id.tv_pay);
        Backend.await(() -> true);
        assertSame(paid, backend.server.last("/shop/recharge/RechargePay"));
    }

    @Test
    public void j37SavingsCardIsGatedByRealNameThenAddedAndChanged() {
        SavingsDepositCardActivity cards = start(SavingsDepositCardActivity.class);
        View root = cards.getWindow().getDecorView();
        Backend.await(() -> backend.server.last("/member/Cardbag/myDepositCardList") != null);
        // The empty-list view must show once the card list request has been answered.
        assertEquals(View.VISIBLE, root.findViewById(R.id.layout_no_data).getVisibility());
        click(root, R.id.tv_add_card);
        Backend.await(() -> root.findViewById(R.id.tv_go) != null);
        click(root, R.id.tv_go);
        assertEquals(RealNameInfoActivity.class.getName(), shadowOf(cards).getNextStartedActivity().getComponent().getClassName());
        // Verifying the user turns the same add button into a direct jump to the card form in add
        // mode.
        user.isAuth = 2;
        click(root, R.id.tv_add_card);
        Backend.await(() -> shadowOf(cards).peekNextStartedActivity() != null);
        assertEquals("add", follow(cards, AddSavingDeCardActivity.class).getIntent().getStringExtra("type"));

        com.google.gson.JsonObject card = new com.google.gson.JsonObject();
        card.addProperty("bank_name", "工商银行");
        card.addProperty("bankcard", "6222020000001234");
        card.addProperty("bank_logo", "");
        card.addProperty("colorCode", "C7000B");
        user.list("deposit_card").add(card);
        SavingsDepositCardActivity mine = start(SavingsDepositCardActivity.class);
        View shown = mine.getWindow().getDecorView();
        Backend.await(() -> "工商银行".equals(text(shown, R.id.tv_bank)));
        // Only the last four digits show: 6222020000001234 becomes **** **** ****  1234, with two
        // spaces before them.
        assertEquals("**** **** ****  1234", text(shown, R.id.tv_card_no));
        click(shown, R.id.tv_change_card);
        Intent change = shadowOf(mine).getNextStartedActivity();
        // Changing the card opens edit mode with the full card number as cardNo.
        assertEquals("edit", change.getStringExtra("type"));
        assertEquals("6222020000001234", change.getStringExtra("cardNo"));
    }

    @Test
    public void j38AlipayAccountUnderTheSavingsCardAddedAndChanged() {
        org.robolectric.android.controller.ActivityController<SavingsDepositCardActivity> screen = Robolectric.buildActivity(SavingsDepositCardActivity.class).setup();
        // The alipay list is a fragment inside the savings card screen, so its views are looked up
        // under the fragment's view.
        View root = screen.get().getSupportFragmentManager().findFragmentById(R.id.alipay_fragment).getView();
        Backend.await(() -> backend.server.last("/member/Cardbag/myAlipayList") != null);
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_add_card).getVisibility());
        click(root, R.id.tv_add_card);
        // The go-verify button is looked up from the root of the whole view tree, not under the
        // fragment view.
        Backend.await(() -> root.getRootView().findViewById(R.id.tv_go) != null);
        click(root.getRootView(), R.id.tv_go);
        assertEquals(RealNameInfoActivity.class.getName(), shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
        user.isAuth = 2;
        click(root, R.id.tv_add_card);
        Backend.await(() -> shadowOf(screen.get()).peekNextStartedActivity() != null);
        AddAlipayActivity add = follow(screen.get(), AddAlipayActivity.class);
        assertEquals("add", add.getIntent().getStringExtra("type"));
        type(add.getWindow().getDecorView(), R.id.et_account, "13800001111");
        click(add.getWindow().getDecorView(), R.id.tv_submit);
        Backend.await(add::isFinishing);

        // Pausing and resuming reloads the list. 13800001111 then shows as 138****1111: the first
        // three and last four digits are kept.
        screen.pause().resume();
        Backend.await(() -> "138****1111".equals(text(root, R.id.tv_card_no)));
        click(root, R.id.tv_change_card);
        Intent change = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals("edit", change.getStringExtra("type"));
        // Changing the account passes the full stored number as cardNo in edit mode.
        assertEquals("13800001111", change.getStringExtra("cardNo"));
    }
}
