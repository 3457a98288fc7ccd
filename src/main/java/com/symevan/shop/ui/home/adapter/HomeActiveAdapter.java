/*
 * Lists home-page activity entries. Each row shows the entry's icon in imgRankActive, and a tap
 * anywhere on the row is forwarded to the listener together with that row's bean.
 */
package com.symevan.shop.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.symevan.shop.R;
import com.symevan.shop.ui.home.bean.HomeBankListBean;
import com.symevan.shop.view.RatioImageView;
import com.symevan.shop.view.recyclerview.BViewHolder;
import com.symevan.shop.view.recyclerview.BaseRecycAdapter;

import java.util.List;

/**
 * 首页 活动 适配器
 *
 */

public class HomeActiveAdapter extends BaseRecycAdapter<HomeBankListBean.HomeBankBean> {
    @BindView(R.id.img_rank_active)
    RatioImageView imgRankActive;

    //点击
    public OnItemClickListener onItemClickListener;

    public HomeActiveAdapter(Context context, List<HomeBankListBean.HomeBankBean> list) {
        super(context, list);
    }

    @Override
    protected int getContentView(int itemType) {
        return R.layout.item_home_active;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void covert(BViewHolder holder, HomeBankListBean.HomeBankBean data, int position) {
        Glide.with(mContext).load(data.getIcon()).into(imgRankActive);
        // The listener is read when the tap happens, not at bind time, so a listener set after
        // binding still gets taps. With none set, a tap does nothing.
        holder.getView().setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListener(data);
            }
        });
    }

    //点击实现
    public interface OnItemClickListener {
        void onItemClickListener(HomeBankListBean.HomeBankBean data);
    }

    //点击设置
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
