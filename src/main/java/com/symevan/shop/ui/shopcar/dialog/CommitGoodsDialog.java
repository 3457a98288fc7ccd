/*
 * Centered popup that lists goods rows from a stock result and offers cancel and confirm. The
 * caller sets the rows with setData and the listener before showing; onCreate builds the list and
 * buttons, and beforeShow hands the stored rows to the adapter.
 */
package com.symevan.shop.ui.shopcar.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.symevan.shop.R;
import com.symevan.shop.ui.shopcar.adapter.CommitGoodsDialogAdapter;
import com.symevan.shop.ui.shopcar.bean.GoodsStockBena;

import java.util.List;

/**
 * 结算时库存不足的商品：确定后把数量改为剩余库存
 */
public class CommitGoodsDialog extends CenterPopupView {

    /**
     * Held by reference; the adapter receives it only in beforeShow.
     */
    private List<GoodsStockBena.BoodsInfosBean> goodsInfos;
    private CommitListener commitListener;
    private CommitGoodsDialogAdapter adapter;

    public CommitGoodsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_commit_goods;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommitGoodsDialogAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // Both buttons dismiss first and then notify the listener; with no listener set, the
        // dialog only closes.
        findViewById(R.id.cancel_tv).setOnClickListener(v -> {
            dismiss();
            if (commitListener != null) {
                commitListener.cancel();
            }
        });
        findViewById(R.id.enter_tv).setOnClickListener(v -> {
            dismiss();
            if (commitListener != null) {
                commitListener.enter();
            }
        });
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        // The adapter is created in onCreate, so this relies on onCreate having run; a null list
        // is passed on unchanged.
        adapter.setDataList(goodsInfos);
    }

    public void setData(List<GoodsStockBena.BoodsInfosBean> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }

    public void setCommitListener(CommitListener commitListener) {
        this.commitListener = commitListener;
    }

    public interface CommitListener {
        void enter();

        void cancel();
    }
}
