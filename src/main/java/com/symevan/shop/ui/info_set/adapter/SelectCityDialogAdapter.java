/*
 * Lists city entries in a RecyclerView, showing an optional index letter and the name of each
 * SelectCityItemBean. A tapped row's bean and position go to one listener. Rows marked as the
 * location are drawn in the primary red, and all others in black.
 */
package com.symevan.shop.ui.info_set.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symevan.shop.R;
import com.symevan.shop.ui.info_set.Bean.SelectCityItemBean;

import java.util.List;

public class SelectCityDialogAdapter extends RecyclerView.Adapter<SelectCityDialogAdapter.ViewHolder> {

    /**
     * Stored by reference; getItemCount treats null as an empty list.
     */
    private List<SelectCityItemBean> itemBeanList;

    private Context context;
    private OnItemClickListener itemClickListener;

    public SelectCityDialogAdapter(Context context, List<SelectCityItemBean> itemBeanList) {
        this.context = context;
        this.itemBeanList = itemBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_select_city_dialog, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding is skipped when the list is null or no longer than position, which leaves the
        // recycled row as it was.
        if (null != itemBeanList && itemBeanList.size() > position) {

            final SelectCityItemBean selectCityItemBean = itemBeanList.get(position);
            if (!TextUtils.isEmpty(selectCityItemBean.getLetter())){
                holder.tvLetter.setVisibility(View.VISIBLE);
                holder.tvLetter.setText(selectCityItemBean.getLetter());
            } else {
                // INVISIBLE rather than GONE keeps the letter's space, so names line up across
                // rows with and without a letter.
                holder.tvLetter.setVisibility(View.INVISIBLE);
            }

            // Both branches set a colour, because a recycled row keeps the colour from its last
            // bind.
            if (selectCityItemBean.isLocation()){
                holder.tvName.setTextColor(context.getResources().getColor(R.color.color_primary_red));
            } else {
                holder.tvName.setTextColor(context.getResources().getColor(R.color.black));
            }

            holder.tvName.setText(selectCityItemBean.getName());

            // The listener is read at tap time, so one set after binding still receives clicks;
            // the position passed is the value from this bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (null != itemClickListener){
                        itemClickListener.onItemClick(selectCityItemBean, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return null == itemBeanList ? 0 : itemBeanList.size();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_letter)
        TextView tvLetter;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener{

        void onItemClick(SelectCityItemBean itemBean, int position);
    }
}
