/*
 * Holds relative endpoint paths as string constants, grouped loosely by feature, and has no
 * behavior of its own. Each value begins with a slash, so when it is resolved against a base URL
 * it replaces any path on that base rather than extending it. The paths use varied prefixes such
 * as /api/v1/, /member/, /store/, /index/, /mmp/, /index.php/ and /blindbox.php/. The exact text,
 * including letter case, is what the server receives.
 */
package com.dalrelor.network.http;

/**
 * Every member is a public static final String set from a literal, which makes it a compile-time
 * constant: it is inlined where used and may serve as an annotation argument, such as a Retrofit
 * method path.
 */
public class PartUrl {


   public static final String getMccInfo = "/api/v1/MicroMerchant/getMccInfo";//获取经营类目
   public static final String  MicroMerchantMicroReg = "/api/v1/MicroMerchant/microReg";//微盟注册
   /**
    * Despite the MicroMerchant prefix in its name, this value sits under /api/v1/Kuaipay/, beside
    * checkStatus, kauipayReg, micropay, regInfo and resubmitRegInfo further down.
    */
   public static final String  MicroMerchantGetArea = "/api/v1/Kuaipay/getArea";//获取省市区
   /**
    * Same path that DomaApiService requests through its absolute URL, so both reach one resource
    * whenever the base host is that same host.
    */
   public static final String  api = "/api.php";//获取多条域名



    //无感支付 开通
    public static final String openAccount = "/api/v1/face_pay/openAccount";
    //无感支付 查询开权状态
    public static final String getRegAndOpenAccountStatus = "/api/v1/face_pay/getRegAndOpenAccountStatus";
    //无感支付 获取渠道信息
    public static final String getFacePayChannelInfo = "/api/v1/face_pay/getFacePayChannelInfo";
    //无感支付 刷脸支付
    public static final String face_pay = "/api/v1/face_pay/payment";
    //无感支付 确认刷脸支付
    public static final String confirm_payment = "/api/v1/face_pay/confirm_payment";
    //无感支付 查询订单状态
    public static final String notifyFaceOrderStatus = "/api/v1/face_pay/notifyFaceOrderStatus";

    //用户余额存储卡
    public static  final  String myDepositCardList="/member/Cardbag/myDepositCardList";
    /**
     * Differs from deposit_confirm_pay only by the capital R in Recharge. URL paths compare
     * case-sensitively, so the two strings may reach different routes. order_confirm_pay holds a
     * third deposit_confirm_pay path, under /index.php/mmp/.
     */
    public static  final  String confirm_pay="/shop/Recharge/deposit_confirm_pay";
//查询实名认证
   public  static final String RealnameIsAuth="/member/Realname_Auth/IsAuth";
    //微信支付开启的状态
    public static final String paytypes="/shop/recharge/paytypes";
    /**
     * Not the same route as RealnameIsAuth: this path uses the Realname controller and that one
     * uses Realname_Auth. authIdcard and the constant Realname_Auth follow the same split.
     */
    public static final String IsAuth = "/member/Realname/IsAuth";
    /**
     * Holds exactly the same string as BindcardBankInfo, so either name sends a request to one
     * route.
     */
    public static final String BankInfo = "/member/Bindcard/BankInfo";
    public static final String authIdcard = "/member/Realname/authIdcard";
    public static final String accountIndex = "/member/account/index";
    public static final String forgetSendSmsCode = "/member/forget/sendSmsCode";
    public static final String forgetReset = "/member/forget/reset";
    public static final String signupSendSmsCode = "/member/signup/sendSmsCode";
    public static final String signupRegister = "/member/signup/register";
    public static final String LoginUrl="/member/login/loginin";
    /**
     * Two version-related paths exist: this one under /api/v1/, and EditionVersion under
     * /member/Edition/.
     */
    public static final String upgrade = "/api/v1/member/upgrade";
    public static final String	EditionVersion="/member/Edition/version";//版本升级
    public static final String noticeList="/member/notice/list";//通知列表
    /**
     * The action sendPwdSmsCode appears twice, under the account controller here and under the
     * info controller below. The constant chosen decides which controller handles the code
     * request.
     */
    public static final String accountsendPwdSmsCode="/member/account/sendPwdSmsCode";//发送设置密码验证码
    public static final String updatePayPassword="/member/info/updatePayPassword";//设置支付密码
    public static final String updatePassword="/member/info/updatePassword";//设置登录密码
    public static final String sendPwdSmsCode="/member/info/sendPwdSmsCode";//发送修改密码验证码
    public static final String bindMobile="/member/info/bindMobile";//绑定手机号
    public static final String sendBindSmsCode="/member/info/sendBindSmsCode";//发送绑定手机号码验证码
    public static final String getSimpleInfo="/member/info/getSimpleInfo";//获取用户信息
    /**
     * Shares the Orderexpress controller with OrderexpressgetList. This one reads a single record
     * (getInner) and that one reads a list (getList).
     */
    public static final String getExpressInner="/member/Orderexpress/getInner";//获取物流信息
    /**
     * Lives under /index/store/ together with storeGetGoodsList, not under /store/, where the
     * merchant-side setting and order paths are.
     */
    public static final String getHomeData="/index/store/getHomeData";///获取店铺首页信息
    /**
     * Collected goods use getGoodsList, delGoods and addGoods on /member/collect/. Collected
     * stores use the same controller with getStoreList, delStore and addStore further down.
     */
    public static final String getGoodsList="/member/collect/getGoodsList";//收藏商品列表
    public static final String  delGoods="/member/collect/delGoods";//删除收藏
    public static final String  addGoods="/member/collect/addGoods";//添加收藏商品
    public static final String hasUnRead="/index/index/hasUnRead";//系统消息未读

