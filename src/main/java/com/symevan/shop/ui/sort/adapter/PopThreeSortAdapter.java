/*
 * Shows a list of SortBean category names in a RecyclerView, one text row per bean. Each row is
 * styled from the bean's isCkick flag: white with red text when set, and a light background with
 * black text otherwise. A tap hands the bean and its position to the listener given to
 * setOnItemClickListener. The adapter never changes the flags itself, so the caller must update
 * them and notify the adapter for the styling to change.
 */
package com.symevan.shop.ui.sort.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symevan.shop.R;
import com.symevan.shop.ui.sort.bean.SortBean;

import java.util.List;

public class PopThreeSortAdapter extends RecyclerView.Adapter<PopThreeSortAdapter.ViewHolder> {

    private Context context;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<SortBean> datas;

    public PopThreeSortAdapter(Context context, List<SortBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public PopThreeSortAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop_three_sort, parent, false);
        PopThreeSortAdapter.ViewHolder viewHolder = new PopThreeSortAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PopThreeSortAdapter.ViewHolder holder, int position) {
        // Skips binding for a null list or a position past its end, so the holder keeps whatever
        // it showed before.
        if (datas == null || datas.size() <= position) {
            return;
        }
        //数据源
        SortBean data = datas.get(position);

        if (data.isCkick()) {
            holder.tvSort.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tvSort.setTextColor(context.getResources().getColor(R.color.color_primary_red));
        } else {
            holder.tvSort.setBackgroundColor(context.getResources().getColor(R.color.app_color_f9));
            holder.tvSort.setTextColor(context.getResources().getColor(R.color.black));
        }
        holder.tvSort.setText(data.getCateName());
        // mListener is read when the tap happens, so a listener set after rows were bound is still
        // used.
        holder.tvSort.setOnClickListener(view -> {
            if (null != mListener) {
                mListener.onItemClick(data, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return null == datas ? 0 : datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_sort)
        TextView tvSort;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills tvSort from R.id.tv_sort in item_pop_three_sort. onBindViewHolder relies on
            // this having run first.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(SortBean data, int position);
    }

    /**
     * Stays null until set; taps are ignored while it is null.
     */
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }
}
