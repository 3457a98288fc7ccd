/*
 * Links SearchAdapter's view fields to the views with matching ids under a given root view, and
 * clears them again. The constructor looks up all nine ids under source and assigns them to
 * target; the ButterKnife Utils lookups throw when a view is missing or has the wrong type. unbind
 * nulls the fields, and a second call throws because target is already cleared.
 */
package com.symevan.shop.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.CustomLabel;

public class SearchAdapter_ViewBinding implements Unbinder {
    private SearchAdapter target;

    public SearchAdapter_ViewBinding(SearchAdapter target, View source) {
        this.target = target;

        // bgView is a plain View, so the untyped lookup is enough.
        target.bgView = Utils.findRequiredView(source, R.id.view_bg, "field 'bgView'");
        target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
        target.tvGoodsStatus = Utils.findRequiredViewAsType(source, R.id.goods_image_status_tv, "field 'tvGoodsStatus'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'tvGoodsName'", TextView.class);
        target.imgShopCar = Utils.findRequiredViewAsType(source, R.id.img_shop_car, "field 'imgShopCar'", ImageView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.layoutDiscount = Utils.findRequiredViewAsType(source, R.id.layout_discount, "field 'layoutDiscount'", LinearLayout.class);
        target.labelActive = Utils.findRequiredViewAsType(source, R.id.label_active, "field 'labelActive'", CustomLabel.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the instance field be cleared first while the fields are still
        // reachable through it.
        SearchAdapter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bgView = null;
        target.imgGoods = null;
        target.tvGoodsStatus = null;
        target.tvGoodsName = null;
        target.imgShopCar = null;
        target.tvDiscount = null;
        target.tvGoodsPrice = null;
        target.layoutDiscount = null;
        target.labelActive = null;
    }
}
