/*
 * Connects UnRegiestSmsCodeActivity's views to its fields by resource id. Clicks on the back
 * arrow, the send-code text and textView3 are routed to the activity's onViewClicked. The three
 * clickable views are also kept here so that unbind can detach their listeners. unbind then nulls
 * the activity's fields and these references, and it may run only once.
 */
package com.symevan.shop.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class UnRegiestSmsCodeActivity_ViewBinding implements Unbinder {
    private UnRegiestSmsCodeActivity target;

    /**
     * view7f09020d holds the back arrow, view7f090176 the send-code view and view7f0905b2
     * textView3; each is kept only so unbind can remove its listener.
     */
    private View view7f09020d;
    private View view7f090176;
    private View view7f0905b2;

    public UnRegiestSmsCodeActivity_ViewBinding(UnRegiestSmsCodeActivity target) {
        // Looks views up from the window's decor view, so the content layout must already be set,
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public UnRegiestSmsCodeActivity_ViewBinding(final UnRegiestSmsCodeActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an error if the id is absent or the view is of another type; the quoted text
        // is used only in that error message.
        target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
        target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
        view7f09020d = view;
        // A debouncing listener ignores a click that arrives while an earlier one is still being
        // handled, which limits double submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        // No listener is attached to the code field; the activity adds its own text watcher to it.
        target.etSmsCodeEt = Utils.findRequiredViewAsType(source, R.id.et_sms_code_et, "field 'etSmsCodeEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.get_sms_code_tv, "field 'getSmsCodeTv' and method 'onViewClicked'");
        target.getSmsCodeTv = Utils.castView(view, R.id.get_sms_code_tv, "field 'getSmsCodeTv'", TextView.class);
        view7f090176 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.textView3, "field 'textView3' and method 'onViewClicked'");
        target.textView3 = Utils.castView(view, R.id.textView3, "field 'textView3'", TextView.class);
        view7f0905b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UnRegiestSmsCodeActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvActionBarCenter = null;
        target.ivActionBarLeftBack = null;
        target.nameTv = null;
        target.etSmsCodeEt = null;
        target.getSmsCodeTv = null;
        target.textView3 = null;

        // Listeners are removed because each one refers to the activity and would otherwise keep
        // it reachable from its view.
        view7f09020d.setOnClickListener(null);
        view7f09020d = null;
        view7f090176.setOnClickListener(null);
        view7f090176 = null;
        view7f0905b2.setOnClickListener(null);
        view7f0905b2 = null;
    }
}
