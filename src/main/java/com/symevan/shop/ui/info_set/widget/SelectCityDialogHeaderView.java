/*
 * Header for a city-picker dialog: a title line plus a four-column grid of eight fixed cities,
 * which can be shown or hidden as one block. All three constructors chain into init, which
 * inflates the layout into this view, binds the fields and creates the adapter, so the setters
 * below are usable right after construction. Clicks on a city reach the caller only through
 * setCommonItemClickListener.
 */
package com.symevan.shop.ui.info_set.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symevan.shop.R;
import com.symevan.shop.ui.info_set.Bean.SelectCityItemBean;
import com.symevan.shop.ui.info_set.adapter.SelectCityDialogHeaderAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectCityDialogHeaderView extends LinearLayout {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_commonly_title)
    TextView tvCommonlyTitle;
    @BindView(R.id.tv_select_title)
    TextView tvSelectTitle;

    private Context context;
    private SelectCityDialogHeaderAdapter adapter;

    public SelectCityDialogHeaderView(Context context) {
        this(context, null);
    }

    public SelectCityDialogHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SelectCityDialogHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // Passing this as root attaches the layout's content to this LinearLayout, so the returned
        // view is this view itself and binding against it finds the three ids.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_select_city_dialog_header, this);
        ButterKnife.bind(this, view);

        adapter = new SelectCityDialogHeaderAdapter(context, generateData());
        // Four columns with the eight entries from generateData give two full rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(adapter);
    }

    /**
     * A new list is built at each construction; each entry pairs a city name with its six-digit
     * code, in a fixed display order.
     */
    private List<SelectCityItemBean> generateData() {
        List<SelectCityItemBean> beans = new ArrayList<>();
        beans.add(new SelectCityItemBean("长沙市", "430100"));
        beans.add(new SelectCityItemBean("常德市", "430700"));
        beans.add(new SelectCityItemBean("岳阳市", "430600"));
        beans.add(new SelectCityItemBean("永州市", "431100"));
        beans.add(new SelectCityItemBean("郴州市", "431000"));
        beans.add(new SelectCityItemBean("益阳市", "430900"));
        beans.add(new SelectCityItemBean("株洲市", "430200"));
        beans.add(new SelectCityItemBean("衡阳市", "430400"));
        return beans;
    }

    /**
     * Hides the title and the grid together; GONE rather than INVISIBLE so they take no space. The
     * select title is left visible either way.
     */
    public void showCommonLayout(boolean isShow) {
        tvCommonlyTitle.setVisibility(isShow ? VISIBLE : GONE);
        recyclerView.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setSelectTitle(String selectTitle){
        tvSelectTitle.setText(selectTitle);
    }

    /**
     * Forwards to the adapter created in init, which is never null once any constructor has
     * returned.
     */
    public void setCommonItemClickListener(SelectCityDialogHeaderAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }
}
