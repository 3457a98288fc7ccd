/*
 * A search header that inflates a layout with a delete icon and two wrapping keyword lists, one
 * for search history strings and one for popular search terms, and reports taps to a
 * HeaderClickListener. Every constructor ends in init, which binds the views and sets up both
 * lists once. The caller then pushes data through updateHistoryData, updateHotData and
 * clearHistoryData. Taps on list items or on the delete icon are ignored until setClickListener
 * has given the view a listener.
 */
package com.symevan.shop.ui.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.symevan.shop.R;
import com.symevan.shop.ui.home.adapter.HotSearchAdapter;
import com.symevan.shop.ui.home.adapter.SearchTextAdapter;
import com.symevan.shop.ui.home.bean.HotSearchBean;
import com.symevan.shop.view.recyclerview.BaseRecyclerViewAdapter;

import java.util.List;

public class SearchHeaderView extends LinearLayout {

    /**
     * Visibility of the icon follows the history data: updateHistoryData sets it to VISIBLE for a
     * non-empty list and clearHistoryData sets it to GONE; before either call it keeps whatever
     * the layout gives it.
     */
    @BindView(R.id.img_delete_search_history)
    ImageView imgDelete;
    @BindView(R.id.history_recycler)
    RecyclerView historyRecycler;
    @BindView(R.id.hot_recycler)
    RecyclerView hotRecycler;


    private Context context;

    /**
     * Holds the very list object passed to updateHistoryData, not a copy, so clearHistoryData
     * empties the caller's list as well.
     */
    private List<String> historyDatas;
    private HotSearchAdapter hotSearchAdapter;
    private SearchTextAdapter searchTextAdapter;
    /**
     * May be null; every tap path checks it first and does nothing when it is unset.
     */
    private HeaderClickListener clickListener;

    public SearchHeaderView(Context context) {
        this(context, null);
    }

    public SearchHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors both delegate here, so init runs exactly once per
     * instance, after context is stored, because inflation needs it.
     */
    public SearchHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {

        View root = LayoutInflater.from(context).inflate(R.layout.layout_search_header_view, this);
        // Binding has to come straight after inflation, because historyRecycler and hotRecycler
        // stay null until then and are used on the following lines.
        ButterKnife.bind(this,root);

        // Wrapping rows make the keywords flow left to right and start a new line when a row is
        // full, instead of forming one scrolling strip.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        historyRecycler.setLayoutManager(flexboxLayoutManager);
        searchTextAdapter = new SearchTextAdapter(context);
        searchTextAdapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister<List<String>>() {
            @Override
            public void setOnRvItem(View view, List<String> data, int position) {
                // The size check ignores a position past the end of the list the adapter hands
                // back, for example a tap delivered after that list shrank.
                if (clickListener != null && data != null && data.size() > position) {
                    clickListener.onHistoryItemClick(data.get(position));
                }
            }
        });

        historyRecycler.setAdapter(searchTextAdapter);

        // The hot list gets its own manager because a layout manager can be attached to only one
        // RecyclerView.
        FlexboxLayoutManager hotFlexboxLayoutManager = new FlexboxLayoutManager(context);
        hotFlexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        hotFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        hotFlexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        hotFlexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        hotRecycler.setLayoutManager(hotFlexboxLayoutManager);
        hotSearchAdapter = new HotSearchAdapter(context);
        hotSearchAdapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister<List<HotSearchBean.PopularSearchTermsVOBean>>() {
            @Override
            public void setOnRvItem(View view, List<HotSearchBean.PopularSearchTermsVOBean> data, int position) {
                if (clickListener != null && data != null && data.size() > position) {
                    clickListener.onHotItemClick(data.get(position),position);
                }
            }
        });

        hotRecycler.setAdapter(hotSearchAdapter);
    }

    @OnClick(R.id.img_delete_search_history)
    public void onViewClicked(View view) {
        // Only the delete icon is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.img_delete_search_history:
                if (clickListener == null) return;
                clickListener.onDeleteHistoryRecord();
                break;
        }
    }

    /**
     * A non-empty list shows the delete icon and goes to the adapter; a null or empty list is
     * still stored but leaves the icon and the adapter unchanged.
     */
    public void updateHistoryData(List<String> data) {
        historyDatas = data;
        if (historyDatas != null && historyDatas.size() > 0) {
            imgDelete.setVisibility(VISIBLE);
            searchTextAdapter.setDataList(historyDatas);
        }

    }

    /**
     * The list goes straight to the adapter; this view applies no null or empty handling of its
     * own.
     */
    public void updateHotData(List<HotSearchBean.PopularSearchTermsVOBean> datas) {
        hotSearchAdapter.setDataList(datas);
    }

    /**
     * Does nothing until updateHistoryData has stored a non-null list; otherwise it empties that
     * list in place and passes the same, now empty, object back to the adapter.
     */
    public void clearHistoryData() {
        if (historyDatas != null) {
            imgDelete.setVisibility(GONE);
            historyDatas.clear();
            searchTextAdapter.setDataList(historyDatas);
        }
    }

    public void setClickListener(HeaderClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callbacks for the three tap targets; the view only reports the tap and changes none of its
     * data itself.
     */
    public interface HeaderClickListener {
        void onDeleteHistoryRecord();

        void onHistoryItemClick(String historyKeyword);

        void onHotItemClick(HotSearchBean.PopularSearchTermsVOBean hotBean,int position);
    }
}
