/*
 * Fills ShareDialogAdapter's container, icon and title fields by looking up their ids in a source
 * view, and clears them again on unbind. Each lookup is required and typed, so a missing or
 * wrongly typed view fails at bind time.
 */
package com.symevan.shop.dialog.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class ShareDialogAdapter_ViewBinding implements Unbinder {
  private ShareDialogAdapter target;

  public ShareDialogAdapter_ViewBinding(ShareDialogAdapter target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_res, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.title, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareDialogAdapter target = this.target;
    // unbind works only once: it drops the target reference, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.imageView = null;
    target.textView = null;
  }
}
