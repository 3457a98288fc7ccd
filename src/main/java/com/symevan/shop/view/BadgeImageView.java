/*
 * Draws a numeric badge over an image: a filled circle tangent to the top and right edges, the
 * count centred in it, and an optional ring around it. initStyle reads the radius (in dp, default
 * 6), the colours and the stroke flag. init then builds the three paints from those values, so the
 * constructor must call initStyle first. onMeasure records the width that onDraw positions
 * against. setNumber stores the count and invalidates, and nothing is drawn while the count is
 * zero or negative.
 */
package com.symevan.shop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.symevan.shop.R;

/**
 * 小红点徽标 ImageView
 */
public class BadgeImageView extends AppCompatImageView {

    private int bgColor = 0;  //默认背景颜色
    /**
     * Badge radius in pixels; it also sets the text size.
     */
    private float radios; //半径
    private Paint mPaint;
    private Paint mPaint2;
    private Paint mPaint3;    //画笔

    private boolean showStroke = false;   //是否显示描边
    private int strokeColor = 0;  //默认描边的颜色

    private int textColor = 0;  //默认文本颜色
    /**
     * Only positive values produce a badge.
     */
    private int num = 0;
    private Context context;
    /**
     * Set in onMeasure; onDraw uses it to place the circle at the right edge.
     */
    private int width;    //控件真实宽


    public BadgeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // The paints take their colours and text size from fields that initStyle fills, so this
        // order is needed.
        initStyle(attrs);
        init();

    }

    public BadgeImageView(Context context) {
        this(context, null);
    }

    public BadgeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化
     */
    private void init() {
        //设置画笔颜色
        mPaint = new Paint();
        mPaint.setColor(bgColor);
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);

        //设置文字颜色
        mPaint2 = new Paint();
        // Text is 6px larger than the radius, e.g. 18px for a 12px radius.
        mPaint2.setTextSize(radios + 6);   //偏移基本量 比较合适
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint2.setColor(textColor);
        mPaint2.setTextAlign(Paint.Align.CENTER);   //文字居中

        mPaint3 = new Paint();
        mPaint3.setColor(strokeColor);
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint3.setStyle(Paint.Style.STROKE);
        mPaint3.setStrokeWidth(2);

    }


    /**
     * 初始化快捷属性
     */
    private void initStyle(AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BadgeImageView);
        if (a != null) {
            // The radius is read as a float in dp and converted to pixels, e.g. 6dp at density 2
            // becomes 12px.
            radios = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, a.getFloat(1, 6), getResources().getDisplayMetrics());
            bgColor = a.getInt(0, context.getResources().getColor(R.color.color_primary_red));
            // The ring around the circle is drawn only when this flag is true.
            showStroke = a.getBoolean(2, false);
            strokeColor = a.getInt(3, context.getResources().getColor(R.color.white));
            textColor = a.getInt(4, context.getResources().getColor(R.color.white));

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
    }

    /**
     * 设置提示数字
     */
    public void setNumber(int num) {
        this.num = num;

        // Three or more digits shrink the text to the radius so the number fits the circle.
        if (mPaint2 != null && num > 99) {
            mPaint2.setTextSize(radios);
        }

        this.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //开始绘制
        super.onDraw(canvas);

        // Circle centre is (width - radios, radios); the text baseline sits at 1.5 * radios, e.g.
        // radius 12 gives centre y 12 and baseline 18.
        if (num > 0) {
            //画圆
            canvas.drawCircle(width - radios, radios, radios, mPaint);
            //画数字
            canvas.drawText(String.valueOf(num), width - radios, radios  + radios / 2, mPaint2);

            // The ring is drawn last, on the same circle, so it lies over the fill and the number.
            if (showStroke) {
                //圆形描边
                canvas.drawCircle(width - radios, radios, radios, mPaint3);
            }
        }



    }
}
