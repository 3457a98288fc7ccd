/*
 * Builds and shows a bottom-sheet share dialog from chained settings. Setters only record which
 * built-in entries (WeChat friend, moments, copy link, save image) to show and collect extra
 * items. show() calls initView, which puts the enabled built-ins in front of the extra items,
 * sizes a ShareDialogView grid, and wires its callbacks. The view is then placed in a
 * BaseBottomDialog, which is created on the first show. Cancel and item taps close the dialog, and
 * taps are forwarded with their index in the combined list.
 */
package com.symevan.shop.dialog.share;

import android.content.Context;

import com.symevan.shop.R;
import com.symevan.shop.dialog.BaseBottomDialog;

import java.util.ArrayList;
import java.util.List;

public class CommonShareDialog {

  private boolean showWechat = true;
  private boolean showCircle = true;
  private boolean showSave = true;
  private boolean showCopy = true;
  /**
   * Extra items added via addItem; initView later inserts the enabled built-in entries in front of
   * these.
   */
  private List<ShareDialogView.Item> itemList = new ArrayList<>();

  private BaseBottomDialog cusBottomView;
  private Context context;
  private ShareDialogView shareDialogView;
  private OnItemClickListener itemClickListener;

  public CommonShareDialog(Context context) {
    this.context = context;
  }
  public CommonShareDialog showWechat(boolean show) {
    this.showWechat = show;
    return this;
  }

  public CommonShareDialog showCircle(boolean show) {
    this.showCircle = show;
    return this;
  }

  public CommonShareDialog showSaveImage(boolean show) {
    this.showSave = show;
    return this;
  }

  public CommonShareDialog showCopy(boolean show) {
    this.showCopy = show;
    return this;
  }

  public CommonShareDialog addItem(ShareDialogView.Item item) {
    this.itemList.add(item);
    return this;
  }
  public CommonShareDialog itemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
    return this;
  }

  public void show() {
    initView();
    // The bottom dialog is built only on the first show; later calls reuse it along with the
    // content view it was given then.
    if (cusBottomView == null) {
      cusBottomView = new BaseBottomDialog(context)
              .showCloseBtn(false)
              .canceledOnTouchOutside(true)
              .setContentView(shareDialogView)
              .radios(8);
    }
    cusBottomView.show();
  }

  public void dismiss() {
    if (cusBottomView != null) {
      cusBottomView.cancel();
    }
  }


  private void initView() {
    // Each insert goes to index 0, so entries come out in reverse order of these checks: WeChat,
    // moments, copy, save, then extra items.
    if (showSave) {
      itemList.add(0, new ShareDialogView.Item().title("保存图片").iconRes(R.drawable.icon_share_to_save));
    }
    if (showCopy) {
      itemList.add(0, new ShareDialogView.Item().title("复制链接").iconRes(R.drawable.icon_share_copy));
    }
    if (showCircle) {
      itemList.add(0, new ShareDialogView.Item().title("朋友圈").iconRes(R.drawable.icon_share_to_circle));
    }
    if (showWechat) {
      itemList.add(0, new ShareDialogView.Item().title("微信好友").iconRes(R.drawable.icon_share_to_wx));
    }
    // Fewer than four items: one column per item
    if (itemList.size() < 4) {
      shareDialogView = new ShareDialogView(context, itemList.size());
    } else {
      // Four or more items keep ShareDialogView's default of 4 columns, and further items wrap
      // onto new rows.
      shareDialogView = new ShareDialogView(context);
    }
    shareDialogView.setDialogInter(new ShareDialogView.ShareDialogInter() {
      @Override
      public void cancel() {
        dismiss();
      }

      @Override
      public void itemClicklistener(int position) {
        // The dialog closes before the caller's handler runs. The position counts the built-ins,
        // so with all four enabled the first added item arrives as 4.
        dismiss();
        if (itemClickListener != null) {
          itemClickListener.onItemClick(position);
        }
      }
    });
    shareDialogView.setDatas(itemList);
  }


  public interface OnItemClickListener{
    /**
     * @param position 点击的位置索引
     * */
    void onItemClick(int position);
  }
}
