/*
 * Builds a title bar in code: a back icon on the left, a single-line centered title and a
 * clickable text on the right, all set up from XML attributes read in the constructor. Clicks on
 * the back icon and on the right text both go to one DefaultTitleBarListener. The listener is read
 * at click time, so it can be set after inflation. The children take ids from resources so they
 * can be found with findViewById.
 */
package com.symevan.shop.view.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.symevan.shop.R;
import com.symevan.shop.util.DensityUtils;

/**
 * 通用标题栏：左侧返回、居中标题、右侧文字
 * xml：app:ctb_title、app:ctb_right_title、app:ctb_show_back（默认 true）
 */
public class CommonTitleBar extends RelativeLayout {
    private final ImageView imgBack;
    private final TextView tvTitle;
    private final TextView tvRightTitle;
    /**
     * Null until setOnTitleBarListener is called; until then clicks do nothing.
     */
    private DefaultTitleBarListener listener;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        String title = null;
        String rightTitle = null;
        // The back icon is shown unless ctb_show_back is false; it also stays shown when no
        // attributes are given.
        boolean showBack = true;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
            title = a.getString(R.styleable.CommonTitleBar_ctb_title);
            rightTitle = a.getString(R.styleable.CommonTitleBar_ctb_right_title);
            showBack = a.getBoolean(R.styleable.CommonTitleBar_ctb_show_back, true);
            a.recycle();
        }
        // 48 dp minimum height, the same height given to the back icon and the right text.
        setMinimumHeight(DensityUtils.dip2px(context, 48));

        imgBack = new ImageView(context);
        imgBack.setId(R.id.title_bar_back);
        imgBack.setImageResource(R.drawable.icon_title_back);
        imgBack.setScaleType(ImageView.ScaleType.CENTER);
        // A 48 dp square touch area, with the icon centered inside it at its own size.
        LayoutParams backParams = new LayoutParams(DensityUtils.dip2px(context, 48), DensityUtils.dip2px(context, 48));
        backParams.addRule(CENTER_VERTICAL);
        backParams.addRule(ALIGN_PARENT_LEFT);
        addView(imgBack, backParams);
        // GONE removes the icon, but the title is centered in the whole bar, so it does not shift.
        imgBack.setVisibility(showBack ? VISIBLE : GONE);
        imgBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBackClick();
                }
            }
        });

        tvTitle = new TextView(context);
        tvTitle.setId(R.id.title_bar_title);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setSingleLine(true);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        // Limits the title to screen width minus 150 dp so it ellipsizes before reaching the side
        // views. If getScreenW gives 1080 and dip2px(150) gives 450, the limit is 630.
        tvTitle.setMaxWidth(DensityUtils.getScreenW(context) - DensityUtils.dip2px(context, 150));
        tvTitle.setText(title);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centered in the whole bar, not between the side views, so the side views' widths do not
        // move it.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(tvTitle, titleParams);

        tvRightTitle = new TextView(context);
        tvRightTitle.setId(R.id.title_bar_right_title);
        tvRightTitle.setTextColor(Color.parseColor("#333333"));
        tvRightTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvRightTitle.setGravity(Gravity.CENTER);
        // 15 dp side padding widens the clickable area around the right text.
        tvRightTitle.setPadding(DensityUtils.dip2px(context, 15), 0, DensityUtils.dip2px(context, 15), 0);
        // With no ctb_right_title the text stays empty, but the view still keeps its padding and
        // still receives clicks.
        tvRightTitle.setText(rightTitle);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, DensityUtils.dip2px(context, 48));
        rightParams.addRule(CENTER_VERTICAL);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(tvRightTitle, rightParams);
        tvRightTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightTitleClick();
                }
            }
        });
    }

    public void setOnTitleBarListener(DefaultTitleBarListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setRightTitle(String rightTitle) {
        tvRightTitle.setText(rightTitle);
    }
}
