/*
 * Finds ApplyDrawbackActivity's title bar, two RecyclerViews, amount text and description input by
 * id and stores them in its fields. It also sends clicks on label_commit to onViewClicked. unbind
 * nulls those fields, removes the listener, and throws if it is called a second time.
 */
package com.symevan.shop.ui.order.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.titlebar.CommonTitleBar;

public class ApplyDrawbackActivity_ViewBinding implements Unbinder {
  private ApplyDrawbackActivity target;

  private View labelCommitView;

  public ApplyDrawbackActivity_ViewBinding(ApplyDrawbackActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyDrawbackActivity_ViewBinding(final ApplyDrawbackActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerAppendix = Utils.findRequiredViewAsType(source, R.id.recycler_appendix, "field 'recyclerAppendix'", RecyclerView.class);
    target.tvDrawbackMoney = Utils.findRequiredViewAsType(source, R.id.tv_drawback_money, "field 'tvDrawbackMoney'", TextView.class);
    target.edDrawback = Utils.findRequiredViewAsType(source, R.id.ed_drawback, "field 'edDrawback'", EditText.class);
    // label_commit has no field. It is kept here only so unbind can remove its debounced listener.
    view = Utils.findRequiredView(source, R.id.label_commit, "method 'onViewClicked'");
    labelCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyDrawbackActivity target = this.target;
    // target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.recyclerAppendix = null;
    target.tvDrawbackMoney = null;
    target.edDrawback = null;

    labelCommitView.setOnClickListener(null);
    labelCommitView = null;
  }
}
