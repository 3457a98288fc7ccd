/*
 * Sizes an image view so its height follows its width, and can scale its image to fill that width.
 * The height comes from a fixed ratio of two styled integers when both are non-zero. Otherwise,
 * when the width is exact, it comes from the drawable's intrinsic aspect ratio, optionally capped
 * at the max height. With the MATRIX scale type, setting a drawable or a size change builds a
 * uniform scale matrix so the image width matches the view width. The screen width is used when
 * the view has not been measured yet.
 */
package com.symevan.shop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.symevan.shop.R;
import com.symevan.shop.util.DensityUtils;

/**
 * 适应宽度的ImageView：按设定的宽高比例或图片固有宽高比计算高度，
 * ScaleType为MATRIX时按控件宽度缩放图片。
 *
 * 重写setImageDrawable()，设置图片时按宽度重新计算缩放矩阵。
 */
public class AutoFitImageView extends AppCompatImageView {

    /**
     * Ratio terms read from styleable indices 0 and 1; the fixed-ratio path in onMeasure runs only
     * when both are non-zero.
     */
    private int scaleHeight;
    private int scaleWidth;
    private Context context;
    /**
     * Measured height recorded at the end of each onSizeChanged, which onSizeChange compares
     * against to decide whether to rescale.
     */
    private int height;
    /**
     * When true, the intrinsic-ratio height is clamped to getMaxHeight(), but only if that maximum
     * is positive.
     */
    private boolean haveMaxHeight;


    public AutoFitImageView(Context context) {
        this(context, null);
    }

    public AutoFitImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initStyle(attrs);
    }

    /**
     * 初始化快捷属性
     */
    private void initStyle(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AutoFitImageView);
        // Attributes are read by index; an absent attribute gives 0, which disables the
        // fixed-ratio path.
        scaleHeight = a.getInt(0, 0);
        scaleWidth = a.getInt(1, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //宽高等比例缩放
        if (scaleWidth * scaleHeight != 0) {
            // Example: scaleWidth 4, scaleHeight 3 and a measured width of 400 give a height of
            // 300; integer division drops any remainder.
            int width = getMeasuredWidth();
            setMeasuredDimension(width, width * scaleHeight / scaleWidth);
            return;
        }

        // Any width mode other than EXACTLY keeps the size that super.onMeasure chose.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        // 获取宽度的测量模式
        if (widthMode == MeasureSpec.EXACTLY) {
            // 获取Drawable对象, 也就是从src放进来的图片
            final Drawable d = getDrawable();
            // With no drawable, or one reporting no positive intrinsic size, the measurement from
            // super is kept.
            if (d != null) {
                // 测量的宽
                int width = MeasureSpec.getSize(widthMeasureSpec);
                int intrinsicHeight = d.getIntrinsicHeight();
                int intrinsicWidth = d.getIntrinsicWidth();
                // 图片没有固有尺寸时不调整
                if (intrinsicHeight > 0 && intrinsicWidth > 0) {
                    // 此处 既然已经测量出宽, 高就按照宽 维持原有比例调整
                    // 重新计算 高度
                    int height = (int) Math.ceil((float) width * (float) intrinsicHeight / (float) intrinsicWidth);

                    // Example: width 300 with a 200x100 image gives ceil(150) = 150; if
                    // haveMaxHeight is set and the max height is 120, 120 is used.
                    int maxHeight = getMaxHeight();
                    setMeasuredDimension(width, (haveMaxHeight && height > maxHeight) && maxHeight > 0 ? maxHeight : height);
                }
            }
        }
    }


    public void setHaveMaxHeight(boolean haveMaxHeight) {
        this.haveMaxHeight = haveMaxHeight;
    }


    @Override
    public void setImageDrawable(Drawable drawable) {

        // The matrix is computed before super stores the drawable, from the new drawable's own
        // width.
        if (getScaleType() == ScaleType.MATRIX && drawable != null) {
            int intrinsicWidth = drawable.getIntrinsicWidth();
            fitImageViewInMatrix(intrinsicWidth);
        }

        super.setImageDrawable(drawable);
    }

    /**
     * 使用matrix缩放图片，适应ImageView的宽度
     *
     * @param srcIntrinsicWidth 图片固有宽度
     */
    private void fitImageViewInMatrix(int srcIntrinsicWidth) {
        // A zero width would make the scale factor infinite, so no matrix is set.
        if (srcIntrinsicWidth == 0) return;
        int viewWidth = getMeasuredWidth();
        // Before the first measure pass the measured width is 0, so DensityUtils.getScreenW
        // supplies the width instead.
        viewWidth = viewWidth > 0 ? viewWidth : DensityUtils.getScreenW(context);
        // Example: view 1080, image 540 gives 2.0; the same factor on both axes keeps the image's
        // aspect ratio.
        float xs = (float) viewWidth / srcIntrinsicWidth;  //缩放比例
        System.out.println("xs, scale = " + xs);
        Matrix matrix = new Matrix();
        matrix.setScale(xs, xs);
        setImageMatrix(matrix);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        //横竖屏切换，ImageView的尺寸会改变（坐标也变）

        onSizeChange();

        // Stored after onSizeChange runs, so that check compares the new height with the one from
        // the previous size change.
        height = getMeasuredHeight();

    }

    /**
     * ImageView尺寸改变时的处理
     */
    private void onSizeChange() {
        Drawable d = getDrawable();
        if (d != null && getScaleType() == ScaleType.MATRIX) {
            // Rescales only once the view has a real size and its height differs from the last
            // recorded one.
            if (getWidth() > 0 && getHeight() > 0 && height != getMeasuredHeight()) {
                int intrinsicWidth = d.getIntrinsicWidth();
                fitImageViewInMatrix(intrinsicWidth);
            }
        }
    }
}
