/*
 * Declares the app's whole HTTP surface as one Retrofit interface, where each method stands for
 * one request whose full URL is written in its annotation, so no base URL is needed to resolve it.
 * Retrofit builds the implementation at runtime, and that Retrofit instance needs an RxJava 2 call
 * adapter for the Flowable return types and a converter that parses each JSON reply into the
 * declared bean. Nearly every reply is wrapped in BaseObjectBean for a single object or
 * BaseArrayBean for a list. A few methods, such as login, card OCR, version check and the face-pay
 * calls, return their bean directly and so are parsed without that wrapper. The request is only
 * sent when the returned Flowable is subscribed to, and it is sent again on each new subscription.
 */
package com.dalrelor.network.http;

import com.dalrelor.network.bean.AccountIndexBean;
import com.dalrelor.network.bean.AccountStatusBean;
import com.dalrelor.network.bean.AddressDetailBean;
import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.AllCategoryBean;
import com.dalrelor.network.bean.ApplyDataBean;
import com.dalrelor.network.bean.ApplyManagerBean;
import com.dalrelor.network.bean.ApplyWithdrawalBean;
import com.dalrelor.network.bean.BackInfoBean;
import com.dalrelor.network.bean.BalanceTransferBean;
import com.dalrelor.network.bean.BankCardBean;
import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BatchOrderListBean;
import com.dalrelor.network.bean.BillListBean;
import com.dalrelor.network.bean.BizTokenBean;
import com.dalrelor.network.bean.BlindBoxIndexBean;
import com.dalrelor.network.bean.BondPayDataBean;
import com.dalrelor.network.bean.BoxGoodsBean;
import com.dalrelor.network.bean.BoxStatsDataBean;
import com.dalrelor.network.bean.CartListBean;
import com.dalrelor.network.bean.CheckStatusBean;
import com.dalrelor.network.bean.CheckUpdateBean;
import com.dalrelor.network.bean.ClientImgBean;
import com.dalrelor.network.bean.CollectStoreListBean;
import com.dalrelor.network.bean.ConfirmPaymentBean;
import com.dalrelor.network.bean.CouponBean;
import com.dalrelor.network.bean.CouponDetailBean;
import com.dalrelor.network.bean.CreateSigninOrderBean;
import com.dalrelor.network.bean.CreditCardBean;
import com.dalrelor.network.bean.CreditCardInfoBean;
import com.dalrelor.network.bean.ExchangeInfoBean;
import com.dalrelor.network.bean.FacePayBean;
import com.dalrelor.network.bean.FacePayChannelInfoBean;
import com.dalrelor.network.bean.FeedbackDetailBean;
import com.dalrelor.network.bean.FeedbackListBean;
import com.dalrelor.network.bean.GoodCollectionBean;
import com.dalrelor.network.bean.GoodSkuListBean;
import com.dalrelor.network.bean.GoodsInnerBean;
import com.dalrelor.network.bean.GoodsListBean;
import com.dalrelor.network.bean.GroupListBean;
import com.dalrelor.network.bean.GroupQrCodeBean;
import com.dalrelor.network.bean.GroupUsersBean;
import com.dalrelor.network.bean.GrouponInnerBean;
import com.dalrelor.network.bean.HasUnReadBean;
import com.dalrelor.network.bean.HistoryStatsDataBean;
import com.dalrelor.network.bean.HomeDataBean;
import com.dalrelor.network.bean.HomeIndexdata;
import com.dalrelor.network.bean.IndexDataBean;
import com.dalrelor.network.bean.InfoBean;
import com.dalrelor.network.bean.IsAuthBean;
import com.dalrelor.network.bean.KuaiPayBean;
import com.dalrelor.network.bean.LevelBean;
import com.dalrelor.network.bean.LoginBean;
import com.dalrelor.network.bean.LogisticsBean;
import com.dalrelor.network.bean.LuckBoxBean;
import com.dalrelor.network.bean.LuckyBoxInfoBean;
import com.dalrelor.network.bean.MccInfoBean;
import com.dalrelor.network.bean.MemberGrouponBean;
import com.dalrelor.network.bean.MemberNoticeBean;
import com.dalrelor.network.bean.MmporderInnerBean;
import com.dalrelor.network.bean.MmporderListBean;
import com.dalrelor.network.bean.MyAlipayListBean;
import com.dalrelor.network.bean.MyBlindBoxBean;
import com.dalrelor.network.bean.MyTeamBean;
import com.dalrelor.network.bean.MyTeamTitleBean;
import com.dalrelor.network.bean.MyWalletBean;
import com.dalrelor.network.bean.NewTabsBean;
import com.dalrelor.network.bean.NewsBean;
import com.dalrelor.network.bean.NewsCountBean;
import com.dalrelor.network.bean.OnGoingBean;
import com.dalrelor.network.bean.OpenBoxPrizesBean;
import com.dalrelor.network.bean.OrderConfirmBean;
import com.dalrelor.network.bean.OrderCreateBean;
import com.dalrelor.network.bean.OrderExpressBean;
import com.dalrelor.network.bean.OrderInnerBean;
import com.dalrelor.network.bean.OrderListBean;
import com.dalrelor.network.bean.OrderOnGoingBean;
import com.dalrelor.network.bean.OrderRefundInnerBean;
import com.dalrelor.network.bean.OrderTabsBean;
import com.dalrelor.network.bean.OutPeriodBean;
import com.dalrelor.network.bean.PayBean;
import com.dalrelor.network.bean.PayDataBean;
import com.dalrelor.network.bean.PayTypesBean;
import com.dalrelor.network.bean.PeriodConfirmBean;
import com.dalrelor.network.bean.PeriodInnerBean;
import com.dalrelor.network.bean.PeriodListBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.bean.PrizegoodsListBean;
import com.dalrelor.network.bean.RealNameBean;
import com.dalrelor.network.bean.RealnameIsAuthBean;
import com.dalrelor.network.bean.RegInfoBean;
import com.dalrelor.network.bean.RegionBean;
import com.dalrelor.network.bean.RondaListBean;
import com.dalrelor.network.bean.SavingDeCardBean;
import com.dalrelor.network.bean.ScannRegionBean;
import com.dalrelor.network.bean.SendDataBean;
import com.dalrelor.network.bean.SettleMentListBean;
import com.dalrelor.network.bean.SettlementInnerBean;
import com.dalrelor.network.bean.ShareBean;
import com.dalrelor.network.bean.ShareCodeUrlBean;
import com.dalrelor.network.bean.ShopOrderInnerBean;
import com.dalrelor.network.bean.ShoppingMallBean;
import com.dalrelor.network.bean.SignGoodsBean;
import com.dalrelor.network.bean.SkuListBean;
import com.dalrelor.network.bean.StoreDataBean;
import com.dalrelor.network.bean.StoreGoodsBean;
import com.dalrelor.network.bean.StoreListBean;
import com.dalrelor.network.bean.StoreSetDataBean;
import com.dalrelor.network.bean.SubmitRegInfoBean;
import com.dalrelor.network.bean.SureOrderBean;
import com.dalrelor.network.bean.TabGoodsListBean;
import com.dalrelor.network.bean.TelBean;
import com.dalrelor.network.bean.TransRealNameBean;
import com.dalrelor.network.bean.TransSuccessBean;
import com.dalrelor.network.bean.TransfergetExchangeInfoBean;
import com.dalrelor.network.bean.TranslateBean;
import com.dalrelor.network.bean.UserInfoBean;
import com.dalrelor.network.bean.UserNameBean;
import com.dalrelor.network.bean.WithdrawalInfoBean;
import com.dalrelor.network.bean.WithdrawalInnerBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/login/loginin")
    Flowable<LoginBean> Login(@Field("mobile") String mobile, @Field("password") String password);

    /**
     * 首页广告连接
     */
    @GET("https://app.mall.example/index/index/indexdata")
    Flowable<BaseObjectBean<HomeIndexdata>> indexdata();

    /**
     * 注册时发送短信
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/signup/sendSmsCode")
    Flowable<BaseObjectBean<PhoneCodeBean>> signupSendSmsCode(@Field("mobile") String tel_num);


    /**
     * 找回密码发送短信
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/forget/sendSmsCode")
    Flowable<BaseObjectBean<PhoneCodeBean>> forgetSendSmsCode(@Field("mobile") String mobile);

    /**
     * 找回密码后修改重置密码
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/forget/reset")
    Flowable<BaseObjectBean> forgetReset(@Field("mobile") String mobile,
                                         @Field("password") String password,
                                         @Field("code") String code,
                                         @Field("sign") String sign);


    /**
     * 注册提交
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/signup/register")
    Flowable<BaseObjectBean> signupRegister(@Field("referee") String referee,
                                            @Field("mobile") String mobile,
                                            @Field("password") String password,
                                            @Field("code") String code,
                                            @Field("sign") String sign);

    /**
     * 获取分类列表
     */
    @GET("https://app.mall.example/index/category/getAll")
    Flowable<BaseObjectBean<AllCategoryBean>> getAll();


    /**
     * 上传头像
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/account/saveAvatar")
    Flowable<BaseObjectBean> avatar(@Field("avatar") String avatar);

    /**
     * 获取店铺首页数据
     */
    @GET("https://app.mall.example/index/store/getHomeData")
    Flowable<BaseObjectBean<HomeDataBean>> getHomeData(@Query("id") String id);

    /**
     * 获取首页商城列表数据
     */
    @GET("https://app.mall.example/index/index/getStoreList")
    Flowable<BaseObjectBean<StoreListBean>> getStoreList();

    /**
     * 获取商城列表数据
     */
    @GET("https://app.mall.example/index/index/getAllStoreList")
    Flowable<BaseObjectBean<StoreListBean>> getAllStoreList(@Query("page") String page);

    /**
     * 获取首页商品
     */
    @GET("https://app.mall.example/index/index/getTabGoodsList")
    Flowable<BaseObjectBean<TabGoodsListBean>> getTabGoodsList(@Query("cid") String cid, @Query("page") String page);

    /**
     * 搜索商城列表
     */
    @GET("https://app.mall.example/index/search/getStoreList")
    Flowable<BaseObjectBean<StoreListBean>> searchStoreList(@Query("keyword") String keyWord, @Query("page") String page);

    /**
     * 搜索商品列表
     */
    @GET("https://app.mall.example/index/search/getGoodsList")
    Flowable<BaseObjectBean<TabGoodsListBean>> searchGoodsList(@Query("keyword") String keyWord, @Query("page") String page, @Query("cate_id") String id);

    /**
     * 商城搜索商品
     */
    @GET("https://app.mall.example/index/store/getGoodsList")
    Flowable<BaseObjectBean<StoreGoodsBean>> storeGetGoodsList(@Query("store_id") String store_id, @Query("keyword") String keyWord, @Query("page") String page);

    /**
     * 生成分享海报
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/poster/create")
    Flowable<BaseObjectBean<ShareCodeUrlBean>> getQrCodeUrl(@Field("id") String id);

    /**
     * 获取订单支付数据
     */
    @GET("https://app.mall.example/index/order/getPayData")
    Flowable<BaseObjectBean<PayDataBean>> getPayData(@Query("id") String id);

    /**
     * 收藏店铺列表
     */
    @GET("https://app.mall.example/member/collect/getStoreList")
    Flowable<BaseObjectBean<CollectStoreListBean>> collectStoreList(@Query("page") String page);

    /**
     * 收藏商品列表
     */
    @GET("https://app.mall.example/member/collect/getGoodsList")
    Flowable<BaseObjectBean<GoodCollectionBean>> getGoodsList(@Query("page") String page);


    /**
     * 关注店铺
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/collect/addStore")
    Flowable<BaseObjectBean> collectAddStore(@Field("store_id") String store_id
    );

    /**
     * 取消关注店铺
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/collect/delStore")
    Flowable<BaseObjectBean> collectDelStore(@Field("store_ids") String store_id
    );

    /**
     * 关注商品
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/collect/addGoods")
    Flowable<BaseObjectBean> addGoods(@Field("gid") String gid
    );
    /**
     * 取消关注商品
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/collect/delGoods")
    Flowable<BaseObjectBean> delGoods(@Field("gids") String gids
    );

    /**
     * 确认订单
     */
    @GET("https://app.mall.example/index/order/confirm")
    Flowable<BaseObjectBean<SureOrderBean>> orderConfirm(@Query("from") String from,
                                                         @Query("gid") String gid,
                                                         @Query("sku_id") String sku_id,
                                                         @Query("num") String num,
                                                         @Query("cart_ids") String cart_ids);

    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/index/order/create")
    Flowable<BaseObjectBean<OrderCreateBean>> orderCreate(@Field("from") String from,
                                                          @Field("pay_type") String pay_Type,
                                                          @Field("address_id") String address_id,
                                                          @Field("gid") String gid,
                                                          @Field("sku_id") String sku_id,
                                                          @Field("num") String num,
                                                          @Field("cart_ids") String cart_ids);

    /**
     * 快捷支付
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/index/order/kuaiPay")
    Flowable<BaseObjectBean<KuaiPayBean>> kuaiPay(@Field("order_id") String order_id, @Field("pay_type") String pay_type);

    /**
     * 海报列表
     */
    @POST("https://app.mall.example/member/poster/list")
    Flowable<BaseArrayBean<ShareBean>> share();

    /**
     * 银行卡识别
     */
    @FormUrlEncoded
    @POST("https://api-cn.faceplusplus.com/cardpp/v1/ocrbankcard")
    Flowable<BankCardBean> OcrBankCard(@Field("api_key") String apiKey, @Field("api_secret") String apiSecret, @Field("image_url") String imageUrl);


    /**
     * 身份证识别
     */
    @FormUrlEncoded
    @POST("https://api-cn.faceplusplus.com/cardpp/v1/ocridcard")
    Flowable<RealNameBean> CardAuth(@Field("api_key") String apiKey, @Field("api_secret") String apiSecret, @Field("image_url") String imageUrl);

    /**
     * 实名认证
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/Realname/authIdcard")
    Flowable<BaseObjectBean> AuthStep1(@Field("realname") String real_name, @Field("idcard") String idCardNo, @Field("front") String img_Front, @Field("back") String img_back);


    /**
     * 获取实名状态
     */
    @POST("https://app.mall.example/member/Realname/IsAuth")
    Flowable<BaseObjectBean<IsAuthBean>> IsAuth();

    /**
     * 校验是否实名
     */
    @GET("https://app.mall.example/member/Realname_Auth/IsAuth")
    Flowable<BaseObjectBean<RealnameIsAuthBean>> RealnameIsAuth();

    /**
     * 提交实名信息
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/Realname_Auth/authIdcard")
    Flowable<BaseObjectBean> Realname_Auth(@Field("realname") String realname, @Field("idcard") String idcard);


    /**
     * 获取人脸识别token
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/realname/getBiztoken")
    Flowable<BaseObjectBean<BizTokenBean>> FaceGetToken(@Field("realname") String realname, @Field("idcard") String idcard);

    /**
     * 添加银行卡
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/Realname/authDeposit")
    Flowable<BaseObjectBean> RealnameAuthDeposit(@Field("bankname") String bankname, @Field("bankcard") String bankcard, @Field("bankurl") String bankurl, @Field("mobile") String mobile);

    /**
     * 订单列表
     */
    @GET("https://app.mall.example/member/order/getList")
    Flowable<BaseObjectBean<OrderListBean>> orderList(@Query("tab") String tab, @Query("page") String page);

    /**
     * 订单分类
     */
    @GET("https://app.mall.example/member/order/getTabs")
    Flowable<BaseObjectBean<OrderTabsBean>> orderTabs();

    /**
     * 订单详情
     */
    @GET("https://app.mall.example/member/order/getInner")
    Flowable<BaseObjectBean<OrderInnerBean>> orderInner(@Query("id") String id);

    /**
     * 修改订单收货地址
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/order/editAddress")
    Flowable<BaseObjectBean> editAddress(@Field("id") String id, @Field("address_id") String address_id);


    /**
     * 选择支付方式
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/index/order/pay")
    Flowable<BaseObjectBean<PayBean>> orderPay(@Field("order_id") String orderId, @Field("pay_type") String pay_type);

    /**
     * 获取银行卡名称
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/Bindcard/BankInfo")
    Flowable<BaseObjectBean<BackInfoBean>> GetBankName(@Field("bankcard") String bankcard);

    /**
     * 获取银行卡信息
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/Bindcard/BankInfo")
    Flowable<BaseObjectBean<CreditCardInfoBean>> BindcardBankInfo(@Field("type") String type, @Field("bankcard") String bankcard);

    /**
     * 添加储蓄卡/信用卡
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/Bindcard/handleDepositCard")
    Flowable<BaseObjectBean> BindcardHandleBankCard(@Field("type") String type, @Field("realname") String name, @Field("idcard") String idcard, @Field("bankname") String bankname, @Field("bankcard") String bankcard, @Field("mobile") String mobile);

    /**
     * 物流及跟踪
     */
    @GET("https://app.mall.example/member/Orderexpress/getList")
    Flowable<BaseObjectBean<OrderExpressBean>> OrderexpressgetList(@Query("order_id") String orderid);

    /**
     * 物流及跟踪
     */
    @GET("https://app.mall.example/member/Orderexpress/getInner")
    Flowable<BaseObjectBean<LogisticsBean>> getExpressInner(@Query("order_id") String orderid, @Query("express_id") String express_id);

    /**
     * 退款信息展示页面
     */
    @GET("https://app.mall.example/member/Orderrefund/getApplyData")
    Flowable<BaseObjectBean<ApplyDataBean>> getApplyData(@Query("order_id") String orderid);

    /**
     * 提交退货信息
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/Orderrefund/submitApply")
    Flowable<BaseObjectBean> submitApply(@Field("order_id") String orderid, @Field("reason") String reason, @Field("content") String content, @Field("images") String imgs);

    /**
     * 取消退款
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/Orderrefund/cancelApply")
    Flowable<BaseObjectBean> cancelApply(@Field("order_id") String orderid);

    /**
     * 退款详情
     */
    @GET("https://app.mall.example/member/Orderrefund/getInner")
    Flowable<BaseObjectBean<OrderRefundInnerBean>> OrderrefundgetInner(@Query("order_id") String orderid);

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/order/cancelOrder")
    Flowable<BaseObjectBean> cancelOrder(@Field("id") String id);

    /**
     * 确认收货
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/order/completeOrder")
    Flowable<BaseObjectBean> completeOrder(@Field("id") String id);

    /**
     * 获取购物车列表
     */
    @GET("https://app.mall.example/index/cart/getList")
    Flowable<BaseObjectBean<CartListBean>> getCartList();

    /**
     * 加入购物车
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/index/cart/add")
    Flowable<BaseObjectBean> cartAdd(@Field("gid") String gid, @Field("sku_id") String sku_id, @Field("num") String num);

    /**
     * 清空购物车
     */
    @GET("https://app.mall.example/index/cart/clear")
    Flowable<BaseObjectBean> cartClear();

    /**
     * 删除购物车商品
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/index/cart/delete")
    Flowable<BaseObjectBean> cartDelete(@Field("ids") String ids);

    /**
     * 修改购物车商品数量
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/index/cart/setNum")
    Flowable<BaseObjectBean> CartsetNum(@Field("type") String type, @Field("id") String id);

    /**
     * 货品SPU
     */
    @GET("https://app.mall.example/store/Treasure_Chest/getBoxClassifyGoods")
    Flowable<BaseObjectBean<PrizegoodsListBean>> prizegoodsGetList(@Query("page") String page, @Query("type") String type);

    /**
     * 货品列表
     */
    @GET("https://app.mall.example/store/Treasure_Chest/getBoxClassifyGoods")
    Flowable<BaseObjectBean<GoodsListBean>> goodsList(@Query("page") String page, @Query("type") String type);

    /**
     * 货品SKU列表
     */
    @GET("https://app.mall.example/store/Treasure_Chest/getSellSku")
    Flowable<BaseObjectBean<GoodSkuListBean>> goodsSkuList(@Query("gid") String gid);

    /**
     * 宝箱货品详情页
     */
    @GET("https://app.mall.example/store/Treasure_Chest/getUpSkuInfo")
    Flowable<BaseObjectBean<SkuListBean>> getSkuList(@Query("sku_id") String sku_id);

    /**
     * 货品下架
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/store/Treasure_Chest/setDownGoods")
    Flowable<BaseObjectBean> setUpdown(@Field("gids") String gids, @Field("state") String state);

    /**
     * 宝箱货品出售
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/store/Treasure_Chest/immediateSale")
    Flowable<BaseObjectBean> getBoxClassifyGoods(@Field("id") String id);

    /**
     * 宝箱货品发货
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/store/Treasure_Chest/deliveryTruck")
    Flowable<BaseObjectBean> deliveryTruck(@Field("id") String id, @Field("num") String num);

    /**
     * 货品上架
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/store/Treasure_Chest/setUpGoods")
    Flowable<BaseObjectBean> setUpGoods(@Field("sku_id") String sku_id, @Field("num") String num, @Field("price") String price);

    /**
     * 宝箱总数
     */
    @GET("https://app.mall.example/store/Treasure_Chest/getBoxStatsData")
    Flowable<BaseObjectBean<BoxStatsDataBean>> getBoxStatsData();

    /**
     * 编辑商品SKU
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("https://app.mall.example/store/goods/editGoodsSku")
    Flowable<BaseObjectBean> editGoodsSku(@Body RequestBody skuInfo);

    /**
     * 修改店铺logo
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/store/setting/editStoreLogo")
    Flowable<BaseObjectBean> editStoreLogo(@Field("logo") String logo);

    /**
     * 修改店铺名称
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/store/setting/editStoreName")
    Flowable<BaseObjectBean> editStoreName(@Field("name") String name);

    /**
     * 店铺设置数据
     */
    @GET("https://app.mall.example/store/setting/getData")
    Flowable<BaseObjectBean<StoreSetDataBean>> storeSetData();

    /**
     * 店铺数据
     */
    @GET("https://app.mall.example/store/index/getData")
    Flowable<BaseObjectBean<StoreDataBean>> storeData();

    /**
     * 店铺订单详情
     */
    @GET("https://app.mall.example/store/order/getInner")
    Flowable<BaseObjectBean<ShopOrderInnerBean>> ShopOrderInner(@Query("id") String id);

    /**
     * 进行中订单
     */
    @GET("https://app.mall.example/store/order/ongoing")
    Flowable<BaseObjectBean<OrderOnGoingBean>> orderOnGoing(@Query("tab") String tab, @Query("page") String page);

    /**
     * 进行中订单统计
     */
    @GET("https://app.mall.example/store/order/getOngoingStatsData")
    Flowable<BaseObjectBean<OnGoingBean>> getOngoingStatsData();

    /**
     * 历史订单
     */
    @GET("https://app.mall.example/store/order/history")
    Flowable<BaseObjectBean<OrderOnGoingBean>> storeHistory(@Query("year") String year,
                                                            @Query("month") String month,
                                                            @Query("day") String day,
                                                            @Query("tab") String tab,
                                                            @Query("page") String page);

    /**
     * 历史订单统计
     */
    @GET("https://app.mall.example/store/order/getHistoryStatsData")
    Flowable<BaseObjectBean<HistoryStatsDataBean>> getHistoryStatsData(@Query("year") String year,
                                                                       @Query("month") String month,
                                                                       @Query("day") String day);

    /**
     * 结算列表
     */
    @GET("https://app.mall.example/store/settlement/getList")
    Flowable<BaseObjectBean<SettleMentListBean>> settlementList(@Query("type") String type,
                                                               @Query("date") String date,
                                                               @Query("page") String page);

    /**
     * 结算详情
     */
    @GET("https://app.mall.example/store/settlement/getInner")
    Flowable<BaseObjectBean<SettlementInnerBean>> settlementgetInner(@Query("id") String id);

    /**
     * 保证金支付数据
     */
    @GET("https://app.mall.example/store/bond/getPayData")
    Flowable<BaseObjectBean<BondPayDataBean>> bondGetPayData();

    /**
     * 保证金支付
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/store/bond/pay")
    Flowable<BaseObjectBean<PayBean>> bondPay(@Field("pay_type") String pay_type);


    /**
     * 商品详情
     */
    @GET("https://app.mall.example/index/goods/getInner")
    Flowable<BaseObjectBean<GoodsInnerBean>> goodsGetInner(@Query("id") String id);

    /**
     * 获取购物券
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/Cardbag/myCoupon")
    Flowable<BaseObjectBean<CouponBean>> myCoupon(@Field("page") String page);

    /**
     * 获取信用卡
     */
    @POST("https://app.mall.example/member/Cardbag/myCreditCardList")
    Flowable<BaseArrayBean<CreditCardBean>> myCreditCardList();

    /**
     * 获取储蓄卡
     */
    @POST("https://app.mall.example/member/Cardbag/myDepositCardList")
    Flowable<BaseObjectBean<SavingDeCardBean>> myDepositCardList();

    /**
     * 获取支付宝账户
     */
    @POST("https://app.mall.example/member/Cardbag/myAlipayList")
    Flowable<BaseObjectBean<MyAlipayListBean>> myAlipayList();

    /**
     * 激活购物券
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/Cardbag/activateCoupon")
    Flowable<BaseObjectBean> activateCoupon(@Field("id") String id);

    /**
     * 购物券详情
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/Cardbag/couponInner")
    Flowable<BaseObjectBean<CouponDetailBean>> couponInner(@Field("id") String id);

    /**
     * 获取地址列表
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/address/list")
    Flowable<BaseObjectBean<AddressManagerBean>> addressList(@Field("page") String page);

    /**
     * 地址详情
     */
    @GET("https://app.mall.example/member/address/inner")
    Flowable<BaseObjectBean<AddressDetailBean>> addressInner(@Query("id") String id);


    /**
     * 新增地址
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/address/create")
    Flowable<BaseObjectBean> addressCreate(@Field("username") String username,
                                           @Field("mobile") String mobile,
                                           @Field("province_code") String province_code,
                                           @Field("city_code") String city_code,
                                           @Field("county_code") String county_code,
                                           @Field("address") String address,
                                           @Field("state") String state);


    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/address/delete")
    Flowable<BaseObjectBean> addressDelete(@Field("id") String id);

    /**
     * 获取地区列表
     */
    @POST("https://app.mall.example/member/address/getRegionList")
    Flowable<BaseObjectBean<RegionBean>> getRegionList();

    /**
     * 更新地址
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/address/update")
    Flowable<BaseObjectBean> addressUpdate(@Field("id") String id,
                                           @Field("username") String username,
                                           @Field("mobile") String mobile,
                                           @Field("province_code") String province_code,
                                           @Field("city_code") String city_code,
                                           @Field("county_code") String county_code,
                                           @Field("address") String address,
                                           @Field("state") String state);

    /**
     * 设为默认地址
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/address/changeDefault")
    Flowable<BaseObjectBean> changeDefault(@Field("id") String id);


    /**
     * 获取消息未读提醒
     */
    @GET("https://app.mall.example/index/index/hasUnRead")
    Flowable<BaseObjectBean<HasUnReadBean>> hasUnRead();

    /**
     * 获取消息条数
     */
    @POST("https://app.mall.example/member/notice/unReadData")
    Flowable<BaseObjectBean<NewsCountBean>> unReadData();


    /**
     * 消息分类
     */
    @GET("https://app.mall.example/member/notice/getTabs")
    Flowable<BaseArrayBean<NewTabsBean>> getTabs();

    /**
     * 消息通告
     */
    @GET("https://app.mall.example/member/notice/getTabNotices")
    Flowable<BaseObjectBean<NewsBean>> getTabNotices(@Query("tab") String tab, @Query("page") String page);

    /**
     * 消息详情
     */
    @GET("https://app.mall.example/member/notice/inner")
    Flowable<BaseObjectBean<ShareCodeUrlBean>> noticeInner(@Query("id") String id);

    /**
     * 消息设为已读
     */
    @GET("https://app.mall.example/member/notice/bindWebRead")
    Flowable<BaseObjectBean> bindWebRead(@Query("id") String id);

    /**
     * 消息列表
     */
    @GET("https://app.mall.example/member/notice/list")
    Flowable<BaseObjectBean<NewsBean>> noticeList(@Query("cate") String tab, @Query("page") String page);


    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/feedback/submit")
    Flowable<BaseObjectBean> feedBackAdd(@Field("type") String type,
                                         @Field("content") String content,
                                         @Field("imgs") String imgs);

    /**
     * 意见反馈列表
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/feedback/index")
    Flowable<BaseObjectBean<FeedbackListBean>> feedbackList(@Field("page") String page);


    /**
     * 意见反馈详情
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/feedback/detail")
    Flowable<BaseObjectBean<FeedbackDetailBean>> feedbackDetail(@Field("id") String id);

    /**
     * 获取账户明细
     */
    @GET("https://app.mall.example/member/wallet/billList")
    Flowable<BaseObjectBean<BillListBean>> billList(@Query("type") String type,
                                                    @Query("page") String page,
                                                    @Query("genre") String genre);

    /**
     * 每日收益列表
     */
    @GET("https://app.mall.example/member/wallet/dayProfitList")
    Flowable<BaseObjectBean<BillListBean>> dayProfitList(@Query("page") String page);

    /**
     * 账户总览
     */
    @GET("https://app.mall.example/member/wallet/getAccount")
    Flowable<BaseObjectBean<MyWalletBean>> walletGetAccount();

    /**
     * 获取转账对象姓名
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/wallet/getUserName")
    Flowable<BaseObjectBean<UserNameBean>> getUserName(@Field("mobile") String mobile);

    /**
     * 用户兑换
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/wallet/userExchange")
    Flowable<BaseObjectBean<TranslateBean>> userExchange(@Field("amount") String amount);

    /**
     * 用户转账
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/wallet/userTransfer")
    Flowable<BaseObjectBean<BalanceTransferBean>> userTransfer(@Field("mobile") String mobile,
                                                               @Field("amount") String amount,
                                                               @Field("type") String type);

    /**
     * 用户额度转账
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/wallet/userTransferCredit")
    Flowable<BaseObjectBean<TransSuccessBean>> userTransferCredit(@Field("mobile") String mobile,
                                                                  @Field("amount") String amount,
                                                                  @Field("remarks") String remarks);


    /**
     * 身份认证与绑定设置资金密码
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/info/updatePayPassword")
    Flowable<BaseObjectBean> updatePayPassword(@Field("paypwd") String paypwd,
                                               @Field("code") String code,
                                               @Field("sign") String sign);

    /**
     * 身份认证与绑定修改资金密码
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/account/upPayPwd")
    Flowable<BaseObjectBean> upPayPwd(@Field("old_pwd") String old_pwd,
                                      @Field("new_pwd") String new_pwd);

    /**
     * 身份认证与绑定重置密码
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/account/resetPayPwd")
    Flowable<BaseObjectBean> resetPayPwd(@Field("paypwd") String paypwd, @Field("code") String code, @Field("sign") String sign);

    /**
     * 我的账户
     */
    @GET("https://app.mall.example/member/account/index")
    Flowable<BaseObjectBean<AccountIndexBean>> accountIndex();

    /**
     * 重置密码发送短信
     */
    @POST("https://app.mall.example/member/account/sendPwdSmsCode")
    Flowable<BaseObjectBean<PhoneCodeBean>> accountsendPwdSmsCode();

    /**
     * 修改密码发送短信
     */
    @POST("https://app.mall.example/member/info/sendPwdSmsCode")
    Flowable<BaseObjectBean<PhoneCodeBean>> sendPwdSmsCode();

    /**
     * 申请等级
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/account/apply_level")
    Flowable<BaseObjectBean> applyLevel(@Field("province_code") String province_code,
                                        @Field("city_code") String city_code,
                                        @Field("county_code") String county_code);

    /**
     * 申请列表
     */
    @GET("https://app.mall.example/member/account/apply_list")
    Flowable<BaseObjectBean<ApplyManagerBean>> applyList(@Query("page") String page, @Query("type") String type);

    /**
     * 个人信息
     */
    @POST("https://app.mall.example/member/info/getSimpleInfo")
    Flowable<BaseObjectBean<UserInfoBean>> getSimpleInfo();

    /**
     * 上传姓名
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/account/saveName")
    Flowable<BaseObjectBean> saveName(@Field("name") String name);

    /**
     * 修改登录密码
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/info/updatePassword")
    Flowable<BaseObjectBean> updatePassword(@Field("password") String password,
                                            @Field("code") String code,
                                            @Field("sign") String sign);

    /**
     * 认证信息校验
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/realname/insertInVivoDetect")
    Flowable<BaseObjectBean> checkIds(@Field("code") String code,
                                      @Field("type") String type);

    /**
     * 我的团队
     */
    @GET("https://app.mall.example/member/team/getMembers")
    Flowable<BaseObjectBean<MyTeamBean>> deFans(
            @Query("page") String page,
            @Query("tab") String tab);

    /**
     * 邀请与分享邀请码二维码
     */
    @GET("https://app.mall.example/member/info/getGroupQrCode")
    Flowable<BaseObjectBean<GroupQrCodeBean>> getGroupQrCode();

    /**
     * 客服电话
     */
    @POST("https://app.mall.example/member/config/getCustomerServiceTel")
    Flowable<BaseObjectBean<TelBean>> getCustomerServiceTel();

    /**
     * 会员公告
     */
    @POST("https://app.mall.example/member/page/notice")
    Flowable<BaseObjectBean<MemberNoticeBean>> memberNotice();

    /**
     * 我的团队分类
     */
    @GET("https://app.mall.example/member/team/getTabs")
    Flowable<BaseObjectBean<MyTeamTitleBean>> deFansTitle();

    /**
     * 商城导购
     */
    @GET("https://app.mall.example/index.php/index/index/getShopGuide")
    Flowable<BaseArrayBean<ShoppingMallBean>> ShoppingMall();

    /**
     * 福利页面
     */
    @GET("https://app.mall.example/index.php/blindbox/Index/index")
    Flowable<BaseObjectBean<BatchOrderListBean>> batch_order_list(@Query("page") String page);

    /**
     * 盲盒首页数据
     */
    @GET("https://app.mall.example/index.php/blindbox/Index/blindbox_index")
    Flowable<BaseObjectBean<BlindBoxIndexBean>> blindbox_index();

    /**
     * 签到首页数据
     */
    @GET("https://app.mall.example/signin/index/getIndexData")
    Flowable<BaseObjectBean<IndexDataBean>> getIndexData();

    /**
     * 提交发货订单
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/store/Treasure_Chest/submitSendOrder")
    Flowable<BaseObjectBean> submitSendOrder(@Field("id") String id, @Field("num") String num, @Field("address_id") String address_id);

    /**
     * 实物领取
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/signin/receive_inkind")
    Flowable<BaseObjectBean> receiveInkind(@Field("stock_id") String stock_id, @Field("address_id") String address);

    /**
     * 虚拟领取
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/signin/receive_virtual")
    Flowable<BaseObjectBean> receiveVirtual(@Field("stock_id") String stock_id, @Field("address") String address);

    /**
     * 我的盲盒
     */
    @GET("https://app.mall.example/index.php/blindbox/order/my_blindbox")
    Flowable<BaseObjectBean<MyBlindBoxBean>> my_blindbox(@Query("page") String page);

    /**
     * 盲盒商品详情
     */
    @GET("https://app.mall.example/index.php/blindbox/goods/getInner")
    Flowable<BaseObjectBean<GoodsInnerBean>> blindboxInner(@Query("id") String id);


    /**
     * 拼团详情
     */
    @GET("https://app.mall.example/blindbox/Index/inner")
    Flowable<BaseObjectBean<GrouponInnerBean>> grouponInner(@Query("period_id") String period_id, @Query("id") String id);

    /**
     * 拼团列表
     */
    @GET("https://app.mall.example/blindbox/Index/getGroupList")
    Flowable<BaseObjectBean<GroupListBean>> getGroupList(@Query("period_id") String period_id);

    /**
     * 获取盒内奖品
     */
    @GET("https://app.mall.example/blindbox/index/getBoxPrizes")
    Flowable<BaseObjectBean<BoxGoodsBean>> getBoxGoods(@Query("period_id") String period_id);


    /**
     * 点击/确认加入
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/blindbox/order/order_inner")
    Flowable<BaseObjectBean<OrderConfirmBean>> OrderConfirm(@Field("period_id") String period_id, @Field("box_id") String boxId, @Field("oid") String oid);


    /**
     * 点击加入/加入详情
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/index.php/blindbox/order/confirm")
    Flowable<BaseObjectBean<PayBean>> placenAOrder(@Field("period_id") String period_id,
                                                   @Field("box_id") String boxId,
                                                   @Field("paytype") String pay_id,
                                                   @Field("consignee_people") String consignee_people,
                                                   @Field("consignee_phone") String consignee_phone,
                                                   @Field("consignee_address") String consignee_address,
                                                   @Field("oid") String oid);


    /**
     * 批量下单
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/blindbox.php/shop/batch_order/placenAOrder")
    Flowable<BaseObjectBean<PayBean>> batchOrderplacenAOrder(@Field("paytype") String pay_id, @Field("address_id") String id, @Field("buynum") String buynum);

    /**
     * 获取发货数据
     */
    @GET("https://app.mall.example/store/Treasure_Chest/getSendData")
    Flowable<BaseObjectBean<SendDataBean>> getSendData(@Query("sku_id") String sku_id);

    /**
     * 开盒
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/index.php/blindbox/index/unpacking")
    Flowable<BaseArrayBean<BoxGoodsBean>> unpacking(@Field("period_id") String period_id);

    /**
     * 梦幻宝箱
     */
    @GET("https://app.mall.example/index.php/blindbox/lucky_box/index")
    Flowable<BaseObjectBean<LuckBoxBean>> lucky_box();

    /**
     * 梦幻宝箱订单详情
     */
    @GET("https://app.mall.example/index.php/blindbox/lucky_box/order_inner")
    Flowable<BaseObjectBean<LuckBoxBean>> lucky_box_order_inner(@Query("id") String id);

    /**
     * 梦幻宝箱确定支付
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/blindbox/lucky_box/confirm_order")
    Flowable<BaseObjectBean<PayBean>> lucky_box_confirm_order(@Field("paytype") String pay_id, @Field("card_id") String card_id);

    /**
     * 梦幻宝箱信息
     */
    @GET("https://app.mall.example/blindbox/lucky_box/info")
    Flowable<BaseObjectBean<LuckyBoxInfoBean>> lucky_box_info();

    /**
     * 开盒奖品列表
     */
    @GET("https://app.mall.example/index.php/blindbox/lucky_box/openBoxPrizes")
    Flowable<BaseObjectBean<OpenBoxPrizesBean>> openBoxPrizes(@Query("page") String page);

    /**
     * 更新订单弹窗状态
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/blindbox/lucky_box/upOrderPopupState")
    Flowable<BaseObjectBean> upOrderPopupState(@Field("oid") String oid);


    /**
     * 我的拼团订单
     */
    @GET("https://app.mall.example/index.php/blindbox/order/order_list")
    Flowable<BaseObjectBean<MemberGrouponBean>> memberGrouponList(@Query("type") String role, @Query("page") String page);

    /**
     * 获取页面信息
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/Page/getInfo")
    Flowable<BaseObjectBean<InfoBean>> getInfo(@Field("type") String type);

    /**
     * 设置已读
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/page/setRead")
    Flowable<BaseObjectBean> setRead(@Field("notice_id") String id);

    /**
     * 等级信息
     */
    @GET("https://app.mall.example/member/account/level_info")
    Flowable<BaseObjectBean<LevelBean>> levelInfo();

    /**
     * 会员升级
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/api/v1/member/upgrade")
    Flowable<BaseObjectBean<PayBean>> upgrade(@Field("amount") String amount,
                                              @Field("after_lv") String after_lv,
                                              @Field("paytype") String paytype,
                                              @Field("token") String token);

    /**
     * 额度转换
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/Transfer/translate")
    Flowable<BaseObjectBean<TranslateBean>> translate(@Field("amount") String amount);

    /**
     * 获取额度转化账单列表
     */
    @GET("https://app.mall.example/member/Transfer/translateList")
    Flowable<BaseObjectBean<BillListBean>> translateList(@Query("page") String page);

    /**
     * 兑换信息
     */
    @GET("https://app.mall.example/member/Transfer/getExchangeInfo")
    Flowable<BaseObjectBean<ExchangeInfoBean>> getExchangeInfo();

    /**
     * 转换信息
     */
    @GET("https://app.mall.example/member/transfer/getTransferInfo")
    Flowable<BaseObjectBean<TransfergetExchangeInfoBean>> getTransferInfo();

    /**
     * 小微商户注册
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/api/v1/MicroMerchant/microReg")
    Flowable<BaseObjectBean> MicroMerchantMicroReg(@Field("sub_type") String sub_type,
                                                   @Field("edit_id") String edit_id,
                                                   @Field("merc_name_abbr") String merc_name_abbr,
                                                   @Field("mcc") String mcc,
                                                   @Field("province") String province,
                                                   @Field("city") String city,
                                                   @Field("country") String country,
                                                   @Field("address") String address,
                                                   @Field("site_store_pic") String site_store_pic);

    /**
     * 获取行业
     */
    @POST("https://app.mall.example/api/v1/MicroMerchant/getMccInfo")
    Flowable<BaseArrayBean<MccInfoBean>> getMccInfo();

    /**
     * 快刷小微商户微信支付
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/api/v1/Kuaipay/micropay")
    Flowable<BaseObjectBean> micropay(@Field("money") String money,
                                      @Field("authCode") String authcode);

    /**
     * 获取地区列表
     */
    @POST("https://app.mall.example/api/v1/Kuaipay/getArea")
    Flowable<BaseObjectBean<ScannRegionBean>> MicroMerchantGetArea();

    /**
     * 提交小微商户信息
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/api/v1/Kuaipay/kuaipayReg")
    Flowable<BaseObjectBean> kauipayReg(@Field("province") String province,
                                        @Field("city") String city,
                                        @Field("img_identity_body") String img_identity_body,
                                        @Field("identity_start_time") String identity_start_time,
                                        @Field("identity_end_time") String identity_end_time,
                                        @Field("sub_type") String sub_type,
                                        @Field("bank_address") String bank_address
    );

    /**
     * 重新提交小微商户信息
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/api/v1/Kuaipay/kuaipayReg")
    Flowable<BaseObjectBean> reskauipayReg(@Field("sub_type") String sub_type,
                                           @Field("img_identity_face") String img_identity_face,
                                           @Field("img_identity_back") String img_identity_back,
                                           @Field("img_identity_body") String img_identity_body,
                                           @Field("img_card") String img_card,
                                           @Field("edit_id") String edit_id
    );

    /**
     * 获取信息注册信息
     */
    @POST("https://app.mall.example/api/v1/Kuaipay/regInfo")
    Flowable<BaseObjectBean<RegInfoBean>> regInfo();

    /**
     * 查询注册状态
     */
    @POST("https://app.mall.example/api/v1/Kuaipay/checkStatus")
    Flowable<BaseObjectBean<CheckStatusBean>> checkStatus();

    /**
     * 获取修改资料信息
     */
    @POST("https://app.mall.example/api/v1/Kuaipay/resubmitRegInfo")
    Flowable<BaseObjectBean<SubmitRegInfoBean>> resubmitRegInfo();

    /**
     * 获取后台配置地址
     */
    @POST("https://app.mall.example/api/v1/index/clientimg")
    Flowable<BaseObjectBean<ClientImgBean>> clientimg();

    /**
     * 充值支付
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/shop/recharge/RechargePay")
    Flowable<BaseObjectBean<PayBean>> RechargePay(@Field("paytype") String paytype,
                                                  @Field("payamount") String payamount);

    /**
     * 获取支付方式
     */
    @GET("https://app.mall.example/shop/recharge/paytypes")
    Flowable<BaseArrayBean<PayTypesBean>> paytypes();


    /**
     * 充值确认支付
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/shop/recharge/deposit_confirm_pay")
    Flowable<BaseObjectBean<PayBean>> deposit_confirm_pay(@Field("sno") String sno,
                                                          @Field("smscode") String smscode);

    /**
     * 充值确认支付
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/shop/Recharge/deposit_confirm_pay")
    Flowable<BaseObjectBean<PayBean>> confirm_pay(@Field("sno") String sno,
                                                  @Field("smscode") String smscode);

    /**
     * 获取直销订单
     */
    @GET("https://app.mall.example/member/Mmporder/getList")
    Flowable<BaseObjectBean<MmporderListBean>> MmporderList(@Query("tab") String tab, @Query("page") String page);

    /**
     * 获取tabs
     */
    @GET("https://app.mall.example/member/Mmporder/getTabs")
    Flowable<BaseArrayBean<OrderTabsBean.TabsListBean>> MmporderTabs();

    /**
     * 获取直销订单详情
     */
    @GET("https://app.mall.example/member/Mmporder/getInner")
    Flowable<BaseObjectBean<MmporderInnerBean>> MmporderInner(@Query("id") String id);

    /**
     * 直销订单重新支付
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/Mmporder/repay")
    Flowable<BaseObjectBean<PayBean>> MmporderRepay(@Field("id") String id, @Field("pay_type") String pay_type);

    /**
     * 转账兑换信息
     */
    @GET("https://app.mall.example/member/balance_transfer/getExchangeInfo")
    Flowable<BaseObjectBean<TransfergetExchangeInfoBean>> transfergetExchangeInfo();

    /**
     * 获取转账对象实名信息
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/balance_transfer/getRealname")
    Flowable<BaseObjectBean<TransRealNameBean>> getRealname(@Field("mobile") String mobile);

    /**
     * 余额转账
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/balance_transfer/translate")
    Flowable<BaseObjectBean<BalanceTransferBean>> balance_transfer(@Field("amount") String amount, @Field("paypwd") String paypwd, @Field("mobile") String mobile);

    /**
     * 确认转账期数
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/Mmporder/setOutPeriod")
    Flowable<BaseObjectBean<OutPeriodBean>> setOutPeriod(@Field("id") String id);

    /**
     * 提现信息
     */
    @GET("https://app.mall.example/member/Withdrawal/info")
    Flowable<BaseObjectBean<WithdrawalInfoBean>> showWithdrawalInfo(@Query("type") String type);

    /**
     * 申请提现
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/Withdrawal/apply")
    Flowable<BaseObjectBean<ApplyWithdrawalBean>> applyWithdrawal(@Field("type") String type,
                                                                  @Field("amount") String amount,
                                                                  @Field("mode") String mode);

    /**
     * 额度转换详情
     */
    @GET("https://app.mall.example/member/Transfer/inner")
    Flowable<BaseObjectBean<WithdrawalInnerBean>> inner(@Query("id") String id);


    /**
     * 账单详情
     */
    @GET("https://app.mall.example/member/wallet/getInner")
    Flowable<BaseObjectBean<WithdrawalInnerBean>> getWithdrawalInner(@Query("id") String id, @Query("type") String type);

    /**
     * 发送手机验证码
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/info/sendBindSmsCode")
    Flowable<BaseObjectBean<PhoneCodeBean>> sendBindSmsCode(@Field("mobile") String mobile);

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/info/bindMobile")
    Flowable<BaseObjectBean> bindMobile(@Field("mobile") String mobile, @Field("code") String code, @Field("sign") String sign);

    /**
     * 获取期数确认信息
     */
    @GET("https://app.mall.example/mmp/order/getPeriodConfirm")
    Flowable<BaseObjectBean<PeriodConfirmBean>> getPeriodConfirm(@Query("period_id") String period_id,
                                                                 @Query("num") String num);

    /**
     * 订单确认支付
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/index.php/mmp/order/deposit_confirm_pay")
    Flowable<BaseObjectBean<PayBean>> order_confirm_pay(@Field("sno") String sno,
                                                        @Field("smscode") String smscode);

    /**
     * 福分列表
     */
    @GET("https://app.mall.example/mmp/index/getPeriodList")
    Flowable<BaseObjectBean<PeriodListBean>> getPeriodList(@Query("page") String page,
                                                           @Query("type") String type);

    /**
     * 福兑支付
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/mmp/order/createPeriodOrder")
    Flowable<BaseObjectBean<PayBean>> createPeriodOrder(@Field("period_id") String period_id,
                                                        @Field("num") String num,
                                                        @Field("pay_type") String pay_type);


    /**
     * 福兑详情
     */
    @GET("https://app.mall.example/mmp/period/getInner")
    Flowable<BaseObjectBean<PeriodInnerBean>> PeriodGetInner(@Query("period_id") String period_id);

    /**
     * 福兑轮次列表
     */
    @GET("https://app.mall.example/mmp/period/getRondaList")
    Flowable<BaseObjectBean<RondaListBean>> periodRondaList(@Query("period_id") String period_id,
                                                            @Query("page") String page);

    /**
     * 福兑参与用户
     */
    @GET("https://app.mall.example/mmp/period/getGroupUsers")
    Flowable<BaseArrayBean<GroupUsersBean>> getGroupUsers(@Query("period_id") String period_id);

    /**
     * 直销订单轮次列表
     */
    @GET("https://app.mall.example/member/Mmporder/getRondaList")
    Flowable<BaseObjectBean<RondaListBean>> getRondaList(@Query("id") String id,
                                                         @Query("page") String page);

    /**
     * 获取支付数据
     */
    @GET("https://app.mall.example/member/Mmporder/getRepayData")
    Flowable<BaseObjectBean<PayDataBean>> getRepayData(@Query("id") String id);


    /**
     * 按日期获取轮次列表
     */
    @GET("https://app.mall.example/member/Mmporder/getRondaList")
    Flowable<BaseObjectBean<RondaListBean>> getRondaListDate(@Query("id") String id,
                                                             @Query("page") String page,
                                                             @Query("date") String date);

    /**
     * 添加信用卡
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/Bindcard/addCreditCard")
    Flowable<BaseObjectBean> addCreditCard(@Field("bankcard") String bankcard,
                                           @Field("bankname") String bankname,
                                           @Field("mobile") String mobile,
                                           @Field("expired") String expired,
                                           @Field("cvn") String cvn,
                                           @Field("billday") String billday,
                                           @Field("repayday") String repayday);

    /**
     * 编辑信用卡
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/Bindcard/editCreditCard")
    Flowable<BaseObjectBean> editCreditCard(@Field("bankcard") String bankcard,
                                            @Field("bankname") String bankname,
                                            @Field("mobile") String mobile,
                                            @Field("expired") String expired,
                                            @Field("cvn") String cvn,
                                            @Field("billday") String billday,
                                            @Field("repayday") String repayday);

    /**
     * 删除银行卡
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/Bindcard/delBankCard")
    Flowable<BaseObjectBean> delBankCard(@Field("id") String id, @Field("type") String type);

    /**
     * 实名认证
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/Realname_Auth/faceAuth")
    Flowable<BaseObjectBean> faceAuth(@Field("image") String image, @Field("type") String type);


    /**
     * 用户列表
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/team/getMembers")
    Flowable<BaseObjectBean<MyTeamBean>> deFans(@Field("page") String page,
                                                @Field("type") String type,
                                                @Field(" keyword") String keyword);

    /**
     * 搜索团队成员
     */
    @GET("https://app.mall.example/member/team/search")
    Flowable<BaseObjectBean<MyTeamBean>> search(@Query("mobile") String mobile, @Query("page") String page);

    /**
     * 签到详情
     */
    @GET("https://app.mall.example/signin/index/getInner")
    Flowable<BaseObjectBean<GoodsInnerBean>> signinGetInner(@Query("id") String id);

    /**
     * 签到列表
     */
    @GET("https://app.mall.example/signin/index/getSigninList")
    Flowable<BaseObjectBean<IndexDataBean>> getSigninList(@Query("page") String page);

    /**
     * 签到创建订单
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("https://app.mall.example/signin/order/createSigninOrder")
    Flowable<BaseObjectBean<CreateSigninOrderBean>> createSigninOrder(@Body RequestBody sigInfo);


    /**
     * 签到订单通知
     */
    @GET("https://app.mall.example/signin/notify/index")
    Flowable<BaseObjectBean> notifyIndex(@Query("order_no") String order_no);


    /**
     * 加载签到物品
     */
    @GET("https://app.mall.example/member/signin/getList")
    Flowable<BaseObjectBean<SignGoodsBean>> signinList(@Query("page") String page, @Query("type") String type);


    /**
     * 检查版本
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/Edition/version")
    Flowable<CheckUpdateBean> EditionVersion(@Field("type") String type);


    /**
     * 创建支付订单
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/api/v1/face_pay/payment")
    Flowable<FacePayBean> face_pay(@Field("amount") String amount,
                                   @Field("credit_id") String credit_id,
                                   @Field("deposit_id") String deposit_id,
                                   @Field("channel") String channel);

    /**
     * 确认支付
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/api/v1/face_pay/confirm_payment")
    Flowable<ConfirmPaymentBean> confirm_payment(@Field("amount") String amount,
                                                 @Field("credit_id") String credit_id,
                                                 @Field("deposit_id") String deposit_id,
                                                 @Field("channel") String channel);

    /**
     * 开户
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/api/v1/face_pay/openAccount")
    Flowable<BaseObjectBean> openAccount(@Field("credit_id") String credit_id,
                                         @Field("deposit_id") String deposit_id,
                                         @Field("channel") String channel);

    /**
     * 通知订单状态
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/api/v1/face_pay/notifyFaceOrderStatus")
    Flowable<BaseObjectBean> notifyFaceOrderStatus(@Field("request_no") String request_no,
                                                   @Field("payCardNo") String payCardNo);


    /**
     * 获取注册及开户状态
     */
    @POST("https://app.mall.example/api/v1/face_pay/getRegAndOpenAccountStatus")
    Flowable<AccountStatusBean> getRegAndOpenAccountStatus();

    /**
     * 获取人脸支付渠道
     */
    @POST("https://app.mall.example/api/v1/face_pay/getFacePayChannelInfo")
    Flowable<BaseObjectBean<FacePayChannelInfoBean>> getFacePayChannelInfo();


    /**
     * 身份认证与绑定绑定支付宝
     */
    @FormUrlEncoded
    @POST("https://app.mall.example/member/bindcard/handleAlipay")
    Flowable<BaseObjectBean> handleAlipay(@Field("type") String type, @Field("account") String account);

}
