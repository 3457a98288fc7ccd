/*
 * Bottom popup that shows a title and an HTML fragment in a WebView, capped at 40% of the screen
 * height. setData must run before onCreate, because onCreate reads name and content once to fill
 * textView and the WebView; later setData calls only change the fields. save_tv only dismisses the
 * popup. On dismiss the WebView is detached from group_cl and destroyed.
 */
package com.symevan.shop.ui.home.dialog;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.symevan.shop.R;
import com.symevan.shop.ui.home.activity.GoodsDetailActivity;

public class LogisticsMoneyInfoDialog extends BottomPopupView {
    private TextView saveTv;
    private TextView textView;
    private ConstraintLayout group_cl;//dialog布局
    private WebView logistics_money_info;

    private String content;
    private String name;

    public LogisticsMoneyInfoDialog(Context context) {
        super(context);
    }

    //dialog的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_logistics_money_info;
    }

    @Override
    protected void onCreate() {
        saveTv = findViewById(R.id.save_tv);
        textView = findViewById(R.id.textView);
        group_cl = findViewById(R.id.group_cl);
        logistics_money_info = findViewById(R.id.logistics_money_info);

        saveTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

        textView.setText(name);

        // With a null base URL, relative links in the formatted HTML resolve against about:blank.
        logistics_money_info.loadDataWithBaseURL(null, GoodsDetailActivity.HtmlFormat.getNewContent(content), "text/html", "UTF-8", null);
    }

    // 设置最大高度,以像素为单位
    @Override
    protected int getMaxHeight() {
        // Example: a 2000 px screen gives 2000 * 0.4 = 800 px; the int cast truncates any
        // fraction.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .4f);
    }

    //初始化数据
    public void setData(String content,String name){
        this.content=content;
        this.name=name;
    }

    //弹窗消失时清空webview
    protected void onDismiss() {
        // The WebView is taken out of the view hierarchy before destroy(), and super.onDismiss
        // runs only after that cleanup.
        group_cl.removeView(logistics_money_info);//清空WEBVIEW
        logistics_money_info.destroy();
        super.onDismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
