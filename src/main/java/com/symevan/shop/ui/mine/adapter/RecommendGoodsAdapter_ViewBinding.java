/*
 * Connects the view fields of RecommendGoodsAdapter to child views of a given source view, and
 * later clears them. The constructor looks up each id under source, checks its type and stores it
 * on the target. unbind drops every view reference and the link to the target, and a second call
 * throws IllegalStateException.
 */
package com.symevan.shop.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.CustomLabel;
import com.symevan.shop.view.SquareImageView;

public class RecommendGoodsAdapter_ViewBinding implements Unbinder {
    private RecommendGoodsAdapter target;

    @UiThread
    public RecommendGoodsAdapter_ViewBinding(RecommendGoodsAdapter target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error that names the field when an id is missing
        // from source or the view has a different type. The source view must therefore contain all
        // eight ids.
        target.imgShopCar = Utils.findRequiredViewAsType(source, R.id.img_shop_car, "field 'imgShopCar'", ImageView.class);
        target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", SquareImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.goods_detail, "field 'tvGoodsInfo'", TextView.class);
        target.tvGoodExp = Utils.findRequiredViewAsType(source, R.id.goods_exp, "field 'tvGoodExp'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvGoodsStatus = Utils.findRequiredViewAsType(source, R.id.goods_image_status_tv, "field 'tvGoodsStatus'", TextView.class);
        target.labelActive = Utils.findRequiredViewAsType(source, R.id.label_active, "field 'labelActive'", CustomLabel.class);
    }

    @Override
    public void unbind() {
        RecommendGoodsAdapter target = this.target;
        // The target is read into a local and the field is set to null first, so a repeat call
        // fails at once instead of clearing the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgShopCar = null;
        target.imgGoods = null;
        target.tvGoodsName = null;
        target.tvGoodsInfo = null;
        target.tvGoodExp = null;
        target.tvGoodsPrice = null;
        target.tvGoodsStatus = null;
        target.labelActive = null;
    }
}
