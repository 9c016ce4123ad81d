/*
 * Robolectric tests for the social screens: notices and notice detail, feedback, the share poster,
 * agent-level applications, the team list and search, sign-in rewards and the daily sign-in. Each
 * test signs in through the Backend rule, starts a screen and waits with Backend.await for its
 * requests, then checks texts, toasts, started intents and the parameters of calls recorded by
 * backend.server. Several tests save a route with backend.server.route, swap in a handler with on
 * that refuses, throws or reshapes the answer, and later put the saved route back to see how
 * paging and refresh recover. Helpers lay lists out so rows exist, tap rows or their children,
 * find views by text, and locate the DeliverGoodsPop over a screen or a fragment by one of its
 * arguments.
 */
package com.dorbevik.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrelor.network.bean.AddressManagerBean;
import com.dorbevik.Backend;
import com.dorbevik.fragment.MyTeamFragment;
import com.dorbevik.fragment.SharePosterFragment;
import com.dorbevik.fragment.SignGoodsFragment;
import com.dorbevik.wiget.DeliverGoodsPop;
import com.google.gson.Gson;
import com.qinqin.manhua.ml.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stub.backend.BackendServer;
import stub.backend.Store;

import static android.os.Looper.getMainLooper;
import static com.dorbevik.activity.ShopJobsTest.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 12's jobs: sign-in rewards, notices, team, agent applications, feedback, share poster. */
@RunWith(RobolectricTestRunner.class)
public class SocialJobsTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Takes a ready Intent, so an intent captured from getNextStartedActivity can be started as
     * is.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Gives 0 when there is no adapter, unlike ShopJobsTest.count, which gives -1; here an await
     * for 0 can therefore succeed before the list is built.
     */
    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /** Lays the list out and taps the row (or the row's child view when childId is not 0). */
    static void tapRow(RecyclerView rv, int position, int childId) {
        // The list is measured and laid out at 1080 by 1920 so its view holders exist before one
        // is looked up.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
    }

    /** Lays the list out 800 px high, and returns its layout manager. */
    static LinearLayoutManager laidOut(RecyclerView list) {
        // At 800 px a long list does not fit, so the first visible position shows how far the list
        // is scrolled.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 800);
        return (LinearLayoutManager) list.getLayoutManager();
    }

    /** Pulls the list up from its end, as a user does for the next page, and waits for the answer. */
    static void loadNextPage(ViewGroup refresh) {
        RecyclerView list = (RecyclerView) refresh.getChildAt(0);
        // Scrolling to the last item before the layout pass puts the list at its end, which a pull
        // up needs to count as a load more.
        list.scrollToPosition(list.getLayoutManager().getItemCount() - 1);
        laidOut(list);
        Backend.pull(refresh, true);
        // The loading dialog of the page request closing is taken as the sign that its answer has
        // been handled.
        Backend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The view under root that shows exactly this text, or null. */
    static View find(ViewGroup root, String label) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            // Depth-first: a matching TextView is returned itself, and a ViewGroup is searched
            // through before moving on to the next sibling.
            View found = child instanceof TextView && label.contentEquals(((TextView) child).getText()) ? child
                    : child instanceof ViewGroup ? find((ViewGroup) child, label) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** The DeliverGoodsPop showing over the screen. */
    static DeliverGoodsPop pop(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Children are scanned from the last one, so the most recently added popup is found first.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (content.getChildAt(i) instanceof DeliverGoodsPop) return (DeliverGoodsPop) content.getChildAt(i);
        }
        return null;
    }

    static <F extends Fragment> F fragment(AppCompatActivity activity, Class<F> type, String key, String value) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments of the given type are checked, and their arguments must be set, or
            // getArguments() gives null and getString throws.
            if (type.isInstance(f) && value.equals(f.getArguments().getString(key))) return type.cast(f);
        }
        return null;
    }

    @Test
    public void m14NoticeInFullReturnsForTheList() {
        backend.signIn();
        InfoDetailActivity detail = start(InfoDetailActivity.class, new Intent().putExtra("id", "301"));
        // The title is empty until the notice has loaded, and the await waits for that.
        Backend.await(() -> text(detail.getWindow().getDecorView(), R.id.tv_title).length() > 0);
        assertEquals("平台服务协议更新通知", text(detail.getWindow().getDecorView(), R.id.tv_title));
        assertTrue(text(detail.getWindow().getDecorView(), R.id.tv_content).contains("服务协议已于"));
        // The screen sets RESULT_OK after showing the notice, which the notice list takes as the
        // signal to mark it read.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        // An unknown id is answered with a refusal, and its message is shown as a toast.
        start(InfoDetailActivity.class, new Intent().putExtra("id", "999"));
        Backend.await(() -> "记录不存在".equals(toast()));
    }

    @Test
    public void m09SendFeedbackOfAChosenTypeAndReadItBack() {
        backend.signIn();
        FeedBackActivity screen = start(FeedBackActivity.class, new Intent());
        // Waiting for the feedback index call makes sure the screen's first request has been
        // answered before submit is tried.
        Backend.await(() -> backend.server.last("/member/feedback/index") != null);
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择反馈类型", toast());

        screen.findViewById(R.id.layout_type).performClick();
        // Row 1 of the type popup's list chooses the second feedback type, which is then shown in
        // tv_type and sent as the type parameter.
        tapRow(screen.typePop.findViewById(R.id.recyclerView), 1, 0);
        assertEquals("使用问题", text(screen.getWindow().getDecorView(), R.id.tv_type));
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入反馈内容", toast());

        ((EditText) screen.findViewById(R.id.et_content)).setText("提现到账太慢");
        screen.findViewById(R.id.tv_submit).performClick();
        Backend.await(() -> "提交成功".equals(toast()));
        assertEquals("使用问题", backend.server.last("/member/feedback/submit").param("type"));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // After a successful submit the screen reloads its own feedback list, which then holds the
        // one entry.
        Backend.await(() -> count(list) == 1);

        tapRow(list, 0, 0);
        // Tapping an entry fetches its detail and shows it in an AlertDialog, so the wait covers
        // both the call and the dialog.
        Backend.await(() -> backend.server.last("/member/feedback/detail") != null && ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void m01SharePosterMadeForTheChosenTemplate() {
        backend.signIn();
        SharePosterActivity screen = start(SharePosterActivity.class, new Intent());
        View root = screen.getWindow().getDecorView();
        // The poster text carries the template id, 401 for the first template, and the signed-in
        // user's uid, found in the store by mobile number.
        Backend.await(() -> text(root, R.id.tv_poster).contains("id=401"));
        assertTrue(text(root, R.id.tv_poster).contains("uid=" + backend.server.store.byMobile.get("13800000000").uid));
        // the poster itself (portrait), not the square placeholder
        ImageView poster = root.findViewById(R.id.img_poster);
        // The loaded poster is a bitmap taller than it is wide, which tells it apart from the
        // square image shown before it arrives.
        Backend.await(() -> poster.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) poster.getDrawable()).getBitmap().getHeight() > ((BitmapDrawable) poster.getDrawable()).getBitmap().getWidth());

        RecyclerView posters = screen.findViewById(R.id.recyclerView);
        // Three templates are offered; tapping the second one rebuilds the poster for id 402.
        assertEquals(3, count(posters));
        tapRow(posters, 1, 0);
        Backend.await(() -> text(root, R.id.tv_poster).contains("id=402"));

        screen.findViewById(R.id.tv_share).performClick();
        // Share starts a chooser whose wrapped intent carries the poster text for the template now
        // selected.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("id=402"));
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SharePosterFragment);
    }

    @Test
    public void m18J45ApplyForAnAgentLevelWithTheRegionPicker() {
        backend.signIn();
        ApplyManagerActivity manager = start(ApplyManagerActivity.class, new Intent());
        RecyclerView none = manager.findViewById(R.id.recyclerView);
        // With no applications yet, the list gets an adapter showing its empty view.
        Backend.await(() -> none.getAdapter() != null && ((BaseQuickAdapter<?, ?>) none.getAdapter()).hasEmptyView());
        manager.findViewById(R.id.tv_add).performClick();
        Intent next = shadowOf(manager).getNextStartedActivity();
        assertEquals(AddApplyActivity.class.getName(), next.getComponent().getClassName());

        AddApplyActivity apply = start(AddApplyActivity.class, next);
        View root = apply.getWindow().getDecorView();
        // The current level and the next level are filled in from the server; saving without a
        // region is refused with a toast.
        Backend.await(() -> "区代".equals(text(root, R.id.et_next_level)));
        assertEquals("普通会员", text(root, R.id.et_level));
        apply.findViewById(R.id.tv_save_info).performClick();
        Backend.await(() -> "请选择代理区域".equals(toast()));

        apply.findViewById(R.id.layout_address).performClick();
        // The region picker is a dialog found by its title text; confirming it unchanged takes the
        // default region.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && find((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "城市选择") != null);
        find((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("北京市北京市东城区", text(root, R.id.et_address));
        apply.findViewById(R.id.tv_save_info).performClick();
        Backend.await(apply::isFinishing);
        // The default region's county code is sent with the application.
        assertEquals("110101", backend.server.last("/member/account/apply_level").param("county_code"));

        ApplyManagerActivity again = start(ApplyManagerActivity.class, new Intent());
        RecyclerView list = again.findViewById(R.id.recyclerView);
        Backend.await(() -> count(list) == 1);
        tapRow(list, 0, 0);
        // The new application shows as pending in the reopened list.
        assertEquals("审核中", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_state));
    }

    /** J45: a load-more before any list has arrived closes its footer, so the refresh that follows loads the list. */
    @Test
    public void j45LoadMoreBeforeTheListArrived() {
        backend.signIn();
        // The working route is saved so it can be put back after the refusals.
        BackendServer.Route applications = backend.server.route("/member/account/apply_list");
        backend.server.on("/member/account/apply_list", call -> {
            // Every list request is refused, so the screen starts with no list at all.
            throw new BackendServer.Refusal(1, "系统繁忙");
        });
        ApplyManagerActivity manager = start(ApplyManagerActivity.class, new Intent());
        Backend.await(() -> "系统繁忙".equals(toast()));
        View refresh = manager.findViewById(R.id.refreshLayout);
        // A load more is pulled before any list exists, and the real route is put back only
        // afterwards.
        pull(refresh, true);
        backend.server.on("/member/account/apply_list", applications);
        // The following refresh must reach the restored route and show the empty view, which
        // requires the earlier load more to have closed its footer.
        pull(refresh, false);
        RecyclerView none = manager.findViewById(R.id.recyclerView);
        Backend.await(() -> none.getAdapter() != null && ((BaseQuickAdapter<?, ?>) none.getAdapter()).hasEmptyView());
    }

    @Test
    public void j22NoticesByTabAndOneMarkedReadOnReturn() {
        backend.signIn();
        NewsActivity news = start(NewsActivity.class, new Intent());
        // Two notices in the first tab and three tabs.
        Backend.await(() -> count(news.recyclerView) == 2 && count(news.rv_tab) == 3);
        assertEquals("平台服务协议更新通知", text(layout(news.recyclerView, 0), R.id.tv_title));

        // Switching to the second tab reloads the list for that tab, and the tab's count shows 2.
        tapRow(news.rv_tab, 1, 0);
        Backend.await(() -> count(news.recyclerView) == 2 && "签到领好礼活动开始啦".equals(text(layout(news.recyclerView, 0), R.id.tv_title)));
        assertEquals("2", text(layout(news.rv_tab, 1), R.id.tv_all));
        tapRow(news.recyclerView, 0, 0);
        Intent next = shadowOf(news).getNextStartedActivity();
        assertEquals(InfoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("303", next.getStringExtra("id"));

        // Returning RESULT_OK from the detail screen makes the list report notice 303 as read, and
        // only that row changes to read.
        shadowOf(news).receiveResult(next, Activity.RESULT_OK, null);
        Backend.await(() -> backend.server.last("/member/notice/bindWebRead") != null);
        assertEquals("303", backend.server.last("/member/notice/bindWebRead").param("id"));
        assertEquals("已读", text(layout(news.recyclerView, 0), R.id.tv_state));
        assertEquals("未读", text(layout(news.recyclerView, 1), R.id.tv_state));
    }

    @Test
    public void j22NextNoticePageKeepsTheListWhereItWas() {
        backend.signIn();
        // every page holds the first page's notices ten times over, and more pages follow
        BackendServer.Route notices = backend.server.route("/member/notice/getTabNotices");
        List<Object> rows = new ArrayList<>();
        // The wrapper fills rows from the first answer's list ten times over and sends the same
        // rows on every call, with is_end 0 so more pages always follow.
        backend.server.on("/member/notice/getTabNotices", call -> {
            @SuppressWarnings("unchecked") Map<String, Object> data = (Map<String, Object>) notices.handle(call);
            if (rows.isEmpty()) for (int i = 0; i < 10; i++) rows.addAll((List<?>) data.get("list"));
            data.put("list", rows);
            data.put("is_end", 0);
            return data;
        });
        NewsActivity news = start(NewsActivity.class, new Intent());
        // The first page's two notices, ten times over, make 20 rows.
        Backend.await(() -> count(news.recyclerView) == 20);
        loadNextPage(news.refreshLayout);
        // The second page is appended, giving 40.
        assertEquals(40, count(news.recyclerView));
        // A first visible position above 0 shows the list stayed where it was and did not jump
        // back to the top after the page arrived.
        assertTrue(laidOut(news.recyclerView).findFirstVisibleItemPosition() > 0);
    }

    /** The laid-out row at position. */
    static View layout(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void j44MyTeamTabsMembersAndSearch() {
        backend.signIn();
        // With type "2" the screen opens on the second of its three tabs.
        MyTeamActivity team = start(MyTeamActivity.class, new Intent().putExtra("type", "2"));
        Backend.await(() -> team.tabLayout.getTabCount() == 3);
        assertEquals("12", team.tv_all_users.getText().toString());
        assertEquals(1, team.tabLayout.getSelectedTabPosition());
        // The direct-members tab is a MyTeamFragment found by its "tab" argument.
        MyTeamFragment direct = fragment(team, MyTeamFragment.class, "tab", "direct");
        Backend.await(() -> direct.getView() != null && count(direct.getView().findViewById(R.id.recyclerView)) == 3);
        assertEquals("您的直推用户：3人", text(direct.getView(), R.id.tv_title));

        // right_img opens the search bar; the search action on the text field queries by mobile
        // number.
        team.findViewById(R.id.right_img).performClick();
        assertEquals(View.VISIBLE, team.layout_query_content.getVisibility());
        team.et_content.setText("1370");
        team.et_content.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> count(team.recyclerView) == 1);
        assertEquals("1370", backend.server.last("/member/team/search").param("mobile"));
        // Tapping a member's call icon starts a dial intent with that member's number.
        tapRow(team.recyclerView, 0, R.id.img_call_phone);
        Intent dial = shadowOf(team).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000004", dial.getDataString());
        // A load more after a search that has every result already gives the all-loaded toast.
        loadNextPage(team.refreshLayout);
        assertEquals("数据全部加载完毕", toast());
        // The toast is reset so the second check proves a new toast was shown after searching
        // again, not the old one.
        ShadowToast.reset();
        team.et_content.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        loadNextPage(team.refreshLayout);
        assertEquals("数据全部加载完毕", toast());

        // A number that matches nobody empties the list.
        team.et_content.setText("99999");
        team.et_content.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> count(team.recyclerView) == 0);
    }

    @Test
    public void j28ClaimSignInRewardsInKindAndVirtual() {
        Store.User user = backend.signIn();
        SignGoodsActivity goods = start(SignGoodsActivity.class, new Intent());
        Backend.await(() -> goods.tabLayout.getTabCount() == 3);
        // The "all" tab is a SignGoodsFragment found by its "type" argument.
        SignGoodsFragment all = fragment(goods, SignGoodsFragment.class, "type", "all");
        Backend.await(() -> all.getView() != null && count(all.getView().findViewById(R.id.recyclerView)) == 3);
        RecyclerView list = all.getView().findViewById(R.id.recyclerView);

        // in kind, to the first address, which the popup picks itself
        tapRow(list, 0, R.id.tv_btn_click);
        // settle waits for the popup's data request to be answered before its fields are read.
        settle();
        assertEquals("可领取 2 件", text(pop(goods), R.id.tv_stock_des));
        Backend.await(() -> "北京市北京市朝阳区建国路 88 号".equals(text(pop(goods), R.id.tv_address)));
        ((EditText) pop(goods).findViewById(R.id.tv_content)).setText("5");
        assertEquals("2", text(pop(goods), R.id.tv_content));
        pop(goods).findViewById(R.id.tv_submit).performClick();
        Backend.await(() -> "领取成功".equals(toast()));
        assertEquals("201", backend.server.last("/member/signin/receive_inkind").param("stock_id"));
        // The in-kind claim goes to the first address, id 501, chosen by the popup itself.
        assertEquals("501", backend.server.last("/member/signin/receive_inkind").param("address_id"));

        // virtual, to the address picked in AddressManagerActivity (request 10004); once only
        Intent picked = new Intent().putExtra("data", new Gson().fromJson(
                "{\"id\":502,\"username\":\"李四\",\"mobile\":\"13900000000\",\"address\":\"上海市上海市浦东新区世纪大道 100 号\"}",
                AddressManagerBean.AddressManagerListBean.class));
        // The same virtual reward is claimed twice: the first time succeeds and the second is
        // refused as already claimed.
        for (String answer : new String[]{"领取成功", "该奖品已领取"}) {
            tapRow(list, 1, R.id.tv_btn_click);
            settle();
            // The fragment's onActivityResult is called directly with request code 10004 and a
            // picked address, in place of opening the picker screen.
            all.onActivityResult(10004, Activity.RESULT_OK, picked);
            pop(goods).findViewById(R.id.tv_submit).performClick();
            Backend.await(() -> answer.equals(toast()));
        }
        assertEquals("202", backend.server.last("/member/signin/receive_virtual").param("stock_id"));
        assertEquals("上海市上海市浦东新区世纪大道 100 号", backend.server.last("/member/signin/receive_virtual").param("address"));

        // no address at all
        user.list("addresses").clear();
        tapRow(list, 2, R.id.tv_btn_click);
        Backend.await(() -> pop(goods).findViewById(R.id.layout_address).getVisibility() == View.VISIBLE);
        pop(goods).findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择地址", toast());
    }

    /** J28: load-more after a refused first page doesn't crash; a failed next page is asked for again. */
    @Test
    @SuppressWarnings("unchecked")
    public void j28LoadMoreAfterFailedPages() {
        backend.signIn();
        BackendServer.Route rewards = backend.server.route("/member/signin/getList");
        // Every request for the reward list is refused at first.
        backend.server.on("/member/signin/getList", call -> {
            throw new BackendServer.Refusal(1, "系统繁忙");
        });
        SignGoodsActivity goods = start(SignGoodsActivity.class, new Intent());
        Backend.await(() -> "系统繁忙".equals(toast()));
        SignGoodsFragment all = fragment(goods, SignGoodsFragment.class, "type", "all");
        View refresh = all.getView().findViewById(R.id.refreshLayout);
        // A load more after the refused first page must not crash.
        pull(refresh, true);
        // The new handler answers only page 1 and throws for any other page, with is_end 0 so a
        // next page is always asked for.
        backend.server.on("/member/signin/getList", call -> {
            if (!"1".equals(call.param("page"))) throw new IllegalStateException("page unreachable");
            java.util.Map<String, Object> page = (java.util.Map<String, Object>) rewards.handle(call);
            page.put("is_end", 0);
            return page;
        });
        pull(refresh, false);
        Backend.await(() -> count(all.getView().findViewById(R.id.recyclerView)) == 3);
        // The request for page 2 throws, so the screen shows its request-failure toast.
        pull(refresh, true);
        Backend.await(() -> "请求失败，请稍后重试".equals(toast()));
        // The failed call is kept so the await below can tell a new request from it.
        BackendServer.Call failed = backend.server.last("/member/signin/getList");
        pull(refresh, true);
        Backend.await(() -> backend.server.last("/member/signin/getList") != failed);
        // The retry asks for page 2 again instead of skipping ahead to page 3.
        assertEquals("2", backend.server.last("/member/signin/getList").param("page"));
    }

    /** Waits until the loading dialog of the last request has closed (its answer has arrived). */
    static void settle() {
        // Also passes when no dialog was ever shown, so it does not wait for ever on a request
        // that opens none.
        Backend.await(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void j27DailySignInBehindTheRealNameGateAndTheAds() {
        Store.User user = backend.signIn();
        // Without real-name status the sign button shows unRealPop and sends no sign-in order.
        SignListActivity sign = start(SignListActivity.class, new Intent());
        Backend.await(() -> count(sign.recyclerView) == 3);
        tapRow(sign.recyclerView, 0, R.id.tv_btn_click);
        Backend.await(() -> sign.unRealPop != null && sign.unRealPop.isShow());
        sign.unRealPop.findViewById(R.id.tv_go).performClick();
        assertEquals(RealNameInfoActivity.class.getName(), shadowOf(sign).getNextStartedActivity().getComponent().getClassName());
        assertNull(backend.server.last("/signin/order/createSigninOrder"));

        // isAuth is set to 2 on the stored user, after which the same tap creates an order,
        // reports it with an order number starting with SI, and marks the row signed.
        user.isAuth = 2;
        tapRow(sign.recyclerView, 0, R.id.tv_btn_click);
        Backend.await(() -> "签到成功".equals(toast()));
        assertEquals("101", backend.server.last("/signin/order/createSigninOrder").param("goods_id"));
        assertTrue(backend.server.last("/signin/notify/index").param("order_no").startsWith("SI"));
        assertEquals("已签到1/5次", text(layout(sign.recyclerView, 0), R.id.tv_times));
        assertEquals("已签到", text(layout(sign.recyclerView, 0), R.id.tv_btn_click));

        // A tap on a row already signed must send no request, which the unchanged count of
        // received calls shows once the looper is idle.
        int requests = backend.server.received.size();
        tapRow(sign.recyclerView, 0, R.id.tv_btn_click);
        shadowOf(getMainLooper()).idle();
        assertEquals(requests, backend.server.received.size());

        // The list route now throws, and a refresh pulled on a new screen must still ask for page
        // 1.
        backend.server.on("/signin/index/getSigninList", call -> {
            throw new IllegalStateException("no network");
        });
        SignListActivity offline = start(SignListActivity.class, new Intent());
        Backend.pull(offline.refreshLayout, true);
        assertEquals("1", backend.server.last("/signin/index/getSigninList").param("page"));
    }
}
