/*
 * Lists refund reasons for a single choice: each row shows a reason text and a checked or
 * unchecked mark. The chosen index is kept in the adapter. Tapping a row stores that index,
 * redraws every row and reports the index to the listener.
 */
package com.symevan.shop.ui.order.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.symevan.shop.R;
import com.symevan.shop.view.recyclerview.BViewHolder;
import com.symevan.shop.view.recyclerview.BaseRecycAdapter;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 退款原因列表
 */
public class DrawbackReasonAdapter extends BaseRecycAdapter<Map<String, String>> {
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.img_check)
    ImageView imgCheck;

    private DrawbackReasonAdapter.OnItemClickListener onItemClickListener;
    /**
     * -1 means nothing is chosen yet, so every row starts unchecked.
     */
    private int selectPosition = -1;


    public DrawbackReasonAdapter(Context context, List<Map<String, String>> datas) {
        super(context, datas);
    }

    @Override
    protected int getContentView(int position) {
        return R.layout.item_drawback_reason;
    }

    @Override
    protected void covert(BViewHolder holder, Map<String, String> map, final int position) {
        final Set<String> keys = map.keySet();
        // Each value is written in turn and the last key iterated wins; a one-entry map shows its
        // value, an empty map leaves the text unchanged.
        for (String key : keys) {
            tvReason.setText(map.get(key));
        }

        if (position == selectPosition) {
            imgCheck.setImageResource(R.drawable.xuanzhong);
        } else {
            imgCheck.setImageResource(R.drawable.weixuanzhong);
        }

        holder.getView().setOnClickListener(v -> {
            selectPosition = position;
            // A full refresh is needed so the row chosen before redraws unchecked while this one
            // redraws checked.
            notifyDataSetChanged();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    public void setOnItemClickListener(DrawbackReasonAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