    /**
     * The cart constants share the /index/cart/ prefix. CartsetNum starts with a capital C, while
     * its path segment setNum does not.
     */
    public static final String getCartList="/index/cart/getList";//购物车列表
    public static final String cartClear="/index/cart/clear";//购物车清空
    public static final String cartDelete="/index/cart/delete";//删除购物车
    public static final String cartAdd="/index/cart/add";//添加购物车
    public static final String CartsetNum="/index/cart/setNum";//修改购物车数量
    /**
     * Differs from OrderConfirm only in the case of the first letter. Java names are
     * case-sensitive, and that constant points to /blindbox/order/order_inner instead.
     */
    public static final String orderConfirm="/index/order/confirm";//买家提交订单
    public static final String orderCreate="/index/order/create";//订单创建
    public static final String getInfo="/member/Page/getInfo";//关于我们
    /**
     * The path ends in setDownGoods. It is the counterpart of setUpGoods on the same
     * Treasure_Chest controller.
     */
    public static final String setUpdown="/store/Treasure_Chest/setDownGoods";//下架
    public static final String setUpGoods="/store/Treasure_Chest/setUpGoods";//上架
    public static final String getUserName="/member/wallet/getUserName";//获取真实姓名
    public static final String userExchange="/member/wallet/userExchange";//账户内部划转余额兑换
    public static final String userTransfer="/member/wallet/userTransfer";//余额
    public static final String userTransferCredit="/member/wallet/userTransferCredit";//划转额度

