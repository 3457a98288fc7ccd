/*
 * Groups five Presenter actions, each answered by its own success and failure pair on the View:
 * loading the followed goods, adding goods to the shop car, removing them from it, deleting a
 * follow, and delNoHaveGoods, the only one that takes no argument. Only the list load has a typed
 * payload, UserFollowGoodsBean; the other eight callbacks receive a raw BaseResCallBack, so any
 * data they carry is untyped. The remove action takes Delete_Goods2ShopCarBean from the shopcar
 * package rather than a bean from this one.
 */
package com.symevan.shop.ui.mine.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.net.api.NoParamsRequestBean;
import com.symevan.shop.ui.mine.Bean.DelectedFollowGoodsBean;
import com.symevan.shop.ui.mine.Bean.Follow_Goods2ShopCarBean;
import com.symevan.shop.ui.mine.Bean.UserFollowGoodsBean;
import com.symevan.shop.ui.shopcar.bean.Delete_Goods2ShopCarBean;

public interface GetUserFollowGoodsContract {

    interface View extends BaseView {
        void getUserGoodsFollowSuccess(BaseResCallBack<UserFollowGoodsBean> response);
        void getUserGoodsFollowFailed(BaseResCallBack<UserFollowGoodsBean> response);
        void goods2ShopcarActiveSuccess(BaseResCallBack response);
        void goods2ShopcarActiveFailed(BaseResCallBack response);
        void deleteGoods2ShopcarActiveSuccess(BaseResCallBack response);
        void deleteGoods2ShopcarActiveFailed(BaseResCallBack response);
        void delGoodsFollowSuccess(BaseResCallBack response);
        void delGoodsFollowFailed(BaseResCallBack response);
        void delNoHaveGoodsSuccess(BaseResCallBack response);
        void delNoHaveGoodsFailed(BaseResCallBack response);
    }

    interface Presenter  {
        void getUserGoodsFollow(NoParamsRequestBean requestBean);
        void goods2ShopcarActive(Follow_Goods2ShopCarBean requestBean);
        void deleteGoods2ShopcarActive(Delete_Goods2ShopCarBean shopCarRequestBean);
        void delGoodsFollow(DelectedFollowGoodsBean delectedFollowGoodsBean);
        void delNoHaveGoods();
    }

}
