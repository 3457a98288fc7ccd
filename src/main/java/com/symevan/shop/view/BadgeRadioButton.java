/*
 * Draws a numeric badge on a radio button: a filled circle whose centre lies one radius right of
 * the horizontal middle, with the count centred inside it. initStyle reads the radius (in dp,
 * default 10) and the two colours before init builds the paints from them. onMeasure stores the
 * width that onDraw positions against. setNumber stores the count and invalidates; a badge appears
 * only for positive counts.
 */
package com.symevan.shop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.symevan.shop.R;

/**
 * 小红点徽标 RadioButton
 */
public class BadgeRadioButton extends AppCompatRadioButton {


    private int num = 0;
    private int bgColor = 0;  //默认背景颜色
    private int textColor = 0;  //默认文本颜色
    /**
     * Radius in pixels after dp conversion; it also sets the text size.
     */
    private float radios; //半径
    private Paint mPaint;
    private Paint mPaint2;  //画笔
    private Context context;
    /**
     * Width from the measure spec, used to place the badge right of centre.
     */
    private int width;   //控件真实宽


    public BadgeRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // Must precede init, whose paints read the colours and radius set here.
        initStyle(attrs);

        init();

    }

    public BadgeRadioButton(Context context) {
        this(context, null);
    }

    public BadgeRadioButton(Context context, AttributeSet attrs) {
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
        // Text is 6px larger than the radius.
        mPaint2.setTextSize(radios + 6);   //偏移基本量 比较合适
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint2.setColor(textColor);
        mPaint2.setTextAlign(Paint.Align.CENTER);   //文字居中
    }

    /**
     * 初始化快捷属性
     */
    private void initStyle(AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BadgeRadioButton);
        if (a != null) {
            // Default 10dp, converted with display metrics, e.g. 20px at density 2.
            radios = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, a.getFloat(1, 10), getResources().getDisplayMetrics());
            bgColor = a.getInt(0, context.getResources().getColor(R.color.color_primary_red));
            textColor = a.getInt(2, context.getResources().getColor(R.color.white));

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the spec size rather than getMeasuredWidth(), so the badge follows the space
        // offered by the parent.
        width = MeasureSpec.getSize(widthMeasureSpec);
    }

    public void setNumber(int num) {
        this.num = num;

        // Counts above 99 shrink the text to the radius to fit three digits.
        if (mPaint2 != null && num > 99) {
            mPaint2.setTextSize(radios);
        }

        this.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //开始绘制
        super.onDraw(canvas);
        // Example: width 200, radius 20 gives centre (120, 20) and a baseline at 30.
        if (num > 0) {
            //画圆
            canvas.drawCircle(width / 2 + radios, radios, radios, mPaint);
            //画数字
            canvas.drawText(String.valueOf(num), width / 2 + radios, radios + radios / 2, mPaint2);
        }
    }
}
