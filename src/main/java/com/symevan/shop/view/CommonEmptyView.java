/*
 * Shows an empty-state panel by inflating layout_empty_view into this LinearLayout and binding its
 * image, title and button children with ButterKnife. The constructor reads the image, title and
 * button text from XML attributes first, and init then applies them: it sets the image only if one
 * was given, and hides the title or button when its text is empty. A button click is forwarded to
 * whatever OnClickListener was last passed to setEmptyClickListener.
 */
package com.symevan.shop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symevan.shop.R;

/**
 * desc   : 自定义空页面
 */
public class CommonEmptyView extends LinearLayout {

    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyTitle;
    @BindView(R.id.label_btn)
    CustomLabel labelBtn;

    private Context context;
    private String title;
    private String btnStr;
    private Drawable imgDrawable;

    public CommonEmptyView(Context context) {
        this(context, null);
    }

    public CommonEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, and initStyle must run before init because init decides
     * visibility from the attribute values.
     */
    public CommonEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initStyle(attrs);
        init();
    }

    private void initStyle(AttributeSet attrs) {
        // With a null AttributeSet, as from the one-argument constructor, no attribute is set, so
        // the image, title and button text all read back as null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonEmptyView);
        if (typedArray != null) {
            // The indexes are positions within R.styleable.CommonEmptyView, so they must be kept
            // in step with the order of that styleable's attributes.
            imgDrawable = typedArray.getDrawable(1);
            title = typedArray.getString(2);
            btnStr = typedArray.getString(0);
            typedArray.recycle();
        }
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.layout_empty_view, this);
        // Binding has to follow the inflate, because the required views are looked up among this
        // view's children.
        ButterKnife.bind(this);
        if (imgDrawable != null) imgEmpty.setImageDrawable(imgDrawable);

        if (TextUtils.isEmpty(title)) {
            tvEmptyTitle.setVisibility(GONE);
        } else {
            tvEmptyTitle.setVisibility(VISIBLE);
            tvEmptyTitle.setText(title);
        }


        // The click handler is attached only when button text exists at inflation, so a button
        // hidden here gets no handler, even if setLabelBtn later gives it text.
        if (TextUtils.isEmpty(btnStr)) {
            labelBtn.setVisibility(GONE);
        } else {
            labelBtn.setVisibility(VISIBLE);
            labelBtn.setText(btnStr);
            labelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onBtnClick();
                    }
                }
            });
        }
    }

    /**
     * This changes only the text; the visibility chosen in init stays as it was.
     */
    public void setTvEmptyTitle(String title) {
        tvEmptyTitle.setText(title);
    }

    public void setLabelBtn(String title) {
        labelBtn.setText(title);
    }

    /**
     * The listener is read on each click, so it may be set or replaced at any time after
     * construction.
     */
    private OnClickListener clickListener;

    public void setEmptyClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnClickListener {
        void onBtnClick();
    }

}
