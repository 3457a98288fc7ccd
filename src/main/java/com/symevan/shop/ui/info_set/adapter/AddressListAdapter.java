/*
 * Shows a list of delivery addresses in a RecyclerView, one inflated row per GetAddressBean, and
 * forwards row, check-mark and edit taps to one listener. The adapter keeps the caller's list and
 * an edit-mode flag, and binding reads both. setData and setMode rewrite that state and then
 * request a full redraw. The check mark toggles the bean's own check flag, so selection lives in
 * the data objects rather than in the adapter.
 */
package com.symevan.shop.ui.info_set.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symevan.shop.R;
import com.symevan.shop.ui.info_set.Bean.GetAddressBean;

import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {

    /**
     * This is the very list passed to the constructor, not a copy. setData clears and refills it,
     * so the caller sees those changes, and the list must be non-null and modifiable.
     */
    private List<GetAddressBean> dataList;

    private AddressListAdapter.onItemClickListener onItemClickListener;
    private Context context;
    /**
     * False until setMode is called; while it is false the check mark is hidden on every row.
     */
    private boolean isEditMode;

    /**
     * All three callbacks get the position captured when the row was bound.
     */
    public interface onItemClickListener {

        void onItemClickListener(GetAddressBean addressBean, int position);

        void onImageCheck(int position);

        void onEditClick(GetAddressBean addressBean, int position);
    }

    public AddressListAdapter(Context context, List<GetAddressBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_address_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        if (null != dataList && dataList.size() > 0) {

            final GetAddressBean addressBean = dataList.get(position);
            if (isEditMode) {
                holder.imgCheck.setVisibility(View.VISIBLE);
            } else {
                holder.imgCheck.setVisibility(View.GONE);
            }

            // The icon follows the bean's check flag even while the mark is hidden, so entering
            // edit mode shows each bean's current state.
            if (addressBean.isCheck()) {
                holder.imgCheck.setImageResource(R.drawable.xuanzhong);
            } else {
                holder.imgCheck.setImageResource(R.drawable.weixuanzhong);
            }
            holder.tvName.setText(addressBean.getConsigneeName());
            holder.tvPhone.setText(addressBean.getConsigneeNumber());
            holder.tvAddress.setText(addressBean.getDeliveryAddress());
            // Only the value 1 counts as default; any other value hides the label.
            if (addressBean.getIsDefaltAddress() == 1) {
                //默认地址
                holder.tvDefaultAddress.setVisibility(View.VISIBLE);
            } else {
                holder.tvDefaultAddress.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (null != onItemClickListener) {
                        onItemClickListener.onItemClickListener(addressBean, position);
                    }
                }
            });

            // Flips the bean's flag, redraws just this row so the icon changes, then tells the
            // listener, which therefore sees the new state.
            holder.imgCheck.setOnClickListener(v -> {

                if (addressBean.isCheck()) {
                    addressBean.setCheck(false);
                } else {
                    addressBean.setCheck(true);
                }
                notifyItemChanged(position);
                if (null != onItemClickListener) {
                    onItemClickListener.onImageCheck(position);
                }
            });

            holder.imgEdit.setOnClickListener(v -> {
                if (null != onItemClickListener) {
                    onItemClickListener.onEditClick(addressBean, position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return null == dataList ? 0 : dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_check)
        ImageView imgCheck;
        @BindView(R.id.img_edit)
        ImageView imgEdit;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_default)
        TextView tvDefaultAddress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Requires a non-null list that is not the adapter's own list, since that list is cleared
     * before copying; a full refresh follows.
     */
    public void setData(List<GetAddressBean> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Switching mode rebinds every row, because the check mark's visibility is decided in
     * onBindViewHolder.
     */
    public void setMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AddressListAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
