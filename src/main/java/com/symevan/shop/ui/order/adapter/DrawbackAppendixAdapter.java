/*
 * Shows picked images as an editable list that ends in one add-more cell. Each bind first attaches
 * the adapter's view fields to the holder's row. Then it shows either an image with delete and
 * full-screen preview, or the add-more cell for the last slot. Delete and add clicks only reach
 * the listener; the adapter never changes the list, so the caller must update it and notify the
 * adapter.
 */
package com.symevan.shop.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.symevan.shop.R;
import com.symevan.shop.view.recyclerview.BViewHolder;

import java.util.List;

public class DrawbackAppendixAdapter extends RecyclerView.Adapter<BViewHolder> {

    @BindView(R.id.delete_image)
    ImageView imgDelete;
    @BindView(R.id.report_image)
    ImageView imgReport;
    @BindView(R.id.layout_img)
    RelativeLayout layoutImg;
    @BindView(R.id.layout_add_more)
    LinearLayout layoutAddMore;

    private OnItemClickListener listener;
    private Context context;
    private List<LocalMedia> list;

    public DrawbackAppendixAdapter(Context context, List<LocalMedia> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public BViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_edit_image, parent, false);
        BViewHolder holder = new BViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BViewHolder holder, int position) {
        // The fields are shared by all rows, so they are rebound to this row first; without this
        // the code below would write into another row's views.
        ButterKnife.bind(this, holder.getView());
        // With three images, positions 0 to 2 show images and position 3 shows the add-more cell;
        // a null list shows only the add-more cell.
        if (list != null && (list == null || position != list.size())) {
            layoutImg.setVisibility(View.VISIBLE);
            layoutAddMore.setVisibility(View.GONE);
            if (list != null && list.size() > position) {
                LocalMedia media = list.get(position);
                Glide.with(context).load(media.getCompressPath()).into(imgReport);
                imgDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // Passes the position captured at bind time; removing the image and
                            // refreshing are left to the listener.
                            listener.onDeleteItemClick(position);
                        }
                    }
                });

                imgReport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens a full-screen viewer from the tapped image, loading the same
                        // compressed path as the thumbnail.
                        new XPopup.Builder(context)
                                .asImageViewer(imgReport, media.getCompressPath(), new SmartGlideImageLoader())
                                .show();
                    }
                });
            }


        } else {
            layoutImg.setVisibility(View.GONE);
            layoutAddMore.setVisibility(View.VISIBLE);
            layoutAddMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddMoreClick();
                    }
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // One more than the list size, for the trailing add-more cell; a null list still gives
        // that single cell.
        return list != null ? list.size() + 1 : 1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onAddMoreClick();

        void onDeleteItemClick(int pos);
    }
}
