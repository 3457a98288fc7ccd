/*
 * Shows picked local images, each loaded by Glide from its compressed path, with a delete button
 * and tap-to-preview on every row. Deleting edits the base adapter's own data list and then
 * redraws all rows, so that list is the state both click handlers work on.
 */
package com.symevan.shop.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.symevan.shop.R;
import com.symevan.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.symevan.shop.view.recyclerview.BaseViewHolder;

public class CanDelectedImageAdapter extends BaseRecyclerViewAdapter<LocalMedia> {

    public CanDelectedImageAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_add_image, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, final LocalMedia localMedia, final int position) {
        final ImageView imageView = holder.getView(R.id.report_image);
        ImageView delImageView = holder.getView(R.id.delected_image);
        // Loads the compressed path rather than the original one, and the preview below opens that
        // same path.
        Glide.with(context).load(localMedia.getCompressPath()).into(imageView);
        //删除图片
        delImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured at bind time, then refreshes every row so the
                // remaining items rebind with their new positions.
                dataList.remove(position);
                notifyDataSetChanged();
            }
        });
        //预览图片
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(context).asImageViewer(imageView, localMedia.getCompressPath(), new SmartGlideImageLoader()).show();
            }
        });

    }
}
