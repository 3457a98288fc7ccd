/*
 * Connects the shop car fragment's view fields and click handling to its layout and undoes both on
 * unbind. The constructor assigns fifteen view fields and attaches a DebouncingOnClickListener to
 * ten views, each forwarding to the fragment's single onViewClicked. Three of those ten are also
 * fields. Each clicked view is kept in a private field of this class so unbind can remove its
 * listener. unbind may run only once: it nulls the fifteen fields, detaches the ten listeners and
 * drops the target.
 */
package com.symevan.shop.ui.shopcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.symevan.shop.R;
import com.symevan.shop.view.CommonEmptyView;
import com.symevan.shop.view.titlebar.CommonTitleBar;

public class TabShopCarFragment_ViewBinding implements Unbinder {
  private TabShopCarFragment target;

  /**
   * These ten references, one per view given a listener, exist so unbind can reach those views
   * after the fragment's own fields are cleared.
   */
  private View imgDeleteCheckView;

  private View tvSelectGoodsCountView;

  private View tvManageCheckView;

  private View tvDetailView;

  private View labelDeleteView;

  private View labelCalculateView;

  private View tvShopCarCheckView;

  private View rlCheckView;

  private View rlXiyayaCheckView;

  private View labelTransferCollectView;

  /**
   * Takes the root view explicitly; there is no one-argument form. target is final so the
   * anonymous listeners below can capture it.
   */
  public TabShopCarFragment_ViewBinding(final TabShopCarFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each click target: the view is first found as a plain View and
    // then cast when the fragment also has a field for it.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.layoutShopCarMode = Utils.findRequiredViewAsType(source, R.id.layout_shop_car_mode, "field 'layoutShopCarMode'", LinearLayout.class);
    target.layoutDeleteMode = Utils.findRequiredViewAsType(source, R.id.layout_delete_mode, "field 'layoutDeleteMode'", RelativeLayout.class);
    // imgShopCarAllCheck holds img_shop_car_check, and imgDeleteAllCheck below holds
    // img_delete_check; the field names and ids differ.
    target.imgShopCarAllCheck = Utils.findRequiredViewAsType(source, R.id.img_shop_car_check, "field 'imgShopCarAllCheck'", ImageView.class);
    // findRequiredView throws if the id is missing, and the message names both the field and the
    // method because this view serves as both.
    view = Utils.findRequiredView(source, R.id.img_delete_check, "field 'imgDeleteAllCheck' and method 'onViewClicked'");
    target.imgDeleteAllCheck = Utils.castView(view, R.id.img_delete_check, "field 'imgDeleteAllCheck'", ImageView.class);
    imgDeleteCheckView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous debounced click has
    // been released. Every listener here passes the clicked view, so onViewClicked must tell the
    // ten views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgXiYaYaCheck = Utils.findRequiredViewAsType(source, R.id.img_xiyaya_check, "field 'imgXiYaYaCheck'", ImageView.class);
    // Like img_delete_check, this view is both a field (tvSelectCount) and a click target.
    view = Utils.findRequiredView(source, R.id.tv_select_goods_count, "field 'tvSelectCount' and method 'onViewClicked'");
    target.tvSelectCount = Utils.castView(view, R.id.tv_select_goods_count, "field 'tvSelectCount'", TextView.class);
    tvSelectGoodsCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTradePrice = Utils.findRequiredViewAsType(source, R.id.tv_trade_price, "field 'tvTradePrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", RelativeLayout.class);
    target.top_show_view = Utils.findRequiredViewAsType(source, R.id.top_show_view, "field 'top_show_view'", View.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", CommonEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // tv_detail is the third and last view bound both as a field and as a click target.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are click targets only; the fragment has no field for them, so the
    // private references in this class are unbind's only handles.
    view = Utils.findRequiredView(source, R.id.tv_manage_check, "method 'onViewClicked'");
    tvManageCheckView = view;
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
    view = Utils.findRequiredView(source, R.id.label_calculate, "method 'onViewClicked'");
    labelCalculateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_car_check, "method 'onViewClicked'");
    tvShopCarCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check, "method 'onViewClicked'");
    rlCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiyaya_check, "method 'onViewClicked'");
    rlXiyayaCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the ten click targets. A new one needs a private field here, a listener in this
    // constructor and a matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.label_transfer_collect, "method 'onViewClicked'");
    labelTransferCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TabShopCarFragment target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before anything is cleared, so from this point the binding holds no reference to the
    // fragment.
    this.target = null;

    // The fifteen fields assigned in the constructor are nulled so the fragment keeps no
    // references to its layout's views.
    target.titleBar = null;
    target.recyclerView = null;
    target.layoutShopCarMode = null;
    target.layoutDeleteMode = null;
    target.imgShopCarAllCheck = null;
    target.imgDeleteAllCheck = null;
    target.imgXiYaYaCheck = null;
    target.tvSelectCount = null;
    target.tvTradePrice = null;
    target.tvDiscountPrice = null;
    target.layoutBottom = null;
    target.top_show_view = null;
    target.emptyView = null;
    target.refreshLayout = null;
    target.tvDetail = null;

    // Each listener is removed before its reference is dropped, so these views stop holding
    // listeners that capture the fragment.
    imgDeleteCheckView.setOnClickListener(null);
    imgDeleteCheckView = null;
    tvSelectGoodsCountView.setOnClickListener(null);
    tvSelectGoodsCountView = null;
    tvManageCheckView.setOnClickListener(null);
    tvManageCheckView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    labelDeleteView.setOnClickListener(null);
    labelDeleteView = null;
    labelCalculateView.setOnClickListener(null);
    labelCalculateView = null;
    tvShopCarCheckView.setOnClickListener(null);
    tvShopCarCheckView = null;
    rlCheckView.setOnClickListener(null);
    rlCheckView = null;
    rlXiyayaCheckView.setOnClickListener(null);
    rlXiyayaCheckView = null;
    labelTransferCollectView.setOnClickListener(null);
    labelTransferCollectView = null;
  }
}