    /**
     * Transfer-style paths come from three controllers. Transfer holds translate, inner,
     * translateList and getExchangeInfo; balance_transfer holds getRealname, getExchangeInfo and
     * translate; wallet holds the rest. translate and balance_transfer end in the same action but
     * are separate routes.
     */
    public static final String translate="/member/Transfer/translate";//转账余额/member/Transfer/translate
    public static final String inner="/member/Transfer/inner";//获取详情/member/Transfer/inner
    public static final String  translateList="/member/Transfer/translateList";//转账记录/member/Transfer/translateList
    public static final String getRealname="/member/balance_transfer/getRealname";//用户姓名确定/member/balance_transfer/getRealname
    /**
     * Uses the same action as the constant getExchangeInfo, but on balance_transfer rather than on
     * Transfer.
     */
    public  static final String transfergetExchangeInfo="/member/balance_transfer/getExchangeInfo";//转账余额兑换确定
    public static final String balance_transfer="/member/balance_transfer/translate";//转账余额
    public static final String getExchangeInfo="/member/Transfer/getExchangeInfo";//可兑余额等确定/member/Transfer/getExchangeInfo
    public static final String getInner="/member/wallet/getInner";//收益返回/member/wallet/getInner
    public static final String billList="/member/wallet/billList";//账单列表/member/wallet/billList
    public static final String dayProfitList="/member/wallet/dayProfitList";//每日收益列表/member/wallet/dayProfitList
    /**
     * Blindbox paths differ on the /index.php/ entry point and on the case of Index. This one
     * includes the entry point, while grouponInner, getGroupList and getBoxGoods do not.
     */
    public static final String unpacking="/index.php/blindbox/index/unpacking";//开箱
    public static final String addressInner="/member/address/inner";//地址详情
    public static final String addressList="/member/address/list";//地址列表
    public static final String addressCreate="/member/address/create";//地址添加
    public static final String addressUpdate="/member/address/update";//地址修改
    public static final String addressDelete="/member/address/delete";//地址删除
    public static final String changeDefault="/member/address/changeDefault";//改变地址默认状态
    public static final String getRegionList="/member/address/getRegionList";//地区
    /**
     * The buyer order list, detail and tabs sit under /member/order/. orderConfirm, orderCreate,
     * orderPay and kuaiPay sit under /index/order/.
     */
    public static final String orderList="/member/order/getList";//订单列表
    public static final String orderInner="/member/order/getInner";//订单详情
    public static final String orderTabs="/member/order/getTabs";//订单分类
    public static final String cancelOrder="/member/order/cancelOrder";//取消订单
    public static final String completeOrder="/member/order/completeOrder";//订单完成
    public static final String collectStoreList="/member/collect/getStoreList";//收藏店铺列表
    public static final String collectDelStore="/member/collect/delStore";//删除收藏的店铺
    public static final String collectAddStore="/member/collect/addStore";//添加收藏的店铺
    public static final String getAll="/index/category/getAll";//获取所有分类
    /**
     * Although their trailing comments match, getAllStoreList and getStoreList hold different
     * actions on /index/index/.
     */
    public static final String getAllStoreList="/index/index/getAllStoreList";//获取所有店铺
    public static final String getStoreList="/index/index/getStoreList";//获取所有店铺
    public static final String indexdata="/index/index/indexdata";//首页数据
    /**
     * Shares the /index/order/ controller with kuaiPay and getPayData. The payment constants
     * differ only in the action segment.
     */
    public static final String orderPay="/index/order/pay";//微信订单支付
    public static final String kuaiPay="/index/order/kuaiPay";//快钱订单支付
    public static final String getTabGoodsList="/index/index/getTabGoodsList";//首页切换类目时的商品列表
    public static final String noticeInner="/member/notice/inner";//通知详情信息
    public static final String myCoupon="/member/Cardbag/myCoupon";//我的优惠券
    public static final String myCreditCardList="/member/Cardbag/myCreditCardList";//我的信用卡
    public static final String myAlipayList="/member/Cardbag/myAlipayList";//我的支付宝
    public static final String couponInner="/member/Cardbag/couponInner";//优惠券详情
    public static final String addCreditCard="/member/Bindcard/addCreditCard";//添加信用卡
    public static final String BindcardBankInfo="/member/Bindcard/BankInfo";//银联认证
    public static final String Realname_Auth="/member/Realname_Auth/authIdcard";//身份证认证
    public static final String RealnameAuthDeposit="/member/Realname/authDeposit";//银联三要素认证
    /**
     * Uses a lowercase bindcard segment, whereas the neighboring card paths use Bindcard. The
     * letter case is sent as written.
     */
    public static final String  handleAlipay="/member/bindcard/handleAlipay";//添加/修改支付宝
    public static final String  delBankCard="/member/Bindcard/delBankCard";//删除 银联
    public static final String  editCreditCard="/member/Bindcard/editCreditCard";//编辑银联卡
    public static final String  OrderConfirm="/blindbox/order/order_inner";//快捷支付订单处理
    public static final String  activateCoupon="/member/Cardbag/activateCoupon";//激活优惠券
    /**
     * The team constants share /member/team/: deFans reads getMembers and deFansTitle reads
     * getTabs.
     */
    public static final String deFans="/member/team/getMembers";//获取下级用户
    public static final String deFansTitle="/member/team/getTabs";//等级标题
    public static final String search="/member/team/search";//搜索用户
    public static final String applyList="/member/account/apply_list";//申请成为会员列表
    public static final String applyLevel="/member/account/apply_level";//申请成为会员
    public static final String resetPayPwd="/member/account/resetPayPwd";//发送密码找回短信
    public static final String upPayPwd="/member/account/upPayPwd";//支付密码修改
    public static final String saveAvatar="/member/account/saveAvatar";//保存头像
    public static final String saveName="/member/account/saveName";//保存名称
    public static final String levelInfo="/member/account/level_info";//获取会员等级
    public static final String storeGetGoodsList="/index/store/getGoodsList";//商家详细商品

