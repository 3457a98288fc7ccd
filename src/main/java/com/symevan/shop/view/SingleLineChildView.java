/*
 * Lays children out left to right in one row and leaves out every child from the first one that
 * does not fit. onMeasure adds up each child's width plus margins until the available width is
 * exceeded, and uses the tallest fitted child as the content height. onLayout walks the children
 * in the same order and squeezes each overflow child into a zero-size rect at the origin. Every
 * child must carry MarginLayoutParams, and the layout-params overrides ensure that.
 */
package com.symevan.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 单行横向排列子 View（如订单里的商品缩略图），放不下的子 View 不显示
 */
public class SingleLineChildView extends ViewGroup {

    public SingleLineChildView(Context context) {
        super(context);
    }

    public SingleLineChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleLineChildView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Padding counts as used width from the start, so it is part of the total compared against
        // the limit.
        int usedWidth = getPaddingLeft() + getPaddingRight();
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Each child is measured against the full width spec, not the width that remains, so a
            // child is either kept whole or dropped.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // Stops at the first child that overflows, so later, narrower children are not tried
            // even if they would fit. With an UNSPECIFIED width there is no limit and every child
            // counts. Example: limit 300, no padding, children 120 wide: the totals 120 and 240
            // fit, and 360 > 300 stops the loop.
            if (widthMode != MeasureSpec.UNSPECIFIED && usedWidth + childWidth > widthSize) break;
            usedWidth += childWidth;
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        // EXACTLY keeps the parent's size, AT_MOST shrinks to the fitted content, and UNSPECIFIED
        // reports the content width.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : (widthMode == MeasureSpec.AT_MOST ? Math.min(usedWidth, widthSize) : usedWidth);
        int height = resolveSize(maxHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right limit in this view's own coordinates, because l and r are given relative to
        // the parent.
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int top = getPaddingTop();
        boolean full = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childLeft = x + lp.leftMargin;
            int childRight = childLeft + child.getMeasuredWidth();
            // Once one child overflows, full stays true and hides every later child too, matching
            // the break in onMeasure.
            if (full || childRight > right) {
                full = true;
                // A zero-size rect keeps the overflow child attached but gives it no area to draw
                // in.
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(childLeft, top + lp.topMargin, childRight, top + lp.topMargin + child.getMeasuredHeight());
            x = childRight + lp.rightMargin;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Required because onMeasure and onLayout cast every child's params to MarginLayoutParams.
        return p instanceof MarginLayoutParams;
    }
}
