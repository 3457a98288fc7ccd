/*
 * Binds titleBar and tvDrawbackNo on ReturnGoodsSucessActivity and sends clicks on the two labels
 * to its onViewClicked(View), where the view id chooses the branch. The labels are not stored on
 * the activity. They are held only here, so that unbind can detach their listeners.
 */
package com.symevan.shop.ui.order.Activity;

import android.view.View;
import android.widget.TextView;

import com.symevan.shop.view.titlebar.CommonTitleBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class ReturnGoodsSucessActivity_ViewBinding implements Unbinder {
  private ReturnGoodsSucessActivity target;

  /**
   * view7f090b20 holds the detail label and view7f090b21 holds the list label, as assigned in the
   * constructor.
   */
  private View view7f090b20;
  private View view7f090b21;

  public ReturnGoodsSucessActivity_ViewBinding(ReturnGoodsSucessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both fields are required: if either view is missing or has the wrong type, construction fails
   * before any listener is attached.
   */
  public ReturnGoodsSucessActivity_ViewBinding(final ReturnGoodsSucessActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvDrawbackNo = Utils.findRequiredViewAsType(source, R.id.tv_drawback_no, "field 'tvDrawbackNo'", TextView.class);
    // Found only for its click handler. The error text names the method, so a missing view is
    // reported against onViewClicked.
    view = Utils.findRequiredView(source, R.id.label_drawback_detail, "method 'onViewClicked'");
    view7f090b20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Uses the same handler as the detail label, so both taps reach one switch in the activity.
    view = Utils.findRequiredView(source, R.id.label_drawback_list, "method 'onViewClicked'");
    view7f090b21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReturnGoodsSucessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvDrawbackNo = null;

    // Both view fields are set by the constructor, so they are non-null here on the first unbind.
    view7f090b20.setOnClickListener(null);
    view7f090b20 = null;
    view7f090b21.setOnClickListener(null);
    view7f090b21 = null;
  }
}