    /**
     * Sign-in paths are split. This one, receiveInkind and receiveVirtual live under
     * /member/signin/, and the rest under /signin/.
     */
    public static final String signinList="/member/signin/getList";//签到

    public static final String OrderexpressgetList="/member/Orderexpress/getList";//物流
    public static final String OrderrefundgetInner="/member/Orderrefund/getInner";//售后
    /**
     * The list, detail, tabs, setOutPeriod, getRepayData, repay and getRondaList constants all
     * share /member/Mmporder/. The /mmp/ paths further down form a separate tree.
     */
    public static final String  MmporderList="/member/Mmporder/getList";//报单订单
    public static final String MmporderInner="/member/Mmporder/getInner";//报单订单详情
    public static final String  MmporderTabs="/member/Mmporder/getTabs";//报单订单tab目录
    /**
     * Merchant-side order and setting paths start with /store/ rather than /member/ or /index/.
     */
    public static final String storegetInner="/store/order/getInner";//获取店铺订单详情/store/order/getInner
    public static final String orderOnGoing="/store/order/ongoing";//进行中的订单/store/order/ongoing
    public static final String storeSetData="/store/setting/getData";//店铺信息/store/setting/getData
    public static final String editStoreName="/store/setting/editStoreName";//编辑店铺名称/store/setting/editStoreName
    public static final String editStoreLogo="/store/setting/editStoreLogo";//编辑店铺图标/store/setting/editStoreLogo
    public static final String setOutPeriod="/member/Mmporder/setOutPeriod";//确定出局/member/Mmporder/setOutPeriod
     public static final String walletGetAccount="/member/wallet/getAccount";//余额划转获取信息/member/wallet/getAccount
    public static final String  getRepayData="/member/Mmporder/getRepayData";//下一期信息/member/Mmporder/getRepayData
    public static final String  MmporderRepay="/member/Mmporder/repay";//支付订单/member/Mmporder/repay
    public static final String  getRondaList="/member/Mmporder/getRondaList";//已过轮次详情/member/Mmporder/getRondaList
    public static final String editAddress="/member/order/editAddress";//修改地址
    /**
     * The value ends in immediateSale. The getBoxClassifyGoods action is held by goodsList and by
     * prizegoodsGetList, which carry the identical string.
     */
    public static final String getBoxClassifyGoods="/store/Treasure_Chest/immediateSale";//立即售卖
    public static final String goodsList="/store/Treasure_Chest/getBoxClassifyGoods";//商品分类
    public static final String settlementList="/store/settlement/getList";//结算资金列表
    public static final String settlementgetInner="/store/settlement/getInner";//结算资金详情
    /**
     * Of the three statistics paths, this one is on Treasure_Chest and the other two are on
     * /store/order/.
     */
    public static final String getBoxStatsData="/store/Treasure_Chest/getBoxStatsData";//零售销售额详情
    public static final String getOngoingStatsData="/store/order/getOngoingStatsData";//零售销售额详情
    public static final String getHistoryStatsData="/store/order/getHistoryStatsData";//零售销售额详情
    public static final String grouponInner="/blindbox/Index/inner";//组合商品详情
    public static final String prizegoodsGetList="/store/Treasure_Chest/getBoxClassifyGoods";//奖品商品列表
    public static final String getGroupList="/blindbox/Index/getGroupList";//拼团箱子列表
    public static final String getBoxGoods="/blindbox/index/getBoxPrizes";//箱子奖品列表
    public static final String deposit_confirm_pay="/shop/recharge/deposit_confirm_pay";//充值
    public static final String blindbox_index="/index.php/blindbox/Index/blindbox_index";//打开记录
    public static final String unReadData="/member/notice/unReadData";//未读数据
    /**
     * The only path with a /blindbox.php/ entry point. The constant placenAOrder holds
     * /index.php/blindbox/order/confirm instead.
     */
    public static final String  batchOrderplacenAOrder="/blindbox.php/shop/batch_order/placenAOrder";//批量选购
    public static final String  placenAOrder="/index.php/blindbox/order/confirm";//支付
    public  static final String my_blindbox="/index.php/blindbox/order/my_blindbox";//历史开启记录
    public static final String RechargePay="/shop/recharge/RechargePay";//点击充值支付
    public static final String BindcardHandleBankCard="/member/Bindcard/handleDepositCard";//充值银联
    public static final String memberNotice="/member/page/notice";//充值事例/
    /**
     * PeriodGetInner, periodRondaList and getGroupUsers share /mmp/period/. createPeriodOrder and
     * getPeriodConfirm use /mmp/order/, and getPeriodList uses /mmp/index/.
     */
    public static final String PeriodGetInner="/mmp/period/getInner";//十期直推详情/
    public static final String getGroupQrCode="/member/info/getGroupQrCode";//群聊二维码
    public static final String setRead="/member/page/setRead";//未读
    public static final String getTabNotices="/member/notice/getTabNotices";//通知公告tab
    /**
     * deliveryTruck, getSendData, submitSendOrder and the up-shelf SKU path all share the
     * Treasure_Chest controller.
     */
    public static final String deliveryTruck="/store/Treasure_Chest/deliveryTruck";//控制寄仓
    public static final String getSendData="/store/Treasure_Chest/getSendData";//寄仓页面
    /**
     * The value ends in getUpSkuInfo. goodsSkuList reads getSellSku on the same controller.
     */
    public static final String getSkuList="/store/Treasure_Chest/getUpSkuInfo";//上架商品sku
    public static final String submitSendOrder="/store/Treasure_Chest/submitSendOrder";//提交发货
    public static final String periodRondaList="/mmp/period/getRondaList";//十期直推轮次/
    public static final String getIndexData="/signin/index/getIndexData";//签到/
    public static final String getSigninList="/signin/index/getSigninList";//签到列表/
    public static final String signinGetInner="/signin/index/getInner";//签到详情/
    public static final String notifyIndex="/signin/notify/index";//签到通知/
    public static final String createSigninOrder="/signin/order/createSigninOrder";//创建签到订单/
    public static final String receiveInkind="/member/signin/receive_inkind";//领取实物奖励/
    public static final String receiveVirtual="/member/signin/receive_virtual";//领取虚拟奖励/
    /**
     * getPayData here is on /store/bond/, a different route from /index/order/getPayData, which is
     * held by the constant getPayData.
     */
    public static final String bondGetPayData="/store/bond/getPayData";//保证金支付/
    public static final String bondPay="/store/bond/pay";//保证金支付/
    public static final String createPeriodOrder="/mmp/order/createPeriodOrder";//创建8期订单/
    public static final String getPeriodList="/mmp/index/getPeriodList";//8期购展页列表/
    public static final String getPeriodConfirm="/mmp/order/getPeriodConfirm";//8期购买

