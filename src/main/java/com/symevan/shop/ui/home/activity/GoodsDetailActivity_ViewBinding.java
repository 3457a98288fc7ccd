/*
 * Wires a GoodsDetailActivity to its layout with ButterKnife. The constructor looks up each
 * required view under a root view and stores it in the activity's package-visible fields. Twelve
 * of those views get a debouncing click listener, and every listener forwards the click to the
 * activity's single onViewClicked, which has to tell them apart by view id. Views that take clicks
 * are also kept in fields of this binding so that unbind can detach their listeners later. unbind
 * clears the activity's fields and these listeners once; calling it a second time throws.
 */
package com.symevan.shop.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.ui.video.JzvdStdPlayer;
import com.symevan.shop.view.BadgeImageView;
import com.symevan.shop.view.CustomLabel;
import com.symevan.shop.view.titlebar.CommonTitleBar;
import com.youth.banner.Banner;

/**
 * Holds the activity only between construction and unbind, so one binding instance cannot be
 * reused after it has been cleared.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind; a null value is how unbind detects
   * that it has already run.
   */
  private GoodsDetailActivity target;

  /**
   * Each View field of this kind holds a view that was given a click listener, and is kept only so
   * unbind can remove that listener. The typed reference the activity uses lives on the activity
   * itself.
   */
  private View labelVideoView;

  private View labelPictureView;

  private View labelAddShopCarView;

  private View goodsNumView;

  private View imgShowGiftView;

  private View tvCustomerView;

  private View tvCollectView;

  private View shopCarView;

  private View labelNoticeView;

  private View layoutGoOrderView;

  private View subtractionView;

  private View plusView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs, or every required lookup fails.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source or the view has a different class, and the
   * quoted description names the field or method in the error message. Lookups run in order, so a
   * failure partway through leaves the earlier fields of target already assigned.
   */
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it is looked up untyped first, so the same instance can be
    // cast for the activity's field, stored for unbind and given its listener.
    View view;
    // findRequiredViewAsType combines the lookup and the type check, and is used for views that
    // need no listener.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.goodsDetailBanner = Utils.findRequiredViewAsType(source, R.id.goods_detail_banner, "field 'goodsDetailBanner'", Banner.class);
    target.layoutVideoPic = Utils.findRequiredViewAsType(source, R.id.layout_video_pic, "field 'layoutVideoPic'", LinearLayout.class);
    target.svpVideoPlayer = Utils.findRequiredViewAsType(source, R.id.svp_videoPlayer, "field 'svpVideoPlayer'", JzvdStdPlayer.class);
    view = Utils.findRequiredView(source, R.id.label_video, "field 'labelVideo' and method 'onViewClicked'");
    target.labelVideo = Utils.castView(view, R.id.label_video, "field 'labelVideo'", CustomLabel.class);
    labelVideoView = view;
    // The listener captures the final target parameter, so clicks keep reaching the activity until
    // unbind removes the listener. DebouncingOnClickListener hands the click to doClick and
    // filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_picture, "field 'labelPicture' and method 'onViewClicked'");
    target.labelPicture = Utils.castView(view, R.id.label_picture, "field 'labelPicture'", CustomLabel.class);
    labelPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.labelActive = Utils.findRequiredViewAsType(source, R.id.active_label, "field 'labelActive'", CustomLabel.class);
    target.labelActiveTitle = Utils.findRequiredViewAsType(source, R.id.label_active_title, "field 'labelActiveTitle'", CustomLabel.class);
    target.layoutDiscountPrice = Utils.findRequiredViewAsType(source, R.id.layout_discount_price, "field 'layoutDiscountPrice'", LinearLayout.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsNumInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_num_info, "field 'tvGoodsNumInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.label_add_shop_car, "field 'labelAddShopCar' and method 'onViewClicked'");
    target.labelAddShopCar = Utils.castView(view, R.id.label_add_shop_car, "field 'labelAddShopCar'", CustomLabel.class);
    labelAddShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutShopCarOper = Utils.findRequiredViewAsType(source, R.id.layout_shopcar_oper, "field 'layoutShopCarOper'", LinearLayout.class);
    // goods_num is both a displayed TextView field and a click source, so the activity receives
    // clicks on the count itself as well as on img_subtraction and img_plus below.
    view = Utils.findRequiredView(source, R.id.goods_num, "field 'tvGoodsNum' and method 'onViewClicked'");
    target.tvGoodsNum = Utils.castView(view, R.id.goods_num, "field 'tvGoodsNum'", TextView.class);
    goodsNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cardActive = Utils.findRequiredViewAsType(source, R.id.card_active, "field 'cardActive'", CardView.class);
    target.tvDiscountPriceHint = Utils.findRequiredViewAsType(source, R.id.tv_discount_price_hint, "field 'tvDiscountPriceHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_show_gift, "field 'imgShowGift' and method 'onViewClicked'");
    target.imgShowGift = Utils.castView(view, R.id.img_show_gift, "field 'imgShowGift'", ImageView.class);
    imgShowGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvExpiryDate = Utils.findRequiredViewAsType(source, R.id.tv_expiry_date, "field 'tvExpiryDate'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvProductionDate = Utils.findRequiredViewAsType(source, R.id.tv_production_date, "field 'tvProductionDate'", TextView.class);
    target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
    target.goodsDetailWebView = Utils.findRequiredViewAsType(source, R.id.goods_detail_wb, "field 'goodsDetailWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'onViewClicked'");
    target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    tvCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopcar_iv, "field 'shopCarImageView' and method 'onViewClicked'");
    target.shopCarImageView = Utils.castView(view, R.id.shopcar_iv, "field 'shopCarImageView'", BadgeImageView.class);
    shopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_notice, "field 'labelNotice' and method 'onViewClicked'");
    target.labelNotice = Utils.castView(view, R.id.label_notice, "field 'labelNotice'", CustomLabel.class);
    labelNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_go_order, "field 'layoutGoOrder' and method 'onViewClicked'");
    target.layoutGoOrder = Utils.castView(view, R.id.layout_go_order, "field 'layoutGoOrder'", LinearLayout.class);
    layoutGoOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvOrderDiscount = Utils.findRequiredViewAsType(source, R.id.tv_order_discount, "field 'tvOrderDiscount'", TextView.class);
    target.tvGoOrder = Utils.findRequiredViewAsType(source, R.id.tv_go_order, "field 'tvGoOrder'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    // img_subtraction and img_plus get no activity field, only a listener. The activity can react
    // to them only through the view passed to onViewClicked, and unbind has nothing to null on
    // target for them.
    view = Utils.findRequiredView(source, R.id.img_subtraction, "method 'onViewClicked'");
    subtractionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_plus, "method 'onViewClicked'");
    plusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Copying target into a local and nulling the field before any other work makes a second call
   * fail fast with IllegalStateException instead of repeating the clean-up.
   */
  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // One assignment for each field the constructor set, so after unbind any access to these views
    // from the activity hits null.
    target.titleBar = null;
    target.goodsDetailBanner = null;
    target.layoutVideoPic = null;
    target.svpVideoPlayer = null;
    target.labelVideo = null;
    target.labelPicture = null;
    target.tvOriginPrice = null;
    target.tvPrice = null;
    target.labelActive = null;
    target.labelActiveTitle = null;
    target.layoutDiscountPrice = null;
    target.tvDiscountPrice = null;
    target.tvGoodsName = null;
    target.tvGoodsNumInfo = null;
    target.labelAddShopCar = null;
    target.layoutShopCarOper = null;
    target.tvGoodsNum = null;
    target.cardActive = null;
    target.tvDiscountPriceHint = null;
    target.imgShowGift = null;
    target.tvExpiryDate = null;
    target.tvBrand = null;
    target.tvProductionDate = null;
    target.tvGoodsDetail = null;
    target.goodsDetailWebView = null;
    target.tvCustomer = null;
    target.tvCollect = null;
    target.shopCarImageView = null;
    target.labelNotice = null;
    target.layoutBottom = null;
    target.layoutGoOrder = null;
    target.tvOrderDiscount = null;
    target.tvGoOrder = null;
    target.tvOrderMoney = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // captured target. These fields are never null here, because a constructor that returned has
    // set all of them.
    labelVideoView.setOnClickListener(null);
    labelVideoView = null;
    labelPictureView.setOnClickListener(null);
    labelPictureView = null;
    labelAddShopCarView.setOnClickListener(null);
    labelAddShopCarView = null;
    goodsNumView.setOnClickListener(null);
    goodsNumView = null;
    imgShowGiftView.setOnClickListener(null);
    imgShowGiftView = null;
    tvCustomerView.setOnClickListener(null);
    tvCustomerView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    shopCarView.setOnClickListener(null);
    shopCarView = null;
    labelNoticeView.setOnClickListener(null);
    labelNoticeView = null;
    layoutGoOrderView.setOnClickListener(null);
    layoutGoOrderView = null;
    subtractionView.setOnClickListener(null);
    subtractionView = null;
    plusView.setOnClickListener(null);
    plusView = null;
  }
}
