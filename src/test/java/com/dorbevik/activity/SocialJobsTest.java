package com.dorbevik.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbevik.Backend;
import com.dorbevik.fragment.SharePosterFragment;
import com.qinqin.manhua.ml.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 12's jobs: sign-in rewards, notices, team, agent applications, feedback, share poster. */
@RunWith(RobolectricTestRunner.class)
public class SocialJobsTest {
    @Rule
    public Backend backend = new Backend();

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /** Lays the list out and taps the row (or the row's child view when childId is not 0). */
    static void tapRow(RecyclerView rv, int position, int childId) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
    }

    static void tapText(ViewGroup root, String label) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof TextView && label.contentEquals(((TextView) child).getText())) {
                child.performClick();
                return;
            } else if (child instanceof ViewGroup) {
                tapText((ViewGroup) child, label);
            }
        }
    }

    @Test
    public void m14NoticeInFullReturnsForTheList() {
        backend.signIn();
        InfoDetailActivity detail = start(InfoDetailActivity.class, new Intent().putExtra("id", "301"));
        Backend.await(() -> text(detail.getWindow().getDecorView(), R.id.tv_title).length() > 0);
        assertEquals("平台服务协议更新通知", text(detail.getWindow().getDecorView(), R.id.tv_title));
        assertTrue(text(detail.getWindow().getDecorView(), R.id.tv_content).contains("服务协议已于"));
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        start(InfoDetailActivity.class, new Intent().putExtra("id", "999"));
        Backend.await(() -> "记录不存在".equals(toast()));
    }

    @Test
    public void m09SendFeedbackOfAChosenTypeAndReadItBack() {
        backend.signIn();
        FeedBackActivity screen = start(FeedBackActivity.class, new Intent());
        Backend.await(() -> backend.server.last("/member/feedback/index") != null);
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择反馈类型", toast());

        screen.findViewById(R.id.layout_type).performClick();
        tapRow(screen.typePop.findViewById(R.id.recyclerView), 1, 0);
        assertEquals("使用问题", text(screen.getWindow().getDecorView(), R.id.tv_type));
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入反馈内容", toast());

        ((EditText) screen.findViewById(R.id.et_content)).setText("提现到账太慢");
        screen.findViewById(R.id.tv_submit).performClick();
        Backend.await(() -> "提交成功".equals(toast()));
        assertEquals("使用问题", backend.server.last("/member/feedback/submit").param("type"));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        Backend.await(() -> count(list) == 1);

        tapRow(list, 0, 0);
        Backend.await(() -> backend.server.last("/member/feedback/detail") != null && ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void m01SharePosterMadeForTheChosenTemplate() {
        backend.signIn();
        SharePosterActivity screen = start(SharePosterActivity.class, new Intent());
        View root = screen.getWindow().getDecorView();
        Backend.await(() -> text(root, R.id.tv_poster).contains("id=401"));
        assertTrue(text(root, R.id.tv_poster).contains("uid=" + backend.server.store.byMobile.get("13800000000").uid));

        RecyclerView posters = screen.findViewById(R.id.recyclerView);
        assertEquals(3, count(posters));
        tapRow(posters, 1, 0);
        Backend.await(() -> text(root, R.id.tv_poster).contains("id=402"));

        screen.findViewById(R.id.tv_share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("id=402"));
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SharePosterFragment);
    }

    @Test
    public void m18J45ApplyForAnAgentLevelWithTheRegionPicker() {
        backend.signIn();
        ApplyManagerActivity manager = start(ApplyManagerActivity.class, new Intent());
        Backend.await(() -> backend.server.last("/member/account/apply_list") != null);
        manager.findViewById(R.id.tv_add).performClick();
        Intent next = shadowOf(manager).getNextStartedActivity();
        assertEquals(AddApplyActivity.class.getName(), next.getComponent().getClassName());

        AddApplyActivity apply = start(AddApplyActivity.class, next);
        View root = apply.getWindow().getDecorView();
        Backend.await(() -> "区代".equals(text(root, R.id.et_next_level)));
        assertEquals("普通会员", text(root, R.id.et_level));
        apply.findViewById(R.id.tv_save_info).performClick();
        Backend.await(() -> "请选择代理区域".equals(toast()));

        apply.findViewById(R.id.layout_address).performClick();
        Backend.await(() -> backend.server.last("/member/address/getRegionList") != null && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) == null
                && !(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.tv_save_info) != null));
        Dialog picker = ShadowDialog.getLatestDialog();
        tapText((ViewGroup) picker.getWindow().getDecorView(), "确定");
        assertEquals("北京市北京市东城区", text(root, R.id.et_address));
        apply.findViewById(R.id.tv_save_info).performClick();
        Backend.await(apply::isFinishing);
        assertEquals("110101", backend.server.last("/member/account/apply_level").param("county_code"));

        ApplyManagerActivity again = start(ApplyManagerActivity.class, new Intent());
        RecyclerView list = again.findViewById(R.id.recyclerView);
        Backend.await(() -> count(list) == 1);
        tapRow(list, 0, 0);
        assertEquals("审核中", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_state));
    }
}
