// Stand-in for SuperTextView (com.allen.library.SuperTextView), which no registry here serves: a row with a text on
// the left and a text on the right. In a layout, android:text gives the left text and android:hint the right
// text's hint; setRightString shows the right text.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {

    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.hint};

    private final TextView leftView;
    private final TextView rightView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftView = new TextView(context);
        rightView = new TextView(context);
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        leftView.setTextColor(0xFF333333);
        rightView.setTextColor(0xFF333333);
        rightView.setHintTextColor(0xFF999999);
        rightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            leftView.setText(a.getText(0));
            rightView.setHint(a.getText(1));
            a.recycle();
        }
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(rightView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public SuperTextView setRightString(CharSequence string) {
        rightView.setText(string);
        return this;
    }
}
