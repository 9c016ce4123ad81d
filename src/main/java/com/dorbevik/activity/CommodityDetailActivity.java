/*
 * Shows one product's detail page. It picks a presenter request from the intent's "type" and "id"
 * extras. A success callback then fills the recycler: a header with the cover banner, name, price,
 * tags and store info, and the detail images as rows. The collect, add-to-cart and buy buttons act
 * on state kept in fields: has_collect mirrors the favourite flag, while goodCode and num hold the
 * chosen SKU id and quantity, set first from the response and then by the AttributePop callbacks.
 * Scrolling past a fixed offset swaps the header's transparent title bar for the activity toolbar,
 * and tapped images open a full-screen XPopup viewer loaded through Glide.
 */
package com.dorbevik.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.NumIndicator;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.GoodsInnerBean;
import com.dalrelor.network.contract.CommDetailContract;
import com.dalrelor.network.presenter.CommDetailPresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.qinqin.manhua.ml.R;
import com.dorbevik.MainActivity;
import com.dorbevik.adapter.BannerImageAdapter;
import com.dorbevik.adapter.CommodityDetailAdapter;
import com.dorbevik.utils.OffsetLinearLayoutManager;
import com.dorbevik.wiget.AttributePop;
import com.dorbevik.wiget.FullyLinearLayoutManager;
import com.youth.banner.Banner;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the presenter's view and as the AttributePop listener, so the popup reports the
 * chosen SKU and quantity back through getAttributeId and getGoodsNum.
 */
public class CommodityDetailActivity extends BaseMvpActivity<CommDetailPresenter> implements CommDetailContract.View, AttributePop.AttributeInterFace {
    @BindView(com.dalrelor.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_has_collect)
    ImageView img_has_collect;
    @BindView(R.id.tv_collect_name)
    TextView tv_collect_name;
    @BindView(R.id.layout_bottom)
    RelativeLayout layout_bottom;
    /**
     * Local copy of the server's favourite flag: it decides whether a collection tap calls
     * delGoods or addGoods, and onAddGoodsSuccess flips it.
     */
    private boolean has_collect;
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolBar;
    OffsetLinearLayoutManager offsetLinearLayoutManager;
    CommodityDetailAdapter adapter;
    /**
     * Null until a detail response arrives; the add-to-cart and buy taps check it before building
     * a popup.
     */
    GoodsInnerBean goodsInnerBean;
    /**
     * Holds the most recent popup so the buy listener can dismiss it after starting the order
     * screen.
     */
    AttributePop attributePop;
    @Override
    public int getLayoutId() {
        return R.layout.layout_commodity_detail;
    }

