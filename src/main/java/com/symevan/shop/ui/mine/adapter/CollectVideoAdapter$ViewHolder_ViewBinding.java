/*
 * Connects the five views of one collected-video row to the fields of
 * CollectVideoAdapter.ViewHolder, and later disconnects them. ButterKnife.bind in the holder's
 * constructor runs this constructor, which fills the fields; unbind clears them and may run only
 * once.
 */
package com.symevan.shop.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.RatioImageView;

public class CollectVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind call is detected.
   */
  private CollectVideoAdapter.ViewHolder target;

  @UiThread
  public CollectVideoAdapter$ViewHolder_ViewBinding(CollectVideoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row lacks the id or the view has another
    // type, so item_collect_videos must contain all five ids.
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
    target.imgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", RatioImageView.class);
    target.layoutCollect = Utils.findRequiredViewAsType(source, R.id.layout_collect, "field 'layoutCollect'", LinearLayout.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'imgCollect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectVideoAdapter.ViewHolder target = this.target;
    // A second call fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping references to the row's views.
    target.imgCheck = null;
    target.imgVideo = null;
    target.layoutCollect = null;
    target.tvCollect = null;
    target.imgCollect = null;
  }
}
