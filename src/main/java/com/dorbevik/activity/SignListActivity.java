/*
 * Lists sign-in goods page by page and runs a sign-in chain for each item through
 * SignListPresenter callbacks. List replies arrive in onSuccess, which resets or appends mData
 * depending on page and keeps the last reply for the load-more check. Tapping an item's button
 * stores its position in signClickPos and starts a chain whose order matters: a real-name check,
 * then order creation, then a reward video whose close opens a half interstitial. Closing the
 * interstitial reports the order number through notifyIndex, and that final reply marks the row
 * signed using the same signClickPos.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.JsonObject;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.view.MyEmpetView;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CreateSigninOrderBean;
import com.dalrelor.network.bean.IndexDataBean;
import com.dalrelor.network.bean.RealnameIsAuthBean;
import com.dalrelor.network.contract.SignListContract;
import com.dalrelor.network.presenter.SignListPresenter;
import com.lxj.xpopup.XPopup;
import com.qinqin.manhua.ml.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.superad.ad_lib.AdError;
import com.superad.ad_lib.SuperHalfUnifiedInterstitialAD;
import com.superad.ad_lib.SuperHalfUnifiedInterstitialADListener;
import com.superad.ad_lib.SuperRewardVideoAD;
import com.superad.ad_lib.SuperRewardVideoADListener;
import com.dorbevik.App;
import com.dorbevik.adapter.HomeIndexAdapter;
import com.dorbevik.utils.Constans;
import com.dorbevik.wiget.UnRealPop;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements the contract view so the presenter can deliver each reply to the matching
 * on...Success method.
 */
