/*
 * A LinearLayout that inflates the share layout and shows Items in a RecyclerView grid with a
 * cancel button below. The column count is fixed in init from lineNum. Callers pass a
 * ShareDialogInter, which receives cancel taps here and row taps through the adapter, and supply
 * rows through setDatas.
 */
package com.symevan.shop.dialog.share;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.symevan.shop.R;

import java.util.ArrayList;
import java.util.List;

public class ShareDialogView extends LinearLayout {

  private RecyclerView recyclerView;
  private ShareDialogAdapter adapter;
  /**
   * This same list instance is handed to the adapter in init, and setDatas refills it in place.
   */
  private List<Item> datas = new ArrayList<>();
  private GridLayoutManager gridLayoutManager;
  private Context context;
  private ShareDialogInter dialogInter;
  /**
   * Columns per grid row; only the two-argument constructor changes it, and it must be set before
   * init reads it.
   */
  private int lineNum = 4;

  public ShareDialogView(Context context) {
    super(context);
    this.context = context;
    init();
  }

  public ShareDialogView(Context context, int lineNum) {
    super(context);
    this.lineNum = lineNum;
    this.context = context;
    init();
  }

  public ShareDialogView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    init();
  }

  public ShareDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    init();
  }

  private void init() {
    LayoutInflater.from(context).inflate(R.layout.layout_share_dialog, this);
    this.recyclerView = findViewById(R.id.recycler_view);
    findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // dialogInter is read at click time, so it may be set after construction.
        if (dialogInter != null) dialogInter.cancel();
      }
    });
    gridLayoutManager = new GridLayoutManager(context, lineNum);
    recyclerView.setLayoutManager(gridLayoutManager);
    recyclerView.setHasFixedSize(true);
    adapter = new ShareDialogAdapter(context, datas);
    recyclerView.setAdapter(adapter);
  }

  public void setDatas(List<Item> datas) {
    // Clearing and refilling keeps the list the adapter was built with, then notifies it to rebind
    // every row.
    this.datas.clear();
    this.datas.addAll(datas);
    adapter.notifyDataSetChanged();
  }

  public void setDialogInter(ShareDialogInter dialogInter) {
    this.dialogInter = dialogInter;
    // The adapter is created in init during construction, so the listener also reaches item taps.
    if (adapter != null) {
      adapter.setItemClickListener(dialogInter);
    }
  }

  /**
   * A fluent title and icon pair. An icon that is never set stays 0.
   */
  public static class Item {
    private String title;
    private int iconRes;

    public Item title(String title) {
      this.title = title;
      return this;
    }

    public Item iconRes(int iconRes) {
      this.iconRes = iconRes;
      return this;
    }

    public String getTitle() {
      return title;
    }

    public int getIconRes() {
      return iconRes;
    }
  }

  public interface ShareDialogInter {
    void cancel();

    void itemClicklistener(int position);
  }

}
