/*
 * Lists sort categories as text rows whose look follows each SortBean's isCkick flag. Flagged rows
 * show red text on white, and the rest show dark text on a light grey background. setView makes
 * one position the only flagged one and redraws every row. Taps go to the base adapter's
 * onRvItemLister with the bean and its position.
 */
package com.symevan.shop.ui.sort.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symevan.shop.R;
import com.symevan.shop.ui.sort.bean.SortBean;
import com.symevan.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.symevan.shop.view.recyclerview.BaseViewHolder;

/**
 * 分类列表的条目，选中项以红色文字和白色背景显示
 */
public class SortSecondAdapter extends BaseRecyclerViewAdapter<SortBean> {


    private int preCLickItem = 0;


    public SortSecondAdapter(Context context) {
        super(context);

    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sort_second, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(final BaseViewHolder holder, final SortBean sortBean, final int position) {
        TextView tvName = holder.getView(R.id.item_name);
        tvName.setText(sortBean.getCateName());
        // Both branches set the text color and the background, so a recycled row never keeps
        // another row's highlight.
        if (sortBean.isCkick()) {
            tvName.setTextColor(context.getResources().getColor(R.color.color_primary_red));
            tvName.setBackgroundResource(R.color.white);
        } else {
            tvName.setTextColor(context.getResources().getColor(R.color.black_35));
            tvName.setBackgroundResource(R.color.app_color_fafafa);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping changes no flag by itself; the highlight moves only through setView.
                onRvItemLister.setOnRvItem(v, sortBean, position);
            }
        });
    }

    public void setView(int position) {
        // Worked example: with four beans and position 1, only index 1 ends flagged. A position
        // outside 0 to 3 leaves every bean unflagged.
        for (int index = 0; index < dataList.size(); index++) {
            if (index == position) {
                dataList.get(position).setCkick(true);
            } else {
                dataList.get(index).setCkick(false);
            }
        }
        // A full refresh is used because any row may have changed its flag.
        notifyDataSetChanged();

    }
}