    public static final String getGroupUsers="/mmp/period/getGroupUsers";//8期购买/
    /**
     * Like upgrade and clientimg, this path uses /api/v1/ outside the face_pay, MicroMerchant and
     * Kuaipay groups.
     */
    public static final String addInfo ="/api/v1/crash/add_info";//奔溃信息/

    /**
     * The feedback actions are index, detail and submit, so the constant names do not mirror the
     * path segments.
     */
    public static final String feedbackList="/member/feedback/index";//反馈列表
    public static final String feedbackDetail="/member/feedback/detail";//反馈详情
    public static final String feedBackAdd="/member/feedback/submit";//提交反馈

    /**
     * Lucky-box paths mix entry points. lucky_box, lucky_box_order_inner and openBoxPrizes include
     * /index.php/, while lucky_box_info, lucky_box_confirm_order and upOrderPopupState do not.
     */
    public  static final String  lucky_box="/index.php/blindbox/lucky_box/index";//幸运罐列表
    public  static final String  lucky_box_info="/blindbox/lucky_box/info";//获取幸运罐信息
    public  static final String  lucky_box_confirm_order="/blindbox/lucky_box/confirm_order";//提交幸运罐订单
    public  static final String  lucky_box_order_inner="/index.php/blindbox/lucky_box/order_inner";//提交幸运罐订单

