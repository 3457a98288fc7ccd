/*
 * A centred XPopup popup showing the loading image. onCreate finds the image view in
 * gif_dialog_loading and has Glide load R.drawable.loading into it.
 */
package com.symevan.shop.dialog;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.symevan.shop.R;

public class GifDialog extends CenterPopupView {

    private Context mContext;
    private ImageView mIvLoading;
    public GifDialog(@NonNull Context context) {
        super(context);
        // Kept for the Glide call in onCreate, which needs a context.
        mContext = context;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        mIvLoading = findViewById(R.id.loadingIv);
        Glide.with(mContext).load(R.drawable.loading).into(mIvLoading);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.gif_dialog_loading;
    }
}
