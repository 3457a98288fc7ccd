// Stand-in for XPopup's popup base (com.lxj.xpopup.core.BasePopupView), from a popup library no registry here
// serves. A real popup over the current activity: show() puts a dimmed full-screen layer on the activity's window
// with the popup's content (getImplLayoutId() inflated, or a view built in code) in a frame that each kind of popup
// places (centred, at the bottom) inside the system bars; a tap outside the frame or the back key
// dismisses it. onCreate runs once, after the content is inflated and before the first show; beforeShow runs
// before every show; onDismiss after every dismiss; onDestroy when the activity is destroyed.
// getMaxHeight/getMaxWidth (pixels, 0 = no limit) bound the frame.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;

    private final BoundedFrame frame;
    private boolean created;
    private boolean showing;
    private int oldSystemUiVisibility;
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
            source.getLifecycle().removeObserver(this.lifecycleObserver);
            onDestroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        frame = new BoundedFrame(context);
        frame.setClickable(true);
        setBackgroundColor(SHADOW_COLOR);
        setFitsSystemWindows(true);
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The content when there is no layout to inflate (getImplLayoutId() is 0). */
    protected View createImplView() {
        return null;
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    /** Where the frame holding the content sits on the screen (full screen here). */
    protected FrameLayout.LayoutParams getContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing() || showing) {
            return this;
        }
        if (!created) {
            created = true;
            View impl;
            if (getImplLayoutId() != 0) {
                impl = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), frame, false);
            } else {
                impl = createImplView();
            }
            if (impl != null) {
                frame.addView(impl);
            }
            addView(frame, getContentLayoutParams());
            onCreate();
            if (activity instanceof LifecycleOwner) {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) activity;
                lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
            }
        }
        beforeShow();
        frame.setLayoutParams(getContentLayoutParams());
        frame.maxWidth = getMaxWidth();
        frame.maxHeight = getMaxHeight();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;

        PopupInfo info = popupInfo;
        oldSystemUiVisibility = decor.getSystemUiVisibility();
        if (info != null && info.isLightStatusBar != null) {
            int flags = info.isLightStatusBar
                    ? oldSystemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : oldSystemUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
        EditText input = info != null && Boolean.TRUE.equals(info.autoOpenSoftInput) ? firstEditText(frame) : null;
        if (input != null) {
            input.requestFocus();
            input.post(() -> {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && showing) {
                    imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                }
            });
        } else {
            requestFocus();
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup decor = (ViewGroup) parent;
            if (popupInfo != null && popupInfo.isLightStatusBar != null) {
                decor.setSystemUiVisibility(oldSystemUiVisibility);
            }
            decor.removeView(this);
        }
        onDismiss();
    }

    /** A touch outside the content frame (which takes its own touches) dismisses the popup. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The frame of the content, which keeps within a maximum width and height; content that asks to match its
     * parent gets the whole maximum.
     */
    private static final class BoundedFrame extends FrameLayout {

        int maxWidth;
        int maxHeight;

        BoundedFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            boolean fillWidth = false;
            boolean fillHeight = false;
            for (int i = 0; i < getChildCount(); i++) {
                ViewGroup.LayoutParams params = getChildAt(i).getLayoutParams();
                fillWidth |= params.width == ViewGroup.LayoutParams.MATCH_PARENT;
                fillHeight |= params.height == ViewGroup.LayoutParams.MATCH_PARENT;
            }
            super.onMeasure(bound(widthMeasureSpec, maxWidth, fillWidth), bound(heightMeasureSpec, maxHeight, fillHeight));
        }

        private static int bound(int spec, int max, boolean fill) {
            if (max <= 0) {
                return spec;
            }
            int mode = MeasureSpec.getMode(spec);
            int size = mode == MeasureSpec.UNSPECIFIED ? max : Math.min(MeasureSpec.getSize(spec), max);
            return MeasureSpec.makeMeasureSpec(size, fill ? MeasureSpec.EXACTLY : mode == MeasureSpec.EXACTLY
                    ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
    }
}
