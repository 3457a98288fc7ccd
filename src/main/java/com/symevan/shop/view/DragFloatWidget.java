/*
 * A floating widget that inflates a subclass layout into itself, can be dragged inside its parent,
 * and on release slides to the nearest horizontal edge, keeping gap pixels from it. ACTION_DOWN
 * records the finger position and the parent size. ACTION_MOVE moves the widget once the finger
 * passes the touch slop, and ACTION_UP animates it to an edge. A touch is passed on to the normal
 * click handling only when no drag happened and the widget already rests at an edge.
 */
package com.symevan.shop.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.symevan.shop.util.DensityUtils;

public abstract class DragFloatWidget extends RelativeLayout {

    private int lastX;
    private int lastY;
    private int parentHeight;
    private int parentWidth;
    private int gap;
    private Context context;

    private boolean isDrag;
    private int mTouchSlop;

    /**
     * Both are called from this class's constructor, so subclass instance fields have not been
     * assigned yet when they run.
     */
    public abstract void renderView(View view);
    public abstract int getLayoutId();

    public DragFloatWidget(Context context) {
        this(context, null);
    }

    public DragFloatWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFloatWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setClickable(true);
        // Smallest finger travel that counts as a drag, in pixels for this display.
        mTouchSlop= ViewConfiguration.get(context).getScaledTouchSlop();
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout to the widget and returns the widget
        // itself, so renderView receives this view, not the inflated child.
        renderView(LayoutInflater.from(context).inflate(getLayoutId(),this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The children must be measured first, because onLayout reads the first child's measured
        // size.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only the first child is placed, at the top-left corner; the inflated layout has to add
        // at least one child.
        View view=getChildAt(0);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                isDrag = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = x;
                lastY = y;
                if (getParent() != null) {
                    ViewGroup parent = (ViewGroup) this.getParent();
                    parentHeight = parent.getHeight();
                    parentWidth = parent.getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Without a known parent size the clamping below cannot work, so moves are ignored
                // until a down event records the size.
                if (parentHeight <= 0 || parentWidth == 0) {
                    isDrag = false;
                    break;
                }
                int disX = x - lastX;
                int disY = y - lastY;

                // Straight-line distance, for example dx=3 and dy=4 give 5. Until a drag starts,
                // moves shorter than the slop leave lastX and lastY unchanged, so the travel adds
                // up from the down point.
                int distance = (int) Math.sqrt(disX * disX + disY * disY);
                if (distance == 0 || (!isDrag && distance < mTouchSlop)) {
                    isDrag = false;
                } else {
                    isDrag = true;
                    float newX = getX() + disX;
                    float newY = getY() + disY;
                    // Keeps the widget fully inside the parent: with a parent 1080 wide and a
                    // widget 200 wide, x stays in 0..880.
                    if (newX  < 0) {
                        newX = 0;
                    } else if (newX  > parentWidth - getWidth()) {
                        newX = parentWidth - getWidth();
                    }

                    if(newY < 0) {
                        newY = 0;
                    } else if(newY > parentHeight - getHeight()){
                        newY = parentHeight - getHeight();
                    }
                    setX(newX);
                    setY(newY);
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isNotDrag()) {
                    setPressed(false);
                    // The raw screen x of the finger picks the side. With a parent 1080, a widget
                    // 200 and gap 30, the right target is x=850 and the left target is x=30.
                    if (x >= parentWidth/2) {
                        animate().setInterpolator(new DecelerateInterpolator()).setDuration(500).
                                xBy(parentWidth - getWidth() - getX()-gap).start();
                    } else {
                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "x", getX(), gap);
                        objectAnimator.setInterpolator(new DecelerateInterpolator());
                        objectAnimator.setDuration(500);
                        objectAnimator.start();
                    }
                }
                break;
            default:
                break;
        }
        // The view is clickable, so the parent handler gets clicks only for a tap on a resting
        // widget; every other event is consumed here.
        if (isNotDrag()) {
            return super.onTouchEvent(event);
        } else {
            return true;
        }
    }

    private boolean isNotDrag() {
        // Exact float comparison against the two rest positions left by the snap animation.
        return !isDrag && (getX() == gap || getX() == parentWidth - getWidth()-gap);
    }

    public void setGap(int gap) {
        // The argument is in dp and is stored as pixels; the gap is 0 until this is called.
        this.gap = DensityUtils.dip2px(context, gap);
    }
}
