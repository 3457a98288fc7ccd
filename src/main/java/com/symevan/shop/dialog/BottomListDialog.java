/*
 * Builds a bottom-anchored action list from Item entries and shows it in a BaseCommonDialog with
 * Gravity.BOTTOM. Items are collected through the addItem overloads. show() then inflates the
 * frame layout, sets up an optional title row and calls setItems, which adds one row per item with
 * thin dividers between rows and an optional cancel row. Tapping a row runs its listener and then
 * closes the dialog. The class is its own platform dismiss listener and forwards each dismissal to
 * the caller's OnDismissListener.
 */
package com.symevan.shop.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.symevan.shop.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 对话框
 */
public class BottomListDialog implements DialogInterface.OnDismissListener {
    private Context context;
    private List<Item> itemList;
    private OnDismissListener dismissListener;
    /**
     * Set by show() before setItems runs; setItems adds the rows to it.
     */
    private LinearLayout contentView;
    private RelativeLayout rlTitle;
    private TextView tvTitle;
    private ImageView imgBtn;
    /**
     * Built on the first show() only and kept for later calls.
     */
    private BaseCommonDialog bottomView;
    private int radios;
    private String title;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    /**
     * Controls the extra cancel row appended after the items.
     */
    private boolean showCancelBtn = true;

    public BottomListDialog(Context context) {
        this.context = context;
    }

    public BottomListDialog radios(int radios) {
        this.radios = radios;
        return this;
    }

    public BottomListDialog title(String title) {
        this.title = title;
        return this;
    }

    public BottomListDialog cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public BottomListDialog canceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public BottomListDialog dismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /**
     * The list is created on first use; items keep their call order, and adding the same item
     * twice gives two rows.
     */
    public BottomListDialog addItem(Item item) {
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        itemList.add(item);
        return this;
    }

    public BottomListDialog addItem(String title, BottomListDialog.OnItemClickListener itemClickListener) {
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        Item item = new Item();
        item.title = title;
        item.itemClickListener = itemClickListener;
        itemList.add(item);
        return this;
    }

    public BottomListDialog addItem(String title, String subTitle, BottomListDialog.OnItemClickListener itemClickListener) {
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        Item item = new Item();
        item.title = title;
        item.subTitle = subTitle;
        item.itemClickListener = itemClickListener;
        itemList.add(item);
        return this;
    }

    /**
     * Title with an icon; an iconRes of 0 leaves the icon hidden.
     */
    public BottomListDialog addItem(String title, int iconRes, BottomListDialog.OnItemClickListener itemClickListener) {
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        Item item = new Item();
        item.title = title;
        item.iconRes = iconRes;
        item.itemClickListener = itemClickListener;
        itemList.add(item);
        return this;
    }


    public BottomListDialog showCancelBtn(boolean showCancelBtn) {
        this.showCancelBtn = showCancelBtn;
        return this;
    }

