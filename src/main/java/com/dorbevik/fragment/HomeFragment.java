/*
 * Builds the home screen as the view half of a presenter pair: initView creates and attaches a
 * HomeIndexPresenter, initView, onResume and pull-to-refresh send its requests, and most callback
 * methods fill one section (banners, shortcut grid, notices, goods tabs, stores, blind boxes,
 * sign-in rows) from the reply. Goods paging is shared state: cid and page choose what
 * getTabGoodsList asks for, and onGoodsListSuccess reads page to decide whether to replace or
 * append. Pending taps are remembered in shopPos, activityPos and signClickPos so later replies
 * know which row they belong to. Signing in is a chain: real-name check, order creation, a reward
 * video, an interstitial, then notifyIndex and the row update in onNotifyIndexSuccess.
 */
package com.dorbevik.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.dalrelor.common.base.BaseMvpFragment;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.SharedConstants;
import com.dalrelor.common.utils.SharedPreferencesUtil;
import com.dalrelor.common.utils.SpacesItemDecorationUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.utils.UIUtils;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BlindBoxIndexBean;
import com.dalrelor.network.bean.CreateSigninOrderBean;
import com.dalrelor.network.bean.HasUnReadBean;
import com.dalrelor.network.bean.HomeIndexdata;
import com.dalrelor.network.bean.IndexDataBean;
import com.dalrelor.network.bean.MemberNoticeBean;
import com.dalrelor.network.bean.RealnameIsAuthBean;
import com.dalrelor.network.bean.StoreListBean;
import com.dalrelor.network.bean.TabGoodsListBean;
import com.dalrelor.network.contract.HomeIndexDataContract;
import com.dalrelor.network.presenter.HomeIndexPresenter;
import com.lxj.xpopup.XPopup;
import com.qinqin.manhua.ml.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.superad.ad_lib.AdError;
import com.superad.ad_lib.SuperHalfUnifiedInterstitialAD;
import com.superad.ad_lib.SuperHalfUnifiedInterstitialADListener;
import com.superad.ad_lib.SuperRewardVideoAD;
import com.superad.ad_lib.SuperRewardVideoADListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dorbevik.App;
import com.dorbevik.activity.BindBoxActivity;
import com.dorbevik.activity.BlindOpenGroupActivity;
import com.dorbevik.activity.BoutiqueActivity;
import com.dorbevik.activity.BoutiqueGoodsActivity;
import com.dorbevik.activity.CommodityDetailActivity;
import com.dorbevik.activity.GroupListActivity;
import com.dorbevik.activity.H5Activity;
import com.dorbevik.activity.InfoDetailActivity;
import com.dorbevik.activity.NewsActivity;
import com.dorbevik.activity.RealNameInfoActivity;
import com.dorbevik.activity.RealNamePhotoActivity;
import com.dorbevik.activity.SelectActivity;
import com.dorbevik.activity.SharePosterActivity;
import com.dorbevik.activity.ShopMainActivity;
import com.dorbevik.activity.ShoppingGuideMallActivity;
import com.dorbevik.activity.SignListActivity;
import com.dorbevik.adapter.HomeAdvBannerImageAdapter;
import com.dorbevik.adapter.HomeBannerImageAdapter;
import com.dorbevik.adapter.HomeGroupAdapter;
import com.dorbevik.adapter.HomeIndexAdapter;
import com.dorbevik.adapter.HomePeopleAdapter;
import com.dorbevik.adapter.HomeShopAdapter;
import com.dorbevik.adapter.HomeTimeAdapter;
import com.dorbevik.adapter.HomeTopAdapter;
import com.dorbevik.adapter.HomeTypeAdapter;
import com.dorbevik.adapter.HomeTypeListAdapter;
import com.dorbevik.utils.Constans;
import com.dorbevik.wiget.UnRealPop;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements the view contract, so the presenter calls back into the on...Success methods,
 * showLoading/hideLoading and onError, and uses bindAutoDispose to tie its streams to this
 * fragment.
 */
public class HomeFragment extends BaseMvpFragment<HomeIndexPresenter> implements HomeIndexDataContract.View {

