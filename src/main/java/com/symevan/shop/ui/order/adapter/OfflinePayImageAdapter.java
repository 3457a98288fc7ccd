/*
 * Shows a list of image addresses with one row each, using the item_offline_pay_image layout for
 * every position. An empty or null address shows the default goods icon. Any other address is
 * loaded by Glide into the adapter's itemImage field.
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

public class OfflinePayImageAdapter extends BaseRecycAdapter<String> {

    @BindView(R.id.item_image)
    ImageView itemImage;

    public OfflinePayImageAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected void covert(BViewHolder holder, String item, int position) {

        // TextUtils.isEmpty is true for both null and the empty string.
        if (TextUtils.isEmpty(item)) {
            Glide.with(mContext).load(R.drawable.icon_goods_default).into(itemImage);
        } else {
            Glide.with(mContext).load(item).into(itemImage);
        }
    }

    @Override
    protected int getContentView(int position) {
        return R.layout.item_offline_pay_image;
    }
}
