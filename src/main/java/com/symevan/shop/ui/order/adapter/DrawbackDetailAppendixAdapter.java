/*
 * Shows a read-only list of image paths, each loaded into one row's image view.
 */
package com.symevan.shop.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.symevan.shop.R;
import com.symevan.shop.view.recyclerview.BViewHolder;
import com.symevan.shop.view.recyclerview.BaseRecycAdapter;

import java.util.List;

public class DrawbackDetailAppendixAdapter extends BaseRecycAdapter<String> {

    @BindView(R.id.img_goods)
    ImageView imageGoods;

    public DrawbackDetailAppendixAdapter(Context context, List<String> datas) {
        super(context, datas);
    }

    @Override
    protected int getContentView(int position) {
        return R.layout.item_drawback_appendix;
    }

    @Override
    protected void covert(BViewHolder holder, String path, int position) {
        // TextUtils.isEmpty is true for both null and empty paths, which get the default goods
        // image instead of an attempt to load nothing.
        if (TextUtils.isEmpty(path)) {
            Glide.with(mContext).load(R.drawable.icon_goods_default).into(imageGoods);
        } else {
            Glide.with(mContext).load(path).into(imageGoods);
        }
    }

}
