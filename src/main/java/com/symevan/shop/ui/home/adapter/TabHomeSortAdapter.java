/*
 * Binds each home-page category cell: its name, its icon loaded with a corner radius of 20, and a
 * cell click that hands the category item to the listener given through setListener.
 */
package com.symevan.shop.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.symevan.shop.R;
import com.symevan.shop.ui.home.bean.HomeTopCategoryBean;
import com.symevan.shop.util.GlideEngine;
import com.symevan.shop.view.recyclerview.BViewHolder;
import com.symevan.shop.view.recyclerview.BaseRecycAdapter;

import java.util.List;

//首页上方的分类icon图标
public class TabHomeSortAdapter extends BaseRecycAdapter<HomeTopCategoryBean.TopCategoryBean> {

    @BindView(R.id.item_image)
    ImageView imgGoods;
    @BindView(R.id.tv_sort_name)
    TextView tvSortName;

    /**
     * Null until setListener is called; taps are ignored until then.
     */
    private OnItemClickListener listener;
    public TabHomeSortAdapter(Context context, List<HomeTopCategoryBean.TopCategoryBean> datas) {
        super(context, datas);
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_home_tab_sort;
    }

    @Override
    protected void covert(BViewHolder holder, HomeTopCategoryBean.TopCategoryBean data, int position) {

        tvSortName.setText(data.getName());

        GlideEngine.createGlideEngine().loadImageByRaidus(mContext, data.getIcon(), imgGoods, 20);
        // The lambda captures this cell's data, so the listener receives the item bound here
        // rather than one looked up later by position.
        holder.getView().setOnClickListener(v -> {
            if (listener != null){
                listener.onItemClick(data);
            }
        });
    }


    public interface OnItemClickListener {
        void onItemClick(HomeTopCategoryBean.TopCategoryBean item);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
