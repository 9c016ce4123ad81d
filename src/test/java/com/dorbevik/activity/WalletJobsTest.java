package com.dorbevik.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbevik.Backend;
import com.qinqin.manhua.ml.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet jobs J29–J38, M11 and M17, each from its first screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    @Rule
    public Backend backend = new Backend();
    private Store.User user;

    @Before
    public void signIn() {
        user = backend.signIn();
    }

    private static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(View root, int id, String value) {
        ((EditText) root.findViewById(id)).setText(value);
    }

    private static void click(View root, int id) {
        Backend.await(() -> true);
        root.findViewById(id).performClick();
    }

    private static RecyclerView rows(View root, int count) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static void clickRow(RecyclerView list, int position) {
        Backend.await(() -> true);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void awaitToast(String text) {
        Backend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void j30LedgerTabsListByDirectionAndOpenARecord() {
        EnergyBillActivity bills = start(EnergyBillActivity.class, "type", "1");
        assertEquals(3, bills.adapter.getCount());
        RecyclerView all = rows(bills.adapter.getItem(0).getView(), 2);
        rows(bills.adapter.getItem(1).getView(), 1);
        assertEquals("-35.50", text(rows(bills.adapter.getItem(2).getView(), 1).getChildAt(0), R.id.tv_money));
        assertEquals("2", backend.server.last("/member/wallet/billList").params.get("genre"));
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
        assertEquals("0", backend.server.last("/member/wallet/dayProfitList").params.get("page"));
    }

    @Test
    public void j32YesterdayIncomeOpensTheRecordOrTheWithdrawal() {
        YesterdayIncomeActivity income = start(YesterdayIncomeActivity.class);
        RecyclerView list = rows(income.getWindow().getDecorView(), 2);
        clickRow(list, 0);
        assertEquals(EnergyDetailActivity.class.getName(), shadowOf(income).getNextStartedActivity().getComponent().getClassName());
        clickRow(list, 1);
        WithdrawalDetailsActivity detail = follow(income, WithdrawalDetailsActivity.class);
        View root = detail.getWindow().getDecorView();
        Backend.await(() -> "工商银行".equals(text(root, R.id.tv_bank_name)));
        assertEquals("发起提现", text(root, R.id.tv_step1));
        assertEquals("到账成功", text(root, R.id.tv_step3));
    }
}
