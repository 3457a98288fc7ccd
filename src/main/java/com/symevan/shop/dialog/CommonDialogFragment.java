/*
 * Shows a content fragment inside a dialog whose position, size, rounded background and cancel
 * rules come from a Builder. builder() hands that same Builder object to the new fragment, and
 * each lifecycle step reads it in turn. onCreateView inflates or reuses the container, paints its
 * background and adds the content fragment as a child. onViewCreated applies the cancel rules, and
 * onStart places and sizes the window. A gravity of 0, the Builder default, gets no background
 * shape and wrap_content in both directions, and each dismissal is passed to the Builder's
 * OnCloseListener.
 */
package com.symevan.shop.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.symevan.shop.R;
import com.symevan.shop.util.DrawableUtils;

public class CommonDialogFragment extends DialogFragment implements DialogInterface.OnDismissListener {
    /**
     * Root view kept across view recreation, so later onCreateView calls return the same inflated
     * layout instead of inflating a new one.
     */
    private View mContainer;
    /**
     * The settings object shared by all lifecycle steps; a change made to it before a step runs
     * takes effect at that step.
     */
    private Builder builder;

    /**
     * The framework uses a no-argument form when it recreates a fragment. An instance made this
     * way has the Builder defaults: cancelable, closed by an outside touch, gravity 0 and no
     * content fragment.
     */
    public CommonDialogFragment() {
        this(new Builder());
    }