    @Override
    public void initView() {
        myToolBar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolBar.setMainTitle("商品详情");
        myToolBar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        isChangedImmersionBar = true;
        // Starts with light status bar text; the scroll listener set up in getHeaderView later
        // reconfigures the bar depending on the scroll offset.
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarEnable(false)
                .init();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };


        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        //让布局变得平滑
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        // This manager is the one attached to the recycler, so the header's scroll listener gets
        // its computeVerticalScrollOffset values from it.
        offsetLinearLayoutManager=new OffsetLinearLayoutManager(this);
        recyclerView.setLayoutManager(offsetLinearLayoutManager);
        // The presenter must be created and attached before any of the requests below are sent.
        mPresenter = new CommDetailPresenter(this);
        mPresenter.attachView(this);
        // Routes by the type extra. blind_box loads a blind-box item, and sign loads a sign-in
        // item without the cart shortcut icon. Any other value, or no type at all, loads a regular
        // product with the cart icon. Example: type "sign" with id "12" calls signinGetInner("12")
        // and leaves the right icon unset.
        if(getIntent().getStringExtra("type")!=null){
            if(getIntent().getStringExtra("type").equals("blind_box")){
                mPresenter.blindboxInner(getIntent().getStringExtra("id"));
                myToolBar.setRightImg(com.dalrelor.common.R.drawable.go_shoping_ico);
            }else if(getIntent().getStringExtra("type").equals("sign")){
                mPresenter.signinGetInner(getIntent().getStringExtra("id"));
            }else{
                mPresenter.goodsGetInner(getIntent().getStringExtra("id"));
                myToolBar.setRightImg(com.dalrelor.common.R.drawable.go_shoping_ico);
            }
        }else{
            mPresenter.goodsGetInner(getIntent().getStringExtra("id"));
            myToolBar.setRightImg(com.dalrelor.common.R.drawable.go_shoping_ico);
        }
    }

    @OnClick({com.dalrelor.network.R.id.right_img, com.dalrelor.network.R.id.left_img, R.id.tv_shop, R.id.layout_collection, R.id.tv_add_shoping, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.dalrelor.network.R.id.right_img:
                // FLAG_ACTIVITY_CLEAR_TOP returns to an existing MainActivity by closing the
                // activities above it, and the from extra asks it to open the cart. This screen
                // then finishes.
                Intent intent=new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("from","goShopCart");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(this);
                finish();
                break;
            case com.dalrelor.network.R.id.left_img:
                finishActivity();
                break;
            case R.id.tv_shop:
                // Same return to MainActivity as the cart icon, but without the from extra.
                Intent intent1=new Intent(this,MainActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                ActivityAnimationUtils.inActivity(this);
                finish();
                break;
            case R.id.layout_collection:
                // String concatenation turns a missing id into the text "null" instead of a null
                // argument. A favourited product is removed from the favourites.
                if(has_collect) mPresenter.delGoods(""+getIntent().getStringExtra("id")); else mPresenter.addGoods(""+getIntent().getStringExtra("id"));
                break;
            case R.id.tv_add_shoping:
                // Mode 1 with onClickListener means add to cart. Both popup branches read
                // goodsInnerBean, which is filled only after a detail response arrives; before
                // that a tap does nothing.
                if(goodsInnerBean==null) break;
                attributePop = new AttributePop(this,onClickListener,goodsInnerBean.getAttr_list(),goodsInnerBean.getSku_list(),goodsInnerBean.getCover(),1,goodsInnerBean);
                attributePop.setAttributeInterFace(this);
                new XPopup.Builder(this)
                        .atView(view)
                        .dismissOnTouchOutside(true)
                        .asCustom(attributePop)
                        .show();
                break;
            case R.id.tv_buy:
                if(goodsInnerBean==null) break;
                // Mode 2 with onClickListener1 is the buy-now path; it uses the same data as the
                // add-to-cart popup.
                attributePop = new AttributePop(this,onClickListener1,goodsInnerBean.getAttr_list(),goodsInnerBean.getSku_list(),goodsInnerBean.getCover(),2,goodsInnerBean);
                attributePop.setAttributeInterFace(this);
                new XPopup.Builder(this)
                        .atView(view)
                        .dismissOnTouchOutside(true)
                        .asCustom(attributePop)
                        .show();
                break;
        }
    }

    @Override
    public void onError(Throwable e) {

    }
    /**
     * Quantity and SKU id sent by the cart and order requests. goodCode starts as the first SKU's
     * id from the response and is replaced when the popup calls getAttributeId. num stays empty
     * until getGoodsNum is called.
     */
    String num="";
    String goodCode="";
    /**
     * 商品详情
     * @param bean
     */
    @Override
    public void onSuccess(BaseObjectBean<GoodsInnerBean> bean) {
        // Caches the response for the popups and defaults goodCode to the first SKU. get(0)
        // requires the SKU list to hold at least one entry.
        goodsInnerBean=bean.getData();
        goodCode=""+bean.getData().getSku_list().get(0).getId();
        // Only a value of 1 counts as favourited; any other value shows the empty heart and the
        // plain label.
        if(bean.getData().getHas_collect()==1){
            img_has_collect.setImageResource(com.dalrelor.common.R.drawable.have_love_ico);
            has_collect=true;
            tv_collect_name.setText("已收藏");
        }else{
            img_has_collect.setImageResource(com.dalrelor.common.R.drawable.un_love_ico);
            has_collect=false;
            tv_collect_name.setText("收藏");
        }
        // A new adapter is built from the detail images each time a response arrives, and the
        // header is added to it at the end of this method.
        adapter=new CommodityDetailAdapter(bean.getData().getImages_list());
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Copies the images into a list of Object for the viewer, which opens at the
                // tapped index i.
                ArrayList<Object> list = new ArrayList<>();
                list.addAll(bean.getData().getImages_list());
                // A new, detached ImageView serves as the viewer's source view and is handed back
                // unchanged on every page change.
                ImageView imageView = new ImageView(CommodityDetailActivity.this);
                new XPopup.Builder(CommodityDetailActivity.this)
                        .asImageViewer(imageView, i, list, false, false, -1, -1, -1, false,
                                new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        popupView.updateSrcView(imageView);
                                    }
                                }, new ImageLoader()).show();
            }
        });
        // The header is given a click listener that does nothing.
        View headerView = getHeaderView(bean.getData(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        adapter.addHeaderView(headerView);
    }

    /**
     * Inflates the header without attaching it, because the adapter adds it as a header view. It
     * then wires the banner, title bar switching, navigation buttons, tags and store row from
     * bean.
     */
    private View getHeaderView(GoodsInnerBean bean, View.OnClickListener listener) {
        View view = getLayoutInflater().inflate(R.layout.layout_head_view, recyclerView, false);
        Banner topBanner= view.findViewById(R.id.top_banner);
        // Ties the banner to this activity's lifecycle.
        topBanner.addBannerLifecycleObserver(this);
        topBanner.setAdapter(new BannerImageAdapter(this,bean.getCovers())).setIndicator(new NumIndicator(this));
        topBanner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        // Places the indicator at the right, with a bottom margin of 10dp converted to pixels by
        // dp2px.
        topBanner.setIndicatorMargins(new IndicatorConfig.Margins(0,0, BannerConfig.INDICATOR_MARGIN, (int) BannerUtils.dp2px(10f)));
        topBanner.start();
        // Tapping a banner page opens the viewer over all covers, starting at that page's
        // position.
        ArrayList<Object> stringList = new ArrayList<>();
        stringList.addAll(bean.getCovers());
        topBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                ImageView imageView = new ImageView(CommodityDetailActivity.this);
                new XPopup.Builder(CommodityDetailActivity.this)
                        .asImageViewer(imageView, position, stringList, false, false, -1, -1, -1, false,
                                new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        popupView.updateSrcView(imageView);
                                    }
                                }, new ImageLoader()).show();
            }
        });
        // The header carries its own toolbar; while the page is near the top, ImmersionBar uses it
        // as the title bar with a transparent status bar.
        Toolbar toolbar1=view.findViewById(com.dalrelor.common.R.id.my_toolbar);
        ImmersionBar.with(this)
                .titleBar(toolbar1,false)
                .transparentBar()
                .navigationBarEnable(false)
                .init();
        // This listener reconfigures the bars on every scroll event, not only when the offset
        // crosses the threshold.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Above 177 the activity toolbar appears with dark status text; at 177 or less it
                // is hidden and the header's transparent bar returns. Example: an offset of 200
                // shows myToolBar, while 177 hides it.
                if (recyclerView.computeVerticalScrollOffset() > 177) {
                    myToolBar.setVisibility(View.VISIBLE);
                    ImmersionBar.with(CommodityDetailActivity.this)
                            .titleBar(myToolBar)
                            .navigationBarEnable(false)
                            .fitsSystemWindows(true)
                            .statusBarDarkFont(true, 0.2f)
                            .init();
                } else {
                    myToolBar.setVisibility(View.GONE);
                    ImmersionBar.with(CommodityDetailActivity.this)
                            .titleBar(toolbar1,false)
                            .transparentBar()
                            .navigationBarEnable(false)
                            .init();

                }
            }
        });
        TagFlowLayout mFlowLayout=view.findViewById(R.id.id_flowlayout);
        TextView tv_name=view.findViewById(R.id.tv_name);
        TextView tv_price=view.findViewById(R.id.tv_price);
        TextView tv_sales=view.findViewById(R.id.tv_sales);
        CircleImageView my_header_ico=view.findViewById(R.id.my_header_ico);
        TextView tv_shop_name=view.findViewById(R.id.tv_shop_name);
        TextView tv_shop_salas=view.findViewById(R.id.tv_shop_salas);
        ImageView return_back=view.findViewById(com.dalrelor.network.R.id.return_back);
        ImageView return_right=view.findViewById(R.id.return_right);
        RelativeLayout layout_go_shop=view.findViewById(R.id.layout_go_shop);
        // blind_box hides the cart shortcut, the store link and the bottom bar. sign hides only
        // the bottom bar. Any other type, or none, leaves all three shown.
        if(getIntent().getStringExtra("type")!=null){
            if(getIntent().getStringExtra("type").equals("blind_box")){
                return_right.setVisibility(View.GONE);
                layout_go_shop.setVisibility(View.GONE);
                layout_bottom.setVisibility(View.GONE);
            }else if(getIntent().getStringExtra("type").equals("sign")){
                layout_bottom.setVisibility(View.GONE);
            }
        }

        // Same cart navigation as the toolbar's right icon: it clears to MainActivity with the
        // from extra and finishes.
        return_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(CommodityDetailActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("from","goShopCart");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(CommodityDetailActivity.this);
                finish();
            }
        });
        // Opens the store page with the store id converted to a string; this screen stays open
        // underneath.
        layout_go_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 =new Intent(CommodityDetailActivity.this, ShopMainActivity.class);
                intent1.putExtra("id",bean.getStore_id()+"");
                startActivity(intent1);
                ActivityAnimationUtils.inActivity(CommodityDetailActivity.this);
            }
        });
        // Closes the page with the exit animation rather than the entry animation used by the
        // other buttons.
        return_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                ActivityAnimationUtils.outActivity(CommodityDetailActivity.this);
            }
        });
        // The whole tags string becomes a single tag. When it is empty the flow layout is hidden,
        // but the adapter is still set.
        List<String> mDataList=new ArrayList<>();
        mDataList.add(bean.getTags());
        if(bean.getTags().equals("")){
            mFlowLayout.setVisibility(View.GONE);
        }else{
            mFlowLayout.setVisibility(View.VISIBLE);
        }
        mFlowLayout.setAdapter(new TagAdapter<String>(mDataList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView view = (TextView)LayoutInflater.from(CommodityDetailActivity.this).inflate(R.layout.layout_commodity_detail_tag,
                        mFlowLayout, false);
                view.setText(o);
                // mutate gives this tag its own drawable state, so the alpha of 40 out of 255 does
                // not change other views that share the background.
                view.getBackground().mutate().setAlpha(40);
                return view;
            }
        });
        tv_name.setText(bean.getName());
        // Shows the price with a yen sign in front.
        tv_price.setText("￥"+bean.getPrice());
        tv_sales.setText(bean.getSales());
        // Requires store info to be present; its name, sales and logo fill the store row.
        tv_shop_name.setText(bean.getStore_info().getName());
        tv_shop_salas.setText(bean.getStore_info().getSales());
        Glide.with(this).load(bean.getStore_info().getLogo()).into(my_header_ico);
        view.setOnClickListener(listener);
        return view;
    }

    /**
     * 加入购物车回调
     * @param bean
     */
    @Override
    public void onAddSuccess(BaseObjectBean bean) {
        // Shows the server's message as returned, whatever outcome it reports.
        ToastUtil.showMsg(this,bean.getMsg());
    }

    /**
     * Add-to-cart popup listener. Only the popup's submit button sends a request, passing the
     * product id, goodCode and num as they currently stand.
     */
    private View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v.getId()==R.id.tv_submit){
                //添加购物车
                mPresenter.cartAdd(getIntent().getStringExtra("id"),goodCode,num);
            }
        }
    };

    /**
     * Buy-now popup listener. An empty quantity or a quantity of "0" each show a message and keep
     * the popup open. Any other value opens the order confirmation screen with gid, sku_id and
     * num, then dismisses the popup.
     */
    private View.OnClickListener onClickListener1=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v.getId()==R.id.tv_submit){
                //立即购买
                if(num.length()==0){
                    ToastUtil.showMsg(CommodityDetailActivity.this,"请输入商品数量");
                }else if(num.equals("0")){
                    ToastUtil.showMsg(CommodityDetailActivity.this,"库存不足");
                }else{
                    Intent intent=new Intent(CommodityDetailActivity.this,SureOrderActivity.class);
                    intent.putExtra("gid",getIntent().getStringExtra("id"));
                    intent.putExtra("sku_id",goodCode);
                    intent.putExtra("num",""+num);
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(CommodityDetailActivity.this);
                    attributePop.dismiss();
                }
            }
        }
    };

    /**
     * 收藏/取消收藏回调
     * @param bean
     */
    @Override
    public void onAddGoodsSuccess(BaseObjectBean bean) {
        // The same callback follows both addGoods and delGoods, so it flips the local flag, icon
        // and label instead of reading anything from the response.
        if(has_collect){
            img_has_collect.setImageResource(com.dalrelor.common.R.drawable.un_love_ico);
            has_collect=false;
            tv_collect_name.setText("收藏");
        }else{
            has_collect=true;
            img_has_collect.setImageResource(com.dalrelor.common.R.drawable.have_love_ico);
            tv_collect_name.setText("已收藏");
        }
    }

    /**
     * 签到商品详情回调
     * @param bean
     */
    @Override
    public void onSigninInnerSuccess(BaseObjectBean<GoodsInnerBean> bean) {
        // Repeats the steps of onSuccess, including the first-SKU default and a new adapter with
        // its header.
        goodsInnerBean=bean.getData();
        goodCode=""+bean.getData().getSku_list().get(0).getId();
        if(bean.getData().getHas_collect()==1){
            img_has_collect.setImageResource(com.dalrelor.common.R.drawable.have_love_ico);
            has_collect=true;
            tv_collect_name.setText("已收藏");
        }else{
            img_has_collect.setImageResource(com.dalrelor.common.R.drawable.un_love_ico);
            has_collect=false;
            tv_collect_name.setText("收藏");
        }
        adapter=new CommodityDetailAdapter(bean.getData().getImages_list());
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                ArrayList<Object> list = new ArrayList<>();
                list.addAll(bean.getData().getImages_list());
                ImageView imageView = new ImageView(CommodityDetailActivity.this);
                new XPopup.Builder(CommodityDetailActivity.this)
                        .asImageViewer(imageView, i, list, false, false, -1, -1, -1, false,
                                new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        popupView.updateSrcView(imageView);
                                    }
                                }, new ImageLoader()).show();
            }
        });
        View headerView = getHeaderView(bean.getData(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        adapter.addHeaderView(headerView);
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
    public void getGoodsNum(String num) {
        // Called by AttributePop with the quantity; it is stored as text and checked only on the
        // buy path.
        this.num=num;
    }

    @Override
    public void getAttributeId(String goods_code) {
        // Called by AttributePop when a SKU is chosen, replacing the first-SKU default.
        goodCode=goods_code;
    }

    /**
     * Glide-backed loader shared by both image viewers; being static, it holds no reference to the
     * activity.
     */
    public static class ImageLoader implements XPopupImageLoader {

        @Override
        public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
            // Loads at the image's original size and shows a placeholder until the image is ready.
            Glide.with(imageView).load(uri)
                    .apply(new RequestOptions().placeholder(com.dalrelor.common.R.drawable.tu_default).override(Target.SIZE_ORIGINAL))
                    .into(imageView);
        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            try {
                // Blocks the calling thread until Glide has downloaded the file; any failure
                // prints the stack trace and returns null.
                return Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

}
