package com.dorbevik.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbevik.Backend;
import com.dorbevik.fragment.BillDetailFragment;
import com.dorbevik.fragment.ShopOrderFragment;
import com.qinqin.manhua.ml.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

import static com.dorbevik.activity.MerchantJobsTest.awaitToast;
import static com.dorbevik.activity.MerchantJobsTest.item;
import static com.dorbevik.activity.MerchantJobsTest.list;
import static com.dorbevik.activity.MerchantJobsTest.pages;
import static com.dorbevik.activity.MerchantJobsTest.row;
import static com.dorbevik.activity.MerchantJobsTest.rows;
import static com.dorbevik.activity.MerchantJobsTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J47–J48: the merchant's orders and settlement bills (they open the order screens of issue 10). */
@RunWith(RobolectricTestRunner.class)
public class MerchantOrderJobsTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void j47_merchantOrdersAndAnOrdersState() {
        backend.signIn();
        ShopOrderActivity activity = start(ShopOrderActivity.class);
        List<Fragment> pages = pages(activity, ShopOrderFragment.class);
        Backend.await(() -> rows(list(pages.get(0))) == 1 && rows(list(pages.get(1))) == 2);
        RecyclerView waiting = list(pages.get(1));
        assertEquals("订单号：SO202612020002", ((TextView) row(waiting, 0, R.id.tv_order_no)).getText().toString());

        RecyclerView buttons = (RecyclerView) row(waiting, 0, R.id.rv_btn_list);
        item(buttons, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopOrderStateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9002", next.getStringExtra("id"));

        ShopOrderStateActivity state = Robolectric.buildActivity(ShopOrderStateActivity.class, next).setup().get();
        TextView title = state.findViewById(R.id.title);
        Backend.await(() -> "待收货".equals(title.getText().toString()));
        assertEquals("李四", ((TextView) state.findViewById(R.id.tv_username)).getText().toString());
        RecyclerView stateButtons = state.findViewById(R.id.rv_btn_list);
        assertEquals("完成订单", ((TextView) row(stateButtons, 1, R.id.tv_btn)).getText().toString());
        item(stateButtons, 1).performClick();
        awaitToast("操作成功");
        assertTrue(state.isFinishing());
        assertEquals("9002", backend.server.last("/member/order/completeOrder").params.get("id"));

        // The history: all months, then the month picked on the wheel.
        activity.findViewById(R.id.rb_history_order).performClick();
        RecyclerView history = activity.findViewById(R.id.rv);
        Backend.await(() -> rows(history) == 3);
        activity.findViewById(R.id.tv_time).performClick();
        Backend.await(() -> ((View) activity.findViewById(R.id.wheelview).getParent()).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.tv_month).performClick();
        Calendar now = Calendar.getInstance();
        Backend.await(() -> !"".equals(backend.server.last("/store/order/history").params.get("month")));
        assertEquals(String.valueOf(now.get(Calendar.YEAR)), backend.server.last("/store/order/history").params.get("year"));
        assertEquals(String.valueOf(now.get(Calendar.MONTH) + 1), backend.server.last("/store/order/history").params.get("month"));
    }

    @Test
    public void j48_settlementBillsAndOneBill() {
        backend.signIn();
        BillDetailActivity activity = start(BillDetailActivity.class);
        List<Fragment> pages = pages(activity, BillDetailFragment.class);
        Backend.await(() -> rows(list(pages.get(0))) == 2 && rows(list(pages.get(1))) == 2);
        assertEquals("￥122.55", ((TextView) row(list(pages.get(0)), 0, R.id.tv_money)).getText().toString());
        item(list(pages.get(0)), 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("501", next.getStringExtra("id"));

        MyBillDetailActivity bill = Robolectric.buildActivity(MyBillDetailActivity.class, next).setup().get();
        RecyclerView lines = bill.findViewById(com.dalrelor.common.R.id.recyclerView);
        Backend.await(() -> rows(lines) == 5);
        TextView submit = bill.findViewById(R.id.tv_submit);
        assertEquals(View.VISIBLE, submit.getVisibility());
        submit.performClick();
        Intent order = shadowOf(bill).getNextStartedActivity();
        assertEquals(ShopOrderStateActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("9002", order.getStringExtra("id"));

        // A bill with no order hides the button.
        MyBillDetailActivity refund = start(MyBillDetailActivity.class, "id", "504");
        RecyclerView refundLines = refund.findViewById(com.dalrelor.common.R.id.recyclerView);
        Backend.await(() -> rows(refundLines) == 3);
        assertEquals(View.GONE, refund.findViewById(R.id.tv_submit).getVisibility());
    }
}
