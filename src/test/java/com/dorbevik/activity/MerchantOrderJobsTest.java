package com.dorbevik.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbevik.Backend;
import com.dorbevik.fragment.ShopOrderFragment;
import com.qinqin.manhua.ml.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

import static com.dorbevik.activity.MerchantJobsTest.item;
import static com.dorbevik.activity.MerchantJobsTest.list;
import static com.dorbevik.activity.MerchantJobsTest.pages;
import static com.dorbevik.activity.MerchantJobsTest.row;
import static com.dorbevik.activity.MerchantJobsTest.rows;
import static com.dorbevik.activity.MerchantJobsTest.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J47: the merchant's order list (ShopOrderFragment opens PayActivity of issue 10: this runs once that builds). */
@RunWith(RobolectricTestRunner.class)
public class MerchantOrderJobsTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void j47_merchantOrdersOpenAnOrdersStateAndTheHistory() {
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

        // The history: all months, then the month picked on the wheel.
        activity.findViewById(R.id.rb_history_order).performClick();
        RecyclerView history = activity.findViewById(R.id.rv);
        Backend.await(() -> rows(history) == 2);
        activity.findViewById(R.id.tv_time).performClick();
        Backend.await(() -> ((View) activity.findViewById(R.id.wheelview).getParent()).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.tv_month).performClick();
        Calendar now = Calendar.getInstance();
        Backend.await(() -> !"".equals(backend.server.last("/store/order/history").params.get("month")));
        assertEquals(String.valueOf(now.get(Calendar.YEAR)), backend.server.last("/store/order/history").params.get("year"));
        assertEquals(String.valueOf(now.get(Calendar.MONTH) + 1), backend.server.last("/store/order/history").params.get("month"));
    }
}
