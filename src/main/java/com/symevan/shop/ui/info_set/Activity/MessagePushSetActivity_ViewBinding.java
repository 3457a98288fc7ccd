/*
 * Binds the views of MessagePushSetActivity for ButterKnife. The constructor finds each view by id
 * in a root view, stores it in the matching activity field, and wires the back arrow to
 * onViewClicked. unbind undoes all of it. Each lookup throws if the id is missing or the view has
 * the wrong type.
 */
package com.symevan.shop.ui.info_set.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.symevan.shop.R;

public class MessagePushSetActivity_ViewBinding implements Unbinder {
  private MessagePushSetActivity target;

  /**
   * Kept apart from the activity field so unbind can still remove the click listener after the
   * field is cleared.
   */
  private View ivActionBarLeftBackView;

  public MessagePushSetActivity_ViewBinding(MessagePushSetActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MessagePushSetActivity_ViewBinding(final MessagePushSetActivity target, View source) {
    this.target = target;

    View view;
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    ivActionBarLeftBackView = view;
    // The debouncing listener lets rapid repeated taps close the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.appMessageSet = Utils.findRequiredViewAsType(source, R.id.app_message_set, "field 'appMessageSet'", TextView.class);
    target.orderSpeedSw = Utils.findRequiredViewAsType(source, R.id.order_speed_sw, "field 'orderSpeedSw'", SwitchButton.class);
    target.orderReturnSw = Utils.findRequiredViewAsType(source, R.id.order_return_sw, "field 'orderReturnSw'", SwitchButton.class);
    target.userMoneyChangeSw = Utils.findRequiredViewAsType(source, R.id.user_money_change_sw, "field 'userMoneyChangeSw'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    MessagePushSetActivity target = this.target;
    // A second unbind fails loudly because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.appMessageSet = null;
    target.orderSpeedSw = null;
    target.orderReturnSw = null;
    target.userMoneyChangeSw = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    ivActionBarLeftBackView.setOnClickListener(null);
    ivActionBarLeftBackView = null;
  }
}
