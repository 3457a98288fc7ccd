/*
 * Supplies images for Html.fromHtml. For each img source it returns an empty LevelListDrawable at
 * once while Glide loads the bitmap asynchronously. When the bitmap arrives, it becomes level 1 of
 * that same drawable, its bounds are fitted to widthPixels, and the TextView's text is set again
 * so the spans pick it up.
 */
package com.symevan.shop.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class MyImageGetter implements Html.ImageGetter {

    private Context context;
    private TextView textView;
    private int widthPixels;
    private int heightPixels;

    public MyImageGetter(Context context, TextView textView, int widthPixels, int heightPixels) {
        this.context = context;
        this.textView = textView;
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
    }

    @Override
    public Drawable getDrawable(String source) {

        /*
        先返回一个空的LevelListDrawable占位，用Glide的SimpleTarget异步加载图片，
        加载完成后再把Bitmap设置给该Drawable并刷新TextView，即可显示。
         */

        //占位图
        final LevelListDrawable drawable = new LevelListDrawable();

        // Glide ties the request to context's lifecycle. Until onResourceReady runs, the
        // placeholder has empty bounds and draws nothing.
        Glide.with(context).asBitmap()
                .load(source)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource == null) {
                            return;
                        }

                        final BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                        // The level range 1..1 maps only level 1 to the bitmap, so setLevel(1)
                        // below is what switches the drawable to it.
                        drawable.addLevel(1, 1, bitmapDrawable);
                        //宽度超出时按比例缩放到widthPixels，否则使用图片实际宽高
                        if (resource.getWidth() > widthPixels) {
                            // For example, a 2000x1000 bitmap with widthPixels 1000 gives a scale
                            // of 0.5 and bounds of 1000x500. xb equals widthPixels up to float
                            // rounding.
                            float xa = (float) widthPixels / (float) resource.getWidth();
                            float xb = xa * resource.getWidth();
                            float ya = xa * resource.getHeight();
                            drawable.setBounds(0, 0, (int) xb, (int) ya);
                        } else {
                            drawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                        }
                        drawable.setLevel(1);
                        //重要步骤，刷新控件
                        textView.invalidate();
                        // Setting the same text again makes the TextView redo its layout so the
                        // image span uses the new bounds; invalidate alone only redraws the old
                        // layout.
                        textView.setText(textView.getText());
                    }
                });
        return drawable;
    }
}