    /**
     * With no items the method returns before reaching the cancel row, so an empty list shows
     * neither item rows nor a cancel button.
     */
    private void setItems() {
        if (itemList == null || itemList.size() <= 0) return;

        for (int i = 0; i < itemList.size(); i++) {
            Item item = itemList.get(i);

            // Inflated against contentView with attachToRoot false, so the row keeps its layout
            // params and is added explicitly below.
            View itemView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_dialog_item, contentView, false);
            TextView tvTitle = itemView.findViewById(R.id.tv_title);
            TextView tvSubTitle = itemView.findViewById(R.id.tv_sub_title);
            ImageView img = itemView.findViewById(R.id.icon);

            // Captured once so both click handlers below call the same listener.
            BottomListDialog.OnItemClickListener itemClickListener = item.itemClickListener;

            if (!TextUtils.isEmpty(item.title)) {
                tvTitle.setText(item.title);
                // The title text needs its own handler because a TextView with a click listener
                // takes the tap itself; both handlers run the listener, if any, and then close the
                // dialog.
                tvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) itemClickListener.OnItemClick();
                        bottomView.cancel();
                    }
                });
            }

            // 0 keeps the layout's own text color.
            if (item.titleColor != 0) {
                tvTitle.setTextColor(item.titleColor);
            }

            // The subtitle and icon are shown only when set; otherwise they keep the visibility
            // from the layout.
            if (!TextUtils.isEmpty(item.subTitle)) {
                tvSubTitle.setVisibility(View.VISIBLE);
                tvSubTitle.setText(item.subTitle);
            }

            if (item.iconRes != 0) {
                img.setVisibility(View.VISIBLE);
                img.setImageResource(item.iconRes);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) itemClickListener.OnItemClick();
                    bottomView.cancel();
                }
            });
            contentView.addView(itemView);

            // Dividers go between rows only, so three items give two 1-pixel lines.
            if (i != itemList.size() - 1) {
                View lineView = new View(context);
                lineView.setBackgroundColor(context.getResources().getColor(R.color.color_dialog_divide_line));
                lineView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                contentView.addView(lineView);
            }
        }

        if (showCancelBtn) {
            View lineView = new View(context);
            lineView.setBackgroundColor(context.getResources().getColor(R.color.app_color_f9));
            // A 12-pixel band in a separate color sets the cancel row apart from the items.
            lineView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 12));
            contentView.addView(lineView);

            View cancelItemView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_dialog_item, contentView, false);
            TextView tvTitle = cancelItemView.findViewById(R.id.tv_title);
            // The cancel row only closes the dialog and runs no item listener.
            tvTitle.setText("取消");
            cancelItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomView.cancel();
                }
            });
            contentView.addView(cancelItemView);
        }

    }

    public void show() {
        // The frame is inflated again on every call, and the title and items are set up on that
        // new view.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_dialog, null);
        contentView = view.findViewById(R.id.container);
        rlTitle = view.findViewById(R.id.rl_title);
        tvTitle = view.findViewById(R.id.title);
        imgBtn = view.findViewById(R.id.img_btn);

        // A null or empty title hides the whole title row, and the close button is wired only when
        // the row is shown.
        if (TextUtils.isEmpty(title)) {
            rlTitle.setVisibility(View.GONE);
        } else {
            rlTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
            imgBtn.setOnClickListener(v -> cancel());
        }
        setItems();

        // Options such as cancelable and radios are read here, so changes made after the first
        // show() do not apply.
        if (bottomView == null) {
            bottomView = new BaseCommonDialog.Builder(context)
                    .setCanceledOnTouchOutside(canceledOnTouchOutside)
                    .setCancelable(cancelable)
                    .setAnimationStyle(R.style.BottomToTopAnim)
                    .setTheme(R.style.DialogTheme)
                    .setContentView(view)
                    .setGravity(Gravity.BOTTOM)
                    .setBorderRadio(radios)
                    .setDismissListener(this)
                    .builder();
        }
        // Once the dialog is up, the window switches to BottomToTopAnimTemp, so the entry uses
        // BottomToTopAnim and later window transitions use the other style.
        bottomView.setOnShowListener(dialog -> {
            bottomView.setWindowAnimations(R.style.BottomToTopAnimTemp);
        });
        bottomView.show();

    }

    /**
     * Does nothing before the first show().
     */
    public void cancel() {
        if (bottomView != null) {
            bottomView.cancel();
        }
    }

    /**
     * Dialog消失监听
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Called by the platform dialog on every dismissal, including cancel(), row taps, the back key
     * and outside touches.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * 条目项
     */
    public static class Item {
        /**
         * These fields are private but readable from BottomListDialog because Item is nested;
         * every setter returns the item for chaining.
         */
        private String title; //标题
        private String subTitle; //副标题
        private OnItemClickListener itemClickListener;//监听
        /**
         * Color int, where 0 means unset.
         */
        private int titleColor;
        private int iconRes;

        public BottomListDialog.Item titleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public BottomListDialog.Item title(String title) {
            this.title = title;
            return this;
        }

        public BottomListDialog.Item subTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public BottomListDialog.Item iconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public BottomListDialog.Item itemClickListener(OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
            return this;
        }
    }

    public interface OnItemClickListener {
        /**
         * Runs before the dialog closes.
         */
        void OnItemClick();
    }
}
