// Part of the stand-in for XPopup (com.lxj.xpopup), a popup library no registry here serves: the full-screen image
// viewer that XPopup.Builder.asImageViewer shows. The pictures page sideways, load through the SmartGlideImageLoader,
// and show their place ("2/5"); a tap closes the viewer, and the save button, when shown, saves the current picture
// to the phone's album.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lays a ViewPager over the given background colour, one fitted ImageView per picture, each loaded
 * by the SmartGlideImageLoader and dismissing on tap; the bottom "n/total" indicator shows only
 * for two or more pictures. The optional save button fetches the current picture's file off the
 * main thread, inserts it into MediaStore images and posts the toast back on the main looper. The
 * start position is clamped into range, so an empty list opens blank and gets no save button.
 */
final class ImageViewerPopupView extends BasePopupView {

    private final List<Object> urls;
    private final int startPosition;
    private final boolean showSaveButton;
    private final int bgColor;
    private final SmartGlideImageLoader loader;

    ImageViewerPopupView(Context context, List<Object> urls, int position, boolean showSaveButton,
                         int bgColor, SmartGlideImageLoader loader) {
        super(context);
        this.urls = urls != null ? new ArrayList<>(urls) : new ArrayList<>();
        this.startPosition = Math.max(0, Math.min(position, this.urls.size() - 1));
        this.showSaveButton = showSaveButton;
        this.bgColor = bgColor;
        this.loader = loader != null ? loader : new SmartGlideImageLoader();
    }

    @Override
    protected View createImplView() {
        final Context context = getContext();
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(bgColor);

        final ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dismiss());
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                loader.loadImage(position, urls.get(position), image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        final TextView indicator = label(context, "");
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(30);
        indicator.setVisibility(urls.size() > 1 ? VISIBLE : GONE);
        root.addView(indicator, indicatorParams);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + urls.size());
            }
        });

        if (showSaveButton && !urls.isEmpty()) {
            TextView save = label(context, "保存");
            save.setBackgroundColor(0x66000000);
            save.setOnClickListener(v -> save(urls.get(pager.getCurrentItem())));
            FrameLayout.LayoutParams saveParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
            saveParams.bottomMargin = dp(24);
            saveParams.rightMargin = dp(16);
            root.addView(save, saveParams);
        }

        if (!urls.isEmpty()) {
            pager.setCurrentItem(startPosition, false);
            indicator.setText((startPosition + 1) + "/" + urls.size());
        }
        return root;
    }

    private void save(final Object url) {
        final Context context = getContext().getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean saved;
            try {
                File file = loader.getImageFile(context, url);
                saved = file != null && MediaStore.Images.Media.insertImage(context.getContentResolver(),
                        file.getAbsolutePath(), file.getName(), null) != null;
            } catch (Exception e) {
                saved = false;
            }
            final boolean ok = saved;
            main.post(() -> Toast.makeText(context, ok ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show());
        }).start();
    }

    private TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setPadding(dp(10), dp(5), dp(10), dp(5));
        return view;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
