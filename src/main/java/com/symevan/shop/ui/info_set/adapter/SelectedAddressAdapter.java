/*
 * Shows a list of Baidu map points of interest as rows, each with the place name, its full address
 * and a distance line that is filled in but hidden. Row views are inflated in onCreateView and
 * filled for each item in onBindView.
 */
package com.symevan.shop.ui.info_set.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.symevan.shop.R;
import com.symevan.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.symevan.shop.view.recyclerview.BaseViewHolder;

public class SelectedAddressAdapter extends BaseRecyclerViewAdapter<PoiInfo> {
    public SelectedAddressAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_address_selected, parent, false);

        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, PoiInfo poiInfo, int position) {
        TextView title = holder.getView(R.id.address_info_tv);
        TextView address = holder.getView(R.id.address_all_info_tv);
        TextView desc = holder.getView(R.id.address_distance_tv);

        title.setText(poiInfo.getName());
        address.setText(poiInfo.getAddress());
        // The distance row is hidden before its text is set, so the metres value is kept but not
        // shown; a distance of 120 gives the text "120米".
        desc.setVisibility(View.GONE);
        desc.setText(poiInfo.getDistance() + "米");
    }
}
