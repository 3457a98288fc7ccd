/*
 * Declares the client-side HTTP contract for a shopping app: accounts, SMS codes, home feed,
 * search, goods, cart, coupons, addresses, orders, payment, returns, stock-up orders, messages,
 * logistics and video. Retrofit generates the implementation, so each method maps directly to one
 * request. Most replies are wrapped in BaseResCallBack, typed where a payload is read. The raw
 * type is used where only the outcome matters. Paths that start with a slash resolve from the host
 * root, while those without one are appended to the base URL's path. getFirstPageVersion's
 * absolute URL bypasses the base URL entirely and returns its bean unwrapped.
 */
package com.symevan.shop.net.api;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.ui.common.RegiestUMBean;
import com.symevan.shop.ui.common.UMBean;
import com.symevan.shop.ui.common.bean.CouponBean;
import com.symevan.shop.ui.home.bean.AddSearchBean;
import com.symevan.shop.ui.home.bean.AddUserWalletBean;
import com.symevan.shop.ui.home.bean.AppDialogSetBean;
import com.symevan.shop.ui.home.bean.AppVersionBean;
import com.symevan.shop.ui.home.bean.BrandInfoBean;
import com.symevan.shop.ui.home.bean.CheckHomeFlagBean;
import com.symevan.shop.ui.home.bean.CheckNewUserBean;
import com.symevan.shop.ui.home.bean.CommitOrderBean;
import com.symevan.shop.ui.home.bean.CouponsBean;
import com.symevan.shop.ui.home.bean.DelectedSecondKillGoodsBena;
import com.symevan.shop.ui.home.bean.FirstPageMagicVersionBean;
import com.symevan.shop.ui.home.bean.GetHomeGoodsListParams;
import com.symevan.shop.ui.home.bean.GetHomeRankListParams;
import com.symevan.shop.ui.home.bean.GetHomeTopCategoryParams;
import com.symevan.shop.ui.home.bean.GetTopMessageListParams;
import com.symevan.shop.ui.home.bean.GiftBean;
import com.symevan.shop.ui.home.bean.GoodsCheckFollowBean;
import com.symevan.shop.ui.home.bean.GoodsDetailBean;
import com.symevan.shop.ui.home.bean.GoodsHotSortBean;
import com.symevan.shop.ui.home.bean.HomeBankListBean;
import com.symevan.shop.ui.home.bean.HomeGoodsListBean;
import com.symevan.shop.ui.home.bean.HomeTopCategoryBean;
import com.symevan.shop.ui.home.bean.HomeTopMessageListBean;
import com.symevan.shop.ui.home.bean.HotSearchBean;
import com.symevan.shop.ui.home.bean.HotTopGoodsBean;
import com.symevan.shop.ui.home.bean.InvoiceInfoBean;
import com.symevan.shop.ui.home.bean.LogisticsBaseInfoBean;
import com.symevan.shop.ui.home.bean.LogisticsCompanyBean;
import com.symevan.shop.ui.home.bean.LogisticsCompanyListBean;
import com.symevan.shop.ui.home.bean.PreCommitOrder_OrderGoodsInfoBean;
import com.symevan.shop.ui.home.bean.PreHostSearchBean;
import com.symevan.shop.ui.home.bean.QueryCouponBean;
import com.symevan.shop.ui.home.bean.RequestAlipayParamsBean;
import com.symevan.shop.ui.home.bean.RequestAppDialogSetBean;
import com.symevan.shop.ui.home.bean.RequestCheckGoodsBean;
import com.symevan.shop.ui.home.bean.RequestCheckGoodsSecondKillBean;
import com.symevan.shop.ui.home.bean.RequestCheckHomeFlagBean;
import com.symevan.shop.ui.home.bean.RequestCommitOrderBean;
import com.symevan.shop.ui.home.bean.RequestGetGoodsHotTopBean;
import com.symevan.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.symevan.shop.ui.home.bean.RequestGoodsHotSortBean;
import com.symevan.shop.ui.home.bean.RequestInvoiceInfoBean;
import com.symevan.shop.ui.home.bean.RequestLogisticsCompanyListBean;
import com.symevan.shop.ui.home.bean.RequestNowBuyBean;
import com.symevan.shop.ui.home.bean.RequestStockoutSaveBean;
import com.symevan.shop.ui.home.bean.RequestStockoutVerifyByGoodInfoIdDetailBean;
import com.symevan.shop.ui.home.bean.RequestVagueSearchBean;
import com.symevan.shop.ui.home.bean.SecondKillGoodsInfoBean;
import com.symevan.shop.ui.home.bean.SelfPickUpPositionBean;
import com.symevan.shop.ui.home.bean.StockoutSaveBean;
import com.symevan.shop.ui.home.bean.StockoutVerifyByGoodInfoIdDetailBean;
import com.symevan.shop.ui.home.bean.VagueSearchBean;
import com.symevan.shop.ui.info_set.Bean.AppShareBean;
import com.symevan.shop.ui.info_set.Bean.CommitPayPwdBean;
import com.symevan.shop.ui.info_set.Bean.FourAddressBean;
import com.symevan.shop.ui.info_set.Bean.GetAddressBean;
import com.symevan.shop.ui.info_set.Bean.QueryUserPhoneBean;
import com.symevan.shop.ui.info_set.Bean.RequestAddressFourNameBean;
import com.symevan.shop.ui.info_set.Bean.RequestEditUserBaseInfoBean;
import com.symevan.shop.ui.info_set.Bean.RequestSaveAddressBean;
import com.symevan.shop.ui.info_set.Bean.SetPayPwdBean;
import com.symevan.shop.ui.info_set.Bean.UserBaseInfoBean;
import com.symevan.shop.ui.live.Bean.GetLiveRoomBean;
import com.symevan.shop.ui.live.Bean.LiveRoomBean;
import com.symevan.shop.ui.login.Bean.BaseConfigBean;
import com.symevan.shop.ui.login.Bean.CheckJobBean;
import com.symevan.shop.ui.login.Bean.ForgetPwdBean;
import com.symevan.shop.ui.login.Bean.GetWeChatAppIDBean;
import com.symevan.shop.ui.login.Bean.InviteLoginBean;
import com.symevan.shop.ui.login.Bean.InviteLoginRequest;
import com.symevan.shop.ui.login.Bean.JobExistsBean;
import com.symevan.shop.ui.login.Bean.LoginUserBean;
import com.symevan.shop.ui.login.Bean.RegiestBean;
import com.symevan.shop.ui.login.Bean.RegiestGetSmsCodeBean;
import com.symevan.shop.ui.login.Bean.RequestBindWechatBean;
import com.symevan.shop.ui.login.Bean.RequestWechatLoginBean;
import com.symevan.shop.ui.login.Bean.SmsCodeBean;
import com.symevan.shop.ui.login.Bean.SmsCodeLoginBody;
import com.symevan.shop.ui.login.Bean.WeChatLoginUserBean;
import com.symevan.shop.ui.message.bean.MessageDataBean;
import com.symevan.shop.ui.message.bean.RequestMessageBean;
import com.symevan.shop.ui.mine.Bean.AppInviteDataBean;
import com.symevan.shop.ui.mine.Bean.CheckUserIsCompany;
import com.symevan.shop.ui.mine.Bean.CouponSortBean;
import com.symevan.shop.ui.mine.Bean.CouponsCenterBean;
import com.symevan.shop.ui.mine.Bean.CouponsDataBean;
import com.symevan.shop.ui.mine.Bean.DelectedFollowGoodsBean;
import com.symevan.shop.ui.mine.Bean.EstimateEndBean;
import com.symevan.shop.ui.mine.Bean.Follow_Goods2ShopCarBean;
import com.symevan.shop.ui.mine.Bean.GetRecommendGoodsParams;
import com.symevan.shop.ui.mine.Bean.GetStockUpCountBean;
import com.symevan.shop.ui.mine.Bean.GetUserGoodsFollowBean;
import com.symevan.shop.ui.mine.Bean.GetUserOrderStatusCount;
import com.symevan.shop.ui.mine.Bean.RecommendBean;
import com.symevan.shop.ui.mine.Bean.RequestConponsDataBean;
import com.symevan.shop.ui.mine.Bean.RequestCouponsCenterBean;
import com.symevan.shop.ui.mine.Bean.RequestGetCouponBean;
import com.symevan.shop.ui.mine.Bean.RequestInviteBean;
import com.symevan.shop.ui.mine.Bean.ServiceEstimateBean;
import com.symevan.shop.ui.mine.Bean.UserFollowGoodsBean;
import com.symevan.shop.ui.mine.Bean.UserInfoBean;
import com.symevan.shop.ui.mine.Bean.WaitEstimateBean;
import com.symevan.shop.ui.order.Bean.AddRefundBean;
import com.symevan.shop.ui.order.Bean.ApplyRefundGoodsInfoBean;
import com.symevan.shop.ui.order.Bean.CheckAddressIsFeerBean;
import com.symevan.shop.ui.order.Bean.CheckAddressWarIDBean;
import com.symevan.shop.ui.order.Bean.CheckOrderQuitBean;
import com.symevan.shop.ui.order.Bean.CommitQuitOrderInfoBean;
import com.symevan.shop.ui.order.Bean.CompanyBankBean;
import com.symevan.shop.ui.order.Bean.CouponsSelectedBean;
import com.symevan.shop.ui.order.Bean.Evaluation_StoreAndGoodsBean;
import com.symevan.shop.ui.order.Bean.FindCompletedBean;
import com.symevan.shop.ui.order.Bean.LogisticInfoDetailBean;
import com.symevan.shop.ui.order.Bean.LogisticsDataBean;
import com.symevan.shop.ui.order.Bean.OfflinOrderCommitBean;
import com.symevan.shop.ui.order.Bean.OrderDetailBean;
import com.symevan.shop.ui.order.Bean.OrderPayDefaultBean;
import com.symevan.shop.ui.order.Bean.PayRecordDataBean;
import com.symevan.shop.ui.order.Bean.QuitGoodsInfoBean;
import com.symevan.shop.ui.order.Bean.QuitOrderLogisticCompanyBean;
import com.symevan.shop.ui.order.Bean.RequestAddOrderEstimate;
import com.symevan.shop.ui.order.Bean.RequestCityBean;
import com.symevan.shop.ui.order.Bean.RequestCouponsSelectedBean;
import com.symevan.shop.ui.order.Bean.RequestEvaluationBean;
import com.symevan.shop.ui.order.Bean.RequestGetTransportMoneyBean;
import com.symevan.shop.ui.order.Bean.RequestNewQuitOrderInfoBean;
import com.symevan.shop.ui.order.Bean.RequestQuitOrderBean;
import com.symevan.shop.ui.order.Bean.RequestUserOrderBean;
import com.symevan.shop.ui.order.Bean.RequestWeChatPayParamsBean;
import com.symevan.shop.ui.order.Bean.ReturnLogisiticInfoBean;
import com.symevan.shop.ui.order.Bean.ReturnMoneyInfoBean;
import com.symevan.shop.ui.order.Bean.ReturnOrderDetailBean;
import com.symevan.shop.ui.order.Bean.ShopCarNumBean;
import com.symevan.shop.ui.order.Bean.TransportMoneyBean;
import com.symevan.shop.ui.order.Bean.UserOrderDataBean;
import com.symevan.shop.ui.order.Bean.UserQuitOrderBean;
import com.symevan.shop.ui.shopcar.bean.AginGetShopcarGoodsActiveBean;
import com.symevan.shop.ui.shopcar.bean.ChangeGoodsCountBean;
import com.symevan.shop.ui.shopcar.bean.CheckActiveStockForStockUpBean;
import com.symevan.shop.ui.shopcar.bean.CouponsNowPlayBean;
import com.symevan.shop.ui.shopcar.bean.Delete_Goods2ShopCarBean;
import com.symevan.shop.ui.shopcar.bean.GetSimilarParams;
import com.symevan.shop.ui.shopcar.bean.GoodsActiveApplyBean;
import com.symevan.shop.ui.shopcar.bean.GoodsPriceDetailInfoBean;
import com.symevan.shop.ui.shopcar.bean.GoodsStockBena;
import com.symevan.shop.ui.shopcar.bean.LookGoodsActiveBean;
import com.symevan.shop.ui.shopcar.bean.MaretingDetailInfo;
import com.symevan.shop.ui.shopcar.bean.RequestCheckActiveStockForStockUpBean;
import com.symevan.shop.ui.shopcar.bean.RequestCommitGoodsBean;
import com.symevan.shop.ui.shopcar.bean.RequestCouponsNowPlayBean;
import com.symevan.shop.ui.shopcar.bean.RequestGoodsStockBean;
import com.symevan.shop.ui.shopcar.bean.RequestLookGoodsActiveBean;
import com.symevan.shop.ui.shopcar.bean.RequestShopcarDataBean;
import com.symevan.shop.ui.shopcar.bean.RequestUpdateAddressBean;
import com.symevan.shop.ui.shopcar.bean.ShopcarDataBean;
import com.symevan.shop.ui.shopcar.bean.SimilarGoodsListBean;
import com.symevan.shop.ui.sort.bean.CouponsGoodsBean;
import com.symevan.shop.ui.sort.bean.GoodsBrandBean;
import com.symevan.shop.ui.sort.bean.GoodsListBean;
import com.symevan.shop.ui.sort.bean.RequestSortAllGoodsBean;
import com.symevan.shop.ui.sort.bean.RequestSortGoodsBean;
import com.symevan.shop.ui.sort.bean.SortGoodsBean;
import com.symevan.shop.ui.sort.bean.ThreeCateBean;
import com.symevan.shop.ui.stockUp.bean.RequestCommitStockUpOrderBean;
import com.symevan.shop.ui.stockUp.bean.RequestUserStockUpListBean;
import com.symevan.shop.ui.video.bean.AddPlayVideoCountBean;
import com.symevan.shop.ui.video.bean.RequestRecommendedVideoBean;
import com.symevan.shop.ui.video.bean.VideoFollowBean;
import com.symevan.shop.ui.video.bean.VideoListBean;
import com.symevan.shop.ui.video.bean.VideoStarBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    //==============                Login        ====================
    //注册
    @POST("/register")
    Observable<BaseResCallBack<LoginUserBean>> regiest(@Body RegiestBean regiestBean);

    //短信登录获取手机验证码
    @POST("/login/verification/{customerAccount}")
    Observable<BaseResCallBack> loginSendSMSCode(@Path("customerAccount") String customerAccount);

    //短信登录
    @POST("/login/verification")
    Observable<BaseResCallBack<LoginUserBean>> smsCodeLogin(@Body SmsCodeLoginBody smsCodeLoginBody);

    //注册页面 协议点击-->
    //判断用户是否已经注册 注册-->获取短信
    @POST("/checkSmsByRegister")
    Observable<BaseResCallBack> regiestGetSMSCode(@Body RegiestGetSmsCodeBean regiestGetSmsCodeBean);

    //注销账户
    @POST("/cancellation")
    Observable<BaseResCallBack<LoginUserBean>> unRegiest(@Body RegiestBean regiestBean);

    //校验员工工号是否存在
    @POST("/employeeJobNoExist")
    Observable<BaseResCallBack<JobExistsBean>> checkJob(@Body CheckJobBean checkJobBean);

    //友盟推送注册token
    @POST("/umengConfig/addToken")
    Observable<BaseResCallBack<UMBean>> regiestUM(@Body RegiestUMBean regiestUMBean);

    //==============                Forget Pwd        ====================

    //忘记密码-->点击下一步
    //判断是否已经注册 ->输入验证码
    @POST("/checkSmsByForgot")
    Observable<BaseResCallBack> forgetGetSMSCode(@Body RegiestGetSmsCodeBean regiestGetSmsCodeBean);

    //忘记密码 验证码 点击下一步-->设置密码
    //验证忘记密码验证码
    @POST("/validateSmsByForgot")
    Observable<BaseResCallBack<String>> enterSmsCode(@Body RegiestBean regiestBean);

    //忘记密码 设置新密码 完成
    @POST("/passwordByForgot")
    Observable<BaseResCallBack> editPwd(@Body ForgetPwdBean forgetPwdBean);

    //==============                FirstPage        ====================
    //首页查询热销排行、新品首发、满减券...
    @POST("/homePageSetting2c/exampleList")
    Observable<BaseResCallBack<HomeBankListBean>> getRankList(@Body GetHomeRankListParams getHomeRankListParams);

    //首页上方标签接口
    @POST("/homePageSetting2c/listTitleMsg")
    Observable<BaseResCallBack<HomeTopMessageListBean>> getTopMessageList(@Body GetTopMessageListParams getTopMessageListParams);

    //验证是否是新用户
    @GET("/coupon-code/new-customer/popover")
    Observable<BaseResCallBack<CheckNewUserBean>> checkNewUserDialog();

    //首页顶部类目接口
    @POST("/homePageSetting2c/listClassify")
    Observable<BaseResCallBack<HomeTopCategoryBean>> getHomeTopCategoryList(@Body GetHomeTopCategoryParams getHomeTopCategoryParams);

    //首页流式商品查询
    @POST("/homePageSetting2c/listGoods")
    Observable<BaseResCallBack<HomeGoodsListBean>> getHomeGoodsList(@Body GetHomeGoodsListParams getHomeGoodsListParams);

    //销量排行榜（顶部）
    @POST("/goods/getSalesRanking/top")
    Observable<BaseResCallBack<GoodsHotSortBean>> getGoodsHotSort(@Body RequestGoodsHotSortBean requestBean);

    //销量排行榜商品列表
    @POST("/goods/getSalesRanking")
    Observable<BaseResCallBack<HotTopGoodsBean>> getGoodsHotTopList(@Body RequestGetGoodsHotTopBean requestBean);

    //推荐商品
    @POST("/goods/recommend/setting/get-setting")
    Observable<BaseResCallBack<RecommendBean>> getRecommendGoods(@Body GetRecommendGoodsParams getRecommendGoodsParams);

    //获取商品的关注状态，已关注商品的全部信息
    @POST("goods/goodsFollows")
    Observable<BaseResCallBack<UserFollowGoodsBean>> checkGoodsFollow(@Body GoodsCheckFollowBean bean);

    //用户添加商品关注
    @POST("goods/goodsFollow")
    Observable<BaseResCallBack> addGoodsFollow(@Body GoodsCheckFollowBean bean);

    //用户取消商品关注
    @HTTP(method = "DELETE", path = "goods/goodsFollow", hasBody = true)
    Observable<BaseResCallBack> cancelGoodsFollow(@Body DelectedFollowGoodsBean bean);

    //删除关注的商品
    @HTTP(method = "DELETE", path = "goods/goodsFollow", hasBody = true)
    Observable<BaseResCallBack> delGoodsFollow(@Body DelectedFollowGoodsBean bean);

    //===============    搜索  ========================
    //所有搜索记录列表
    @GET("/goods/history")
    Observable<BaseResCallBack<List<String>>> getUserSearchHistory();

    //删除当前用户的全部搜索记录
    @DELETE("/goods/history")
    Observable<BaseResCallBack> deleteSearchHistory();

    //增加一个新的搜索记录
    @POST("/goods/history")
    Observable<BaseResCallBack> addUserSearchHistory(@Body AddSearchBean addSearchBean);

    //热门搜索接口
    @POST("/popular_search_terms/list")
    Observable<BaseResCallBack<HotSearchBean>> queryHotSearch();

    //模糊查询
    @POST("/search_associational_word/like_associational_word")
    Observable<BaseResCallBack<VagueSearchBean>> vagueSearch(@Body RequestVagueSearchBean requestVagueSearchBean);

    //搜索框提示
    @POST("/preset_search_terms/list")
    Observable<BaseResCallBack<PreHostSearchBean>> getPreHotSearch();

    //校验用户是否属于企业用户
    @GET("/customer/queryBuyerByPhone/{phone}")
    Observable<BaseResCallBack<CheckUserIsCompany>> checkUserIsCompany(@Path("phone") String phone);

    //获取当前用户的邀请数据
    @GET("/customer/queryPurchaseCount/{employeeId}")
    Observable<BaseResCallBack<AppInviteDataBean>> getInviteDataInfo(@Path("employeeId") String employeeId);

    //分享转发
    @POST("/distribution/miniProgram-code/distributionMiniProgramQrCode")
    Observable<BaseResCallBack<String>> productWechatCode(@Body RequestInviteBean requestInviteBean);

    //获取当前商品的全部信息
    @GET("/goods/spu/{skuId}")
    Observable<BaseResCallBack<GoodsDetailBean>> getGoodsDetail(@Path("skuId") String skuId,
                                                                @Query("wareId") int wareId,
                                                                @Query("matchWareHouseFlag") boolean matchWareHouseFlag);

    //获取品牌信息
    @GET("/goods/goodsBrand/{brandId}")
    Observable<BaseResCallBack<BrandInfoBean>> getGoodsBrandInfo(@Path("brandId") String brandId);

    //查询商品是否正在秒杀
    @GET("/flashsalebase/{goodsId}/isInProgress")
    Observable<BaseResCallBack<SecondKillGoodsInfoBean>> getSecondKillGoodsInfo(@Path("goodsId") String goodsId);

    //秒杀商品抢购
    @POST("/flashsale/rushToBuyFlashSaleGoods")
    Observable<BaseResCallBack> checkSecondKillGoods(@Body RequestCheckGoodsSecondKillBean requestBean);

    //删除秒杀商品抢购资格
    @POST("/flashsale/delFlashSaleGoodsQualifications")
    Observable<BaseResCallBack> delectedSecondKillGoods(@Body DelectedSecondKillGoodsBena bean);

    //获取单个商品sku 当前活动详情
    @GET("/site/{marketingId}/calcMarketingByMarketingId")
    Observable<BaseResCallBack<GoodsPriceDetailInfoBean>> getGoodsPriceInfo(@Path("marketingId") String marketingId,@Query("wareId") int wareId);

    //商品详情加入购物车
    @POST("/shop/batchAdd")
    Observable<BaseResCallBack> goodsDetail_AddGoods2ShopCar(@Body RequestGoodsDetail_AddGoods2ShopCarBean bean);

    //查询首页配送方式，是配送到家还是自提
    @POST("/trade/checkHomeFlag")
    Observable<BaseResCallBack<CheckHomeFlagBean>> getCheckHomeFlag(@Body RequestCheckHomeFlagBean bean);

    //首页自提点限制查询
    @GET("/warehouse/pick-up-stores-limit")
    Observable<BaseResCallBack<SelfPickUpPositionBean>> getPickUpStores();

    //校验商品是否有库存(收货人)
    @POST("/goods/findGoodsInfoStock")
    Observable<BaseResCallBack<GoodsStockBena>> queryGoodsStock2(@Body RequestGoodsStockBean requestGoodsStockBean);

    //商品库存查询（囤货，区别与收货人）
    @POST("goods/findGoodsInfoStockForPile")
    Observable<BaseResCallBack<GoodsStockBena>> queryGoodsStock(@Body RequestGoodsStockBean requestGoodsStockBean);

    //缺货登记校验
    @POST("/stockout/verifyByGoodInfoIdDetail")
    Observable<BaseResCallBack<StockoutVerifyByGoodInfoIdDetailBean>> stockoutVerifyByGoodInfoIdDetail(@Body RequestStockoutVerifyByGoodInfoIdDetailBean requestBean);

    //缺货登记保存
    @POST("/stockout/save")
    Observable<BaseResCallBack<StockoutSaveBean>> stockoutSave(@Body RequestStockoutSaveBean requestBean);

    //加入购物车
    @POST("/shop/shopCart")
    Observable<BaseResCallBack> goods2Shopcar_LookActive(@Body Follow_Goods2ShopCarBean followBean);

    //查看，获取单个商品的营销活动,
    @POST("/goods/skus")
    Observable<BaseResCallBack<LookGoodsActiveBean>> goodsActiveLook(@Body RequestLookGoodsActiveBean requestBean);

    //已关注商品从购物车结算
    @PUT("/shop/shopCart")
    Observable<BaseResCallBack> goods2ShopcarActive(@Body Follow_Goods2ShopCarBean followBean);

    //首页获取品牌，分类数据
    @GET("/goods/allGoodsCates")
    Observable<BaseResCallBack<String>> getSortData();

    //分类页面：品牌++++++++++++++++++++++++
    @GET("/goods/getBrandByCateId/{cateId}")
    Observable<BaseResCallBack<GoodsBrandBean>> getSortBrand(@Path("cateId") String cateId);

    //分类页面： 搜索框点击二级类目直接跳转搜索页面++++++++++
    @POST("goods/spus")
    Observable<BaseResCallBack<GoodsListBean>> getSearchGoodsList(@Body RequestSortGoodsBean requestBean);

    //分类页面： 获取当前分类下的品牌+++++++++
    @POST("/goods/getGoodsByCateId")
    Observable<BaseResCallBack<ThreeCateBean>> getSortGoodsList(@Body RequestSortGoodsBean requestBean);

    //分类页面： 二级类目点击全部 获取的全部商品+++++
    @POST("/goods/getGoodsByParentCateId")
    Observable<BaseResCallBack<SortGoodsBean>> getSortAllGoods(@Body RequestSortAllGoodsBean requestBean);

    //优惠券专区全部
    @POST("/goods/getGoodsMarketingByParentCateId")
    Observable<BaseResCallBack<List<CouponsGoodsBean>>> getCouponsGoodsList(@Body RequestSortAllGoodsBean requestBean);

    //全部分类 优惠券分类筛选项接口
    @GET("/coupon-cate/list")
    Observable<BaseResCallBack<List<CouponSortBean>>> queryCouponSortList();

    //====================================================================================
    // shopcar
    //获取购物车商品的数量
    @POST("/shop/calShopCartAndPurchaseNum")
    Observable<BaseResCallBack<ShopCarNumBean>> getShopCarGoodsCount();

    //获取购物车 跳转活动页
    @POST("/shop/store/marketing")
    Observable<BaseResCallBack<ShopcarDataBean>> getShopcarGoodsActive(@Body AginGetShopcarGoodsActiveBean aginGetShopcarGoodsActiveBean);

    //获取购物车全部商品的数据
    @POST("/shop/view/shopCarts")
    Observable<BaseResCallBack<ShopcarDataBean>> getShopcarGoodsList(@Body RequestShopcarDataBean requestShopcarDataBean);

    //获取购物车全部优惠劵（包括非外积）
    @POST("/goods/getshopCarCoupon")
    Observable<BaseResCallBack<List<CouponBean>>> getShopCarGoodsCouponsList(@Body RequestShopcarDataBean requestShopcarDataBean);

    //查询同类商品
    @POST("/goods/getChainGoodsByCateId")
    Observable<BaseResCallBack<SimilarGoodsListBean>> getSimilarGoodsList(@Body GetSimilarParams getSimilarParams);

    //商品活动结算
    @PUT("/site/goodsMarketing")
    Observable<BaseResCallBack<List<GoodsActiveApplyBean>>> getGoodsActive();

    //订单结算页面 自提/配送方式提交
    @PUT("/trade/confirm")
    Observable<BaseResCallBack> commitShopcarGoods(@Body RequestCommitGoodsBean requestBean);

    //商品活动结算
    @PUT("/site/goodsMarketing/{goodsInfoId}/{marketingId}")
    Observable<BaseResCallBack> editGoodsActive(@Path("goodsInfoId") String goodsInfoId, @Path("marketingId") int marketingId);

    //获取最新营销活动（活动信息）
    @GET("/marketing/{marketingId}")
    Observable<BaseResCallBack<MaretingDetailInfo>> getMarketingDetailInfo(@Path("marketingId") String marketingId);

    //================================================================
    // ================= 优惠券 ===================

    //结算页面查询优惠券
    @POST("/coupon-info/goods-list/forApp")
    Observable<BaseResCallBack<CouponsBean>> loginInQueryCoupon(@Body QueryCouponBean bean);

    //结算页面 选用优惠券，计算订单价格
    @POST("/coupon-code/checkout-coupons")
    Observable<BaseResCallBack<CouponsSelectedBean>> couponsSelectedComputerOrderMoney(@Body RequestCouponsSelectedBean requestCouponsSelectedBean);

    //我的优惠券列表
    @POST("/coupon-code/my-coupon")
    Observable<BaseResCallBack<CouponsDataBean>> getUserConpons(@Body RequestConponsDataBean requestBean);

    //可领优惠券列表---优惠券专区
    @POST("/coupon-info/center")
    Observable<BaseResCallBack<CouponsCenterBean>> getCoupomsCenter_Coupon(@Body RequestCouponsCenterBean requestBean);

    //用户领取优惠券
    @POST("/coupon-code/fetch-coupon")
    Observable<BaseResCallBack> getCoupon(@Body RequestGetCouponBean requestBean);

    //购买页面查询优惠券
    @POST("coupon-info/coupon-goods")
    Observable<BaseResCallBack<CouponsNowPlayBean>> couponsNowPlay(@Body RequestCouponsNowPlayBean requestBean);

