/*
 * Turns each ApiService method into a call on the ApiService instance that
 * RetrofitClient.getService returns, passing every argument through unchanged. Each returned
 * Observable is the service call's Observable after it is composed with the transformer from
 * RetrofitClient.applySchedulers(). The class keeps no fields, so calls share nothing here beyond
 * what RetrofitClient holds. The methods never call one another and need no call order. Response
 * types, almost all BaseResCallBack wrapping a payload, are those of the service declarations they
 * forward to.
 */
package com.symevan.shop.net.api;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.net.retrofit.RetrofitClient;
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

/**
 * Stateless facade over the RetrofitClient-supplied ApiService. Every method has the same
 * three-step body: get the service, invoke the same-named method with the same arguments, compose
 * with applySchedulers. No argument is checked, copied or converted, so null or empty values reach
 * the service exactly as given. Adding an endpoint means declaring it on ApiService and adding a
 * matching forwarder in this shape.
 */
public class ApiServiceImpl implements ApiService {

    /**
     * Takes no arguments and yields the AppVersionBean payload inside BaseResCallBack, as declared
     * by the service.
     */
    @Override
    public Observable<BaseResCallBack<AppVersionBean>> getAppVersion() {
        // getService is called on every invocation instead of being held in a field, so each
        // request uses whatever instance RetrofitClient returns at that moment. compose applies
        // the applySchedulers transformer as soon as this method runs, before the Observable is
        // returned, not later at subscription.
        return RetrofitClient
                .getService(ApiService.class)
                .getAppVersion()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the InviteLoginRequest object itself, so changes a caller makes to it after this
     * call but before the request body is built could still show up.
     */
    @Override
    public Observable<BaseResCallBack<InviteLoginBean>> inviteLogin(InviteLoginRequest requestParames) {
        return RetrofitClient
                .getService(ApiService.class)
                .inviteLogin(requestParames)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the SmsCodeLoginBody and yields a LoginUserBean, the same payload type that regiest
     * and bindPhoneAndWechat produce.
     */
    @Override
    public Observable<BaseResCallBack<LoginUserBean>> smsCodeLogin(SmsCodeLoginBody body) {
        return RetrofitClient
                .getService(ApiService.class)
                .smsCodeLogin(body)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * The phone string goes through with no format or emptiness check. The response is a raw
     * BaseResCallBack with no declared payload type.
     */
    @Override
    public Observable<BaseResCallBack> loginSendSMSCode(String phone) {
        return RetrofitClient
                .getService(ApiService.class)
                .loginSendSMSCode(phone)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * No parameters. The UserInfoBean result comes from the service declaration unchanged.
     */
    @Override
    public Observable<BaseResCallBack<UserInfoBean>> getUserInfo() {
        return RetrofitClient
                .getService(ApiService.class)
                .getUserInfo()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * The payload is a List of GetAddressBean. getDefaultAddress yields a single GetAddressBean of
     * the same type.
     */
    @Override
    public Observable<BaseResCallBack<List<GetAddressBean>>> getAllAddress() {
        return RetrofitClient
                .getService(ApiService.class)
                .getAllAddress()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Returns one GetAddressBean rather than a list, which sets it apart from getAllAddress.
     */
    @Override
    public Observable<BaseResCallBack<GetAddressBean>> getDefaultAddress() {
        return RetrofitClient
                .getService(ApiService.class)
                .getDefaultAddress()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * saveAddress and editAddress both take RequestSaveAddressBean, so the same request bean type
     * serves both calls.
     */
    @Override
    public Observable<BaseResCallBack> saveAddress(RequestSaveAddressBean addressBean) {
        return RetrofitClient
                .getService(ApiService.class)
                .saveAddress(addressBean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type as saveAddress, sent to a different service method. The response is an
     * untyped BaseResCallBack.
     */
    @Override
    public Observable<BaseResCallBack> editAddress(RequestSaveAddressBean addressBean) {
        return RetrofitClient
                .getService(ApiService.class)
                .editAddress(addressBean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards a RequestAddressFourNameBean and yields a List of FourAddressBean.
     */
    @Override
    public Observable<BaseResCallBack<List<FourAddressBean>>> queryAddressFourName(RequestAddressFourNameBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .queryAddressFourName(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * The itemId string is passed as given, with no validation or trimming at this layer.
     */
    @Override
    public Observable<BaseResCallBack> deleteldAddress(String itemId) {
        return RetrofitClient
                .getService(ApiService.class)
                .deleteldAddress(itemId)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes the same kind of itemId string as deleteldAddress. The response is a raw
     * BaseResCallBack.
     */
    @Override
    public Observable<BaseResCallBack> setDefaultAddress(String itemId) {
        return RetrofitClient
                .getService(ApiService.class)
                .setDefaultAddress(itemId)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * The osVersion string is the only input and is forwarded unchanged. The payload is
     * GetWeChatAppIDBean.
     */
    @Override
    public Observable<BaseResCallBack<GetWeChatAppIDBean>> getWeChatAppID(String osVersion) {
        return RetrofitClient
                .getService(ApiService.class)
                .getWeChatAppID(osVersion)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * regiestGetSMSCode, forgetGetSMSCode and removeGetSMSCode all accept RegiestGetSmsCodeBean
     * and differ only in which service method they call.
     */
    @Override
    public Observable<BaseResCallBack> regiestGetSMSCode(RegiestGetSmsCodeBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .regiestGetSMSCode(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Uses RegiestBean, the same request type as unRegiest, enterSmsCode and setPayPwdSmsCodeNext,
     * and yields LoginUserBean.
     */
    @Override
    public Observable<BaseResCallBack<LoginUserBean>> regiest(RegiestBean requestBean) {
        return RetrofitClient
                .getService(ApiService.class)
                .regiest(requestBean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * The parameter is named forgetGetSMSCodeBean but its type is RegiestGetSmsCodeBean, shared
     * with the register variant.
     */
    @Override
    public Observable<BaseResCallBack> forgetGetSMSCode(RegiestGetSmsCodeBean forgetGetSMSCodeBean) {
        return RetrofitClient
                .getService(ApiService.class)
                .forgetGetSMSCode(forgetGetSMSCodeBean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Reuses the forgetGetSMSCodeBean parameter name and the RegiestGetSmsCodeBean type. Only the
     * service method called differs.
     */
    @Override
    public Observable<BaseResCallBack> removeGetSMSCode(RegiestGetSmsCodeBean forgetGetSMSCodeBean) {
        return RetrofitClient
                .getService(ApiService.class)
                .removeGetSMSCode(forgetGetSMSCodeBean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same RegiestBean input and LoginUserBean output as regiest. Only the target service method
     * changes.
     */
    @Override
    public Observable<BaseResCallBack<LoginUserBean>> unRegiest(RegiestBean requestBean) {
        return RetrofitClient
                .getService(ApiService.class)
                .unRegiest(requestBean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Yields a String payload rather than a bean, matching setPayPwdSmsCodeNext's output type.
     */
    @Override
    public Observable<BaseResCallBack<String>> enterSmsCode(RegiestBean requestBean) {
        return RetrofitClient
                .getService(ApiService.class)
                .enterSmsCode(requestBean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes a SetPayPwdBean and returns an untyped BaseResCallBack, leaving any payload
     * uninterpreted.
     */
    @Override
    public Observable<BaseResCallBack> setPayPwdSmsCode(SetPayPwdBean setPayPwdBean) {
        return RetrofitClient
                .getService(ApiService.class)
                .setPayPwdSmsCode(setPayPwdBean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Shares RegiestBean input with the registration calls but returns BaseResCallBack<String>,
     * like enterSmsCode.
     */
    @Override
    public Observable<BaseResCallBack<String>> setPayPwdSmsCodeNext(RegiestBean requestBean) {
        return RetrofitClient
                .getService(ApiService.class)
                .setPayPwdSmsCodeNext(requestBean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards CommitPayPwdBean. The response carries no declared payload type.
     */
    @Override
    public Observable<BaseResCallBack> commitPayPwd(CommitPayPwdBean payPwdBean) {
        return RetrofitClient
                .getService(ApiService.class)
                .commitPayPwd(payPwdBean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * CommonBean is used without an import here, so it resolves within this compilation scope. The
     * result is a raw BaseResCallBack.
     */
    @Override
    public Observable<BaseResCallBack> isPayPwdValid(CommonBean commonBean) {
        return RetrofitClient
                .getService(ApiService.class)
                .isPayPwdValid(commonBean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes ForgetPwdBean and returns an untyped response. No fields of the bean are read here.
     */
    @Override
    public Observable<BaseResCallBack> editPwd(ForgetPwdBean forgetPwdBean) {
        return RetrofitClient
                .getService(ApiService.class)
                .editPwd(forgetPwdBean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload type is GetUserGoodsFollowBean, separate from the
     * UserFollowGoodsBean list that getUserGoodsFollow returns.
     */
    @Override
    public Observable<BaseResCallBack<GetUserGoodsFollowBean>> getUserGoodsFollowCount() {
        return RetrofitClient
                .getService(ApiService.class)
                .getUserGoodsFollowCount()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * The NoParamsRequestBean argument named page is forwarded as is. The result type
     * UserFollowGoodsBean is also returned by checkGoodsFollow and getUserStockUpList.
     */
    @Override
    public Observable<BaseResCallBack<UserFollowGoodsBean>> getUserGoodsFollow(NoParamsRequestBean page) {
        return RetrofitClient
                .getService(ApiService.class)
                .getUserGoodsFollow(page)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * delGoodsFollow and cancelGoodsFollow take the same DelectedFollowGoodsBean type but call
     * different service methods.
     */
    @Override
    public Observable<BaseResCallBack> delGoodsFollow(DelectedFollowGoodsBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .delGoodsFollow(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Parameterless call with an untyped BaseResCallBack response.
     */
    @Override
    public Observable<BaseResCallBack> delNoHaveGoods() {
        return RetrofitClient
                .getService(ApiService.class)
                .delNoHaveGoods()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * goods2ShopcarActive and goods2Shopcar_LookActive share the Follow_Goods2ShopCarBean input
     * and differ only in the target method.
     */
    @Override
    public Observable<BaseResCallBack> goods2ShopcarActive(Follow_Goods2ShopCarBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .goods2ShopcarActive(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same input type as goods2ShopcarActive. The response is raw BaseResCallBack.
     */
    @Override
    public Observable<BaseResCallBack> goods2Shopcar_LookActive(Follow_Goods2ShopCarBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .goods2Shopcar_LookActive(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Passes the id string and the int named bean in that order. Swapping them at a call site
     * would still compile only if the types matched, and here they do not.
     */
    @Override
    public Observable<BaseResCallBack> editGoodsActive(String id, int bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .editGoodsActive(id, bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a List of GoodsActiveApplyBean.
     */
    @Override
    public Observable<BaseResCallBack<List<GoodsActiveApplyBean>>> getGoodsActive() {
        return RetrofitClient
                .getService(ApiService.class)
                .getGoodsActive()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards RequestLookGoodsActiveBean and yields LookGoodsActiveBean.
     */
    @Override
    public Observable<BaseResCallBack<LookGoodsActiveBean>> goodsActiveLook(RequestLookGoodsActiveBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .goodsActiveLook(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes RequestCouponsNowPlayBean and produces CouponsNowPlayBean.
     */
    @Override
    public Observable<BaseResCallBack<CouponsNowPlayBean>> couponsNowPlay(RequestCouponsNowPlayBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .couponsNowPlay(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * The id string is the only argument. The payload type is MaretingDetailInfo, spelled as
     * declared.
     */
    @Override
    public Observable<BaseResCallBack<MaretingDetailInfo>> getMarketingDetailInfo(String id) {
        return RetrofitClient
                .getService(ApiService.class)
                .getMarketingDetailInfo(id)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the id and the int stockupFlag unchanged. Any meaning of particular flag values
     * lives in the service, not here.
     */
    @Override
    public Observable<BaseResCallBack<GoodsPriceDetailInfoBean>> getGoodsPriceInfo(String id, int stockupFlag) {
        return RetrofitClient
                .getService(ApiService.class)
                .getGoodsPriceInfo(id, stockupFlag)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes AginGetShopcarGoodsActiveBean but yields ShopcarDataBean, the same payload type as
     * getShopcarGoodsList.
     */
    @Override
    public Observable<BaseResCallBack<ShopcarDataBean>> getShopcarGoodsActive(AginGetShopcarGoodsActiveBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getShopcarGoodsActive(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Uses Delete_Goods2ShopCarBean, the same request type as deleteGoods2ShopcarActive. The
     * response is untyped.
     */
    @Override
    public Observable<BaseResCallBack> shopcarGoods2Follow(Delete_Goods2ShopCarBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .shopcarGoods2Follow(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Shares its input type with shopcarGoods2Follow and differs only in the service method
     * invoked.
     */
    @Override
    public Observable<BaseResCallBack> deleteGoods2ShopcarActive(Delete_Goods2ShopCarBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .deleteGoods2ShopcarActive(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * queryGoodsStock and queryGoodsStock2 have identical signatures, RequestGoodsStockBean in and
     * GoodsStockBena out, and differ only in the method they reach.
     */
    @Override
    public Observable<BaseResCallBack<GoodsStockBena>> queryGoodsStock(RequestGoodsStockBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .queryGoodsStock(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Identical in shape to queryGoodsStock. Callers pick between them by method name alone.
     */
    @Override
    public Observable<BaseResCallBack<GoodsStockBena>> queryGoodsStock2(RequestGoodsStockBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .queryGoodsStock2(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * The first of three commit forwarders that all take RequestCommitGoodsBean and return an
     * untyped BaseResCallBack.
     */
    @Override
    public Observable<BaseResCallBack> commitShopcarGoods(RequestCommitGoodsBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .commitShopcarGoods(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request bean as commitShopcarGoods, routed to the ForStockUp service method.
     */
    @Override
    public Observable<BaseResCallBack> commitShopcarGoodsForStockUp(RequestCommitGoodsBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .commitShopcarGoodsForStockUp(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Third sibling sharing RequestCommitGoodsBean. Only the target service method name differs.
     */
    @Override
    public Observable<BaseResCallBack> commitShopcarGoodsForGetGoods(RequestCommitGoodsBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .commitShopcarGoodsForGetGoods(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards ChangeGoodsCountBean. No count range or sign check happens at this layer.
     */
    @Override
    public Observable<BaseResCallBack> changeGoodsCount(ChangeGoodsCountBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .changeGoodsCount(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is GetUserOrderStatusCount.
     */
    @Override
    public Observable<BaseResCallBack<GetUserOrderStatusCount>> getUserOrderStatusCount() {
        return RetrofitClient
                .getService(ApiService.class)
                .getUserOrderStatusCount()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Parameterless. The payload is GetStockUpCountBean.
     */
    @Override
    public Observable<BaseResCallBack<GetStockUpCountBean>> getStockUpCount() {
        return RetrofitClient
                .getService(ApiService.class)
                .getStockUpCount()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * getUserOrder, getUserStockUpOrder and getUserStockUpOrder2ReturnMoney all map
     * RequestUserOrderBean to UserOrderDataBean.
     */
    @Override
    public Observable<BaseResCallBack<UserOrderDataBean>> getUserOrder(RequestUserOrderBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getUserOrder(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same signature as getUserOrder. Only the service method invoked changes.
     */
    @Override
    public Observable<BaseResCallBack<UserOrderDataBean>> getUserStockUpOrder(RequestUserOrderBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getUserStockUpOrder(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Third member of the RequestUserOrderBean to UserOrderDataBean group, calling the
     * 2ReturnMoney service method.
     */
    @Override
    public Observable<BaseResCallBack<UserOrderDataBean>> getUserStockUpOrder2ReturnMoney(RequestUserOrderBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getUserStockUpOrder2ReturnMoney(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * No parameters. The payload is ShopCarNumBean.
     */
    @Override
    public Observable<BaseResCallBack<ShopCarNumBean>> getShopCarGoodsCount() {
        return RetrofitClient
                .getService(ApiService.class)
                .getShopCarGoodsCount()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * getWaitEstimate, getServiceEstimate and getEstimateEnd each take a NoParamsRequestBean but
     * return different payload beans.
     */
    @Override
    public Observable<BaseResCallBack<WaitEstimateBean>> getWaitEstimate(NoParamsRequestBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getWaitEstimate(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same NoParamsRequestBean input as getWaitEstimate. The payload is ServiceEstimateBean.
     */
    @Override
    public Observable<BaseResCallBack<ServiceEstimateBean>> getServiceEstimate(NoParamsRequestBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getServiceEstimate(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Shares the NoParamsRequestBean input. The payload is EstimateEndBean.
     */
    @Override
    public Observable<BaseResCallBack<EstimateEndBean>> getEstimateEnd(NoParamsRequestBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getEstimateEnd(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Maps RequestQuitOrderBean to UserQuitOrderBean. The ForStockUp variant below has the same
     * types.
     */
    @Override
    public Observable<BaseResCallBack<UserQuitOrderBean>> getQuitOrder(RequestQuitOrderBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getQuitOrder(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Signature identical to getQuitOrder, reaching the ForStockUp service method.
     */
    @Override
    public Observable<BaseResCallBack<UserQuitOrderBean>> getQuitOrderForStockUp(RequestQuitOrderBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getQuitOrderForStockUp(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * The orderId string is forwarded. The payload is a List of CheckOrderQuitBean, matching
     * checkStockUpOrderIsQuit.
     */
    @Override
    public Observable<BaseResCallBack<List<CheckOrderQuitBean>>> checkOrderIsQuit(String orderId) {
        return RetrofitClient
                .getService(ApiService.class)
                .checkOrderIsQuit(orderId)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same String-in, CheckOrderQuitBean-list-out shape as checkOrderIsQuit.
     */
    @Override
    public Observable<BaseResCallBack<List<CheckOrderQuitBean>>> checkStockUpOrderIsQuit(String orderId) {
        return RetrofitClient
                .getService(ApiService.class)
                .checkStockUpOrderIsQuit(orderId)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Passes orderId and the CommitQuitOrderInfoBean as two separate arguments, in that order.
     */
    @Override
    public Observable<BaseResCallBack> commitQuitOrderInfo(String orderId, CommitQuitOrderInfoBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .commitQuitOrderInfo(orderId, bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * orderId in, ReturnOrderDetailBean out. The stock-up variant shares both types.
     */
    @Override
    public Observable<BaseResCallBack<ReturnOrderDetailBean>> getReturnOrderDetail(String orderId) {
        return RetrofitClient
                .getService(ApiService.class)
                .getReturnOrderDetail(orderId)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Mirrors getReturnOrderDetail's types, calling the StockUp service method.
     */
    @Override
    public Observable<BaseResCallBack<ReturnOrderDetailBean>> getStockUpReturnOrderDetail(String orderId) {
        return RetrofitClient
                .getService(ApiService.class)
                .getStockUpReturnOrderDetail(orderId)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a List of QuitOrderLogisticCompanyBean.
     */
    @Override
    public Observable<BaseResCallBack<List<QuitOrderLogisticCompanyBean>>> getQuitOrderLogisticCompany() {
        return RetrofitClient
                .getService(ApiService.class)
                .getQuitOrderLogisticCompany()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards RequestNewQuitOrderInfoBean. The response is untyped.
     */
    @Override
    public Observable<BaseResCallBack> newQuitOrderInfo(RequestNewQuitOrderInfoBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .newQuitOrderInfo(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes an orderId string and yields a List of FindCompletedBean.
     */
    @Override
    public Observable<BaseResCallBack<List<FindCompletedBean>>> checkOrderIdQueryQuitOrder(String orderId) {
        return RetrofitClient
                .getService(ApiService.class)
                .checkOrderIdQueryQuitOrder(orderId)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestWechatLoginBean in, WeChatLoginUserBean out. This payload type differs from the
     * LoginUserBean that bindPhoneAndWechat returns.
     */
    @Override
    public Observable<BaseResCallBack<WeChatLoginUserBean>> weChatLogin(RequestWechatLoginBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .weChatLogin(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards RequestBindWechatBean and yields LoginUserBean, the same payload type as
     * smsCodeLogin.
     */
    @Override
    public Observable<BaseResCallBack<LoginUserBean>> bindPhoneAndWechat(RequestBindWechatBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .bindPhoneAndWechat(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Passes phoneNumber then openid, both Strings. Swapping them compiles without error, so
     * argument order must be kept at call sites.
     */
    @Override
    public Observable<BaseResCallBack<SmsCodeBean>> getSmsCode2BindPhone(String phoneNumber, String openid) {
        return RetrofitClient
                .getService(ApiService.class)
                .getSmsCode2BindPhone(phoneNumber, openid)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestShopcarDataBean in, ShopcarDataBean out. getShopCarGoodsCouponsList takes the same
     * request type.
     */
    @Override
    public Observable<BaseResCallBack<ShopcarDataBean>> getShopcarGoodsList(RequestShopcarDataBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getShopcarGoodsList(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards RequestMessageBean. The payload is MessageDataBean.
     */
    @Override
    public Observable<BaseResCallBack<MessageDataBean>> getMessageList(RequestMessageBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getMessageList(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestConponsDataBean in, CouponsDataBean out, with the spellings used as declared.
     */
    @Override
    public Observable<BaseResCallBack<CouponsDataBean>> getUserConpons(RequestConponsDataBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getUserConpons(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards CheckJobBean and yields JobExistsBean.
     */
    @Override
    public Observable<BaseResCallBack<JobExistsBean>> checkJob(CheckJobBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .checkJob(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * getOrderDetail and getStockUpOrderDetail both map an orderId String to OrderDetailBean.
     */
    @Override
    public Observable<BaseResCallBack<OrderDetailBean>> getOrderDetail(String orderId) {
        return RetrofitClient
                .getService(ApiService.class)
                .getOrderDetail(orderId)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same types as getOrderDetail, reaching the StockUp service method.
     */
    @Override
    public Observable<BaseResCallBack<OrderDetailBean>> getStockUpOrderDetail(String orderId) {
        return RetrofitClient
                .getService(ApiService.class)
                .getStockUpOrderDetail(orderId)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * orderId in, PayRecordDataBean out. getPayStockUpDetail shares these types.
     */
    @Override
    public Observable<BaseResCallBack<PayRecordDataBean>> getPayDetail(String orderId) {
        return RetrofitClient
                .getService(ApiService.class)
                .getPayDetail(orderId)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Mirror of getPayDetail aimed at the StockUp service method.
     */
    @Override
    public Observable<BaseResCallBack<PayRecordDataBean>> getPayStockUpDetail(String orderId) {
        return RetrofitClient
                .getService(ApiService.class)
                .getPayStockUpDetail(orderId)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Passes shipCompany and expressNo in that order. Both are Strings, so a swap at the call site
     * would not be caught at compile time.
     */
    @Override
    public Observable<BaseResCallBack<LogisticsDataBean>> getLogisticInfo(String shipCompany, String expressNo) {
        return RetrofitClient
                .getService(ApiService.class)
                .getLogisticInfo(shipCompany, expressNo)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Three String arguments forwarded positionally: shipCompany, expressNo, shipAddress. Their
     * order must match the service declaration.
     */
    @Override
    public Observable<BaseResCallBack<LogisticInfoDetailBean>> getLogisticInfoDetail(String shipCompany, String expressNo, String shipAddress) {
        return RetrofitClient
                .getService(ApiService.class)
                .getLogisticInfoDetail(shipCompany, expressNo, shipAddress)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes only an orderId, unlike getLogisticInfoDetail. The payload is ReturnLogisiticInfoBean.
     */
    @Override
    public Observable<BaseResCallBack<ReturnLogisiticInfoBean>> getReturnLogisticInfoDetail(String orderId) {
        return RetrofitClient
                .getService(ApiService.class)
                .getReturnLogisticInfoDetail(orderId)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * returnOrderId in, ReturnMoneyInfoBean out. The ForStockUp variant shares both types.
     */
    @Override
    public Observable<BaseResCallBack<ReturnMoneyInfoBean>> getReturnMoneyInfoDetail(String returnOrderId) {
        return RetrofitClient
                .getService(ApiService.class)
                .getReturnMoneyInfoDetail(returnOrderId)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Identical shape to getReturnMoneyInfoDetail, with the ForStockUp target.
     */
    @Override
    public Observable<BaseResCallBack<ReturnMoneyInfoBean>> getReturnMoneyInfoDetailForStockUp(String returnOrderId) {
        return RetrofitClient
                .getService(ApiService.class)
                .getReturnMoneyInfoDetailForStockUp(returnOrderId)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards returnOrderId first, then orderId. Both are Strings, so their order is not
     * type-checked.
     */
    @Override
    public Observable<BaseResCallBack> cancelReturnOrder(String returnOrderId, String orderId) {
        return RetrofitClient
                .getService(ApiService.class)
                .cancelReturnOrder(returnOrderId, orderId)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same two-String order as cancelReturnOrder, returnOrderId before orderId.
     */
    @Override
    public Observable<BaseResCallBack> cancelReturnOrderForStockUp(String returnOrderId, String orderId) {
        return RetrofitClient
                .getService(ApiService.class)
                .cancelReturnOrderForStockUp(returnOrderId, orderId)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes only the orderId. The response is untyped.
     */
    @Override
    public Observable<BaseResCallBack> confirmGoods(String orderId) {
        return RetrofitClient
                .getService(ApiService.class)
                .confirmGoods(orderId)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * The parameter is named orderNo but its type is RequestEvaluationBean. The payload is
     * Evaluation_StoreAndGoodsBean.
     */
    @Override
    public Observable<BaseResCallBack<Evaluation_StoreAndGoodsBean>> getStoreInfo(RequestEvaluationBean orderNo) {
        return RetrofitClient
                .getService(ApiService.class)
                .getStoreInfo(orderNo)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the caller's list of OkHttp MultipartBody.Part objects as a single argument. The
     * payload is a List of String.
     */
    @Override
    public Observable<BaseResCallBack<List<String>>> pushEstimateInage(List<MultipartBody.Part> part) {
        return RetrofitClient
                .getService(ApiService.class)
                .pushEstimateInage(part)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards RequestAddOrderEstimate. The response carries no typed payload.
     */
    @Override
    public Observable<BaseResCallBack> commitEstimate(RequestAddOrderEstimate estimateBean) {
        return RetrofitClient
                .getService(ApiService.class)
                .commitEstimate(estimateBean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a List of CouponSortBean.
     */
    @Override
    public Observable<BaseResCallBack<List<CouponSortBean>>> queryCouponSortList() {
        return RetrofitClient
                .getService(ApiService.class)
                .queryCouponSortList()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestCouponsCenterBean in, CouponsCenterBean out.
     */
    @Override
    public Observable<BaseResCallBack<CouponsCenterBean>> getCoupomsCenter_Coupon(RequestCouponsCenterBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getCoupomsCenter_Coupon(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards RequestGetCouponBean and returns an untyped BaseResCallBack.
     */
    @Override
    public Observable<BaseResCallBack> getCoupon(RequestGetCouponBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getCoupon(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestUpdateAddressBean in, untyped response out.
     */
    @Override
    public Observable<BaseResCallBack> updateChooseAddress(RequestUpdateAddressBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .updateChooseAddress(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * The payload is a List of String-to-String Maps, so each entry's keys are not typed at
     * compile time. getStockUpQuitReason and getQuitGoodsMode share this type.
     */
    @Override
    public Observable<BaseResCallBack<List<Map<String, String>>>> getQuitReason() {
        return RetrofitClient
                .getService(ApiService.class)
                .getQuitReason()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same List of Map payload as getQuitReason, from the StockUp service method.
     */
    @Override
    public Observable<BaseResCallBack<List<Map<String, String>>>> getStockUpQuitReason() {
        return RetrofitClient
                .getService(ApiService.class)
                .getStockUpQuitReason()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Also yields List of Map<String, String>. No parameters.
     */
    @Override
    public Observable<BaseResCallBack<List<Map<String, String>>>> getQuitGoodsMode() {
        return RetrofitClient
                .getService(ApiService.class)
                .getQuitGoodsMode()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Parameterless. The payload is QuitGoodsInfoBean.
     */
    @Override
    public Observable<BaseResCallBack<QuitGoodsInfoBean>> getQuitGoodsInfo() {
        return RetrofitClient
                .getService(ApiService.class)
                .getQuitGoodsInfo()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * itemId in, ApplyRefundGoodsInfoBean out. The StockUp variant matches these types.
     */
    @Override
    public Observable<BaseResCallBack<ApplyRefundGoodsInfoBean>> getRefundGoodsInfo(String itemId) {
        return RetrofitClient
                .getService(ApiService.class)
                .getRefundGoodsInfo(itemId)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same types as getRefundGoodsInfo, routed to the StockUp service method.
     */
    @Override
    public Observable<BaseResCallBack<ApplyRefundGoodsInfoBean>> getStockUpRefundGoodsInfo(String itemId) {
        return RetrofitClient
                .getService(ApiService.class)
                .getStockUpRefundGoodsInfo(itemId)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * AddRefundBean in, BaseResCallBack<String> out. addStockUpRefundOrder has the identical
     * signature.
     */
    @Override
    public Observable<BaseResCallBack<String>> addRefundOrder(AddRefundBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .addRefundOrder(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Mirror of addRefundOrder with the StockUp target.
     */
    @Override
    public Observable<BaseResCallBack<String>> addStockUpRefundOrder(AddRefundBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .addStockUpRefundOrder(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes an orderId. The response is untyped. cancelStockUpOrder has the same shape.
     */
    @Override
    public Observable<BaseResCallBack> cancelOrder(String orderId) {
        return RetrofitClient
                .getService(ApiService.class)
                .cancelOrder(orderId)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Identical signature to cancelOrder.
     */
    @Override
    public Observable<BaseResCallBack> cancelStockUpOrder(String orderId) {
        return RetrofitClient
                .getService(ApiService.class)
                .cancelStockUpOrder(orderId)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is QueryUserPhoneBean.
     */
    @Override
    public Observable<BaseResCallBack<QueryUserPhoneBean>> queryUserPhone() {
        return RetrofitClient
                .getService(ApiService.class)
                .queryUserPhone()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Parameterless. The payload is a List of String.
     */
    @Override
    public Observable<BaseResCallBack<List<String>>> getUserSearchHistory() {
        return RetrofitClient
                .getService(ApiService.class)
                .getUserSearchHistory()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards AddSearchBean. The response is untyped.
     */
    @Override
    public Observable<BaseResCallBack> addUserSearchHistory(AddSearchBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .addUserSearchHistory(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments and no typed payload.
     */
    @Override
    public Observable<BaseResCallBack> deleteSearchHistory() {
        return RetrofitClient
                .getService(ApiService.class)
                .deleteSearchHistory()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * No parameters. The payload is HotSearchBean.
     */
    @Override
    public Observable<BaseResCallBack<HotSearchBean>> queryHotSearch() {
        return RetrofitClient
                .getService(ApiService.class)
                .queryHotSearch()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestVagueSearchBean in, VagueSearchBean out.
     */
    @Override
    public Observable<BaseResCallBack<VagueSearchBean>> vagueSearch(RequestVagueSearchBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .vagueSearch(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes RequestSortGoodsBean, like getSortGoodsList, but returns GoodsListBean where that
     * method returns ThreeCateBean.
     */
    @Override
    public Observable<BaseResCallBack<GoodsListBean>> getSearchGoodsList(RequestSortGoodsBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getSearchGoodsList(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a bare String, so any structure inside it is left to the caller
     * to parse.
     */
    @Override
    public Observable<BaseResCallBack<String>> getSortData() {
        return RetrofitClient
                .getService(ApiService.class)
                .getSortData()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type as getSearchGoodsList with a different payload type, ThreeCateBean.
     */
    @Override
    public Observable<BaseResCallBack<ThreeCateBean>> getSortGoodsList(RequestSortGoodsBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getSortGoodsList(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * A String parameter named bean is forwarded unchanged. The payload is GoodsBrandBean.
     */
    @Override
    public Observable<BaseResCallBack<GoodsBrandBean>> getSortBrand(String bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getSortBrand(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards goodsInfoId, the int stockUpflag and the boolean Feer positionally. The primitive
     * parameters cannot be null.
     */
    @Override
    public Observable<BaseResCallBack<GoodsDetailBean>> getGoodsDetail(String goodsInfoId, int stockUpflag, boolean Feer) {
        return RetrofitClient
                .getService(ApiService.class)
                .getGoodsDetail(goodsInfoId, stockUpflag, Feer)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * id in, SecondKillGoodsInfoBean out.
     */
    @Override
    public Observable<BaseResCallBack<SecondKillGoodsInfoBean>> getSecondKillGoodsInfo(String id) {
        return RetrofitClient
                .getService(ApiService.class)
                .getSecondKillGoodsInfo(id)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * brandId in, BrandInfoBean out.
     */
    @Override
    public Observable<BaseResCallBack<BrandInfoBean>> getGoodsBrandInfo(String brandId) {
        return RetrofitClient
                .getService(ApiService.class)
                .getGoodsBrandInfo(brandId)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * GoodsCheckFollowBean in, UserFollowGoodsBean out. addGoodsFollow takes the same input type.
     */
    @Override
    public Observable<BaseResCallBack<UserFollowGoodsBean>> checkGoodsFollow(GoodsCheckFollowBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .checkGoodsFollow(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same DelectedFollowGoodsBean input as delGoodsFollow. The response is untyped.
     */
    @Override
    public Observable<BaseResCallBack> cancelGoodsFollow(DelectedFollowGoodsBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .cancelGoodsFollow(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Shares the GoodsCheckFollowBean input with checkGoodsFollow but returns an untyped response.
     */
    @Override
    public Observable<BaseResCallBack> addGoodsFollow(GoodsCheckFollowBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .addGoodsFollow(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * QueryCouponBean in, CouponsBean out.
     */
    @Override
    public Observable<BaseResCallBack<CouponsBean>> loginInQueryCoupon(QueryCouponBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .loginInQueryCoupon(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * giftId in, GiftBean out.
     */
    @Override
    public Observable<BaseResCallBack<GiftBean>> getGiftInfo(String giftId) {
        return RetrofitClient
                .getService(ApiService.class)
                .getGiftInfo(giftId)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards RequestGoodsDetail_AddGoods2ShopCarBean. No payload type is declared.
     */
    @Override
    public Observable<BaseResCallBack> goodsDetail_AddGoods2ShopCar(RequestGoodsDetail_AddGoods2ShopCarBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .goodsDetail_AddGoods2ShopCar(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestStockoutVerifyByGoodInfoIdDetailBean in, StockoutVerifyByGoodInfoIdDetailBean out.
     */
    @Override
    public Observable<BaseResCallBack<StockoutVerifyByGoodInfoIdDetailBean>> stockoutVerifyByGoodInfoIdDetail(RequestStockoutVerifyByGoodInfoIdDetailBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .stockoutVerifyByGoodInfoIdDetail(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestStockoutSaveBean in, StockoutSaveBean out.
     */
    @Override
    public Observable<BaseResCallBack<StockoutSaveBean>> stockoutSave(RequestStockoutSaveBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .stockoutSave(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards RequestCheckGoodsBean and returns an untyped BaseResCallBack.
     */
    @Override
    public Observable<BaseResCallBack> checkGoods(RequestCheckGoodsBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .checkGoods(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestNowBuyBean in, untyped response out.
     */
    @Override
    public Observable<BaseResCallBack> immediateBuy(RequestNowBuyBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .immediateBuy(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * The payGateway string goes in and a Boolean comes back. Being boxed, that Boolean may be
     * null if the response carries no value.
     */
    @Override
    public Observable<BaseResCallBack<Boolean>> gatewayIsopen(String payGateway) {
        return RetrofitClient
                .getService(ApiService.class)
                .gatewayIsopen(payGateway)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * cuponsSelected is a boxed Integer, so null is accepted and forwarded as null. For example,
     * getOrderGoodsInfo(null, true) passes null and true straight through.
     */
    @Override
    public Observable<BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean>> getOrderGoodsInfo(Integer cuponsSelected, boolean isPickSupport) {
        return RetrofitClient
                .getService(ApiService.class)
                .getOrderGoodsInfo(cuponsSelected, isPickSupport)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same Integer and boolean signature as getOrderGoodsInfo. The null allowance on
     * cuponsSelected applies here too.
     */
    @Override
    public Observable<BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean>> getGoodsOrderGoodsInfo(Integer cuponsSelected, boolean isPickSupport) {
        return RetrofitClient
                .getService(ApiService.class)
                .getGoodsOrderGoodsInfo(cuponsSelected, isPickSupport)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Third method with the Integer and boolean parameters and the
     * PreCommitOrder_OrderGoodsInfoBean payload, calling the 2StockUp service method.
     */
    @Override
    public Observable<BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean>> getOrderGoodsInfo2StockUp(Integer cuponsSelected, boolean isPickSupport) {
        return RetrofitClient
                .getService(ApiService.class)
                .getOrderGoodsInfo2StockUp(cuponsSelected, isPickSupport)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is SelfPickUpPositionBean.
     */
    @Override
    public Observable<BaseResCallBack<SelfPickUpPositionBean>> getPickUpStores() {
        return RetrofitClient
                .getService(ApiService.class)
                .getPickUpStores()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestInvoiceInfoBean in, a List of InvoiceInfoBean out.
     */
    @Override
    public Observable<BaseResCallBack<List<InvoiceInfoBean>>> getInvoiceInfo(RequestInvoiceInfoBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getInvoiceInfo(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestCheckHomeFlagBean in, CheckHomeFlagBean out.
     */
    @Override
    public Observable<BaseResCallBack<CheckHomeFlagBean>> getCheckHomeFlag(RequestCheckHomeFlagBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getCheckHomeFlag(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestGetTransportMoneyBean in, a List of TransportMoneyBean out.
     */
    @Override
    public Observable<BaseResCallBack<List<TransportMoneyBean>>> getTransportMoney(RequestGetTransportMoneyBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getTransportMoney(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Parameterless. The payload is LogisticsBaseInfoBean.
     */
    @Override
    public Observable<BaseResCallBack<LogisticsBaseInfoBean>> getLogisticsBaseInfo() {
        return RetrofitClient
                .getService(ApiService.class)
                .getLogisticsBaseInfo()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * The ShipCode string is forwarded. The payload is LogisticsCompanyBean.
     */
    @Override
    public Observable<BaseResCallBack<LogisticsCompanyBean>> getLastLogisticsCompanyInfo(String ShipCode) {
        return RetrofitClient
                .getService(ApiService.class)
                .getLastLogisticsCompanyInfo(ShipCode)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestLogisticsCompanyListBean in, LogisticsCompanyListBean out.
     */
    @Override
    public Observable<BaseResCallBack<LogisticsCompanyListBean>> getLogisticscompanyList(RequestLogisticsCompanyListBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getLogisticscompanyList(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Returns a List of CommitOrderBean. commitStockUpOrder and commitGetGoodsOrder produce the
     * same payload type.
     */
    @Override
    public Observable<BaseResCallBack<List<CommitOrderBean>>> commitOrder(RequestCommitOrderBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .commitOrder(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes RequestCommitStockUpOrderBean rather than RequestCommitOrderBean but yields the same
     * CommitOrderBean list.
     */
    @Override
    public Observable<BaseResCallBack<List<CommitOrderBean>>> commitStockUpOrder(RequestCommitStockUpOrderBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .commitStockUpOrder(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same RequestCommitOrderBean input and payload type as commitOrder, reaching a different
     * service method.
     */
    @Override
    public Observable<BaseResCallBack<List<CommitOrderBean>>> commitGetGoodsOrder(RequestCommitOrderBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .commitGetGoodsOrder(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestCouponsSelectedBean in, CouponsSelectedBean out.
     */
    @Override
    public Observable<BaseResCallBack<CouponsSelectedBean>> couponsSelectedComputerOrderMoney(RequestCouponsSelectedBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .couponsSelectedComputerOrderMoney(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * The payload is a String-to-String Map, so callers read fields by key with no compile-time
     * check. The next three methods share this type.
     */
    @Override
    public Observable<BaseResCallBack<Map<String, String>>> getWeChatPay(RequestWeChatPayParamsBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getWeChatPay(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same RequestWeChatPayParamsBean in and Map payload out as getWeChatPay.
     */
    @Override
    public Observable<BaseResCallBack<Map<String, String>>> getWeChatPay2StockUp(RequestWeChatPayParamsBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getWeChatPay2StockUp(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Third member of the RequestWeChatPayParamsBean group, targeting the 2GetGoods service
     * method.
     */
    @Override
    public Observable<BaseResCallBack<Map<String, String>>> getWeChatPay2GetGoods(RequestWeChatPayParamsBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getWeChatPay2GetGoods(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Shares the WeChat request bean and Map payload types with the three getWeChatPay methods.
     */
    @Override
    public Observable<BaseResCallBack<Map<String, String>>> wechatFriendPay(RequestWeChatPayParamsBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .wechatFriendPay(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestAlipayParamsBean in, a String payload out. The two variants below share this
     * signature.
     */
    @Override
    public Observable<BaseResCallBack<String>> getAlipay(RequestAlipayParamsBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getAlipay(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Mirror of getAlipay reaching the 2StockUp service method.
     */
    @Override
    public Observable<BaseResCallBack<String>> getAlipay2StockUp(RequestAlipayParamsBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getAlipay2StockUp(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Mirror of getAlipay reaching the 2GetGoods service method.
     */
    @Override
    public Observable<BaseResCallBack<String>> getAlipay2GetGoods(RequestAlipayParamsBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getAlipay2GetGoods(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestSortAllGoodsBean in, SortGoodsBean out. getCouponsGoodsList takes the same request
     * type.
     */
    @Override
    public Observable<BaseResCallBack<SortGoodsBean>> getSortAllGoods(RequestSortAllGoodsBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getSortAllGoods(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type as getSortAllGoods but yields a List of CouponsGoodsBean.
     */
    @Override
    public Observable<BaseResCallBack<List<CouponsGoodsBean>>> getCouponsGoodsList(RequestSortAllGoodsBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getCouponsGoodsList(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * The orderNo string in, a single CommitOrderBean out, unlike the list that commitOrder
     * returns.
     */
    @Override
    public Observable<BaseResCallBack<CommitOrderBean>> oderListForGOPay(String orderNo) {
        return RetrofitClient
                .getService(ApiService.class)
                .oderListForGOPay(orderNo)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same String in and CommitOrderBean out as oderListForGOPay.
     */
    @Override
    public Observable<BaseResCallBack<CommitOrderBean>> stockUpOderListForGOPay(String orderNo) {
        return RetrofitClient
                .getService(ApiService.class)
                .stockUpOderListForGOPay(orderNo)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * getRecommendedVedioList, getStarVedioList and getFollowVedioList all map
     * RequestRecommendedVideoBean to VideoListBean.
     */
    @Override
    public Observable<BaseResCallBack<VideoListBean>> getRecommendedVedioList(RequestRecommendedVideoBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getRecommendedVedioList(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same types as getRecommendedVedioList, with a different service target.
     */
    @Override
    public Observable<BaseResCallBack<VideoListBean>> getStarVedioList(RequestRecommendedVideoBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getStarVedioList(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Third VideoListBean forwarder sharing the RequestRecommendedVideoBean input.
     */
    @Override
    public Observable<BaseResCallBack<VideoListBean>> getFollowVedioList(RequestRecommendedVideoBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getFollowVedioList(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards AddPlayVideoCountBean. The response is untyped.
     */
    @Override
    public Observable<BaseResCallBack> addPlayVideoCount(AddPlayVideoCountBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .addPlayVideoCount(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * No parameters. The payload is BaseConfigBean.
     */
    @Override
    public Observable<BaseResCallBack<BaseConfigBean>> getBaseConfig() {
        return RetrofitClient
                .getService(ApiService.class)
                .getBaseConfig()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestGoodsHotSortBean in, GoodsHotSortBean out.
     */
    @Override
    public Observable<BaseResCallBack<GoodsHotSortBean>> getGoodsHotSort(RequestGoodsHotSortBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getGoodsHotSort(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * The only method here whose Observable is not a BaseResCallBack wrapper:
     * FirstPageMagicVersionBean is emitted directly, so callers must not expect the wrapper's
     * fields.
     */
    @Override
    public Observable<FirstPageMagicVersionBean> getFirstPageVersion() {
        return RetrofitClient
                .getService(ApiService.class)
                .getFirstPageVersion()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes a message id string. The response is untyped.
     */
    @Override
    public Observable<BaseResCallBack> messageRead(String id) {
        return RetrofitClient
                .getService(ApiService.class)
                .messageRead(id)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments and an untyped response, with no per-item input unlike messageRead.
     */
    @Override
    public Observable<BaseResCallBack> allmessageRead() {
        return RetrofitClient
                .getService(ApiService.class)
                .allmessageRead()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * videoStar and videoCancelStar both take VideoStarBean and differ only in the service method.
     */
    @Override
    public Observable<BaseResCallBack> videoStar(VideoStarBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .videoStar(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same VideoStarBean input as videoStar. The response is untyped.
     */
    @Override
    public Observable<BaseResCallBack> videoCancelStar(VideoStarBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .videoCancelStar(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * videoFollow and videoCancelFollow share the VideoFollowBean input.
     */
    @Override
    public Observable<BaseResCallBack> videoFollow(VideoFollowBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .videoFollow(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Counterpart of videoFollow with the same input type and untyped response.
     */
    @Override
    public Observable<BaseResCallBack> videoCancelFollow(VideoFollowBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .videoCancelFollow(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a List of CompanyBankBean.
     */
    @Override
    public Observable<BaseResCallBack<List<CompanyBankBean>>> getCompanyBankList() {
        return RetrofitClient
                .getService(ApiService.class)
                .getCompanyBankList()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * OfflinOrderCommitBean in, untyped response out. commitOfflinStockUpOrder has the same
     * signature.
     */
    @Override
    public Observable<BaseResCallBack> commitOfflinOrder(OfflinOrderCommitBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .commitOfflinOrder(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Mirror of commitOfflinOrder aimed at the StockUp service method.
     */
    @Override
    public Observable<BaseResCallBack> commitOfflinStockUpOrder(OfflinOrderCommitBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .commitOfflinStockUpOrder(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards OrderPayDefaultBean with no typed payload back.
     */
    @Override
    public Observable<BaseResCallBack> orderPayDefault(OrderPayDefaultBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .orderPayDefault(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * orderNo in, a boxed Boolean payload out, which may be null.
     */
    @Override
    public Observable<BaseResCallBack<Boolean>> getGoodsPayDefault(String orderNo) {
        return RetrofitClient
                .getService(ApiService.class)
                .getGoodsPayDefault(orderNo)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Parameterless. The payload is AppShareBean.
     */
    @Override
    public Observable<BaseResCallBack<AppShareBean>> getAppShareInfo() {
        return RetrofitClient
                .getService(ApiService.class)
                .getAppShareInfo()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * inviteID string in, AppInviteDataBean out.
     */
    @Override
    public Observable<BaseResCallBack<AppInviteDataBean>> getInviteDataInfo(String inviteID) {
        return RetrofitClient
                .getService(ApiService.class)
                .getInviteDataInfo(inviteID)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * customerId in, a CheckUserIsCompany payload out.
     */
    @Override
    public Observable<BaseResCallBack<CheckUserIsCompany>> checkUserIsCompany(String customerId) {
        return RetrofitClient
                .getService(ApiService.class)
                .checkUserIsCompany(customerId)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * A RequestInviteBean named page in, a String payload out.
     */
    @Override
    public Observable<BaseResCallBack<String>> productWechatCode(RequestInviteBean page) {
        return RetrofitClient
                .getService(ApiService.class)
                .productWechatCode(page)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes an itemId string like deleteldAddress, but forwards to the message service method.
     */
    @Override
    public Observable<BaseResCallBack> deleteldMessage(String itemId) {
        return RetrofitClient
                .getService(ApiService.class)
                .deleteldMessage(itemId)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is UserBaseInfoBean.
     */
    @Override
    public Observable<BaseResCallBack<UserBaseInfoBean>> getUserBaseInfo() {
        return RetrofitClient
                .getService(ApiService.class)
                .getUserBaseInfo()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestEditUserBaseInfoBean in, untyped response out.
     */
    @Override
    public Observable<BaseResCallBack> editUserBaseInfo(RequestEditUserBaseInfoBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .editUserBaseInfo(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards RequestCheckGoodsSecondKillBean. No payload type is declared.
     */
    @Override
    public Observable<BaseResCallBack> checkSecondKillGoods(RequestCheckGoodsSecondKillBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .checkSecondKillGoods(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * The DelectedSecondKillGoodsBena parameter, named bena, is passed unchanged. The response is
     * untyped.
     */
    @Override
    public Observable<BaseResCallBack> delectedSecondKillGoods(DelectedSecondKillGoodsBena bena) {
        return RetrofitClient
                .getService(ApiService.class)
                .delectedSecondKillGoods(bena)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Parameterless. The payload is PreHostSearchBean.
     */
    @Override
    public Observable<BaseResCallBack<PreHostSearchBean>> getPreHotSearch() {
        return RetrofitClient
                .getService(ApiService.class)
                .getPreHotSearch()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * CheckAddressIsFeerBean in, a boxed Integer payload out, which may be null.
     */
    @Override
    public Observable<BaseResCallBack<Integer>> checkAddressIsFeer(CheckAddressIsFeerBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .checkAddressIsFeer(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * RegiestUMBean in, UMBean out, with both types from the ui.common package.
     */
    @Override
    public Observable<BaseResCallBack<UMBean>> regiestUM(RegiestUMBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .regiestUM(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestCityBean in, CheckAddressWarIDBean out.
     */
    @Override
    public Observable<BaseResCallBack<CheckAddressWarIDBean>> checkAddressWarID(RequestCityBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .checkAddressWarID(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a String, not a Boolean, so callers compare its text
     * themselves.
     */
    @Override
    public Observable<BaseResCallBack<String>> getIsStockUp() {
        return RetrofitClient
                .getService(ApiService.class)
                .getIsStockUp()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestUserStockUpListBean in, UserFollowGoodsBean out, the same payload type as
     * getUserGoodsFollow.
     */
    @Override
    public Observable<BaseResCallBack<UserFollowGoodsBean>> getUserStockUpList(RequestUserStockUpListBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getUserStockUpList(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestAppDialogSetBean in, AppDialogSetBean out.
     */
    @Override
    public Observable<BaseResCallBack<AppDialogSetBean>> getAppActiveDialogSet(RequestAppDialogSetBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getAppActiveDialogSet(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestCheckActiveStockForStockUpBean in, CheckActiveStockForStockUpBean out.
     */
    @Override
    public Observable<BaseResCallBack<CheckActiveStockForStockUpBean>> checkActiveStockForStockUp(RequestCheckActiveStockForStockUpBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .checkActiveStockForStockUp(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestGetGoodsHotTopBean in, HotTopGoodsBean out.
     */
    @Override
    public Observable<BaseResCallBack<HotTopGoodsBean>> getGoodsHotTopList(RequestGetGoodsHotTopBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getGoodsHotTopList(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Parameterless. The payload is CheckNewUserBean.
     */
    @Override
    public Observable<BaseResCallBack<CheckNewUserBean>> checkNewUserDialog() {
        return RetrofitClient
                .getService(ApiService.class)
                .checkNewUserDialog()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is AddUserWalletBean.
     */
    @Override
    public Observable<BaseResCallBack<AddUserWalletBean>> addUserWallet() {
        return RetrofitClient
                .getService(ApiService.class)
                .addUserWallet()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * GetLiveRoomBean in, LiveRoomBean out.
     */
    @Override
    public Observable<BaseResCallBack<LiveRoomBean>> getLiveRoom(GetLiveRoomBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getLiveRoom(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * GetRecommendGoodsParams in, RecommendBean out. This and the following home-page methods take
     * a Params object rather than a Request bean.
     */
    @Override
    public Observable<BaseResCallBack<RecommendBean>> getRecommendGoods(GetRecommendGoodsParams params) {
        return RetrofitClient
                .getService(ApiService.class)
                .getRecommendGoods(params)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * GetHomeTopCategoryParams in, HomeTopCategoryBean out.
     */
    @Override
    public Observable<BaseResCallBack<HomeTopCategoryBean>> getHomeTopCategoryList(GetHomeTopCategoryParams params) {
        return RetrofitClient
                .getService(ApiService.class)
                .getHomeTopCategoryList(params)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * GetHomeRankListParams in, with a payload type named HomeBankListBean as declared.
     */
    @Override
    public Observable<BaseResCallBack<HomeBankListBean>> getRankList(GetHomeRankListParams params) {
        return RetrofitClient
                .getService(ApiService.class)
                .getRankList(params)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * GetTopMessageListParams in, HomeTopMessageListBean out.
     */
    @Override
    public Observable<BaseResCallBack<HomeTopMessageListBean>> getTopMessageList(GetTopMessageListParams params) {
        return RetrofitClient
                .getService(ApiService.class)
                .getTopMessageList(params)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * GetHomeGoodsListParams in, HomeGoodsListBean out.
     */
    @Override
    public Observable<BaseResCallBack<HomeGoodsListBean>> getHomeGoodsList(GetHomeGoodsListParams params) {
        return RetrofitClient
                .getService(ApiService.class)
                .getHomeGoodsList(params)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * GetSimilarParams in, SimilarGoodsListBean out.
     */
    @Override
    public Observable<BaseResCallBack<SimilarGoodsListBean>> getSimilarGoodsList(GetSimilarParams params) {
        return RetrofitClient
                .getService(ApiService.class)
                .getSimilarGoodsList(params)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Reuses RequestShopcarDataBean from getShopcarGoodsList but yields a List of CouponBean from
     * ui.common.bean, a different type from the CouponsBean in ui.home.bean.
     */
    @Override
    public Observable<BaseResCallBack<List<CouponBean>>> getShopCarGoodsCouponsList(RequestShopcarDataBean bean) {
        return RetrofitClient
                .getService(ApiService.class)
                .getShopCarGoodsCouponsList(bean)
                .compose(RetrofitClient.applySchedulers());
    }

}
