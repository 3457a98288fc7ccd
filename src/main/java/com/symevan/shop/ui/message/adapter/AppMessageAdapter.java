/*
 * Binds each entry of a paged message list to an item_message row, showing the avatar, title,
 * content, shortened send time and an unread marker. Tapping the row marks the entry read in
 * memory and hides the marker. It then passes the whole data list and the position to the base
 * class's row listener. Tapping meau_tv_2 hands the entry and its position to the child-click
 * listener that the host sets through setRecycleViewItemChlidClickListener.
 */
package com.symevan.shop.ui.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.symevan.shop.R;
import com.symevan.shop.ui.common.RecycleViewItemChlidClickListener;
import com.symevan.shop.ui.message.bean.MessageDataBean;
import com.symevan.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.symevan.shop.view.recyclerview.BaseViewHolder;

public class AppMessageAdapter extends BaseRecyclerViewAdapter<MessageDataBean.AppMessageVOPageBean.ContentBean> {

    /**
     * Receives meau_tv_2 taps from onBindView. It stays null until
     * setRecycleViewItemChlidClickListener is called, so the host has to set it before rows can be
     * tapped.
     */
    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;

    public AppMessageAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        //该方法主要实例化View和ViewHolder
        View views = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
        return new BaseViewHolder(views);
    }

    @Override
    public void onBindView(BaseViewHolder holder, MessageDataBean.AppMessageVOPageBean.ContentBean contentBean, int position) {
        //该方法主要绑定数据

        ImageView itemImage = holder.getView(R.id.item_image);
        TextView item_name = holder.getView(R.id.item_name);
        TextView item_info = holder.getView(R.id.item_info);
        TextView itemTime = holder.getView(R.id.item_time);
        TextView is_read_tv = holder.getView(R.id.is_read_tv);
        TextView meau_tv_2 = holder.getView(R.id.meau_tv_2);

        // An empty or null URL falls back to the bundled default drawable, so every bound row gets
        // an image load into the reused ImageView.
        if (!TextUtils.isEmpty(contentBean.getImgUrl())) {
            Glide.with(context).load(contentBean.getImgUrl()).into(itemImage);
        } else {
            Glide.with(context).load(R.drawable.touxiangmorentu).into(itemImage);
        }

        item_name.setText(contentBean.getTitle());
        item_info.setText(contentBean.getContent());
        String sendTime = contentBean.getSendTime();
        // Drops everything from the last colon on, so "12:30:45" becomes "12:30". An empty or null
        // value is passed to setText unchanged.
        itemTime.setText(!TextUtils.isEmpty(sendTime) ? sendTime.substring(0, sendTime.lastIndexOf(":")) : sendTime);

        // An isRead of 1 hides the unread marker and 0 shows it. Both branches are needed because
        // the holder may be recycled from a row in the other state.
        if (contentBean.getIsRead() == 1) {
            is_read_tv.setVisibility(View.GONE);
        } else if (contentBean.getIsRead() == 0) {
            is_read_tv.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 全局站内信消息标记为已读才做的事件
                contentBean.setIsRead(1);
                is_read_tv.setVisibility(View.GONE);
                onRvItemLister.setOnRvItem(v, dataList, position);
            }
        });
        meau_tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewItemChlidClickListener.setChlidClickListener_1(meau_tv_2,contentBean,position);
            }
        });
    }

    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;
    }
}