//    ================================ end ==========================================

    //===========================user key start=============================================================
    //邀请码登陆
    @POST("/customerchainregister/login")
    Observable<BaseResCallBack<InviteLoginBean>> inviteLogin(@Body InviteLoginRequest body);

    //===========================user key end=============================================================

    //获取用户信息
    @GET("/customer/customerCenter")
    Observable<BaseResCallBack<UserInfoBean>> getUserInfo();

    //查询用户订单各种状态的数量
    @GET("/trade/todo")
    Observable<BaseResCallBack<GetUserOrderStatusCount>> getUserOrderStatusCount();

    //查询用户关注的商品、店铺、优惠券的各种数量
    @GET("/customer/followGoodsAndStoreAndCouponCount")
    Observable<BaseResCallBack<GetUserGoodsFollowBean>> getUserGoodsFollowCount();

    //查询用户关注的商品，用户页面下方的
    @POST("goods/goodsFollows")
    Observable<BaseResCallBack<UserFollowGoodsBean>> getUserGoodsFollow(@Body NoParamsRequestBean requestBean);

    //添加用户钱包
    @POST("/wallet/addUserWallet")
    Observable<BaseResCallBack<AddUserWalletBean>> addUserWallet();

    //我的--用户获取默认地址
    @GET("/customer/addressinfo")
    Observable<BaseResCallBack<GetAddressBean>> getDefaultAddress();

    //我的--查询用户所有地址
    @GET("/customer/addressList")
    Observable<BaseResCallBack<List<GetAddressBean>>> getAllAddress();

    //我的--用户删除地址
    @DELETE("/customer/addressInfo/{addressId}")
    Observable<BaseResCallBack> deleteldAddress(@Path("addressId") String addressId);

    //我的--用户修改地址
    @PUT("/customer/addressInfo")
    Observable<BaseResCallBack> editAddress(@Body RequestSaveAddressBean requestBean);

    //我的--用户新增地址
    @POST("/customer/address")
    Observable<BaseResCallBack> saveAddress(@Body RequestSaveAddressBean requestBean);

    //根据编码查询省市区街道名称
    @POST("/customer/queryByCode")
    Observable<BaseResCallBack<List<FourAddressBean>>> queryAddressFourName(@Body RequestAddressFourNameBean requestBean);

    //我的--用户设置默认地址
    @POST("/customer/defaultAddress/{deliveryAddressId}")
    Observable<BaseResCallBack> setDefaultAddress(@Path("deliveryAddressId") String deliveryAddressId);

    // -------------------提交订单前--------------------
    //提交订单前根据地址请求数据
    @POST("/freight/checkFreightTemplateDeliveryAreaByAddressId")
    Observable<BaseResCallBack<Integer>> checkAddressIsFeer(@Body CheckAddressIsFeerBean checkAddressIsFeerBean);

    //获取省市仓库id
    @POST("/warehouse/match-ware-house")
    Observable<BaseResCallBack<CheckAddressWarIDBean>> checkAddressWarID(@Body RequestCityBean requestBean);

    //发送短信--注销账户
    @POST("/checkSmsByCancellation")
    Observable<BaseResCallBack> removeGetSMSCode(@Body RegiestGetSmsCodeBean bean);

    //校验优惠劵、购买商品
    @PUT("/trade/checkGoods")
    Observable<BaseResCallBack> checkGoods(@Body RequestCheckGoodsBean requestBean);

    //立即购买
    @POST("/trade/immediate-buy")
    Observable<BaseResCallBack> immediateBuy(@Body RequestNowBuyBean requestBean);

    //获取下单商品及优惠劵
    @GET("/trade/purchase")
    Observable<BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean>> getOrderGoodsInfo(@Query("wareId") Integer wareId,
                                                                                     @Query("matchWareHouseFlag") boolean matchWareHouseFlag);

    //街店获取下单商品及优惠劵
    @GET("trade/take/purchase")
    Observable<BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean>> getGoodsOrderGoodsInfo(@Query("wareId") Integer wareId,
                                                                                           @Query("matchWareHouseFlag") boolean matchWareHouseFlag);
    //提交订单
    @POST("/trade/commit")
    Observable<BaseResCallBack<List<CommitOrderBean>>> commitOrder(@Body RequestCommitOrderBean requestBean);

    //街店预订单提交
    @POST("/trade/takeGoodsCommit")
    Observable<BaseResCallBack<List<CommitOrderBean>>> commitGetGoodsOrder(@Body RequestCommitOrderBean requestBean);

    //===================================================================
    // ================================= 个人信息设置 =====================

    //获取用户详细信息
    @GET("/customer/customerBase")
    Observable<BaseResCallBack<UserBaseInfoBean>> getUserBaseInfo();

    //用户修改详细信息
    @PUT("/customer/customerBase")
    Observable<BaseResCallBack> editUserBaseInfo(@Body RequestEditUserBaseInfoBean requestBean);

    //查询用户手机号
    @GET("/customer/customerMobile")
    Observable<BaseResCallBack<QueryUserPhoneBean>> queryUserPhone();

    //设置支付密码 获取验证码
    @POST("/balancePayPassword")
    Observable<BaseResCallBack> setPayPwdSmsCode(@Body SetPayPwdBean setPayPwdBean);

    //设置支付密码 验证码下一步
    @POST("/validatePayPassword")
    Observable<BaseResCallBack<String>> setPayPwdSmsCodeNext(@Body RegiestBean regiestBean);

    //提交支付密码
    @POST("/payPasswordByForgot")
    Observable<BaseResCallBack> commitPayPwd(@Body CommitPayPwdBean commitPayPwdBean);

    //校验支付密码
    @POST("/isPayPwdValid")
    Observable<BaseResCallBack> isPayPwdValid(@Body CommonBean commonBean);

    //===================================================================

    //更新用户选择的地址
    @POST("/customer/updateLastAddress")
    Observable<BaseResCallBack> updateChooseAddress(@Body RequestUpdateAddressBean requestBean);

    //清空购物车已失效商品
    @DELETE("/site/clearLoseGoods")
    Observable<BaseResCallBack> delNoHaveGoods();

    //购物车商品移入关注
    @PUT("/site/addFollow")
    Observable<BaseResCallBack> shopcarGoods2Follow(@Body Delete_Goods2ShopCarBean requestBean);

    //购物车删除商品
    @HTTP(method = "DELETE", path = "/shop/shopCart", hasBody = true)
    Observable<BaseResCallBack> deleteGoods2ShopcarActive(@Body Delete_Goods2ShopCarBean delete_Goods2ShopCarBean);

    //购物车数量修改
    @PUT("/site/shopCartList")
    Observable<BaseResCallBack> changeGoodsCount(@Body ChangeGoodsCountBean bean);

    //版本跟新
    @GET("/mobile-setting/get-app-upgrade-setting")
    Observable<BaseResCallBack<AppVersionBean>> getAppVersion();

    //获取app首页弹窗信息
    @POST("/popup_administration/page_management_popup_administration")
    Observable<BaseResCallBack<AppDialogSetBean>> getAppActiveDialogSet(@Body RequestAppDialogSetBean requestBean);
    // ---------------------------------------  订单 --------------------------
    //提交线下支付订单
    @POST("/trade/pay/offline")
    Observable<BaseResCallBack> commitOfflinOrder(@Body OfflinOrderCommitBean offlinOrderCommitBean);

    //线下支付 收款账户列表
    @GET("/account/offlineValidAccounts")
    Observable<BaseResCallBack<List<CompanyBankBean>>> getCompanyBankList();

    /**
     * 查询 线下支付默认付款信息
     */
    @GET("/pileTrade/default/pay/{tid}")
    Observable<BaseResCallBack<Boolean>> getGoodsPayDefault(@Path("tid") String tid);

    //获取订单详情提交
    @GET("/trade/show/{tid}")
    Observable<BaseResCallBack<CommitOrderBean>> oderListForGOPay(@Path("tid") String tid);

    //获取订单详情
    @GET("/trade/{tid}")
    Observable<BaseResCallBack<OrderDetailBean>> getOrderDetail(@Path("tid") String tid);

    //计算配送金额
    @POST("/trade/getFinalFreightForApp")
    Observable<BaseResCallBack<List<TransportMoneyBean>>> getTransportMoney(@Body RequestGetTransportMoneyBean requestBean);

    //支付宝下单
    @POST("/pay/app/aliPay/")
    Observable<BaseResCallBack<String>> getAlipay(@Body RequestAlipayParamsBean requestBean);

    //微信下单
    @POST("/pay/wxPayUnifiedorderForApp")
    Observable<BaseResCallBack<Map<String, String>>> getWeChatPay(@Body RequestWeChatPayParamsBean requestBean);

    //获取微信支付appId
    @GET("/pay/getAppId/{payGateway}")
    Observable<BaseResCallBack<GetWeChatAppIDBean>> getWeChatAppID(@Path("payGateway") String payGateway);

    // 判断当前支付方式是否已被关闭
    @GET("/pay/gateway/isopen/{type}")
    Observable<BaseResCallBack<Boolean>> gatewayIsopen(@Path("type") String type);

    // 用户/商品评级
    @POST("/goodsEvaluate/getGoodsAndStore")
    Observable<BaseResCallBack<Evaluation_StoreAndGoodsBean>> getStoreInfo(@Body RequestEvaluationBean requestBean);

    // 商品评级 上传原生图片
    @Multipart
    @POST("/common/uploadResource")
    Observable<BaseResCallBack<List<String>>> pushEstimateInage(@Part List<MultipartBody.Part> file);

    // ======================= 订单列表 =====================

    // 查询用户订单
    @POST("/trade/page")
    Observable<BaseResCallBack<UserOrderDataBean>> getUserOrder(@Body RequestUserOrderBean requestBean);

    //获取支付记录
    @GET("/trade/payOrder/{tid}")
    Observable<BaseResCallBack<PayRecordDataBean>> getPayDetail(@Path("tid") String tid);

    //获取物流记录
    @GET("/trade/deliverRecord/{tid}/{type}")
    Observable<BaseResCallBack<LogisticsDataBean>> getLogisticInfo(@Path("tid") String tid, @Path("type") String type);

    //获取物流信息详情
    @GET("/trade/shipments/{tid}/{deliverId}/{type}")
    Observable<BaseResCallBack<LogisticInfoDetailBean>> getLogisticInfoDetail(@Path("tid") String tid, @Path("deliverId") String deliverId, @Path("type") String type);

    //取消订单
    @GET("/trade/cancel/{tid}")
    Observable<BaseResCallBack> cancelOrder(@Path("tid") String tid);

    //确认收货
    @GET("/trade/receive/{tid}")
    Observable<BaseResCallBack> confirmGoods(@Path("tid") String tid);

    //申请退单
    @POST("/return/addRefund")
    Observable<BaseResCallBack<String>> addRefundOrder(@Body AddRefundBean addRefundBean);

    //取消退单
    @POST("/return/cancel/{rid}")
    Observable<BaseResCallBack> cancelReturnOrder(@Path("rid") String rid, @Query("reason") String reason);

    //用户退单退货列表
    @POST("return/page")
    Observable<BaseResCallBack<UserQuitOrderBean>> getQuitOrder(@Body RequestQuitOrderBean requestBean);

    //囤货退单退货列表
    @POST("return/pile/page")
    Observable<BaseResCallBack<UserQuitOrderBean>> getQuitOrderForStockUp(@Body RequestQuitOrderBean requestBean);

    //获取退货物流公司
    @GET("/boss/expressCompany")
    Observable<BaseResCallBack<List<QuitOrderLogisticCompanyBean>>> getQuitOrderLogisticCompany();

    //提交退货信息
    @POST("/return/deliver/{rid}")
    Observable<BaseResCallBack> commitQuitOrderInfo(@Path("rid") String rid, @Body CommitQuitOrderInfoBean commitQuitOrderInfoBean);

    //判断订单是否可以退货
    @GET("/return/findByTid/{tid}")
    Observable<BaseResCallBack<List<CheckOrderQuitBean>>> checkOrderIsQuit(@Path("tid") String tid);

    //查询已完成的退单（退货）==>申请经销商退款
    @GET("/return/findCompletedByTid/{tid}")
    Observable<BaseResCallBack<List<FindCompletedBean>>> checkOrderIdQueryQuitOrder(@Path("tid") String tid);

    //获取申请退货商品信息
    @GET("/return/trade/{tid}")
    Observable<BaseResCallBack<ApplyRefundGoodsInfoBean>> getRefundGoodsInfo(@Path("tid") String tid);

    //查询退货原因
    @GET("/return/reasons")
    Observable<BaseResCallBack<List<Map<String, String>>>> getQuitReason();

    //添加评论接口
    @POST("/goodsEvaluate/add")
    Observable<BaseResCallBack> commitEstimate(@Body RequestAddOrderEstimate requestBean);

    //查询待评级商家/店铺
    @POST("/storeTobeEvaluate/pageStoreTobeEvaluate")
    Observable<BaseResCallBack<ServiceEstimateBean>> getServiceEstimate(@Body NoParamsRequestBean requestBean);

    //查询待评级商品
    @POST("/goodsTobeEvaluate/pageGoodsTobeEvaluate")
    Observable<BaseResCallBack<WaitEstimateBean>> getWaitEstimate(@Body NoParamsRequestBean requestBean);

    //查询已评级商品
    @POST("goodsEvaluate/page")
    Observable<BaseResCallBack<EstimateEndBean>> getEstimateEnd(@Body NoParamsRequestBean requestBean);

    //app端退单物流信息
    @GET("/return/returnLogistics/{rid}")
    Observable<BaseResCallBack<ReturnLogisiticInfoBean>> getReturnLogisticInfoDetail(@Path("rid") String rid);

    //app端退单金额信息
    @GET("/return/refundOrder/{rid}")
    Observable<BaseResCallBack<ReturnMoneyInfoBean>> getReturnMoneyInfoDetail(@Path("rid") String rid);

    //删除退款成功的订单
    @DELETE("/return/{rid}")
    Observable<BaseResCallBack<ReturnOrderDetailBean>> getReturnOrderDetail(@Path("rid") String rid);

    //================= 基础配置 =====================
    //查询所有基础配置信息  相当于一个枚举
    @GET("/system/baseConfig")
    Observable<BaseResCallBack<BaseConfigBean>> getBaseConfig();


    // ==================================消息                  =================================
    @POST("/appMessage/page")
    Observable<BaseResCallBack<MessageDataBean>> getMessageList(@Body RequestMessageBean requestBean);

    //消息一键已读
    @PUT("/appMessage/setMessageAllRead")
    Observable<BaseResCallBack> allmessageRead();

    //消息已读
    @PUT("/appMessage/setMessageRead/{id}")
    Observable<BaseResCallBack> messageRead(@Path("id") String id);

    //删除消息
    @DELETE("/appMessage/delete/{id}")
    Observable<BaseResCallBack> deleteldMessage(@Path("id") String id);
    // ==================================account信息                  =================================

    // 获取发票信息
    @POST("/account/invoice/switch")
    Observable<BaseResCallBack<List<InvoiceInfoBean>>> getInvoiceInfo (@Body RequestInvoiceInfoBean body);

    // ==================================logistics信息                  =================================
    //获取物流信息
    @POST("/logisticscompany/list")
    Observable<BaseResCallBack<LogisticsCompanyListBean>> getLogisticscompanyList(@Body RequestLogisticsCompanyListBean requestBean);

    //初始化物流信息
    @GET("/homedelivery/list")
    Observable<BaseResCallBack<LogisticsBaseInfoBean>> getLogisticsBaseInfo();

    //获取该用户最新一次物流信息
    @GET("/logisticscompany/customer/{customerId}")
    Observable<BaseResCallBack<LogisticsCompanyBean>> getLastLogisticsCompanyInfo(@Path("customerId") String customerId);

    //   ==============视频===================
    //查询热门视频列表
    @POST("/videomanagement/android")
    Observable<BaseResCallBack<VideoListBean>> getRecommendedVedioList(@Body RequestRecommendedVideoBean requestBean);

    //查询关注视频列表
    @POST("/videomanagement/getVideoFollow")
    Observable<BaseResCallBack<VideoListBean>> getFollowVedioList(@Body RequestRecommendedVideoBean requestBean);

    //查询点赞视频列表
    @POST("/videomanagement/getLikeVideo")
    Observable<BaseResCallBack<VideoListBean>> getStarVedioList(@Body RequestRecommendedVideoBean requestBean);

    //添加播放量
    @POST("/videomanagement/getVideoById")
    Observable<BaseResCallBack> addPlayVideoCount(@Body AddPlayVideoCountBean addPlayVideoCountBean);

    //添加点赞
    @POST("/videomanagement/addVideoLike")
    Observable<BaseResCallBack> videoStar(@Body VideoStarBean videoStarBean);

    //取消视频点赞
    @POST("/videomanagement/cancelVideoLike")
    Observable<BaseResCallBack> videoCancelStar(@Body VideoStarBean videoStarBean);

    //视频关注
    @POST("/videomanagement/follow")
    Observable<BaseResCallBack> videoFollow(@Body VideoFollowBean videoFollowBean);

    //取消视频关注
    @POST("/videomanagement/cancelFollow")
    Observable<BaseResCallBack> videoCancelFollow(@Body VideoFollowBean videoFollowBean);

    // =============================================================================================
    // 首页配置版本获取
    @GET("https://app-render.test.example/pageinfo-version/d2cStore/000000/weixin/index")
    Observable<FirstPageMagicVersionBean> getFirstPageVersion();

    //赠品明细查询
    @GET("gift/{marketingId}")
    Observable<BaseResCallBack<GiftBean>> getGiftInfo(@Path("marketingId") String marketingId);

    //直播
    @POST("/liveroomweb/page")
    Observable<BaseResCallBack<LiveRoomBean>> getLiveRoom(@Body GetLiveRoomBean body);

    //获取囤货金额
    @GET("pileTrade/payOrder/{tid}")
    Observable<BaseResCallBack<PayRecordDataBean>> getPayStockUpDetail(@Path("tid") String tid);

    /**
     * 街店链接接口
     */
    //订单提交支付宝下单
    @POST("/app/aliPay/takeGood")
    Observable<BaseResCallBack<String>> getAlipay2GetGoods(@Body RequestAlipayParamsBean requestBean);

    //订单提交微信下单
    @POST("/wxTakeGoodPayUnifiedorderForApp")
    Observable<BaseResCallBack<Map<String, String>>> getWeChatPay2GetGoods(@Body RequestWeChatPayParamsBean requestBean);

    //验证绑定手机号
    @GET("/third/login/bind/sendCode/{phone}/{id}")
    Observable<BaseResCallBack<SmsCodeBean>> getSmsCode2BindPhone(@Path("phone") String phone ,@Path("id") String id );

    //绑定手机号与微信
    @POST("/third/login/wechat/auth/bind")
    Observable<BaseResCallBack<LoginUserBean>> bindPhoneAndWechat(@Body RequestBindWechatBean requestBean);

    //微信登录
    @POST("/third/login/wechat/auth")
    Observable<BaseResCallBack<WeChatLoginUserBean>> weChatLogin(@Body RequestWechatLoginBean requestBean);

    //APP首页分享
    @GET("/mobile-setting/get-app-share-setting")
    Observable<BaseResCallBack<AppShareBean>> getAppShareInfo();

    //=========================================囤货列表start=========================================

    /**
     * 查询用户囤货列表
     */
    @POST("/pileTrade/myPileList")
    Observable<BaseResCallBack<UserFollowGoodsBean>> getUserStockUpList(@Body RequestUserStockUpListBean requestBean);

    /**
     * 查询囤货配置信息
     * 囤货标识购物车或囤货列表直接结算提交(对应不同接口)
     */
    @GET("/site/queryProcurementConfig")
    Observable<BaseResCallBack<String>> getIsStockUp();

    /**
     * 囤货订单待支付合计
     */
    @GET("pileTrade/todo")
    Observable<BaseResCallBack<GetStockUpCountBean>> getStockUpCount();

    //根据订单id查询囤货订单提交支付宝支付
    @POST("/pay/app/pile/aliPay/")
    Observable<BaseResCallBack<String>>getAlipay2StockUp(@Body RequestAlipayParamsBean requestBean);

    //订单提交微信支付
    @POST("/pay/wxPayUnifiedPileOrderForApp")
    Observable<BaseResCallBack<Map<String, String>>> getWeChatPay2StockUp(@Body RequestWeChatPayParamsBean requestBean);

    /**
     * 提交囤货商品
     */
    @POST("/pileTrade/commit")
    Observable<BaseResCallBack<List<CommitOrderBean>>> commitStockUpOrder(@Body RequestCommitStockUpOrderBean bean);

    /**
     * 根据订单id查看囤货订单详情
     */
    @GET("pileTrade/show/{tid}")
    Observable<BaseResCallBack<CommitOrderBean>> stockUpOderListForGOPay(@Path("tid") String tid);

    /**
     * 获取囤货订单详情
     */
    @GET("/pileTrade/{tid}")
    Observable<BaseResCallBack<OrderDetailBean>> getStockUpOrderDetail(@Path("tid") String tid);

    //囤货获取下单商品及优惠劵
    @GET("/pileTrade/purchase")
    Observable<BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean>> getOrderGoodsInfo2StockUp(@Query("wareId") Integer wareId,
                                                                                             @Query("matchWareHouseFlag") boolean matchWareHouseFlag);

    //确认囤货
    @PUT("pileTrade/confirm")
    Observable<BaseResCallBack> commitShopcarGoodsForStockUp(@Body RequestCommitGoodsBean requestBean);

    //确认提货
    @PUT("/trade/takeGoodConfirm")
    Observable<BaseResCallBack> commitShopcarGoodsForGetGoods(@Body RequestCommitGoodsBean requestBean);

    //线下支付提交囤货订单
    @POST("pileTrade/pay/offline")
    Observable<BaseResCallBack> commitOfflinStockUpOrder(@Body OfflinOrderCommitBean offlinOrderCommitBean);

    //囤货校验活动商品购买数量
    @POST("/site/checkPurchaseNum")
    Observable<BaseResCallBack<CheckActiveStockForStockUpBean>> checkActiveStockForStockUp(@Body RequestCheckActiveStockForStockUpBean requestBean);

    //囤货退货原因查询
    @GET("/return/pile/reasons")
    Observable<BaseResCallBack<List<Map<String, String>>>> getStockUpQuitReason();

    /**
     * 查询囤货商品信息
     */

    @GET("/return/pile/trade/{tid}")
    Observable<BaseResCallBack<ApplyRefundGoodsInfoBean>> getStockUpRefundGoodsInfo(@Path("tid") String tid);


    /**
     * 囤订单退款（囤订单退货匹配）
     */
    @GET("/return/pile/findByTid/{tid}")
    Observable<BaseResCallBack<List<CheckOrderQuitBean>>> checkStockUpOrderIsQuit(@Path("tid") String tid);

    /**
     * 提交囤订单退款申请
     */
    @POST("/return/pile/addRefund")
    Observable<BaseResCallBack<String>> addStockUpRefundOrder(@Body AddRefundBean addRefundBean);

    /**
     * 取消囤货退单
     */
    @POST("/return/pile/cancel/{rid}")
    Observable<BaseResCallBack> cancelReturnOrderForStockUp(@Path("rid") String rid, @Query("reason") String reason);

    /**
     * 囤货退单金额信息
     */
    @GET("/return/pile/refundOrder/{rid}")
    Observable<BaseResCallBack<ReturnMoneyInfoBean>> getReturnMoneyInfoDetailForStockUp(@Path("rid") String rid);

    /**
     * 取消囤货订单
     */
    @GET("/pileTrade/cancel/{tid}")
    Observable<BaseResCallBack> cancelStockUpOrder(@Path("tid") String tid);

    /**
     * 查询囤订单退货退款单列表
     */
    @POST(" /return/pile/page")
    Observable<BaseResCallBack<UserOrderDataBean>> getUserStockUpOrder2ReturnMoney(@Body RequestUserOrderBean requestBean);

    /**
     * app查询囤货订单列表
     */
    @POST("/pileTrade/page")
    Observable<BaseResCallBack<UserOrderDataBean>> getUserStockUpOrder(@Body RequestUserOrderBean requestBean);

    /**
     *  手机端删除囤货退单
     */

    @DELETE("/return/pile/{rid}")
    Observable<BaseResCallBack<ReturnOrderDetailBean>> getStockUpReturnOrderDetail(@Path("rid") String rid);

    //贸易换货申请
    @POST("/return/transfer")
    Observable<BaseResCallBack> newQuitOrderInfo(@Body RequestNewQuitOrderInfoBean requestNewQuitOrderInfoBean);
   //查看贸易换货    货运物流公司信息
    @GET("/return/findTransfer")
    Observable<BaseResCallBack<QuitGoodsInfoBean>> getQuitGoodsInfo();
    //退货方式的查询
    @GET("/return/ways")
    Observable<BaseResCallBack<List<Map<String, String>>>>getQuitGoodsMode();

    /**
     * 线下提交支付获取默认支付信息
     */
    @POST("pay/default")
    Observable<BaseResCallBack> orderPayDefault(@Body OrderPayDefaultBean orderPayDefaultBean);
    // 线下提交微信支付
    @POST("/pay/replaceWxPayUnifiedorderForJSApi")
    Observable<BaseResCallBack<Map<String, String>>> wechatFriendPay(@Body RequestWeChatPayParamsBean body);
}
