/*
 * Wires an EstimateGoodsActivity's views into its fields: the constructor finds each required view
 * by resource id in the source view, casts it to the field's type and stores it on the activity.
 * It also sends clicks on the commit label to the activity's onViewClicked through a debouncing
 * listener. unbind() later nulls all those fields and detaches that listener, and it may run only
 * once for each binding.
 */
package com.symevan.shop.ui.order.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symevan.shop.view.titlebar.CommonTitleBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class EstimateGoodsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null once unbind() has run, which is how a second unbind
   * is detected.
   */
  private EstimateGoodsActivity target;

  /**
   * Kept so that unbind() can remove the click listener set on the commit label.
   */
  private View view7f090b40;

  public EstimateGoodsActivity_ViewBinding(EstimateGoodsActivity target) {
    // Binds against the whole window's decor view, so the activity's content view must already be
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public EstimateGoodsActivity_ViewBinding(final EstimateGoodsActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw IllegalStateException when the id is missing from
    // source; the quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.rbGoods = Utils.findRequiredViewAsType(source, R.id.rb_goods, "field 'rbGoods'", RatingBar.class);
    target.edEstimate = Utils.findRequiredViewAsType(source, R.id.ed_estimate, "field 'edEstimate'", EditText.class);
    target.recyclerPicture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recyclerPicture'", RecyclerView.class);
    target.layoutStore = Utils.findRequiredViewAsType(source, R.id.layout_store, "field 'layoutStore'", LinearLayout.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.rbGoodsScore = Utils.findRequiredViewAsType(source, R.id.rb_goods_score, "field 'rbGoodsScore'", RatingBar.class);
    target.rbServerScore = Utils.findRequiredViewAsType(source, R.id.rb_server_score, "field 'rbServerScore'", RatingBar.class);
    target.rbLogisticsScore = Utils.findRequiredViewAsType(source, R.id.rb_logistics_score, "field 'rbLogisticsScore'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.label_commit, "method 'onViewClicked'");
    view7f090b40 = view;
    // The debouncing listener drops further clicks until the current one has been handled, so
    // quick repeated taps on commit are not all delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EstimateGoodsActivity target = this.target;
    // The target was cleared by the first unbind, so a second call fails here instead of touching
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.imgGoods = null;
    target.tvGoodsName = null;
    target.rbGoods = null;
    target.edEstimate = null;
    target.recyclerPicture = null;
    target.layoutStore = null;
    target.tvStoreName = null;
    target.rbGoodsScore = null;
    target.rbServerScore = null;
    target.rbLogisticsScore = null;

    // Detaching the listener stops the label from keeping the activity reachable through the
    // anonymous class.
    view7f090b40.setOnClickListener(null);
    view7f090b40 = null;
  }
}
