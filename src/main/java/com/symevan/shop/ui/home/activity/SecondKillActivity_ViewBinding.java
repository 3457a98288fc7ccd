/*
 * Binds the action bar back button, centre title and web view of SecondKillActivity onto its
 * fields. Only the back button gets a listener: a debounced one that calls onViewClicked() with no
 * argument. That view is stored here so unbind can remove its listener. unbind clears all three
 * fields and throws if called twice.
 */
package com.symevan.shop.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class SecondKillActivity_ViewBinding implements Unbinder {
  private SecondKillActivity target;

  private View ivActionBarLeftBackView;

  public SecondKillActivity_ViewBinding(SecondKillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id makes findRequiredView or findRequiredViewAsType throw, so construction fails
   * instead of leaving a null field.
   */
  public SecondKillActivity_ViewBinding(final SecondKillActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    ivActionBarLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    target.homeWebView = Utils.findRequiredViewAsType(source, R.id.home_web_view, "field 'homeWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    SecondKillActivity target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActionBarLeftBack = null;
    target.tvActionBarCenter = null;
    target.homeWebView = null;

    ivActionBarLeftBackView.setOnClickListener(null);
    ivActionBarLeftBackView = null;
  }
}
