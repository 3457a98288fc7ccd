/*
 * A RecyclerView that places header views before the items of whatever adapter is set. setAdapter
 * wraps that adapter in WrapAdapter, which puts the headers first, shifts every item position by
 * the header count, and forwards the inner adapter's change notifications with the same shift.
 * setLayoutManager installs a span lookup that gives each header a full row in a grid. headerViews
 * is shared by addHeaderView, the wrapper and the span lookup, so adding a header moves the item
 * positions for all three at once.
 */
package com.symevan.shop.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 可添加头部 View 的 RecyclerView：setAdapter 传入的 Adapter 被包装，位置按头部个数偏移，
 * 内部 Adapter 的数据变化（notifyXxx）会转发；GridLayoutManager 下头部占满一行
 */
public class WrapRecyclerView extends RecyclerView {
    /**
     * A header's view type is this base plus its index, so an inner view type from 100000 up to
     * 100000 plus the header count minus one would be taken for a header in onCreateViewHolder.
     */
    private static final int TYPE_HEADER_BASE = 100000;

    private final List<View> headerViews = new ArrayList<>();
    private WrapAdapter wrapAdapter;

    public WrapRecyclerView(Context context) {
        super(context);
    }

    public WrapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addHeaderView(View view) {
        // A View already present is ignored, so the same header never appears twice.
        if (headerViews.contains(view)) {
            return;
        }
        headerViews.add(view);
        if (wrapAdapter != null) {
            // The new header goes at the end of the header block, just before the first item; with
            // 2 headers already present it is inserted at position 2.
            wrapAdapter.notifyItemInserted(headerViews.size() - 1);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (wrapAdapter != null) {
            // Unregisters the old wrapper's observer so the previous adapter stops forwarding
            // changes into a wrapper that is no longer attached.
            wrapAdapter.release();
        }
        // A null adapter empties the list, but the header views are kept and return with the next
        // adapter.
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        // Runs after super, so getLayoutManager already returns the new manager.
        fullSpanHeaders();
    }

    /**
     * 网格布局下头部占满整行，其余位置交给原来的 SpanSizeLookup
     */
    private void fullSpanHeaders() {
        if (!(getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        final GridLayoutManager manager = (GridLayoutManager) getLayoutManager();
        final GridLayoutManager.SpanSizeLookup origin = manager.getSpanSizeLookup();
        // Skips wrapping a lookup that is already a header lookup, which would otherwise subtract
        // the header count twice.
        if (origin instanceof HeaderSpanSizeLookup) {
            return;
        }
        manager.setSpanSizeLookup(new HeaderSpanSizeLookup(manager, origin));
    }

    private class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        private final GridLayoutManager manager;
        private final GridLayoutManager.SpanSizeLookup origin;

        HeaderSpanSizeLookup(GridLayoutManager manager, GridLayoutManager.SpanSizeLookup origin) {
            this.manager = manager;
            this.origin = origin;
        }

        @Override
        public int getSpanSize(int position) {
            // Headers span the whole row. With 2 headers and span count 3, positions 0 and 1 get
            // 3, and position 2 asks the original lookup about inner item 0.
            if (position < headerViews.size()) {
                return manager.getSpanCount();
            }
            return origin.getSpanSize(position - headerViews.size());
        }
    }

    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;
        /**
         * Each inner notification is sent again from the wrapper with positions moved past the
         * headers; an inner insert at 0 with 2 headers becomes an insert at 2.
         */
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + headerViews.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is reported as a full data set change rather than as a shifted move.
                notifyDataSetChanged();
            }
        };

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(observer);
        }

        void release() {
            inner.unregisterAdapterDataObserver(observer);
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerViews.size()) {
                return TYPE_HEADER_BASE + position;
            }
            return inner.getItemViewType(position - headerViews.size());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int headerIndex = viewType - TYPE_HEADER_BASE;
            // Any view type outside the header range goes to the inner adapter.
            if (headerIndex >= 0 && headerIndex < headerViews.size()) {
                View header = headerViews.get(headerIndex);
                // A header added without layout params gets full width and wrap-content height.
                if (header.getLayoutParams() == null) {
                    header.setLayoutParams(new RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around
                // the header View.
                ViewHolder holder = new ViewHolder(header) {
                };
                // Not recyclable, because the holder wraps the single instance of that header
                // View.
                holder.setIsRecyclable(false);
                return holder;
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Header holders get no bind call; they show whatever the header View already
            // contains.
            if (position >= headerViews.size()) {
                inner.onBindViewHolder(holder, position - headerViews.size());
            }
        }

        @Override
        public int getItemCount() {
            // The inner count is read on each call, so its changes appear without any separate
            // bookkeeping.
            return headerViews.size() + inner.getItemCount();
        }
    }
}
