/*
 * Shows a list of video content beans in a RecyclerView, one row per bean, each with a
 * JzvdStdTikTok player and share and collect controls. onBindViewHolder gives the player a looping
 * data source, loads the poster with Glide and shows the like icon and count. Clicks go to one
 * OnVideoItemClickListener, set through setItemClickListener; with none set they are ignored,
 * except for the collect toggle. That toggle changes the bean's like state and count in place
 * before telling the listener, so the listener sees the new state.
 */
package com.symevan.shop.ui.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZDataSource;

import com.bumptech.glide.Glide;
import com.symevan.shop.R;
import com.symevan.shop.ui.video.JzvdStdTikTok;
import com.symevan.shop.ui.video.bean.VideoListBean;

import java.util.List;

public class TabVideoViewPagerAdapter extends RecyclerView.Adapter<TabVideoViewPagerAdapter.ViewHolder> {

    private Context context;
    /**
     * Stored as given, so later changes to this list, including the like changes made below, are
     * shared with whoever passed it in.
     */
    private List<VideoListBean.VideoManagementVOPageBean.ContentBean> mVideoBeans;
    private OnVideoItemClickListener itemClickListener;

    public TabVideoViewPagerAdapter(Context context, List<VideoListBean.VideoManagementVOPageBean.ContentBean> videoBeans) {
        this.context = context;
        mVideoBeans = videoBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // An empty or null list already gives zero items, so this guard just keeps binding from
        // indexing into such a list.
        if (mVideoBeans != null && mVideoBeans.size() > 0) {
            final VideoListBean.VideoManagementVOPageBean.ContentBean bean = mVideoBeans.get(position);
            JZDataSource source = new JZDataSource(bean.getArtworkUrl(), bean.getVideoName());
            // Looping makes the clip restart when it ends, not stop.
            source.looping = true;
            holder.videoPlayer.setUp(source, 0);
            Glide.with(context).load(bean.getArtworkUrl()).into(holder.videoPlayer.posterImageView);
            // Records which position this holder is showing; it is public so code holding the
            // holder can read it.
            holder.mPosition = position;

            // Only a like value of 0 counts as not liked; any other value shows the highlighted
            // icon.
            if (bean.getLikeIt() == 0) {
                holder.imgCollect.setImageResource(R.drawable.icon_video_collect_normal);
            } else {
                holder.imgCollect.setImageResource(R.drawable.icon_video_collect_highlight);
            }
            holder.tvCollect.setText(String.valueOf(bean.getVideoLikeNum()));

            // Listeners are rebuilt on every bind and capture this bean and the position it was
            // bound at.
            holder.layoutShare.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onShareClicked(bean, position);
                }
            });
            // Example: with likeIt 0 and a count of 5, a tap highlights the icon, shows 6 and sets
            // likeIt to 1; a second tap shows 5 again and sets likeIt back to 0.
            holder.layoutCollect.setOnClickListener(view -> {
                if (bean.getLikeIt() == 0) {
                    holder.imgCollect.setImageResource(R.drawable.icon_video_collect_highlight);
                    bean.setVideoLikeNum(bean.getVideoLikeNum() + 1);
                    holder.tvCollect.setText(String.valueOf(bean.getVideoLikeNum()));
                } else {
                    holder.imgCollect.setImageResource(R.drawable.icon_video_collect_normal);
                    bean.setVideoLikeNum(bean.getVideoLikeNum() - 1);
                    holder.tvCollect.setText(String.valueOf(bean.getVideoLikeNum()));
                }
                //1点赞 0取消点赞
                bean.setLikeIt(bean.getLikeIt() == 0 ? 1 : 0);
                // Called after the flip above, so the listener gets the bean's updated like state
                // and count.
                if (itemClickListener != null) {
                    itemClickListener.onCollectClick(bean, position);
                }
            });
            holder.itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(bean, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, not an exception.
        return mVideoBeans != null ? mVideoBeans.size() : 0;
    }


    public void setItemClickListener(OnVideoItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The one listener receives all three click kinds, each with the bound bean and the position
     * captured at bind time.
     */
    public interface OnVideoItemClickListener {
        void onCollectClick(VideoListBean.VideoManagementVOPageBean.ContentBean videoBean, int position);

        void onShareClicked(VideoListBean.VideoManagementVOPageBean.ContentBean videoBean, int position);

        void onItemClick(VideoListBean.VideoManagementVOPageBean.ContentBean videoBean, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.videoplayer)
        JzvdStdTikTok videoPlayer;
        @BindView(R.id.tv_share)
        TextView tvShare;
        @BindView(R.id.img_share)
        ImageView imgShare;
        @BindView(R.id.layout_share)
        LinearLayout layoutShare;
        @BindView(R.id.tv_collect)
        TextView tvCollect;
        @BindView(R.id.img_collect)
        ImageView imgCollect;
        @BindView(R.id.layout_collet)
        LinearLayout layoutCollect;

        ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            // Storing the holder as the view's tag lets code that has only the item view get the
            // holder back.
            convertView.setTag(this);
        }

        public JzvdStdTikTok getVideoPlayer() {
            return videoPlayer;
        }

        public int mPosition;

    }

}
