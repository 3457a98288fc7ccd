/*
 * Shows a popup overlay on top of the activity's window, placed next to an anchor view and sliding
 * in from the side chosen by gravity while its background fades in. The chainable setters and
 * setContentView or setLayoutRes are meant to be called before showWithView. showWithView builds
 * the animations, measures the content, sizes the root for the chosen gravity and adds it to the
 * decor view. The animation listeners keep the isAnimation and isShowing flags, and these flags
 * gate the next show or dismiss. A tap on the background starts the hide animation, whose end
 * removes the root view, while forceClose removes it at once; both routes report to the optional
 * hide listener.
 */
package com.symevan.shop.view;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.symevan.shop.R;
import com.symevan.shop.util.DensityUtils;

/**
 * 自定义展示PopupWindow
 */

public class CustomPopupView {
    /**
     * 动画时间
     */
    private final static int DURATION_ANIM = 300;

    /**
     * 上下文
     */
    private Activity activity;
    /**
     * item控制器
     */
    private ViewGroup rootView;
    /**
     * item容器
     */
    private ViewGroup containerView;
    /**
     * 背景view
     */
    private View bgView;

    /**
     * Built once by initAnimation and then reused on every later show, so changing gravity after
     * the first show does not change the slide direction.
     */
    private TranslateAnimation showTranslateAnimation;
    private TranslateAnimation hideTranslateAnimation;

    private AlphaAnimation showAlphaAnimation;
    private AlphaAnimation hideAlphaAnimation;

    /**
     * Becomes true only when the show animation ends and false when the hide animation ends, so it
     * stays false while the popup is still sliding in.
     */
    private boolean isShowing;

    /**
     * Also picks the layout branch in showWithView; a value other than TOP, BOTTOM, LEFT or RIGHT
     * gives a full-screen root with a fade and no slide.
     */
    private int gravity = Gravity.TOP;
    /**
     * A zero radius together with a zero color leaves the container's own background unchanged.
     */
    private float radius;
    /**
     * Zero for width or height means "use the measured content size"; a non-zero value replaces
     * it.
     */
    private int width;
    private int height;
    /**
     * Zero means unset; when only a radius is given, the rounded background falls back to
     * R.color.white.
     */
    private int color;

    /**
     * Measured content size; contentHeight sets the BOTTOM offset and contentWidth sets the RIGHT
     * offset.
     */
    private int contentHeight;
    private int contentWidth;

    /**
     * True from the start to the end of either slide animation; while it is true, showWithView and
     * dismiss both return at once.
     */
    private boolean isAnimation;

    private boolean hasShow = false;

    /**
     * The layout is inflated right here, so content can be added straight after construction.
     */
    public CustomPopupView(Activity activity) {
        this.activity = activity;
        initView();
    }

    public CustomPopupView gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public CustomPopupView radius(float radius) {
        this.radius = radius;
        return this;
    }

    public CustomPopupView width(int px) {
        this.width = px;
        return this;
    }

    public CustomPopupView height(int px) {
        this.height = px;
        return this;
    }

    public CustomPopupView color(int color) {
        this.color = color;
        return this;
    }

    /**
     * Each call adds one more child, so calling it twice stacks both views in the container.
     */
    public CustomPopupView setContentView(View view) {
        containerView.addView(view);
        return this;
    }

    /**
     * Inflating with a null parent drops the root layout params from the XML; the view gets the
     * container's default params.
     */
    public CustomPopupView setLayoutRes(int layoutId) {
        View view = LayoutInflater.from(activity).inflate(layoutId, null);
        containerView.addView(view);
        return this;
    }

    // 初始化View
    private void initView() {
        // Inflated without a parent, so showWithView has to set the root's layout params before
        // adding it to the decor view.
        rootView = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.layout_popup_view, null);
        containerView = rootView.findViewById(R.id.container);
        bgView = rootView.findViewById(R.id.view_bg);
        // A tap on the dimmed background goes through the same checks as an explicit dismiss.
        rootView.findViewById(R.id.view_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    //初始化动画
    private void initAnimation() {
        //如果动画已经实例化，就没必要再次实例化
        if (showTranslateAnimation == null && hideTranslateAnimation == null) {
            //生成从上往下以及从下往上的动画
            switch (gravity) {
                // With RELATIVE_TO_SELF, -1.0 is one full container height, so the content starts
                // just above its final place and slides down onto it; hide runs the reverse.
                case Gravity.TOP:
                    //相对自己
                    showTranslateAnimation = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, -1.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f
                    );

                    hideTranslateAnimation = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, -1.0f
                    );

                    break;
                // Mirror of TOP: the content starts one own height below and rises into place.
                case Gravity.BOTTOM:
                    //相对自己
                    showTranslateAnimation = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 1.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f
                    );

                    hideTranslateAnimation = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 1.0f
                    );

