/*
 * Shows a grid or list of a user's collected videos, with a cover image, a like count and heart
 * icon, and an optional selection checkmark per row. Each bind reads one ContentBean, draws it,
 * and attaches three click handlers that change the bean in place, redraw the row and then report
 * to the optional OnItemClickListener. setSelectMode switches every row between normal and
 * selection display. The list is held by reference, so the beans the caller holds are the ones
 * being edited.
 */
package com.symevan.shop.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.symevan.shop.R;
import com.symevan.shop.ui.video.bean.VideoListBean;
import com.symevan.shop.view.RatioImageView;

import java.util.List;

public class CollectVideoAdapter extends RecyclerView.Adapter<CollectVideoAdapter.ViewHolder> {

    /**
     * Shared with the caller, not copied; like and check toggles write straight into these beans.
     */
    private List<VideoListBean.VideoManagementVOPageBean.ContentBean> data;
    /**
     * False until setSelectMode(true); controls only whether the checkmark view is shown.
     */
    private boolean isSelectMode;
    private OnItemClickListener onItemClickListener;
    private Context context;

    public CollectVideoAdapter(Context context, List<VideoListBean.VideoManagementVOPageBean.ContentBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_collect_videos, parent, false);
        return new ViewHolder(inflate);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Guards a null list or a position past its end, leaving the recycled row with whatever it
        // showed before.
        if (data == null || data.size() <= position) {
            return;
        }
        VideoListBean.VideoManagementVOPageBean.ContentBean videoBean = data.get(position);
        // The checkmark is hidden outside selection mode, but the checked flag on the bean is kept
        // and still drawn when the mode is turned back on.
        if (isSelectMode) {
            holder.imgCheck.setVisibility(View.VISIBLE);
        } else {
            holder.imgCheck.setVisibility(View.GONE);
        }
        // No disk caching, so covers are fetched again rather than served from Glide's disk store.
        Glide.with(context).load(videoBean.getCoverImg()).diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.imgVideo);

        if (videoBean.isCheck()) {
            holder.imgCheck.setImageResource(R.drawable.xuanzhong);
        } else {
            holder.imgCheck.setImageResource(R.drawable.weixuanzhong);
        }
        // likeIt is treated as a flag: 0 means not liked, any other value means liked.
        if (videoBean.getLikeIt() == 0) {
            holder.imgCollect.setImageResource(R.drawable.icon_video_collect_normal);
        } else {
            holder.imgCollect.setImageResource(R.drawable.icon_video_collect_highlight);
        }
        holder.tvCollect.setText(String.valueOf(videoBean.getVideoLikeNum()));
        // Toggles the like locally before telling the listener: for example likeIt 0 and count 5
        // become likeIt 1 and count 6, and a second tap gives back 0 and 5.
        holder.layoutCollect.setOnClickListener(view -> {
            if (videoBean.getLikeIt() == 0) {
                videoBean.setVideoLikeNum(videoBean.getVideoLikeNum() + 1);
            } else {
                videoBean.setVideoLikeNum(videoBean.getVideoLikeNum() - 1);
            }
            videoBean.setLikeIt(videoBean.getLikeIt() == 0 ? 1 : 0);
            // Rebinds this row so the new icon and count appear at once.
            notifyItemChanged(position);
            if (onItemClickListener != null) {
                onItemClickListener.onCollectClick(videoBean, position);
            }
        });

        // Flips the bean's checked flag, redraws the row, then reports only the position, so the
        // listener must read the flag from the data list.
        holder.imgCheck.setOnClickListener(view -> {
            if(videoBean.isCheck()){
                videoBean.setCheck(false);
            }else {
                videoBean.setCheck(true);
            }
            notifyItemChanged(position);
            if (onItemClickListener != null) {
                onItemClickListener.onItemSelect(position);
            }
        });

        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than failing.
        return data == null ? 0 : data.size();
    }

    /**
     * Rebinds every row because the checkmark visibility of all of them depends on this flag.
     */
    public void setSelectMode(boolean selectMode) {
        isSelectMode = selectMode;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_video)
        RatioImageView imgVideo;
        @BindView(R.id.img_check)
        ImageView imgCheck;
        @BindView(R.id.layout_collect)
        LinearLayout layoutCollect;
        @BindView(R.id.tv_collect)
        TextView tvCollect;
        @BindView(R.id.img_collect)
        ImageView imgCollect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks run after the adapter has already changed the bean, so they see the new state.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onCollectClick(VideoListBean.VideoManagementVOPageBean.ContentBean videoBean,
                            int position);

        void onItemSelect(int position);
    }
}
