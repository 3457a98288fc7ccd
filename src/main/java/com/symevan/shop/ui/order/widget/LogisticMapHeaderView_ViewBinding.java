/*
 * Finds the required MapView by bmapView in the source view and assigns it to the header's
 * mMapView field; unbind() clears it once and throws if called again.
 */
package com.symevan.shop.ui.order.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.symevan.shop.R;

public class LogisticMapHeaderView_ViewBinding implements Unbinder {
  private LogisticMapHeaderView target;

  public LogisticMapHeaderView_ViewBinding(LogisticMapHeaderView target) {
    this(target, target);
  }

  public LogisticMapHeaderView_ViewBinding(LogisticMapHeaderView target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    LogisticMapHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the header's lifecycle handlers and drawing would meet a null mMapView.
    target.mMapView = null;
  }
}