                    break;
                // The content slides in from one own width to the left and leaves the same way.
                case Gravity.LEFT:
                    //相对自己
                    showTranslateAnimation = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, -1.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f
                    );

                    hideTranslateAnimation = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, -1.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f
                    );

                    break;

                // The content slides in from one own width to the right and leaves the same way.
                case Gravity.RIGHT:
                    //相对自己
                    showTranslateAnimation = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 1.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f
                    );

                    hideTranslateAnimation = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 1.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f
                    );

                    break;
                default:
                    //不平移，仅背景渐变
                    showTranslateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 0.0f);
                    // A zero-distance translate still fires the listeners, so the state flags and
                    // callbacks work the same with only the fade visible.
                    hideTranslateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 0.0f);
                    break;
            }
        }

        //设置动画时长
        showTranslateAnimation.setDuration(DURATION_ANIM);
        //设置动画监听事件
        showTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
            // Listeners are set again on every show, which replaces the ones from the previous
            // call.
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimation = true;
                if (showPopViewStatus != null) {
                    showPopViewStatus.animationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimation = false;
                // Set only here, at the end of the slide-in, which is what lets dismiss go ahead
                // afterwards.
                isShowing = true;
                if (showPopViewStatus != null) {
                    showPopViewStatus.animationEnd();
                }
                hasShow = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        hideTranslateAnimation.setDuration(DURATION_ANIM);
        hideTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimation = true;
                if (hidePopViewStatus != null) {
                    hidePopViewStatus.animationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimation = false;
                isShowing = false;
                // The root is removed only after the slide-out has finished, so the exit animation
                // is visible.
                hidePopupView();
                if (hidePopViewStatus != null) {
                    hidePopViewStatus.animationEnd();
                }
                hasShow = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        //初始化弹出背景动画
        if (showAlphaAnimation == null) {
            // The background fades in over the same 300 ms as the slide, so both finish together.
            showAlphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        }
        showAlphaAnimation.setDuration(DURATION_ANIM);

        if (hideAlphaAnimation == null) {
            hideAlphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        }
        hideAlphaAnimation.setDuration(DURATION_ANIM);
    }

    //隐藏布局的动画
    private void hideView() {
        // The container slide and the background fade start together; only the slide's listener
        // changes state.
        containerView.startAnimation(hideTranslateAnimation);
        bgView.startAnimation(hideAlphaAnimation);
    }

    //显示布局的动画
    private void showView() {
        containerView.startAnimation(showTranslateAnimation);
        bgView.startAnimation(showAlphaAnimation);
    }

    //显示在父窗口中
    public void showWithView(View parent) {
        // Any of these three checks makes a repeated or overlapping call do nothing.
        if (activity == null) {
            return;
        }

        if (isAnimation) {
            return;
        }

        if (isShowing) {
            return;
        }

        // Must run before showView, because that method starts the animation fields created here.
        initAnimation();

        //获取到activity的根view
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        int[] location = new int[2];
        // Fills location with the anchor's on-screen x and y, and every gravity branch below
        // positions from these.
        parent.getLocationOnScreen(location);
        contentHeight = containerView.getMeasuredHeight();
        contentWidth = containerView.getMeasuredWidth();
        if (contentHeight == 0 || contentWidth == 0) {
            // measure(0, 0) passes UNSPECIFIED specs, so content that has never been laid out
            // reports its natural wrap size.
            containerView.measure(0, 0);
            contentHeight = containerView.getMeasuredHeight();
            contentWidth = containerView.getMeasuredWidth();
        }
        contentHeight = height == 0 ? contentHeight : height;
        contentWidth = width == 0 ? contentWidth : width;

        GradientDrawable gradientDrawable = new GradientDrawable();
        FrameLayout.LayoutParams layoutParams;

        switch (gravity) {
            case Gravity.BOTTOM:
                //需要展示的view，位置摆放在锚点view的顶部
                layoutParams = new FrameLayout.LayoutParams(parent.getWidth(), location[1]);
                // The cast expects the container to sit in a FrameLayout inside the popup layout.
                FrameLayout.LayoutParams containerLayoutParams = (FrameLayout.LayoutParams) containerView.getLayoutParams();
                containerLayoutParams.setMargins(0, location[1] - contentHeight, 0, 0);
                if (radius != 0 || color != 0) {
                    // Corner radii come in pairs in the order top-left, top-right, bottom-right,
                    // bottom-left, so only the top corners are rounded here.
                    gradientDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
                    gradientDrawable.setColor(color == 0 ? activity.getResources().getColor(R.color.white) : color);
                    containerView.setBackground(gradientDrawable);
                }
                containerView.setLayoutParams(containerLayoutParams);
                break;
            case Gravity.TOP:
                //需要展示的view，位置摆放在锚点view的底部
                layoutParams = new FrameLayout.LayoutParams(parent.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
                // The root starts at the anchor's bottom edge and fills down to the bottom of the
                // window.
                layoutParams.setMargins(0, location[1] + parent.getHeight(), 0, 0);
                if (radius != 0 || color != 0) {
                    // Only the bottom-right and bottom-left pairs carry the radius.
                    gradientDrawable.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});
                    gradientDrawable.setColor(color == 0 ? activity.getResources().getColor(R.color.white) : color);
                    containerView.setBackground(gradientDrawable);
                }
                break;
            case Gravity.LEFT:
                layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getHeight());
                // The root starts at the anchor's right edge and is as tall as the anchor; its top
                // margin is 0, not the anchor's y.
                layoutParams.setMargins(location[0] + parent.getWidth(), 0, 0, 0);
                if (radius != 0 || color != 0) {
                    // Rounds the top-right and bottom-right corners, which face away from the
                    // anchor.
                    gradientDrawable.setCornerRadii(new float[]{0, 0, radius, radius, radius, radius, 0, 0});
                    gradientDrawable.setColor(color == 0 ? activity.getResources().getColor(R.color.white) : color);
                    containerView.setBackground(gradientDrawable);
                }
                break;

            case Gravity.RIGHT:
                layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getHeight());
                layoutParams.setMargins(0, location[1], 0, 0);
                //内容靠屏幕右侧摆放
                FrameLayout.LayoutParams rightContainerParams = (FrameLayout.LayoutParams) containerView.getLayoutParams();
                // Pushes the content against the right screen edge: with a screen 1080 wide and
                // content 300 wide, the left margin is 780.
                rightContainerParams.setMargins(DensityUtils.getScreenW(activity) - contentWidth, 0, 0, 0);
                if (radius != 0 || color != 0) {
                    // Rounds the top-left and bottom-left corners, which face into the screen.
                    gradientDrawable.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, radius, radius});
                    gradientDrawable.setColor(color == 0 ? activity.getResources().getColor(R.color.white) : color);
                    containerView.setBackground(gradientDrawable);
                }
                containerView.setLayoutParams(rightContainerParams);
                break;

            default:
                layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                break;
        }

        rootView.setLayoutParams(layoutParams);
        //将item布局加入到activity中
        decorView.addView(rootView);

        showView();
    }


    /**
     * Skips the hide animation and removes the root at once, while still calling the hide
     * listener's animationEnd.
     */
    public void forceClose() {
        isAnimation = false;
        isShowing = false;
        hidePopupView();
        if (hidePopViewStatus != null) {
            hidePopViewStatus.animationEnd();
        }
        hasShow = false;
    }

    //隐藏、删除动画
    public void dismiss() {
        // A dismiss that arrives while the popup is still sliding in is dropped, because isShowing
        // is not yet true.
        if (isAnimation) {
            return;
        }

        if (!isShowing) {
            return;
        }
        hideView();
    }

    //删除item的布局
    private void hidePopupView() {
        // Returns early when the root is already detached, so a second removal does nothing.
        if (rootView.getParent() == null) {
            return;
        }
        ((ViewGroup) rootView.getParent()).removeView(rootView);
    }

    public boolean isShowing() {
        return isShowing;
    }

    /**
     * Public fields, which the setters below also assign; a null listener is skipped at each
     * callback.
     */
    public ShowPopViewStatus showPopViewStatus;
    public HidePopViewStatus hidePopViewStatus;

    public void setShowPopViewStatus(ShowPopViewStatus showPopViewStatus) {
        this.showPopViewStatus = showPopViewStatus;
    }

    public void setHidePopViewStatus(HidePopViewStatus hidePopViewStatus) {
        this.hidePopViewStatus = hidePopViewStatus;
    }

    /**
     * 获取动画时间
     */
    public int getDuration() {
        // Returns the same value as DURATION_ANIM.
        return 300;
    }

    /**
     * 显示动画状态
     */
    public interface ShowPopViewStatus {
        /**
         * 动画开始时触发
         */
        void animationStart();

        /**
         * 动画结束时触发
         */
        void animationEnd();
    }

    /**
     * 隐藏动画状态
     */
    public interface HidePopViewStatus {
        /**
         * 动画开始时触发
         */
        void animationStart();

        /**
         * 动画结束时触发
         */
        void animationEnd();
    }
}
