/*
 * Shows the top row of category tabs, each with a name and image, and tracks one selected tab. A
 * tap first moves the selection with changePosition, which flips the isCkick flags of the new and
 * previous beans and refreshes only those two rows. The tap then reports the bean and position to
 * OnItemClickListener. onBindViewHolder reads the flags to color the name red and show the
 * highlight view.
 */
package com.symevan.shop.ui.sort.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.symevan.shop.R;
import com.symevan.shop.ui.sort.bean.SortBean;
import com.symevan.shop.util.GlideEngine;

import java.util.List;

public class TabSortTopAdapter  extends RecyclerView.Adapter<TabSortTopAdapter.ViewHolder> {

    private Context context;
    private List<SortBean> datas;

    private OnItemClickListener itemClickListener;

    public TabSortTopAdapter(Context context, List<SortBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
      View view=  LayoutInflater.from(context).inflate(R.layout.item_sort_top,viewGroup,false);
        ViewHolder holder=new ViewHolder(view);
        return holder;
    }

    /**
     * Position last selected through changePosition, or -1 before any selection; it tracks only
     * selections made by that method.
     */
    private int preCLickItem=-1;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,  int position) {
        if(datas.size()>position){
            SortBean bean=datas.get(position);
            if(bean.isCkick()){
                holder.tvSortName.setTextColor(context.getResources().getColor(R.color.color_primary_red));
                holder.imgBg.setVisibility(View.VISIBLE);
            }else{
                holder.tvSortName.setTextColor(context.getResources().getColor(R.color.black));
                holder.imgBg.setVisibility(View.GONE);
            }

            holder.tvSortName.setText(bean.getCateName());
            // Beans with an empty or null image string fall back to the default drawable; the rest
            // load as a circle through GlideEngine.
            if(!TextUtils.isEmpty(bean.getCateImg())){
                GlideEngine.createGlideEngine().loadCircleImage(context,bean.getCateImg(), holder.imgGoods);
            }else{
                Glide.with(context).load(R.drawable.touxiangmorentu).into(holder.imgGoods);
            }
            // The position captured at bind time is what the tap reports and selects.
            holder.itemView.setOnClickListener(v->{
                changePosition(position);
                if(itemClickListener!=null){
                    itemClickListener.onItemClick(bean,position);
                }
            });
        }

    }
    //改变选中效果
    public void changePosition(int position){
        // Worked example: starting from -1, a tap on 2 flags and refreshes item 2 only and stores
        // 2. A later tap on 5 flags 5, unflags 2, refreshes both and stores 5. A repeat tap on 5
        // returns here with no change.
        if(preCLickItem==position){
            return;
        }
        // The new item is flagged before the old one is cleared, and both refreshes redraw from
        // the updated flags.
        datas.get(position).setCkick(true);
        notifyItemChanged(position);
        if(preCLickItem!=-1){
            datas.get(preCLickItem).setCkick(false);
            notifyItemChanged(preCLickItem);
        }
        preCLickItem=position;

    }

    @Override
    public int getItemCount() {
        return datas==null?0:datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sort_name)
        TextView tvSortName;
        @BindView(R.id.item_image_bg)
        TextView imgBg;
        @BindView(R.id.item_image)
        ImageView imgGoods;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public interface OnItemClickListener {
        /*
         * 点击事件
         */
        void onItemClick(SortBean sortBean, int position);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        // Optional; with no listener set, taps still move the selection.
        this.itemClickListener = itemClickListener;
    }
}
