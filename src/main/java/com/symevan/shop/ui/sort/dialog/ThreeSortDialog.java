/*
 * Attached popup that lists category entries in one vertical column, hands the tapped entry and
 * its position to an ItemClick callback, then closes itself. The list must be given through
 * setData before the popup is created, because onCreate passes it to the adapter once and a later
 * setData only changes the field.
 */
package com.symevan.shop.ui.sort.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.core.AttachPopupView;
import com.symevan.shop.R;
import com.symevan.shop.ui.sort.adapter.SortSecondAdapter;
import com.symevan.shop.ui.sort.bean.SortBean;
import com.symevan.shop.view.recyclerview.BaseRecyclerViewAdapter;

import java.util.List;

public class ThreeSortDialog extends AttachPopupView {

    @BindView(R.id.second_sort_rc)
    RecyclerView secondSortRc;
    private Context context;
    private List<SortBean> dataList;
    private ItemClick itemClick;

    public ThreeSortDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Fills secondSortRc from the layout named by getImplLayoutId; it has to run before the
        // recycler view is configured below.
        ButterKnife.bind(this);
        secondSortRc.setLayoutManager(new LinearLayoutManager(context));
        final SortSecondAdapter sortSecondAdapter = new SortSecondAdapter(context);
        secondSortRc.setAdapter(sortSecondAdapter);
        sortSecondAdapter.setDataList(dataList);
        invalidate();
        sortSecondAdapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister<SortBean>() {
            @Override
            public void setOnRvItem(View view, SortBean sortBean, int position) {
                // The callback is optional, but the popup dismisses on every tap either way.
                if (itemClick != null) {
                    itemClick.itemClick(sortBean, position);
                }
                dismiss();
            }
        });
    }

    public void setData(List<SortBean> data) {
        this.dataList = data;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_three_sort;
    }

    public interface ItemClick {
        void itemClick(SortBean sortBean, int position);
    }
}
