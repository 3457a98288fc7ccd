/*
 * Wires a layout's views into UserCollectVideoFragment's fields and routes three clickable views
 * to its onViewClicked handler, and unbind later undoes both. Each view is looked up by id in the
 * source view; unbind nulls the fields and detaches the listeners, and it may be called only once
 * per binding.
 */
package com.symevan.shop.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.symevan.shop.R;
import com.symevan.shop.view.CommonEmptyView;

public class UserCollectVideoFragment_ViewBinding implements Unbinder {
  private UserCollectVideoFragment target;

  /**
   * The click-bound views are kept only so unbind can remove their listeners.
   */
  private View imgCheckView;

  private View tvCheckView;

  private View labelDeleteView;

  public UserCollectVideoFragment_ViewBinding(final UserCollectVideoFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched view type fails the lookup with an exception naming the field,
    // so the layout must declare every one of these ids.
    target.rlOperatorBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlOperatorBottom'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A single lookup provides both the imgCheck field and the view that receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.img_check, "field 'imgCheck' and method 'onViewClicked'");
    target.imgCheck = Utils.castView(view, R.id.img_check, "field 'imgCheck'", ImageView.class);
    imgCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", CommonEmptyView.class);
    // tv_check and label_delete are bound for clicks only and have no field on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_check, "method 'onViewClicked'");
    tvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_delete, "method 'onViewClicked'");
    labelDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserCollectVideoFragment target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlOperatorBottom = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.imgCheck = null;
    target.emptyView = null;

    // Removing the listeners drops the views' references to the fragment through the anonymous
    // click classes.
    imgCheckView.setOnClickListener(null);
    imgCheckView = null;
    tvCheckView.setOnClickListener(null);
    tvCheckView = null;
    labelDeleteView.setOnClickListener(null);
    labelDeleteView = null;
  }
}
