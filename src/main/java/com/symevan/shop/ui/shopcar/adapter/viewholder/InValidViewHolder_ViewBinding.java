/*
 * Connects an InValidViewHolder to its layout: the constructor resolves seven view ids in the
 * source view into the holder's fields, and unbind sets them all back to null.
 */
package com.symevan.shop.ui.shopcar.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.CustomLabel;

public class InValidViewHolder_ViewBinding implements Unbinder {
    private InValidViewHolder target;

    public InValidViewHolder_ViewBinding(InValidViewHolder target, View source) {
        this.target = target;

        // Each lookup fails when the id is missing from source or the view is of another class,
        // naming the quoted field; labelSimilar must therefore be a CustomLabel in the layout.
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'layoutTop'", RelativeLayout.class);
        target.tvInvalidTitle = Utils.findRequiredViewAsType(source, R.id.tv_invalid_title, "field 'tvInvalidTitle'", TextView.class);
        target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
        target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.labelSimilar = Utils.findRequiredViewAsType(source, R.id.label_similar, "field 'labelSimilar'", CustomLabel.class);
        target.tvGoodsStatus = Utils.findRequiredViewAsType(source, R.id.goods_image_status_tv, "field 'tvGoodsStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        InValidViewHolder target = this.target;
        // Throws on a repeated unbind, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the holder drop its view references after unbinding.
        target.layoutTop = null;
        target.tvInvalidTitle = null;
        target.tvClear = null;
        target.imgGoods = null;
        target.tvGoodsName = null;
        target.labelSimilar = null;
        target.tvGoodsStatus = null;
    }
}
