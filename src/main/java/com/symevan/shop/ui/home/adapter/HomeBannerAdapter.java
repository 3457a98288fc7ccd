/*
 * Binds goods detail images into banner pages. Each page loads its artwork through GlideEngine,
 * shows a play icon for video items and shows a status label for items whose goods status is
 * false. A tap on the play icon goes to the registered MyBannerItemClickInterface, and a tap
 * anywhere else on the page opens an XPopup image viewer over urlList. setDatas keeps urlList in
 * step with the banner data, so a page's position also indexes its URL in the viewer.
 */
package com.symevan.shop.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.symevan.shop.R;
import com.symevan.shop.ui.home.bean.GoodsDetailBean;
import com.symevan.shop.util.GlideEngine;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 广告位
 *
 */
public class HomeBannerAdapter extends BannerAdapter<GoodsDetailBean.ImagesBean, HomeBannerAdapter.BannerViewHolder> {
    private List<GoodsDetailBean.ImagesBean> datas;
    /**
     * Holds the artwork URLs in banner order; only setDatas fills it, the constructor does not.
     */
    private List<Object> urlList;
    /**
     * Only one callback is kept, and a later addMyBannerItemClick replaces it.
     */
    private MyBannerItemClickInterface myBannerItemClickInterface ;
    private Context context;

    public HomeBannerAdapter(List<GoodsDetailBean.ImagesBean> mDatas, Context context) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner, parent, false);
        return new BannerViewHolder(view);
    }


    //设置播放按钮点击回调
    public void addMyBannerItemClick(MyBannerItemClickInterface myBannerItemClickInterface) {
        this.myBannerItemClickInterface = myBannerItemClickInterface;
    }

    /**
     * 广告位点击
     */
    public interface MyBannerItemClickInterface {
        void onBannerItemClick(GoodsDetailBean.ImagesBean imagesBean);
    }

    @Override
    public void onBindView(BannerViewHolder holder, final GoodsDetailBean.ImagesBean data, int position, int size) {
        GlideEngine.createGlideEngine().loadImage(context,
                data.getArtworkUrl(), holder.imageView);
        if (data.isVideo()) {
            holder.playImageView.setVisibility(View.VISIBLE);
        } else {
            holder.playImageView.setVisibility(View.GONE);
        }
        if (data.isGoodsStatus()) {
            holder.goods_image_status_tv.setVisibility(View.GONE);
        } else {
            holder.goods_image_status_tv.setVisibility(View.VISIBLE);
        }

        // Both listeners are set again on every bind, replacing the ones left from the holder's
        // previous item.
        holder.playImageView.setOnClickListener(v -> {
            if (myBannerItemClickInterface != null) {
                myBannerItemClickInterface.onBannerItemClick(data);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer opens at this page's position within urlList and loads images with
                // SmartGlideImageLoader. That position fits urlList as long as the data came in
                // through setDatas.
                new XPopup.Builder(context)
                        .asImageViewer(null, position, urlList, false, true, -1, -1, -1,
                                true, Color.BLACK, null, new SmartGlideImageLoader(), null)
                        .show();
            }
        });
    }


    /**
     * Looks up the three views once per inflated page, so onBindView does not search the view tree
     * on each bind.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView playImageView;
        TextView goods_image_status_tv;
        ImageView imageView;

        public BannerViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.goods_image);
            playImageView = (ImageView) view.findViewById(R.id.play_image);
            goods_image_status_tv = (TextView) view.findViewById(R.id.goods_image_status_tv);
        }
    }

    @Override
    public void setDatas(List<GoodsDetailBean.ImagesBean> datas) {
        super.setDatas(datas);
        this.datas =datas;
        urlList =new ArrayList<>( ) ;
        // datas must not be null. Each URL is added at its item's index, e.g. three images give
        // URLs at 0, 1 and 2, matching the banner positions.
        for (int i = 0; i < datas.size(); i++) {
            urlList.add(datas.get(i).getArtworkUrl());
        }
        notifyDataSetChanged();
    }

}
