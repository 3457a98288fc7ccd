/*
 * Finds the TabSortFragment views in a source view, stores them in the fragment's fields and
 * routes clicks on seven of them to the fragment's single onViewClicked method. The constructor
 * does all the binding at once. unbind then clears the fragment fields and removes the listeners,
 * and it may run only once per instance.
 */
package com.symevan.shop.ui.sort.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.BadgeImageView;

public class TabSortFragment_ViewBinding implements Unbinder {
  private TabSortFragment target;

  /**
   * The clickable views are kept here as well as on the fragment, so unbind can still remove their
   * listeners after the fragment fields have been nulled.
   */
  private View imgPickerView;

  private View imgDlView;

  private View imgScView;

  private View shopcarIvView;

  private View rlSearchView;

  private View tvGoodsSortView;

  private View imgBrandPickerView;

  public TabSortFragment_ViewBinding(final TabSortFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the quoted description names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.shopcar_iv, "field 'shopcarIv' and method 'onViewClicked'");
    target.shopcarIv = Utils.castView(view, R.id.shopcar_iv, "field 'shopcarIv'", BadgeImageView.class);
    shopcarIvView = view;
    // Each listener is a DebouncingOnClickListener, which lets only the first of closely repeated
    // clicks reach doClick. Every view forwards the clicked view to the same onViewClicked, so the
    // fragment must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound by type only and get no click listener.
    target.sortTopRc = Utils.findRequiredViewAsType(source, R.id.sort_top_rc, "field 'sortTopRc'", RecyclerView.class);
    target.homeTitleSearchTv = Utils.findRequiredViewAsType(source, R.id.sort_title_search_tv, "field 'homeTitleSearchTv'", TextView.class);
    target.goodsListViewpager = Utils.findRequiredViewAsType(source, R.id.goods_list_viewpager, "field 'goodsListViewpager'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.img_sc, "field 'imgSC' and method 'onViewClicked'");
    target.imgSC = Utils.castView(view, R.id.img_sc, "field 'imgSC'", ImageView.class);
    imgScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_dl, "field 'imgDL' and method 'onViewClicked'");
    target.imgDL = Utils.castView(view, R.id.img_dl, "field 'imgDL'", ImageView.class);
    imgDlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_picker, "field 'imgPicker' and method 'onViewClicked'");
    target.imgPicker = Utils.castView(view, R.id.img_picker, "field 'imgPicker'", ImageView.class);
    imgPickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_sort, "field 'tvThreeGoodsSort' and method 'onViewClicked'");
    target.tvThreeGoodsSort = Utils.castView(view, R.id.tv_goods_sort, "field 'tvThreeGoodsSort'", TextView.class);
    tvGoodsSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_brand_picker, "field 'imgBrandPicker' and method 'onViewClicked'");
    target.imgBrandPicker = Utils.castView(view, R.id.img_brand_picker, "field 'imgBrandPicker'", ImageView.class);
    imgBrandPickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // top_show_view is cast to plain View, so any view type with this id is accepted.
    target.top_show_view = Utils.findRequiredViewAsType(source, R.id.top_show_view, "field 'top_show_view'", View.class);
    // rl_search gets a click handler but no fragment field; rlSearchView is its only reference.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TabSortFragment target = this.target;
    // A second unbind finds target null and throws instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so any later call fails at the check above.
    this.target = null;

    target.shopcarIv = null;
    target.sortTopRc = null;
    target.homeTitleSearchTv = null;
    target.goodsListViewpager = null;
    target.imgSC = null;
    target.imgDL = null;
    target.imgPicker = null;
    target.tvThreeGoodsSort = null;
    target.imgBrandPicker = null;
    target.top_show_view = null;

    // Setting the listeners to null drops the anonymous classes, which hold the fragment as
    // target.
    imgPickerView.setOnClickListener(null);
    imgPickerView = null;
    imgDlView.setOnClickListener(null);
    imgDlView = null;
    imgScView.setOnClickListener(null);
    imgScView = null;
    shopcarIvView.setOnClickListener(null);
    shopcarIvView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    tvGoodsSortView.setOnClickListener(null);
    tvGoodsSortView = null;
    imgBrandPickerView.setOnClickListener(null);
    imgBrandPickerView = null;
  }
}