    @BindView(R.id.layout_top_banner)
    LinearLayout layout_top_banner;
    @BindView(R.id.top_banner)
    Banner banner;
    @BindView(R.id.rv_people)
    RecyclerView rv_people;
    @BindView(R.id.tv_wstt)
    MarqueeView tv_wstt;
    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    @BindView(R.id.rv_type_list)
    RecyclerView rv_type_list;
    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    @BindView(R.id.rv_time)
    RecyclerView rv_time;
    @BindView(R.id.rv_group)
    RecyclerView rv_group;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_click)
    TextView tv_click;

    /**
     * Holds the id of the goods tab shown: the first tab after each index response, then the last
     * tapped one.
     */
    private int cid;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.layout_sys_notice)
    LinearLayout layout_sys_notice;

    @BindView(R.id.top_rv)
    RecyclerView top_rv;
    @BindView(R.id.middle_banner)
    Banner middle_banner;
    @BindView(R.id.tv_title_des)
    TextView tv_title_des;
    @BindView(R.id.img_red)
    CircleImageView img_red;
    @BindView(R.id.layout_head_bg)
    LinearLayout layout_head_bg;
    @BindView(R.id.rv_home_index)
    RecyclerView rv_home_index;
    @BindView(R.id.tv_box_title)
    TextView tv_box_title;
    @BindView(R.id.tv_box_des)
    TextView tv_box_des;
    @BindView(R.id.tv_btn_info)
    TextView tv_btn_info;
    @BindView(R.id.layout_box)
    LinearLayout layout_box;
    @BindView(R.id.splash_container)
    public FrameLayout mSplashContainer;
    /**
     * Created on the first sign-in list reply and reused after that, so its child-click listeners
     * are set up only once.
     */
    HomeIndexAdapter homeIndexAdapter;
    HomeTopAdapter topAdapter;
    UnRealPop unRealPop;
    HomeTypeAdapter typeAdapter;
    HomeGroupAdapter groupAdapter;
    HomeTypeListAdapter typeListAdapter;
    HomeTimeAdapter timeAdapter;
    HomePeopleAdapter peopleAdapter;
    HomeShopAdapter shopAdapter;
    /**
     * Spacing for the shortcut grid: 9dp above and below each cell and 5dp left and right, keyed
     * by the names SpacesItemDecorationUtils reads.
     */
    HashMap<String, Integer> stringIntegerHashMap;
    /**
     * Spacing for the staggered goods grid, 5dp on every side.
     */
    HashMap<String, Integer> typeHashMap;
    /**
     * Latest goods page reply; load-more reads its is_end flag, and while it is still null
     * load-more does nothing.
     */
    TabGoodsListBean goodsListBean;
    /**
     * Kept so the notice arrow (go_img) can look up the notice that the marquee is showing.
     */
    HomeIndexdata homeIndexdata;
    /**
     * Blind-box reply kept for the join buttons, which index its list with activityPos.
     */
    BlindBoxIndexBean indexBean;
    /**
     * Order from the last successful createSigninOrder; its order number is sent once the
     * interstitial ad closes.
     */
    CreateSigninOrderBean createSigninOrderBean;
    /**
     * Real-name status from the last check, read by onClickListener when the popup button is
     * tapped.
     */
    RealnameIsAuthBean realnameIsAuthBean;
    /**
     * One-based goods page; every new tab, refresh or index reply sets it back to 1, and only
     * load-more raises it.
     */
    private int page = 1;
    /**
     * The single list the goods adapter shows; page 1 replies clear it and later pages are
     * appended, so it must stay the same object the adapter was built with.
     */
    List<TabGoodsListBean.TabGoodsBean> tabGoodsListBeans = new ArrayList<>();
    /**
     * Row whose collect request is pending, so onCollectStoreSuccess can mark it; -1 until a
     * collect button is tapped.
     */
    private int shopPos = -1;
    /**
     * Index of the blind-box item shown in the header, set by a tap or by the active item in a
     * reply; -1 before any reply.
     */
    private int activityPos = -1;
    /**
     * Row in the sign-in list whose button started the current sign-in chain; every later step
     * reads this row.
     */
    private int signClickPos = -1;

    @Override
    protected void initView(View view) {
        // The presenter must be attached before any request, because every reply is delivered back
        // through this view.
        mPresenter = new HomeIndexPresenter(getActivity());
        mPresenter.attachView(this);
        // The store list is requested here and on refresh, but not in onResume.
        mPresenter.getStoreList();

        // mutate() gives this view its own copy of the background, so setting alpha 40 (of 255)
        // does not change other views that share the same drawable.
        layout_head_bg.getBackground().mutate().setAlpha(40);

        // Registers both banners as lifecycle observers of this fragment, so the banner library
        // can follow its lifecycle.
        banner.addBannerLifecycleObserver(this);
        middle_banner.addBannerLifecycleObserver(this);
        // Shortcut columns sit five to a row.
        top_rv.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rv_people.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_time.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_group.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_type.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Goods cards use two staggered columns, so cards of different heights pack without gaps.
        rv_type_list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv_shop.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rv_home_index.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        stringIntegerHashMap = new HashMap<>();
        stringIntegerHashMap.put("top_decoration", UIUtils.dp2px(getContext(), 9));
        stringIntegerHashMap.put("bottom_decoration", UIUtils.dp2px(getContext(), 9));
        stringIntegerHashMap.put("left_decoration", UIUtils.dp2px(getContext(), 5));
        stringIntegerHashMap.put("right_decoration", UIUtils.dp2px(getContext(), 5));
        top_rv.addItemDecoration(new SpacesItemDecorationUtils(stringIntegerHashMap));
        typeHashMap = new HashMap<>();
        typeHashMap.put("top_decoration", UIUtils.dp2px(getContext(), 5));
        typeHashMap.put("bottom_decoration", UIUtils.dp2px(getContext(), 5));
        typeHashMap.put("left_decoration", UIUtils.dp2px(getContext(), 5));
        typeHashMap.put("right_decoration", UIUtils.dp2px(getContext(), 5));
        rv_type_list.addItemDecoration(new SpacesItemDecorationUtils(typeHashMap));

        // After Constans.delayMillis the refresh resets paging and asks again for page 1 of the
        // current tab plus the index, sign-in and store data; finishRefresh runs as soon as the
        // requests go out, not when they answer.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        mPresenter.getTabGoodsList("" + cid, "" + page);
                        mPresenter.getIndexData();
                        mPresenter.indexdata();
                        mPresenter.getStoreList();
                        refreshLayout.finishRefresh();
                        // Clears a previous "no more data" state so load-more works again for the
                        // fresh list.
                        refreshLayout.resetNoMoreData();
                    }
                }, Constans.delayMillis);
            }
        });
        // Load-more waits the same delay, then either ends paging or asks for the next page of the
        // same tab; for example, after page 1 with is_end 0 it requests page 2 for cid, and
        // onGoodsListSuccess appends it.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (goodsListBean == null) {
                            return;
                        }
                        // is_end 1 in the last reply means the tab has no more pages; the footer
                        // then switches to its no-more-data state until a reset.
                        if (goodsListBean.getIs_end() == 1) {
                            ToastUtil.showMsg(getContext(), "数据全部加载完毕");
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            page += 1;
                            mPresenter.getTabGoodsList("" + cid, "" + page);
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, Constans.delayMillis);
            }
        });
    }

    /**
     * Runs every time the fragment resumes, so the index, sign-in list and blind-box sections
     * reload whenever the user comes back; blind boxes are fetched only here.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getIndexData();
        mPresenter.indexdata();
        mPresenter.blindbox_index();
    }

    @Override
    public void initImmersionBar() {
        // Pads the toolbar below the status bar and keeps light status-bar text, leaving the
        // navigation bar untouched.
        ImmersionBar.with(this)
                .titleBar(my_toolbar, false)//解决状态栏和布局重叠问题，任选其一
                .statusBarDarkFont(false, 0.2f) //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .navigationBarEnable(false)  //是否可以修改导航栏颜色，默认为true
                .init();  //必须调用方可应用以上所配置的参数
    }

    @Override
    public void onSuccess(BaseObjectBean<HomeIndexdata> bean) {
        // Kept for onViewClicked, which reads the notice list after this method returns.
        homeIndexdata = bean.getData();

        // Red dot on the news icon follows the count of user notices; onUnReadSuccess also sets
        // it.
        if (bean.getData().getUser_notices() == 0) {
            img_red.setVisibility(View.GONE);
        } else {
            img_red.setVisibility(View.VISIBLE);
        }

        // An empty banner list hides the whole top banner block, but the adapter is still set with
        // the empty list.
        if (bean.getData().getBanner_list().size() == 0) {
            layout_top_banner.setVisibility(View.GONE);
        } else {
            layout_top_banner.setVisibility(View.VISIBLE);
        }
        // A new adapter is built on every reply, so the banner always shows this reply's list.
        banner.setAdapter(new HomeBannerImageAdapter(getActivity(), bean.getData().getBanner_list()));
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setIndicatorSelectedColorRes(R.color.white);
        banner.setIndicatorNormalColorRes(R.color.head_color);
        banner.setIntercept(false);
        banner.start();
        // The listener captures this reply's bean; a tap opens an H5 page only when both jump and
        // is_web are 1, and any other banner tap does nothing.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                if (bean.getData().getBanner_list().get(position).getJump() == 1) {
                    if (bean.getData().getBanner_list().get(position).getIs_web() == 1) {
                        //跳H5
                        Intent intent = new Intent(getContext(), H5Activity.class);
                        intent.putExtra("url", bean.getData().getBanner_list().get(position).getUrl());
                        intent.putExtra("title", "");
                        startActivity(intent);
                        ActivityAnimationUtils.inActivity(getActivity());
                    }
                }
            }
        });


        // The shortcut adapter is built once and then given each new column list; the click
        // listener below is set again each time so it reads the newest bean.
        if (topAdapter == null) {
            topAdapter = new HomeTopAdapter(bean.getData().getColumn_list());
            top_rv.setAdapter(topAdapter);
        } else {
            topAdapter.setNewInstance(bean.getData().getColumn_list());
            topAdapter.notifyDataSetChanged();
        }
        topAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Routes by the column's flag string; a flag not listed here does nothing, and
                // several flags only show a toast.
                switch (bean.getData().getColumn_list().get(position).getFlag()) {
                    case "group_work_blindbox":
                        Intent intent = new Intent(getContext(), GroupListActivity.class);
                        intent.putExtra("type", "2");
                        startActivity(intent);
                        ActivityAnimationUtils.inActivity(getActivity());
                        break;
                    case "shop_guide":
                        startActivity(new Intent(getContext(), ShoppingGuideMallActivity.class));
                        ActivityAnimationUtils.inActivity(getActivity());
                        break;
                    case "boutique":
                        if (bean.getData().getColumn_list().get(position).getIs_web() == 1) {
                            Intent intent1 = new Intent(getContext(), H5Activity.class);
                            // The boutique web page gets the stored login token (or "-1" when none
                            // is stored) and the user id added after its url with "&".
                            intent1.putExtra("url", bean.getData().getColumn_list().get(position).getUrl() + "&token=" + SharedPreferencesUtil.getString("token", "-1") + "&uid=" + SharedConstants.getUid());
                            intent1.putExtra("title", bean.getData().getColumn_list().get(position).getName());
                            startActivity(intent1);
                            ActivityAnimationUtils.inActivity(getActivity());
                        } else {
                            ToastUtil.showMsg(getActivity(), "敬请期待");
                        }
                        break;
                    case "self_support":
                        startActivity(new Intent(getContext(), BoutiqueGoodsActivity.class));
                        ActivityAnimationUtils.inActivity(getActivity());
                        break;
                    case "share":
                        startActivity(new Intent(getActivity(), SharePosterActivity.class));
                        ActivityAnimationUtils.inActivity(getActivity());
                        break;
                    case "jd":
                        ToastUtil.showMsg(getActivity(), "敬请期待");
                        break;
                    case "pdd":
                        ToastUtil.showMsg(getActivity(), "敬请期待");
                        break;
                    case "kl":
                        ToastUtil.showMsg(getActivity(), "敬请期待");
                        break;
                    case "sn":
                        ToastUtil.showMsg(getActivity(), "敬请期待");
                        break;
                    case "elm":
                        ToastUtil.showMsg(getActivity(), "敬请期待");
                        break;
                    case "wph":
                        ToastUtil.showMsg(getActivity(), "敬请期待");
                        break;
                }
            }
        });
        // The middle banner is rebuilt on every reply, like the top one.
        middle_banner.setAdapter(new HomeAdvBannerImageAdapter(getActivity(), bean.getData().getAdv_list()));
        middle_banner.setIndicator(new CircleIndicator(getContext()));
        middle_banner.setIndicatorSelectedColorRes(R.color.white);
        middle_banner.setIndicatorNormalColorRes(R.color.head_color);
        middle_banner.setIntercept(false);
        middle_banner.start();
        middle_banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Only an advert flagged "group-work" reacts to a tap, opening the blind-box
                // screen.
                if (bean.getData().getAdv_list().get(position).getFlag().equals("group-work")) {
                    startActivity(new Intent(getContext(), BindBoxActivity.class));
                    ActivityAnimationUtils.inActivity(getActivity());
                }
            }
        });
        if (bean.getData().getSys_notice_list().size() == 0) {
            layout_sys_notice.setVisibility(View.GONE);
        } else {
            layout_sys_notice.setVisibility(View.VISIBLE);
        }
        // Titles are copied in list order, so a marquee position is also an index into
        // sys_notice_list.
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < bean.getData().getSys_notice_list().size(); i++) {
            stringList.add(bean.getData().getSys_notice_list().get(i).getTitle());
        }
        tv_wstt.startWithList(stringList);  //需传递一个string类型的list集合
        tv_wstt.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // show_type 2 opens the notice's url in an H5 page, and a missing url means the
                // tap is ignored; any other type opens the notice detail by id.
                if (bean.getData().getSys_notice_list().get(position).getShow_type() == 2) {
                    if (bean.getData().getSys_notice_list().get(position).getShow_url() == null) {
                        return;
                    }
                    Intent intent = new Intent(getContext(), H5Activity.class);
                    intent.putExtra("url", bean.getData().getSys_notice_list().get(position).getShow_url());
                    intent.putExtra("title", bean.getData().getSys_notice_list().get(position).getTitle());
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(getActivity());
                } else {
                    Intent intent = new Intent(getContext(), InfoDetailActivity.class);
                    intent.putExtra("id", "" + bean.getData().getSys_notice_list().get(position).getId());
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(getActivity());
                }
            }
        });
        // The first tab starts out checked, and its goods are requested straight away from page
        // 1; refresh and load-more then follow it through cid.
        if (bean.getData().getGoods_tabs().size() != 0) {
            bean.getData().getGoods_tabs().get(0).setChecked(true);
        }
        // Unlike the other sections, the tab adapter is rebuilt on every reply, with the first tab
        // already checked.
        typeAdapter = new HomeTypeAdapter(bean.getData().getGoods_tabs());
        rv_type.setAdapter(typeAdapter);

        if (bean.getData().getGoods_tabs().size() != 0) {
            page = 1;
            cid = bean.getData().getGoods_tabs().get(0).getId();
            mPresenter.getTabGoodsList("" + cid, "" + page);
            // Re-enables load-more, since a new tab starts paging from scratch.
            refreshLayout.resetNoMoreData();
        }
        // Picking a tab resets page to 1 and moves cid, marks only that tab checked and requests
        // its first page; for example, tapping a tab with id 7 sends ("7", "1"), and
        // onGoodsListSuccess clears the old goods because page is 1.
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                page = 1;
                cid = bean.getData().getGoods_tabs().get(position).getId();
                for (int i = 0; i < bean.getData().getGoods_tabs().size(); i++) {
                    bean.getData().getGoods_tabs().get(i).setChecked(false);
                }
                bean.getData().getGoods_tabs().get(position).setChecked(true);
                typeAdapter.setDiffNewData(bean.getData().getGoods_tabs());
                typeAdapter.notifyDataSetChanged();
                mPresenter.getTabGoodsList("" + bean.getData().getGoods_tabs().get(position).getId(), "" + page);
                refreshLayout.resetNoMoreData();
            }
        });
    }

    @Override
    public void onStoreSuccess(BaseObjectBean<StoreListBean> bean) {
        // Section subtitle comes from the same reply as the store rows.
        tv_title_des.setText(bean.getData().getTitle_des());
        // The store adapter is built once and then given each new list.
        if (shopAdapter == null) {
            shopAdapter = new HomeShopAdapter(bean.getData().getStore_list(), getActivity());
            rv_shop.setAdapter(shopAdapter);
        } else {
            shopAdapter.setNewInstance(bean.getData().getStore_list());
            shopAdapter.notifyDataSetChanged();
        }
        // Registers the collect button as a child click target; this runs on every reply.
        shopAdapter.addChildClickViewIds(R.id.tv_collect);
        shopAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A store already collected ignores the button; otherwise the row is remembered
                // before the request so the reply can mark it.
                if (bean.getData().getStore_list().get(position).getHas_collect() == 1) {
                    return;
                }
                shopPos = position;
                mPresenter.collectAddStore("" + bean.getData().getStore_list().get(position).getId());
            }
        });

        // Tapping a store row opens that store's page by id.
        shopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getContext(), ShopMainActivity.class);
                intent.putExtra("id", "" + bean.getData().getStore_list().get(position).getId());
                startActivity(intent);
                ActivityAnimationUtils.inActivity(getActivity());
            }
        });
    }

    @Override
    public void onGoodsListSuccess(BaseObjectBean<TabGoodsListBean> bean) {
        goodsListBean = bean.getData();
        // The page field is read when the reply arrives: page 1 replaces the list, and any higher
        // page appends to it.
        if (page == 1) {
            if (tabGoodsListBeans != null) {
                tabGoodsListBeans.clear();
            }
        }
        tabGoodsListBeans.addAll(bean.getData().getList());
        // The adapter is built once, around the shared list, with a click listener that looks up
        // goods in that list at tap time.
        if (typeListAdapter == null) {
            typeListAdapter = new HomeTypeListAdapter(tabGoodsListBeans);
            rv_type_list.setAdapter(typeListAdapter);
            typeListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    Intent intent = new Intent(getContext(), CommodityDetailActivity.class);
                    intent.putExtra("id", "" + tabGoodsListBeans.get(position).getId());
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(getActivity());
                }
            });
        } else {
            // Later replies pass the same list object back in, then redraw it fully.
            typeListAdapter.setDiffNewData(tabGoodsListBeans);
            typeListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles the fixed buttons of the home layout; each opens another screen with the usual entry
     * animation.
     */
    @OnClick({R.id.flayout_news, R.id.img_sing, R.id.tv_more, R.id.tv_more_shop, R.id.layout_box_go, R.id.tv_click,
            R.id.go_img, R.id.tv_content, R.id.tv_btn_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flayout_news:
                startActivity(new Intent(getContext(), NewsActivity.class));
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            case R.id.img_sing:
                startActivity(new Intent(getContext(), SignListActivity.class));
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            // The sign-in info button and the "more" link both open the sign-in list.
            case R.id.tv_btn_info:
            case R.id.tv_more:
                startActivity(new Intent(getContext(), SignListActivity.class));
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            case R.id.tv_more_shop:
                startActivity(new Intent(getContext(), BoutiqueActivity.class));
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            case R.id.layout_box_go:
            case R.id.tv_click:
                //拼团
                Intent intent = new Intent(getContext(), BlindOpenGroupActivity.class);
                // The join button uses the blind-box item at activityPos and sends its id both as
                // term_id and as id.
                intent.putExtra("term_id", "" + indexBean.getList().get(activityPos).getId());
                intent.putExtra("id", "" + indexBean.getList().get(activityPos).getId());
                startActivity(intent);
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            case R.id.tv_content:
                startActivity(new Intent(getContext(), SelectActivity.class));
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            case R.id.go_img:
                // Opens the notice the marquee is showing now, by the same show_type rules as a
                // tap on the marquee itself.
                if (homeIndexdata.getSys_notice_list().get(tv_wstt.getPosition()).getShow_type() == 2) {
                    if (homeIndexdata.getSys_notice_list().get(tv_wstt.getPosition()).getShow_url() == null) {
                        return;
                    }
                    Intent intent1 = new Intent(getContext(), H5Activity.class);
                    intent1.putExtra("url", homeIndexdata.getSys_notice_list().get(tv_wstt.getPosition()).getShow_url());
                    intent1.putExtra("title", homeIndexdata.getSys_notice_list().get(tv_wstt.getPosition()).getTitle());
                    startActivity(intent1);
                    ActivityAnimationUtils.inActivity(getActivity());
                } else {
                    Intent intent1 = new Intent(getContext(), InfoDetailActivity.class);
                    intent1.putExtra("id", "" + homeIndexdata.getSys_notice_list().get(tv_wstt.getPosition()).getId());
                    startActivity(intent1);
                    ActivityAnimationUtils.inActivity(getActivity());
                }
                break;
        }
    }

    @Override
    public void onBlindBoxSuccess(BaseObjectBean<BlindBoxIndexBean> bean) {
        // Kept so the join buttons in onViewClicked can read the chosen item.
        indexBean = bean.getData();
        // An empty list hides the blind-box block; the header texts then keep whatever they showed
        // before.
        if (bean.getData().getList().size() == 0) {
            layout_box.setVisibility(View.GONE);
        } else {
            layout_box.setVisibility(View.VISIBLE);
        }
        // The time-slot adapter is built once and then given each new list.
        if (timeAdapter == null) {
            timeAdapter = new HomeTimeAdapter(bean.getData().getList());
            rv_time.setAdapter(timeAdapter);
        } else {
            timeAdapter.setNewInstance(bean.getData().getList());
            timeAdapter.notifyDataSetChanged();
        }
        // Tapping a slot with end_expire 0 does nothing; otherwise it becomes the only active
        // slot, activityPos moves to it, and the header and rewards row switch to its data.
        timeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (bean.getData().getList().get(position).getEnd_expire() == 0) {
                    return;
                }
                activityPos = position;
                for (int i = 0; i < bean.getData().getList().size(); i++) {
                    bean.getData().getList().get(i).setActive(0);
                }
                bean.getData().getList().get(position).setActive(1);
                timeAdapter.setDiffNewData(bean.getData().getList());
                timeAdapter.notifyDataSetChanged();
                tv_title.setText(bean.getData().getList().get(position).getTitle());
                tv_count.setText(bean.getData().getList().get(position).getJoin_number() + "人正在拼");
                tv_total_price.setText("盲盒内商品总价：￥" + bean.getData().getList().get(position).getTotalPrice());
                tv_price.setText("" + bean.getData().getList().get(position).getPrice());
                tv_click.setText(bean.getData().getList().get(position).getBtn_name());

                // Swaps in the chosen slot's rewards, then sets the rewards click listener again
                // so it reads them through the new activityPos.
                if (groupAdapter != null) {
                    groupAdapter.setNewInstance(bean.getData().getList().get(position).getRewards());
                    groupAdapter.notifyDataSetChanged();
                }
                groupAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // Rewards with gid 0 have no goods page, so the tap is ignored; others
                        // open the goods detail in blind-box mode.
                        if (bean.getData().getList().get(activityPos).getRewards().get(position).getGid() == 0) {
                            return;
                        }
                        Intent intent = new Intent(getContext(), CommodityDetailActivity.class);
                        intent.putExtra("type", "blind_box");
                        intent.putExtra("id", "" + bean.getData().getList().get(activityPos).getRewards().get(position).getGid());
                        startActivity(intent);
                        ActivityAnimationUtils.inActivity(getActivity());
                    }
                });
            }
        });
        // The blind-box item with active == 1 supplies the header and rewards. When none is
        // active, item 0 is shown instead; an empty list leaves the hidden block as it was.
        boolean active = false;
        for (int i = 0; i < bean.getData().getList().size(); i++) {
            if (bean.getData().getList().get(i).getActive() == 1) {
                active = true;
            }
        }
        if (active) {
            // Takes the first active item; for example, with active flags 0, 1, 1 the header shows
            // item 1 and activityPos becomes 1.
            for (int i = 0; i < bean.getData().getList().size(); i++) {
                if (bean.getData().getList().get(i).getActive() == 1) {
                    activityPos = i;
                    tv_title.setText(bean.getData().getList().get(i).getTitle());
                    tv_count.setText(bean.getData().getList().get(i).getJoin_number() + "人正在拼");
                    tv_total_price.setText("盲盒内商品总价：￥" + bean.getData().getList().get(i).getTotalPrice());
                    tv_price.setText("" + bean.getData().getList().get(i).getPrice());
                    tv_click.setText(bean.getData().getList().get(i).getBtn_name());
                    break;
                }
            }

            // The rewards and people rows are rebuilt on every reply from the chosen item and the
            // reply's rand_users.
            groupAdapter = new HomeGroupAdapter(bean.getData().getList().get(activityPos).getRewards());
            rv_group.setAdapter(groupAdapter);
            groupAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Reads rewards through activityPos at tap time, so a later slot tap changes
                    // which rewards this listener uses.
                    if (bean.getData().getList().get(activityPos).getRewards().get(position).getGid() == 0) {
                        return;
                    }
                    Intent intent = new Intent(getContext(), CommodityDetailActivity.class);
                    intent.putExtra("type", "blind_box");
                    intent.putExtra("id", "" + bean.getData().getList().get(activityPos).getRewards().get(position).getGid());
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(getActivity());
                }
            });
            peopleAdapter = new HomePeopleAdapter(bean.getData().getRand_users());
            rv_people.setAdapter(peopleAdapter);
        } else if (bean.getData().getList().size() != 0) {
            // With no active item, item 0 fills the header and rewards; this listener reads item 0
            // directly, not through activityPos.
            activityPos = 0;
            tv_title.setText(bean.getData().getList().get(0).getTitle());
            tv_count.setText(bean.getData().getList().get(0).getJoin_number() + "人正在拼");
            tv_total_price.setText("盲盒内商品总价：￥" + bean.getData().getList().get(0).getTotalPrice());
            tv_price.setText("" + bean.getData().getList().get(0).getPrice());
            groupAdapter = new HomeGroupAdapter(bean.getData().getList().get(0).getRewards());
            rv_group.setAdapter(groupAdapter);
            groupAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (bean.getData().getList().get(0).getRewards().get(position).getGid() == 0) {
                        return;
                    }
                    Intent intent = new Intent(getContext(), CommodityDetailActivity.class);
                    intent.putExtra("type", "blind_box");
                    intent.putExtra("id", "" + bean.getData().getList().get(0).getRewards().get(position).getGid());
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(getActivity());
                }
            });
            peopleAdapter = new HomePeopleAdapter(bean.getData().getRand_users());
            rv_people.setAdapter(peopleAdapter);
            tv_click.setText(bean.getData().getList().get(0).getBtn_name());
        }
    }

    @Override
    public void onCollectStoreSuccess(BaseObjectBean bean) {
        // Code 0 means the store was collected: the row at shopPos is marked and only its payload
        // part is redrawn; any other code shows the server message.
        if (bean.getCode() == 0) {
            shopAdapter.getData().get(shopPos).setHas_collect(1);
            shopAdapter.notifyItemChanged(shopPos, HomeShopAdapter.ITEM_0_PAYLOAD);
        } else {
            ToastUtil.showMsg(getActivity(), bean.getMsg());
        }
    }

    @Override
    public void onIndexDataSuccess(BaseObjectBean<IndexDataBean> bean) {
        // Header texts for the sign-in section; the info button is hidden when its active flag is
        // 0.
        tv_box_title.setText(bean.getData().getBox_title());
        tv_box_des.setText(bean.getData().getBox_des());
        tv_btn_info.setText(bean.getData().getBtn_info().getName());
        if (bean.getData().getBtn_info().getActive() == 0) {
            tv_btn_info.setVisibility(View.GONE);
        } else {
            tv_btn_info.setVisibility(View.VISIBLE);
        }
        // The adapter and its listeners are set up on the first reply only; later replies just
        // replace its data.
        if (homeIndexAdapter == null) {
            homeIndexAdapter = new HomeIndexAdapter(bean.getData().getList());
            rv_home_index.setAdapter(homeIndexAdapter);
            // Both the logo and the action button on each row send child clicks to the listener
            // below.
            homeIndexAdapter.addChildClickViewIds(R.id.img_logo, R.id.tv_btn_click);
            homeIndexAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.img_logo) {
                        //跳转活动详情
                        Intent intent = new Intent(getContext(), CommodityDetailActivity.class);
                        intent.putExtra("type", "sign");
                        // The logo opens the goods detail in sign-in mode, using the id of the row
                        // that was tapped.
                        intent.putExtra("id", "" + bean.getData().getList().get(position).getId());
                        startActivity(intent);
                        ActivityAnimationUtils.inActivity(getActivity());
                    } else if (view.getId() == R.id.tv_btn_click) {
                        // Rows already signed ignore the button; otherwise the row is remembered
                        // and the real-name check starts the sign-in chain.
                        if (homeIndexAdapter.getData().get(position).isSign()) {
                            return;
                        } else {
                            //跳转签到实名
                            signClickPos = position;
                            mPresenter.RealnameIsAuth();
                        }
                    }
                }
            });
            // Taps on a row outside its logo and button do nothing.
            homeIndexAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                }
            });
        } else {
            homeIndexAdapter.setNewInstance(bean.getData().getList());
            homeIndexAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Wraps the id as a JSON body for createSigninOrder; for example, id 12 becomes
     * {"goods_id":"12"} sent as UTF-8 JSON.
     */
    private RequestBody getJson(String id) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("goods_id", "" + id);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }

    /**
     * When a hidden fragment is shown again, it asks for the unread count so the red dot is
     * current.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mPresenter.hasUnRead();
        }
    }

    @Override
    public void onUnReadSuccess(BaseObjectBean<HasUnReadBean> bean) {
        // The red dot shows whenever unread is not 0.
        if (bean.getData().getUnread() == 0) {
            img_red.setVisibility(View.GONE);
        } else {
            img_red.setVisibility(View.VISIBLE);
        }
    }

    private static final int CLICK_UI_TYPE = 1010;
    /**
     * Handles the real-name popup; only tv_go is acted on, and it closes the popup before routing
     * on is_auth: 0 and 1 each open their screen, any other value only closes it.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_go) {
                unRealPop.dismiss();
                if (realnameIsAuthBean.getIs_auth() == 0) {
                    // 跳未实名界面
                    Intent intent = new Intent(getContext(), RealNameInfoActivity.class);
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(getActivity());
                } else if (realnameIsAuthBean.getIs_auth() == 1) {
                    // 跳审核中界面
                    Intent intent = new Intent(getContext(), RealNamePhotoActivity.class);
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(getActivity());
                }
            }
        }
    };

    @Override
    public void onCreateSigninOrderSuccess(BaseObjectBean<CreateSigninOrderBean> bean) {
        // Code 0 stores the order and, if the app's ad setup flag is set, starts the reward video;
        // without that flag the chain stops here and the row is not marked signed.
        if (bean.getCode() == 0) {
            createSigninOrderBean = bean.getData();
            if (App.getInstance().getIsInitQB()) {
                loadRewardVideoAD();
            }
        } else {
            ToastUtil.showMsg(getContext(), bean.getMsg());
        }
    }

    @Override
    public void onNotifyIndexSuccess(BaseObjectBean bean) {
        // On success the row at signClickPos is updated locally rather than reloaded.
        if (bean.getCode() == 0) {
            ToastUtil.showMsg(getContext(), "签到成功");
            // 更新签到状态
            homeIndexAdapter.getData().get(signClickPos).setSignin_info(new IndexDataBean.SigninInfoBean(homeIndexAdapter.getData().get(signClickPos).getSignin_info().getDays(), Math.min(homeIndexAdapter.getData().get(signClickPos).getSignin_info().getTimes() + 1, homeIndexAdapter.getData().get(signClickPos).getSignin_times())));
            // Marking the row signed makes later taps on its button return at once; payload 901
            // redraws only part of the row.
            homeIndexAdapter.getData().get(signClickPos).setSign(true);
            homeIndexAdapter.notifyItemChanged(signClickPos, 901);
        } else {
            ToastUtil.showMsg(getContext(), bean.getMsg());
        }
    }

    @Override
    public void onMemberNoticeSuccess(BaseObjectBean<MemberNoticeBean> bean) {

    }

    @Override
    public void onRealnameIsAuthSuccess(BaseObjectBean<RealnameIsAuthBean> bean) {
        // Kept so the popup's click handler can route on the same status.
        realnameIsAuthBean = bean.getData();
        Log.i("info--------->", "" + bean.getData().getIs_auth());
        // Only is_auth 2 goes on to create the sign-in order; any other value shows the real-name
        // popup instead.
        if (bean.getData().getIs_auth() != 2) {
            // Any popup still showing is closed first, so a second tap never stacks two popups.
            if (unRealPop != null) {
                if (unRealPop.isShow()) {
                    unRealPop.dismiss();
                }
            }
            unRealPop = new UnRealPop(getContext(), onClickListener, CLICK_UI_TYPE, "为有效保障您的账户安全，请如 实提交身份证信息。");
            // The popup cannot be closed by touching outside it or by Back.
            new XPopup.Builder(getContext())
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(unRealPop)
                    .show();
        } else {
            // The order is created for the row remembered in signClickPos, with that row's id as
            // goods_id.
            mPresenter.createSigninOrder(getJson("" + homeIndexAdapter.getData().get(signClickPos).getId()));

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_home_frg;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(getActivity());
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Ties the presenter's Rx streams to this fragment's lifecycle, so each one is disposed at
        // the matching end event (for example, a stream started in onResume ends at onPause).
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The notice marquee flips only while the fragment is started.
        tv_wstt.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        tv_wstt.stopFlipping();
    }

    /**
     * Request failures are not handled here.
     */
    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * Creates a reward video ad whose listener drives the next step: onADLoad shows the ad
     * container, and onADClose moves on to the interstitial; the other callbacks, errors included,
     * only log, so an error here ends the sign-in chain.
     */
    private void loadRewardVideoAD() {
        SuperRewardVideoAD rewardVideoAD = new SuperRewardVideoAD(getActivity(), 1659832375038971905L, new SuperRewardVideoADListener() {
            @Override
            public void onADLoad() {
                Log.e("~~~~~", "onADLoad");
                // The container stays visible until the interstitial shows or fails to render.
                mSplashContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onADShow() {
                Log.e("~~~~~", "onADShow");
            }

            @Override
            public void onReward(Map<String, Object> map) {
                Log.e("~~~~~", "onReward");
            }

            @Override
            public void onADClick() {
                Log.e("~~~~~", "onADClick");
            }

            @Override
            public void onVideoComplete() {
                Log.e("~~~~~", "onVideoComplete");
            }

            @Override
            public void onADClose() {
                Log.e("~~~~~", "onADClose");
                // The interstitial comes only after the video is closed.
                loadSuperHalfUnifiedInterstitialAD();
            }

            @Override
            public void onError(AdError adError) {
                Log.e("~~~~~", "onError");
            }

            @Override
            public void onAdTypeNotSupport() {

            }
        });
    }

    /**
     * Creates the interstitial ad that ends the sign-in chain: showing it or failing to render it
     * clears and hides the ad container, and closing it reports the order with notifyIndex.
     */
    private void loadSuperHalfUnifiedInterstitialAD() {
        SuperHalfUnifiedInterstitialAD superHalfUnifiedInterstitialAD = new SuperHalfUnifiedInterstitialAD(getActivity(), 1659832466357358594L, new SuperHalfUnifiedInterstitialADListener() {
            @Override
            public void onError(AdError error) {
                Log.e("~~~~~", "onError" + error.toString());
            }

            @Override
            public void onAdLoad() {
                Log.e("~~~~~", "onAdLoad");
            }

            @Override
            public void onAdClicked() {
                Log.e("~~~~~", "onAdClicked");
            }

            @Override
            public void onAdShow() {
                Log.e("~~~~~", "onAdShow");
                // Removes the views left in the container and hides it once the interstitial is on
                // screen.
                mSplashContainer.removeAllViews();
                mSplashContainer.setVisibility(View.GONE);
            }

            @Override
            public void onADClosed() {
                Log.e("~~~~~", "onADClosed");
                // createSigninOrderBean is assigned in onCreateSigninOrderSuccess before
                // loadRewardVideoAD runs, so it holds the order for this sign-in by the time the
                // interstitial closes.
                mPresenter.notifyIndex(createSigninOrderBean.getOrder_no());
            }

            @Override
            public void onRenderSuccess() {
                Log.e("~~~~~", "onRenderSuccess");
            }

            @Override
            public void onRenderFail() {
                Log.e("~~~~~", "onRenderFail");
                // A failed render also clears the container, but it does not report the order, so
                // the row stays unsigned.
                mSplashContainer.removeAllViews();
                mSplashContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdTypeNotSupport() {

            }
        });
    }
}
