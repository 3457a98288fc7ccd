/*
 * Binds ShareDialogView.Item entries to the item_share_dialog row layout inside a RecyclerView.
 * For each row it sets the title and icon and makes the container report the row's position
 * through a ShareDialogInter. The three view fields are filled by ShareDialogAdapter_ViewBinding.
 */
package com.symevan.shop.dialog.share;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.symevan.shop.R;
import com.symevan.shop.view.recyclerview.BViewHolder;
import com.symevan.shop.view.recyclerview.BaseRecycAdapter;

import java.util.List;

public class ShareDialogAdapter extends BaseRecycAdapter<ShareDialogView.Item> {

  @BindView(R.id.container)
  LinearLayout container;
  @BindView(R.id.img_res)
  ImageView imageView;
  @BindView(R.id.title)
  TextView textView;

  /**
   * Set by ShareDialogView.setDialogInter; while it is null, taps on rows do nothing.
   */
  private ShareDialogView.ShareDialogInter clickListener;
  public ShareDialogAdapter(Context context, List<ShareDialogView.Item> datas) {
    super(context, datas);
  }

  @Override
  protected void covert(BViewHolder holder, final ShareDialogView.Item itemData, final int position) {
    // An empty or null title leaves the text view's current text unchanged.
    if (!TextUtils.isEmpty(itemData.getTitle())) {
      textView.setText(itemData.getTitle());
    }
    imageView.setImageResource(itemData.getIconRes());
    container.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (clickListener != null) {
          // Reports the adapter position given to covert, which is the index into the list passed
          // to setDatas.
          clickListener.itemClicklistener(position);
        }
      }
    });
  }

  public void setItemClickListener(ShareDialogView.ShareDialogInter clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  protected int getContentView(int viewType) {
    return R.layout.item_share_dialog;
  }


}
