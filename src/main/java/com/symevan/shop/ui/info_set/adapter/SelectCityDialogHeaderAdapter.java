/*
 * Shows SelectCityItemBean names as labels through BaseRecycAdapter, using one layout for every
 * position, and passes a tapped item to an optional listener.
 */
package com.symevan.shop.ui.info_set.adapter;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.symevan.shop.R;
import com.symevan.shop.ui.info_set.Bean.SelectCityItemBean;
import com.symevan.shop.view.CustomLabel;
import com.symevan.shop.view.recyclerview.BViewHolder;
import com.symevan.shop.view.recyclerview.BaseRecycAdapter;

import java.util.List;

public class SelectCityDialogHeaderAdapter extends BaseRecycAdapter<SelectCityItemBean> {

    @BindView(R.id.label_name)
    CustomLabel labelName;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener{

        void onItemClick(SelectCityItemBean selectCityItemBean);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SelectCityDialogHeaderAdapter(Context context, List<SelectCityItemBean> mDatas) {
        super(context, mDatas);
    }

    /**
     * Writes the item name into the labelName field and routes taps on it to the listener with
     * that item. The listener is read at tap time, so while it is null, taps do nothing.
     */
    @Override
    protected void covert(BViewHolder holder, final SelectCityItemBean data, int position) {

        labelName.setText(data.getName());
        labelName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null != onItemClickListener){
                    onItemClickListener.onItemClick(data);
                }
            }
        });
    }

    /**
     * Every position uses the same layout, so the adapter has a single row type.
     */
    @Override
    protected int getContentView(int pos) {
        return R.layout.item_select_dialog_header;
    }

}
