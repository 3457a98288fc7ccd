/*
 * Draws a TextView's background from one GradientDrawable whose fill, stroke and corner radius
 * come from XML attributes and the setters. The constructor reads the attributes once and applies
 * them. When no radius was given, onSizeChanged sets the corner radius to half the height, which
 * gives a capsule. The stroke setters share the stored width and color fields because
 * GradientDrawable.setStroke takes both values together.
 */
package com.symevan.shop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.symevan.shop.R;
import com.symevan.shop.util.DensityUtils;

/**
 * 圆角标签 / 按钮：填充色、描边色、描边宽度（dp）
 * xml：app:cl_color、app:cl_stroke_color、app:cl_stroke_width、app:cl_radius（不设时为高度一半，胶囊形）
 */
public class CustomLabel extends AppCompatTextView {
    /**
     * The setters change this one drawable in place and then invalidate; they never replace the
     * background.
     */
    private final GradientDrawable background = new GradientDrawable();
    /**
     * -1 means no explicit radius was given; any value of 0 or more, including 0 for square
     * corners, stays fixed.
     */
    private float radius = -1;
    private int strokeColor = Color.TRANSPARENT;
    private int strokeWidth = 0;

    public CustomLabel(Context context) {
        this(context, null);
    }

    public CustomLabel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int color = Color.TRANSPARENT;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomLabel);
            color = a.getColor(R.styleable.CustomLabel_cl_color, color);
            strokeColor = a.getColor(R.styleable.CustomLabel_cl_stroke_color, strokeColor);
            // Read as pixels, already converted from whatever unit the XML used; setStrokeWidth
            // below takes dp instead.
            strokeWidth = a.getDimensionPixelSize(R.styleable.CustomLabel_cl_stroke_width, 0);
            radius = a.getDimension(R.styleable.CustomLabel_cl_radius, -1);
            a.recycle();
        }
        setGravity(Gravity.CENTER);
        background.setColor(color);
        background.setStroke(strokeWidth, strokeColor);
        if (radius >= 0) {
            background.setCornerRadius(radius);
        }
        setBackground(background);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs on every size change, so a label 40 px tall gets radius 20, and the radius follows
        // any later height change.
        if (radius < 0) {
            background.setCornerRadius(h / 2f);
        }
    }

    /**
     * 填充色
     */
    public void setColor(int color) {
        background.setColor(color);
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        // The stored width is passed back in because setStroke replaces the width and the color at
        // once.
        background.setStroke(strokeWidth, strokeColor);
        invalidate();
    }

    /**
     * 描边宽度，单位 dp（0 为无描边）
     */
    public void setStrokeWidth(int widthDp) {
        // The pixel width from DensityUtils.dip2px is stored, so a later setStrokeColor keeps this
        // width.
        strokeWidth = DensityUtils.dip2px(getContext(), widthDp);
        background.setStroke(strokeWidth, strokeColor);
        invalidate();
    }
}
