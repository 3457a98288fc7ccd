/*
 * Bridges a WebView page to native screens: page script calls goNormalWebActivity with a JSON
 * string, which is parsed into a MagicBean whose content.app routeName picks one action. Most
 * routes start an activity from the held context, sometimes with params as extras. The category
 * and add-to-cart routes post EventBus events for other screens to handle. Unknown routes do
 * nothing.
 */
package com.symevan.shop.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.ui.home.activity.GoodsDetailActivity;
import com.symevan.shop.ui.home.activity.SearchDetailActivity;
import com.symevan.shop.ui.home.activity.SecondKillActivity;
import com.symevan.shop.ui.home.bean.MagicBean;
import com.symevan.shop.ui.home.event.AddGoods2ShopcarEvent;
import com.symevan.shop.ui.home.event.TabHomeSortEvent;
import com.symevan.shop.ui.login.InviteLoginActivity;
import com.symevan.shop.ui.mine.activity.CouponsActivity;
import com.symevan.shop.ui.mine.activity.CouponsCenterActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class WebviewClientJsImpl {
    /**
     * Used to start every activity and to show the stock toast.
     */
    private Context context;

    public WebviewClientJsImpl(Context context) {
        this.context = context;
    }

    /**
     * Starts empty and is replaced by the map passed to the second constructor.
     */
    private HashMap<String, String> mWebHasMap = new HashMap<>();

    public WebviewClientJsImpl(Context context, HashMap<String, String> webHasMap) {
        this.context = context;
        this.mWebHasMap = webHasMap;
    }

    private RelativeLayout rl_actionbar;

    public void setView(RelativeLayout rl_actionbar) {
        this.rl_actionbar = rl_actionbar;
    }

    /**
     * Exposed to page script, where the argument is the whole JSON payload rather than a name.
     */
    @JavascriptInterface
    public void goNormalWebActivity(String name) {
        Log.e(XiYaYaApplicationLike.TAG, "name = " + name);
        MagicBean magicBean = new Gson().fromJson(name, MagicBean.class);
        // Payloads without an app section are ignored.
        if (magicBean.getContent().getApp() == null) return;
        // Route names match exactly and are case-sensitive; calling equals on the literal lets a
        // null routeName fall through every branch without throwing.
        if ("PageLink".equals(magicBean.getContent().getApp().getRouteName())) {//秒杀页面
            Intent intent = new Intent(context, SecondKillActivity.class);
            intent.putExtra("pagedata", magicBean.getContent().getApp().getParams());
            context.startActivity(intent);
        } else if ("CateOnelevelList".equals(magicBean.getContent().getApp().getRouteName())) {//点击分类
            // A category tap opens no screen; the cateId is posted to event subscribers.
            EventBus.getDefault().post(new TabHomeSortEvent(magicBean.getContent().getApp().getParams().getCateId()));
        } else if ("GoodsDetail".equals(magicBean.getContent().getApp().getRouteName())) {//商品详情
            Intent intent = new Intent(context, GoodsDetailActivity.class);
            intent.putExtra("goodsInfoId", magicBean.getContent().getApp().getParams().getSkuId());
            context.startActivity(intent);
        } else if ("cartNum".equals(magicBean.getContent().getApp().getRouteName())) {//加入购物车
            // A quantity above stock is refused, so num 5 with stock 3 shows a toast with 3 and
            // posts nothing, while num equal to stock passes.
            if (magicBean.getContent().getApp().getParams().getNum() > magicBean.getContent().getApp().getParams().getStock()) {
                Toast.makeText(context, "该商品库存余" + magicBean.getContent().getApp().getParams().getStock() + "件", Toast.LENGTH_SHORT).show();
                return;
            }
            EventBus.getDefault().post(new AddGoods2ShopcarEvent(magicBean.getContent().getApp().getParams().getGoodsId(), magicBean.getContent().getApp().getParams().getNum()));
        } else if ("CouponCenter".equals(magicBean.getContent().getApp().getRouteName())) {//领券中心
            Intent intent = new Intent(context, CouponsCenterActivity.class);
            context.startActivity(intent);
        } else if ("SpecialGoodsList".equals(magicBean.getContent().getApp().getRouteName())) {//优惠产品
            Intent intent = new Intent(context, CouponsActivity.class);
            context.startActivity(intent);
        } else if ("CouponPromotion".equals(magicBean.getContent().getApp().getRouteName())) {//卡券详情
        } else if ("outLongin".equals(magicBean.getContent().getApp().getRouteName())) {//退出登录
            context.startActivity(new Intent(context, InviteLoginActivity.class));
        } else if ("GoodsList".equals(magicBean.getContent().getApp().getRouteName())) {//搜索
            Intent intent = new Intent(context, SearchDetailActivity.class);
            // The search screen opens with an empty keyword.
            intent.putExtra("keyWord", "");
            context.startActivity(intent);
        }
    }

}
