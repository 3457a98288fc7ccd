/*
 * Shows a row for each image path string, loading it with Glide, with a delete button and
 * tap-to-preview. Unlike the local-media variant, it removes nothing itself. A delete tap goes to
 * the listener set through the setter, together with the delete view, the path and the position,
 * and that listener decides how the data list changes and when to refresh.
 */
package com.symevan.shop.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.symevan.shop.R;
import com.symevan.shop.ui.common.RecycleViewItemChlidClickListener;
import com.symevan.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.symevan.shop.view.recyclerview.BaseViewHolder;

public class CanDelectedImageForMoreStoreAdapter extends BaseRecyclerViewAdapter<String> {
    /**
     * Read when the tap happens, not when the row is bound, so setting it after rows are bound
     * still takes effect.
     */
    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;

    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;
    }

    public CanDelectedImageForMoreStoreAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_add_image, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, final String imagePath, final int position) {
        final ImageView imageView = (ImageView) holder.getView(R.id.report_image);
        final ImageView del_imageView = (ImageView) holder.getView(R.id.delected_image);

        Glide.with(context).load(imagePath).into(imageView);
        //删除图片
        del_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               //删除
                recycleViewItemChlidClickListener.setChlidClickListener_1(del_imageView, imagePath, position);
            }
        });
        //预览图片
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a full-screen viewer anchored on the tapped thumbnail and loads the same
                // path string through the Glide-based loader.
                new XPopup.Builder(context).asImageViewer(imageView, imagePath, new SmartGlideImageLoader()).show();
            }
        });

    }
}
