/*
 * Shows a store's orders in two modes chosen by a radio group. The ongoing orders appear as three
 * tabbed pages, each a ShopOrderFragment created with status "1", "2" or "3". The history is a
 * paged list filtered by month, fetched lazily the first time that mode opens and again on
 * refresh, load-more or a new month filter. year, month and page are shared state that every
 * history request reads; onHistorySuccess uses page to decide between replacing and appending
 * rows.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.contrarywind.view.WheelView;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.view.MyEmpetView;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderListBean;
import com.dalrelor.network.bean.OrderOnGoingBean;
import com.dalrelor.network.contract.ShopOrderContract;
import com.dalrelor.network.presenter.ShopOrderPresenter;
import com.dorbevik.adapter.MyPagerAdapter;
import com.dorbevik.adapter.ShopOrderAadapter;
import com.dorbevik.fragment.ShopOrderFragment;
import com.dorbevik.utils.Constans;
import com.google.android.material.tabs.TabLayout;
import com.qinqin.manhua.ml.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 店铺订单: the orders in process, one ShopOrderFragment tab each, and the history orders of a
 * month picked on the wheel (or of all months).
 */
public class ShopOrderActivity extends BaseMvpActivity<ShopOrderPresenter> implements ShopOrderContract.View, ShopOrderAadapter.OrderBtnStateInterface {

    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.rg_choose)
    RadioGroup rg_choose;
    @BindView(R.id.rb_in_process)
    RadioButton rb_in_process;
    @BindView(R.id.rb_history_order)
    RadioButton rb_history_order;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.layout_history)
    LinearLayout layout_history;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.wheelview)
    WheelView wheelview;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;

    /**
     * Tab titles; their order sets the status string passed to each fragment, starting at "1".
     */
    private final String[] tabs = {"待发货", "待收货", "售后"};
    private List<String> datas = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /** The wheel's months, newest first, as year and month. */
    private List<int[]> months = new ArrayList<>();
    /**
     * Rows backing the history adapter; the same list instance is kept so notifyDataSetChanged
     * sees each change.
     */
    private List<OrderOnGoingBean.OrderOnGoingListBean> mData = new ArrayList<>();
    private ShopOrderAadapter adapter;
    /**
     * Last history response, or null until the first one arrives; its is_end flag decides whether
     * load-more may request another page.
     */
    private OrderOnGoingBean historyBean;
    private String year = "";
    private String month = "";
    /**
     * Page of the last history request, set before the request is sent and read back in
     * onHistorySuccess.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.layout_shop_order;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("店铺订单");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        mPresenter = new ShopOrderPresenter(this);
        mPresenter.attachView(this);

        for (int i = 0; i < tabs.length; i++) {
            datas.add(tabs[i]);
            fragments.add(ShopOrderFragment.newInstance((i + 1) + ""));
        }
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), datas, fragments));
        tabLayout.setupWithViewPager(viewPager);
        // A limit equal to the tab count keeps all three pages alive while swiping between them.
        viewPager.setOffscreenPageLimit(datas.size());

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new ShopOrderAadapter(mData);
        adapter.setOrderBtnStateInterface(this);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(MyEmpetView.getEmptyView(this, recyclerView));

        Calendar calendar = Calendar.getInstance();
        List<String> items = new ArrayList<>();
        // Builds twelve entries, current month first, stepping Calendar back one month each time
        // so the year rolls over on its own. months and items share indexes, so a wheel position
        // maps straight to its year and month.
        for (int i = 0; i < 12; i++) {
            months.add(new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1});
            items.add(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");
            calendar.add(Calendar.MONTH, -1);
        }
        wheelview.setItems(items);
        showPicker(false);

        // The listener is set before the radio button is checked, so the check below runs it and
        // the screen starts in ongoing mode.
        rg_choose.setOnCheckedChangeListener((group, checkedId) -> {
            boolean history = checkedId == R.id.rb_history_order;
            tabLayout.setVisibility(history ? View.GONE : View.VISIBLE);
            viewPager.setVisibility(history ? View.GONE : View.VISIBLE);
            layout_history.setVisibility(history ? View.VISIBLE : View.GONE);
            if (history && historyBean == null) {
                loadHistory(1);
            }
        });
        rb_in_process.setChecked(true);

        // Refresh reloads page 1 after the shared delay and ends the indicator right away instead
        // of waiting for the response; resetNoMoreData re-enables load-more.
        refreshLayout.setOnRefreshListener(layout -> layout.getLayout().postDelayed(() -> {
            loadHistory(1);
            layout.finishRefresh();
            layout.resetNoMoreData();
        }, Constans.delayMillis));
        refreshLayout.setOnLoadMoreListener(layout -> layout.getLayout().postDelayed(() -> {
            // Stops when no history has arrived yet or the last response had is_end 1; otherwise
            // it asks for the page after the last one requested, for example page 2 after a first
            // load.
            if (historyBean == null || historyBean.getIs_end() == 1) {
                ToastUtil.showMsg(this, "数据全部加载完毕");
                layout.finishLoadMoreWithNoMoreData();
                return;
            }
            loadHistory(page + 1);
            layout.finishLoadMore();
        }, Constans.delayMillis));
    }

    private void loadHistory(int page) {
        // Setting the field first lets onHistorySuccess clear the list for page 1 and append for
        // higher pages.
        this.page = page;
        mPresenter.storeHistory(year, month, "", "", page + "");
    }

    /**
     * Toggles the wheel's parent, so the whole picker panel appears or hides, not only the wheel.
     */
    private void showPicker(boolean show) {
        ((View) wheelview.getParent()).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_all, R.id.tv_cancel, R.id.tv_time, R.id.tv_month, R.id.left_img})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.left_img) {
            finishActivity();
        } else if (id == R.id.tv_time) {
            showPicker(true);
        } else if (id == R.id.tv_cancel) {
            showPicker(false);
        } else if (id == R.id.tv_month) {
            // Takes the year and month at the wheel's current position, shows them, and reloads
            // from page 1 with that filter.
            int[] picked = months.get(wheelview.getCurrentItem());
            year = picked[0] + "";
            month = picked[1] + "";
            tv_time.setText(year + "年" + month + "月");
            showPicker(false);
            loadHistory(1);
        } else if (id == R.id.tv_all) {
            // Clearing year and month removes the month filter for the next request.
            year = "";
            month = "";
            tv_time.setText("全部月份");
            showPicker(false);
            loadHistory(1);
        }
    }

    @Override
    public void onHistorySuccess(BaseObjectBean<OrderOnGoingBean> bean) {
        if (bean.getCode() != 0) {
            ToastUtil.showMsg(this, bean.getMsg());
            return;
        }
        historyBean = bean.getData();
        // Only a first page replaces the rows; later pages are appended after them.
        if (page == 1) {
            mData.clear();
        }
        mData.addAll(bean.getData().getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getOrderBtnState(OrderListBean.OrderBean.BtnListBean orderBean, int position) {
        // Only a button whose page is order_inner responds; it opens the detail screen with the id
        // of the row at that position in mData.
        if ("order_inner".equals(orderBean.getPage())) {
            Intent intent = new Intent(this, ShopOrderStateActivity.class);
            intent.putExtra("id", mData.get(position).getId() + "");
            startActivity(intent);
            ActivityAnimationUtils.inActivity(this);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }
}
