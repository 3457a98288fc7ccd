/*
 * Keeps bottom-sheet settings for a fragment and turns them into a CommonDialogFragment through
 * its Builder, fixing the gravity to Gravity.BOTTOM, the animation to BottomToTopAnim and the
 * theme to DialogTheme. The setters only store values and return this for chaining. The dialog
 * fragment is built on the first show() and reused after that, so values set later do not reach
 * it.
 */
package com.symevan.shop.dialog;

import android.view.Gravity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.symevan.shop.R;

public class BottomDialogFragment {

    /**
     * Corner radius, passed on as setBorderRadio; a width or height of 0 is passed through
     * unchanged.
     */
    private int radios;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private int width;//宽
    private int height;//高
    private Fragment fragment;
    CommonDialogFragment.OnCloseListener listener;

    private CommonDialogFragment dialogFragment;

    public BottomDialogFragment radios(int radios) {
        this.radios = radios;
        return this;
    }

    public BottomDialogFragment width(int width) {
        this.width = width;
        return this;
    }

    public BottomDialogFragment height(int height) {
        this.height = height;
        return this;
    }

    public BottomDialogFragment canceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public BottomDialogFragment cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public BottomDialogFragment dismissListener(CommonDialogFragment.OnCloseListener listener) {
        this.listener = listener;
        return this;
    }

    public BottomDialogFragment fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public void show(FragmentManager manager, String tag) {
        // Built once; later show() calls reuse the same instance with the given manager and tag.
        if (dialogFragment == null) {
            dialogFragment = new CommonDialogFragment.Builder()
                    .setBorderRadio(radios)
                    .setCanceledOnTouchOutside(canceledOnTouchOutside)
                    .setCancelable(cancelable)
                    .setFragment(fragment)
                    .dismissListener(listener)
                    .setWidth(width)
                    .setHeight(height)
                    .setAnimationStyle(R.style.BottomToTopAnim)
                    .setTheme(R.style.DialogTheme)
                    .setGravity(Gravity.BOTTOM)
                    .builder();
        }
        dialogFragment.show(manager, tag);
    }

    /**
     * Has no effect before the first show(), since no fragment exists yet.
     */
    public void dismiss() {
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }
}