    public  static final String  openBoxPrizes="/index.php/blindbox/lucky_box/openBoxPrizes";//开启幸运罐
    public  static final String  upOrderPopupState="/blindbox/lucky_box/upOrderPopupState";//是否弹出  /blindbox/lucky_box/upOrderPopupState
    public  static final String  memberGrouponList="/index.php/blindbox/order/order_list";//幸运罐获奖信息列表
    /**
     * Holds the Index/index action of the blindbox module, a different route from
     * memberGrouponList's order/order_list, although the trailing comments match.
     */
    public  static final String  batch_order_list="/index.php/blindbox/Index/index";//幸运罐获奖信息列表

    public static final String ShoppingMall="/index.php/index/index/getShopGuide";
    public static final String applyWithdrawal="/member/Withdrawal/apply";
    public static final String showWithdrawalInfo="/member/Withdrawal/info";
    public static final String bindWebRead="/member/notice/bindWebRead";
    /**
     * This is /member/notice/getTabs, separate from getTabNotices on the same controller and from
     * orderTabs and MmporderTabs.
     */
    public static final String getTabs="/member/notice/getTabs";
    public static final String blindboxInner="/index.php/blindbox/goods/getInner";
    /**
     * These refund actions share /member/Orderrefund/ with OrderrefundgetInner.
     */
    public static final String cancelApply="/member/Orderrefund/cancelApply";
    public static final String submitApply="/member/Orderrefund/submitApply";
    public static final String getApplyData="/member/Orderrefund/getApplyData";
    public static final String checkStatus="/api/v1/Kuaipay/checkStatus";
    public static final String kauipayReg="/api/v1/Kuaipay/kuaipayReg";
    public static final String micropay="/api/v1/Kuaipay/micropay";
    public static final String regInfo="/api/v1/Kuaipay/regInfo";
    public static final String resubmitRegInfo="/api/v1/Kuaipay/resubmitRegInfo";
    public static final String clientimg="/api/v1/index/clientimg";
    public static final String editGoodsSku="/store/goods/editGoodsSku";
    public static final String goodsSkuList="/store/Treasure_Chest/getSellSku";
    public static final String storeData="/store/index/getData";
    public static final String storeHistory="/store/order/history";
    /**
     * faceAuth uses Realname_Auth, while getBiztoken and insertInVivoDetect use a lowercase
     * realname segment, unlike the Realname segment in IsAuth.
     */
    public static final String faceAuth="/member/Realname_Auth/faceAuth";
    public static final String getBiztoken="/member/realname/getBiztoken";
    public static final String insertInVivoDetect="/member/realname/insertInVivoDetect";
    public static final String getCustomerServiceTel="/member/config/getCustomerServiceTel";
    public static final String getPayData="/index/order/getPayData";
    public static final String getTransferInfo="/member/transfer/getTransferInfo";
    public static final String goodsGetInner="/index/goods/getInner";
    public static final String order_confirm_pay="/index.php/mmp/order/deposit_confirm_pay";
    public static final String posterCreate="/member/poster/create";
    public static final String posterList="/member/poster/list";
    /**
     * Search paths share /index/search/ and reuse the action names getGoodsList and getStoreList,
     * which also appear under /member/collect/, /index/index/ and /index/store/.
     */
    public static final String searchGoodsList="/index/search/getGoodsList";
    public static final String searchStoreList="/index/search/getStoreList";

}