public class SignListActivity extends BaseMvpActivity<SignListPresenter> implements SignListContract.View {
    // ad slot ids at the ad service
    private static final long REWARD_VIDEO_AD_ID = 0L;
    private static final long HALF_INTERSTITIAL_AD_ID = 0L;

    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(com.dalrelor.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    /**
     * Shown while the ad chain runs, then cleared and hidden once the interstitial shows or fails
     * to render.
     */
    @BindView(R.id.splash_container)
    public FrameLayout mSplashContainer;

    /**
     * Backs the list; it is cleared when page 1 arrives and appended to for later pages.
     */
    List<IndexDataBean.ListBean> mData = new ArrayList<>();
    HomeIndexAdapter homeIndexAdapter;
    /**
     * One-based page number, sent to the presenter as a string.
     */
    private int page = 1;
    UnRealPop unRealPop;
    RealnameIsAuthBean realnameIsAuthBean;

    /**
     * Holds -1 until a sign button is tapped. Later callbacks index the adapter data with it, so
     * they act on whatever item sits at that position when they arrive.
     */
    private int signClickPos = -1;
    /**
     * Last list reply. Load-more reads its is_end flag and does nothing while it is null.
     */
    IndexDataBean indexDataBean;
    /**
     * Set by a successful order creation; its order number is reported when the interstitial
     * closes.
     */
    CreateSigninOrderBean createSigninOrderBean;

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("签到列表");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mPresenter = new SignListPresenter(this);
        // Attached before the first request so the reply has a view to reach; the first page is
        // requested right away.
        mPresenter.attachView(this);
        mPresenter.getSigninList(page + "");
        //创建下拉刷新框架
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // After the delay, a refresh restarts at page 1. finishRefresh runs without
                // waiting for the reply, and resetNoMoreData lets load-more work again after an
                // earlier end-of-data.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        mPresenter.getSigninList(page + "");
                        refreshLayout.finishRefresh();
                        refreshLayout.resetNoMoreData();
                    }
                }, Constans.delayMillis);
            }
        });
        //创建加载框架
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Uses is_end from the last response. A value of 1 means no further page,
                        // otherwise the next page is requested. finishLoadMore runs right after
                        // the request, without waiting for its reply. Before any response has
                        // arrived the gesture only ends.
                        if (indexDataBean == null) {
                            refreshLayout.finishLoadMore();
                        } else if (indexDataBean.getIs_end() == 1) {
                            ToastUtil.showMsg(SignListActivity.this, "数据全部加载完毕");
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // Example: with page 2 loaded and is_end 0, page becomes 3 and that
                            // page is requested.
                            page = page + 1;
                            mPresenter.getSigninList(page + "");
                            refreshLayout.finishLoadMore();
                        }

                    }
                }, Constans.delayMillis);

            }
        });
    }


    @Override
    public void onError(Throwable e) {
        // Every failed request shows the same toast.
        ToastUtil.showMsg(this, "请求失败，请稍后重试");
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    @Override
    public void onSuccess(BaseObjectBean<IndexDataBean> bean) {
        // Stored before merging so the next load-more sees this page's is_end.
        indexDataBean = bean.getData();
        // Page 1 replaces the list and any later page appends. A refresh clears the old rows,
        // while page 3 adds after pages 1 and 2.
        if (page == 1 && mData != null) {
            mData.clear();
        }
        mData.addAll(bean.getData().getList());
        // The adapter and its click wiring are made once, on the first reply; later replies reuse
        // them.
        if (homeIndexAdapter == null) {
            homeIndexAdapter = new HomeIndexAdapter(mData);
            recyclerView.setAdapter(homeIndexAdapter);
            homeIndexAdapter.setEmptyView(MyEmpetView.getEmptyView(this, recyclerView));
            // Only these two child views trigger the listener below.
            homeIndexAdapter.addChildClickViewIds(R.id.img_logo, R.id.tv_btn_click);
            homeIndexAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    // The logo opens the detail screen in sign mode, passing the item id as a
                    // string.
                    if (view.getId() == R.id.img_logo) {
                        Intent intent = new Intent(SignListActivity.this, CommodityDetailActivity.class);
                        intent.putExtra("type", "sign");
                        intent.putExtra("id", homeIndexAdapter.getData().get(position).getId() + "");
                        startActivity(intent);
                        ActivityAnimationUtils.inActivity(SignListActivity.this);
                    } else if (view.getId() == R.id.tv_btn_click) {
                        // Items already signed ignore the button, so no second chain starts for
                        // them.
                        if (homeIndexAdapter.getData().get(position).isSign()) {
                            return;
                        }
                        signClickPos = position;
                        // The reply lands in onRealnameIsAuthSuccess, which reads signClickPos.
                        mPresenter.RealnameIsAuth();
                    }
                }
            });
        } else {
            // Later pages hand the full mData to the existing adapter and redraw every row.
            homeIndexAdapter.setDiffNewData(mData);
            homeIndexAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a UTF-8 JSON body with goods_id as a string: id 42 gives {"goods_id":"42"}.
     */
    private RequestBody getJson(String id) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("goods_id", id + "");
        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
    }

    @Override
    public void onCreateSigninOrderSuccess(BaseObjectBean<CreateSigninOrderBean> bean) {
        // Code 0 means success; any other code shows the server message and the chain stops.
        if (bean.getCode() == 0) {
            createSigninOrderBean = bean.getData();
            // The ad chain runs only when the App flag is set. Without it nothing here leads on to
            // notifyIndex, which only the interstitial close calls.
            if (App.getInstance().getIsInitQB()) {
                mSplashContainer.setVisibility(View.VISIBLE);
                loadRewardVideoAD();
            }
        } else {
            ToastUtil.showMsg(this, bean.getMsg());
        }

    }

    @Override
    public void onNotifyIndexSuccess(BaseObjectBean bean) {
        if (bean.getCode() == 0) {
            ToastUtil.showMsg(this, "签到成功");
            // Updates the row in place. Days are kept and times goes up by one, capped at
            // signin_times, so times 2 of 3 becomes 3 and 3 of 3 stays 3.
            homeIndexAdapter.getData().get(signClickPos).setSignin_info(new IndexDataBean.SigninInfoBean(homeIndexAdapter.getData().get(signClickPos).getSignin_info().getDays()
                    , Math.min(homeIndexAdapter.getData().get(signClickPos).getSignin_info().getTimes() + 1, homeIndexAdapter.getData().get(signClickPos).getSignin_times())));
            homeIndexAdapter.getData().get(signClickPos).setSign(true);
            // Refreshes only this row, with 901 as the change payload.
            homeIndexAdapter.notifyItemChanged(signClickPos, 901);
        } else {
            ToastUtil.showMsg(this, bean.getMsg());
        }
    }

    @Override
    public void onRealnameIsAuthSuccess(BaseObjectBean<RealnameIsAuthBean> bean) {
        // Kept for realNameListener, which picks the next screen from is_auth.
        realnameIsAuthBean = bean.getData();
        Log.i("info--------->", bean.getData().getIs_auth() + "");
        if (bean.getData().getIs_auth() != 2) { //2认证成功
            // Any open popup is closed first so only one is on screen.
            if (unRealPop != null && unRealPop.isShow()) {
                unRealPop.dismiss();
            }
            unRealPop = new UnRealPop(SignListActivity.this, realNameListener, 1010,
                    "为有效保障您的账户安全，请如 实提交身份证信息。");
            // Outside taps and Back can't close it, so the user leaves through its own buttons.
            new XPopup.Builder(SignListActivity.this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(unRealPop).show();
        } else {
            // Verified users go straight to order creation for the tapped item.
            mPresenter.createSigninOrder(getJson(homeIndexAdapter.getData().get(signClickPos).getId() + ""));
        }

    }

    /**
     * Handles only tv_go. An is_auth of 0 opens RealNameInfoActivity, 1 opens
     * RealNamePhotoActivity, and any other value just closes the popup.
     */
    private View.OnClickListener realNameListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_go) {
                unRealPop.dismiss();
                if (realnameIsAuthBean.getIs_auth() == 0) {
                    Intent intent = new Intent(SignListActivity.this, RealNameInfoActivity.class);
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(SignListActivity.this);
                } else if (realnameIsAuthBean.getIs_auth() == 1) {
                    Intent intent = new Intent(SignListActivity.this, RealNamePhotoActivity.class);
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(SignListActivity.this);
                }
            }
        }
    };

    /**
     * Loads a reward video for the configured slot. Most callbacks only log; onADLoad shows the
     * container and onADClose moves on to the interstitial. An error only logs, so the chain stops
     * there and notifyIndex is not reached.
     */
    private void loadRewardVideoAD() {
        new SuperRewardVideoAD(this, REWARD_VIDEO_AD_ID, new SuperRewardVideoADListener() {
            @Override
            public void onADLoad() {
                Log.e("~~~~~", "onADLoad");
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
     * Second ad step. Showing it or a render failure clears and hides the container, and closing
     * it sends the stored order number to notifyIndex. Errors only log, which ends the chain.
     */
    private void loadSuperHalfUnifiedInterstitialAD() {
        new SuperHalfUnifiedInterstitialAD(this, HALF_INTERSTITIAL_AD_ID, new SuperHalfUnifiedInterstitialADListener() {
            @Override
            public void onError(AdError adError) {
                Log.e("~~~~~", "onError" + adError.toString());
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
                mSplashContainer.removeAllViews();
                mSplashContainer.setVisibility(View.GONE);
            }

            @Override
            public void onADClosed() {
                Log.e("~~~~~", "onADClosed");
                mPresenter.notifyIndex(createSigninOrderBean.getOrder_no());
            }

            @Override
            public void onRenderSuccess() {
                Log.e("~~~~~", "onRenderSuccess");
            }

            @Override
            public void onRenderFail() {
                Log.e("~~~~~", "onRenderFail");
                mSplashContainer.removeAllViews();
                mSplashContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdTypeNotSupport() {

            }
        });
    }


    @OnClick({com.dalrelor.network.R.id.left_img})
    public void onViewClicked(View view) {
        if (view.getId() == com.dalrelor.network.R.id.left_img) {
            // Closes the list and plays the exit animation.
            finish();
            ActivityAnimationUtils.outActivity(this);
        }
    }

    @Override
    public int getLayoutId() {
        // The layout must hold every id bound in SignListActivity_ViewBinding, or binding throws.
        return R.layout.sign_in_list;
    }
}
