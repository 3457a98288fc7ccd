/*
 * A dialog that shows a message with a text field plus submit and cancel buttons. Submit passes
 * the current field text to the optional listener and then closes the dialog; cancel only closes
 * it. The views exist only after onCreate has run, so setStr must come after the dialog is shown.
 */
package com.symevan.shop.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.symevan.shop.R;

public class EditTextDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView cancelTxt;
    private TextView submitTxt;
    private String title;
    private String content;
    private String positiveName;
    private String negativeName;

    private TextView contentTxt;
    private EditText contentEt;
    private OnCloseListener listener;

    public void setListener(OnCloseListener listener) {
        this.listener = listener;
    }

    public interface OnCloseListener {
        /**
         * Receives the dialog and the field text as a String, which may be empty.
         */
        public abstract void onClick(Dialog dialog, String contentEt);
    }

    /**
     * This constructor sets no content, so the message view starts empty.
     */
    public EditTextDialog(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }
    public EditTextDialog(Context mContext, int theme, String content) {
        super(mContext, theme);
        this.mContext = mContext;
        this.content = content;
    }
    public EditTextDialog(Context mContext, int theme, String content, OnCloseListener listener) {
        super(mContext, theme);
        this.mContext = mContext;
        this.content = content;
        this.listener = listener;
    }

    public EditTextDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit);
        // Only the buttons or the back key can close the dialog; outside taps do not.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        contentTxt = findViewById(R.id.content);
        submitTxt = (TextView) findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = (TextView) findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);
        contentEt = findViewById(R.id.et_content);
        // Button labels change only when a non-empty name is present, and otherwise keep the
        // layout's defaults.
        contentTxt.setText(content);
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }
    }
    /**
     * Uses views found in initView, so it works only after onCreate. It replaces the message, and
     * it sets the field text only when text is non-null and non-empty.
     */
    public void setStr(String title,String hiit,String text){
        contentTxt.setText(title);
        contentEt.setHint(hiit);
        if(text!=null&&!"".equals(text)){
            contentEt.setText(text);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                if (listener != null) {
                    // The listener runs before dismiss, and the dialog closes whether or not a
                    // listener is set.
                    listener.onClick(this,contentEt.getText().toString());
                }
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

}