    public CommonDialogFragment(Builder builder) {
        this.builder = builder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mContainer == null) {
            mContainer = inflater.inflate(R.layout.layout_dialog_fragment, container, false);
        }
        // A reused container may still be attached to the previous dialog's view tree. Clearing
        // that parent detaches it, because a view that already has a parent cannot be returned for
        // a new one.
        if (mContainer != null) {
            ViewGroup parent = (ViewGroup) mContainer.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
        }
        // Both calls need mContainer: setRadius paints it, and setFragment fills its
        // R.id.container child.
        setRadius();
        setFragment();
        return mContainer;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);

            // Only the non-cancelable case changes the dialog; otherwise the dialog keeps its
            // default cancel behaviour.
            if (!builder.cancelable) {
                dialog.setCancelable(builder.cancelable);
                dialog.setOnKeyListener(new Dialog.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                        // Consumes only the press of the back key, so the dialog stays open; the
                        // key release and every other key fall through unhandled.
                        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                            //true表示终止事件向下传递，默认是false
                            return !builder.cancelable;
                        }
                        return false;
                    }
                });
            }
        }

    }

    /**
     * The content goes into the child fragment manager, so its lifecycle follows this dialog.
     * commitAllowingStateLoss lets the add go through even after state has been saved, but that
     * add is then not part of the saved state.
     */
    private void setFragment() {
        if (builder != null && builder.contentFragment != null) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.container, builder.contentFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * The four numbers after the colour are radii whose zero positions depend on gravity. For
     * example, TOP with borderRadio 16 passes 0, 0, 16, 16, and CENTER passes 16 four times. A
     * colour of 0 becomes white, so Color.TRANSPARENT, which is also 0, is painted white as well.
     * Any other gravity, including 0, leaves the container unpainted.
     */
    private void setRadius() {
        if (builder != null) {
            switch (builder.gravity) {
                case Gravity.TOP:
                    DrawableUtils.setStyleSevenShapeForView(mContainer, builder.color == 0 ? getContext().getResources().getColor(R.color.white) : builder.color
                            , 0, 0, builder.borderRadio, builder.borderRadio);
                    break;
                case Gravity.BOTTOM:
                    DrawableUtils.setStyleSevenShapeForView(mContainer, builder.color == 0 ? getContext().getResources().getColor(R.color.white) : builder.color
                            , builder.borderRadio, builder.borderRadio, 0, 0);
                    break;
                case Gravity.LEFT:
                    DrawableUtils.setStyleSevenShapeForView(mContainer, builder.color == 0 ? getContext().getResources().getColor(R.color.white) : builder.color
                            , builder.borderRadio, 0, builder.borderRadio, 0);
                    break;
                case Gravity.RIGHT:
                    DrawableUtils.setStyleSevenShapeForView(mContainer, builder.color == 0 ? getContext().getResources().getColor(R.color.white) : builder.color
                            , 0, builder.borderRadio, 0, builder.borderRadio);
                    break;
                case Gravity.CENTER:
                    DrawableUtils.setStyleSevenShapeForView(mContainer, builder.color == 0 ? getContext().getResources().getColor(R.color.white) : builder.color
                            , builder.borderRadio, builder.borderRadio, builder.borderRadio, builder.borderRadio);
                    break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the window settings are applied again each time the fragment
        // starts.
        setDialog();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the fragment's own dismiss handling, and only when a listener was set.
        if (builder.dismissListener != null) {
            builder.dismissListener.onDialogClose();
        }
    }

    /**
     * Leaves everything untouched when there is no dialog or no window, as when the fragment is
     * not shown as a dialog.
     */
    private void setDialog() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // 0 means no custom animation, so the window keeps its theme's default animation.
        if (builder.animationStyle != 0) {
            window.setWindowAnimations(builder.animationStyle);
        }

        // A transparent window background lets the rounded corners painted on the container show
        // through.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // A width or height of 0 takes the gravity's default. TOP, BOTTOM and CENTER default to
        // full width and wrapped height; LEFT and RIGHT default to wrapped width and full height.
        // For example, BOTTOM with width 0 and height 600 gives a full-width window 600 pixels
        // tall.
        switch (builder.gravity) {
            case Gravity.TOP:
                layoutParams.gravity = Gravity.TOP;
                layoutParams.width = builder.width != 0 ? builder.width : WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = builder.height != 0 ? builder.height : WindowManager.LayoutParams.WRAP_CONTENT;

                break;
            case Gravity.BOTTOM:
                layoutParams.gravity = Gravity.BOTTOM;

                layoutParams.width = builder.width != 0 ? builder.width : WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = builder.height != 0 ? builder.height : WindowManager.LayoutParams.WRAP_CONTENT;
                break;
            case Gravity.LEFT:
                layoutParams.gravity = Gravity.LEFT;
                layoutParams.width = builder.width != 0 ? builder.width : WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = builder.height != 0 ? builder.height : WindowManager.LayoutParams.MATCH_PARENT;
                break;
            case Gravity.RIGHT:
                layoutParams.gravity = Gravity.RIGHT;
                layoutParams.width = builder.width != 0 ? builder.width : WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = builder.height != 0 ? builder.height : WindowManager.LayoutParams.MATCH_PARENT;
                break;
            case Gravity.CENTER:
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = builder.width != 0 ? builder.width : WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = builder.height != 0 ? builder.height : WindowManager.LayoutParams.WRAP_CONTENT;
                break;
            // Any other gravity, including 0, keeps the window's own gravity; only the size is
            // set.
            default:
                layoutParams.width = builder.width != 0 ? builder.width : WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = builder.height != 0 ? builder.height : WindowManager.LayoutParams.WRAP_CONTENT;
                break;
        }
        // A fixed dim level for the area behind the dialog; the Builder has no setting for it.
        layoutParams.dimAmount = 0.8f;
        window.setAttributes(layoutParams);
    }

    /**
     * Each setter returns this, and builder() passes this same object to the fragment. Changes
     * made to the Builder later still reach a fragment that has not yet reached the step that
     * reads them.
     */
    public static class Builder {
        /**
         * Both cancel flags default to true, so an unconfigured dialog closes on back and on an
         * outside touch.
         */
        private boolean canceledOnTouchOutside = true;
        private boolean cancelable = true;
        private int theme;
        private int gravity;
        private View contentView;
        private int width;
        private int height;
        private OnCloseListener dismissListener;
        private int animationStyle;
        private int borderRadio;

        /**
         * 0 marks "not set", and setRadius turns it into white.
         */
        private int color = 0;

        /**
         * Placed into R.id.container on each onCreateView; without one, the dialog shows the bare
         * layout.
         */
        private Fragment contentFragment;

        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder dismissListener(OnCloseListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setContentView(View view) {
            this.contentView = view;
            return this;
        }

        public Builder setFragment(Fragment fragment) {
            this.contentFragment = fragment;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;

            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;

            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;

            return this;
        }

        public Builder setBorderRadio(int radio) {
            this.borderRadio = radio;

            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;

            return this;
        }


        public Builder setColor(int color) {
            this.color = color;

            return this;
        }

        public CommonDialogFragment builder() {
            return new CommonDialogFragment(this);
        }
    }

    public interface OnCloseListener {
        void onDialogClose();
    }

    /**
     * Skips showing when a fragment with this tag is already added, so repeated calls with one tag
     * do not stack two dialogs. A fragment that is found but not added does not block the show.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        Fragment preFragment = manager.findFragmentByTag(tag);
        if (preFragment == null || !preFragment.isAdded()) {
            super.show(manager, tag);
        }
    }
}
