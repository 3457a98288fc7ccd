/*
 * Shows brands as labels in rows of four and lets the user pick several. The ids of selected
 * brands sit in selectBrands, and each bind draws a label red with white text when its id is in
 * that list. A tap toggles the id and then redraws the whole list. The position's column decides
 * whether a label sits at the left edge, the right edge or the center of its cell.
 */
package com.symevan.shop.ui.sort.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symevan.shop.R;
import com.symevan.shop.ui.sort.bean.GoodsBrandBean;
import com.symevan.shop.view.CustomLabel;

import java.util.ArrayList;
import java.util.List;

public class PickerSortAdapter extends RecyclerView.Adapter<PickerSortAdapter.ViewHolder> {

    private Context context;
    private List<GoodsBrandBean.GoodsBrandVOSBean> datas;

    public PickerSortAdapter(Context context, List<GoodsBrandBean.GoodsBrandVOSBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public PickerSortAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_picker_sort, parent, false);
        PickerSortAdapter.ViewHolder viewHolder = new PickerSortAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PickerSortAdapter.ViewHolder holder, int position) {
        // With null or too-short data the holder is left as it was, still showing what it last
        // showed.
        if (datas == null || datas.size() <= position) {
            return;
        }
        //数据源
        GoodsBrandBean.GoodsBrandVOSBean bean = datas.get(position);
        if (selectBrands.contains(bean.getBrandId())) {
            holder.tvSort.setColor(context.getResources().getColor(R.color.color_primary_red));
            holder.tvSort.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.tvSort.setColor(context.getResources().getColor(R.color.app_color_f9));
            holder.tvSort.setTextColor(context.getResources().getColor(R.color.black));
        }
        holder.tvSort.setText(bean.getBrandName());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.tvSort.getLayoutParams();
        int margin = holder.sortMargin;
        // Both alignment rules are cleared first because holders are reused; a holder that last
        // showed a right-column item would otherwise keep ALIGN_PARENT_RIGHT.
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
        // The column comes from position modulo 4. Positions 0, 4 and 8 go left, with the layout
        // margin on the left. Positions 3, 7 and 11, where position + 1 is divisible by 4, align
        // right with that margin on the right. Positions 1, 2, 5 and 6 are centered.
        if (position % 4 == 0) {
            params.setMargins(margin, 0, 0, 0);
        } else {
            if ((position + 1) % 4 == 0) {
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.setMargins(0, 0, margin, 0);
            } else {
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
            }
        }
        holder.tvSort.setOnClickListener(view -> {
            if (selectBrands.contains(bean.getBrandId())) {
                // Wrapping the id in an Integer makes remove take an object, so the id is removed
                // rather than the element at that index.
                selectBrands.remove(new Integer(bean.getBrandId()));
            } else {
                selectBrands.add(new Integer(bean.getBrandId()));
            }
            PickerSortAdapter.this.notifyDataSetChanged();
        });
    }

    private List<Integer> selectBrands = new ArrayList<>();

    /**
     * Despite its name, the list holds brand ids. It is the adapter's own list, not a copy, so a
     * caller's changes alter which labels are highlighted on the next bind.
     */
    public List<Integer> getSelectPosition(){
        return selectBrands;
    }

    public void setSelectPosition(List<Integer> select) {
        this.selectBrands.clear();
        this.selectBrands.addAll(select);
        PickerSortAdapter.this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return null == datas ? 0 : datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_sort)
        CustomLabel tvSort;

        int sortMargin;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This is read once, when the holder is created and before onBindViewHolder changes
            // the margins, so it keeps the start margin set in the layout file.
            sortMargin = ((RelativeLayout.LayoutParams) tvSort.getLayoutParams()).getMarginStart();
        }
    }

}
