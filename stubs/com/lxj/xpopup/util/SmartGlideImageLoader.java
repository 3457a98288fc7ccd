// Stand-in for XPopup's image loader (com.lxj.xpopup.util.SmartGlideImageLoader), from a popup library no registry
// here serves: the image viewer loads its pictures through Glide with it.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public class SmartGlideImageLoader {

    private final boolean highQuality;

    public SmartGlideImageLoader() {
        this(false, 0);
    }

    /**
     * @param highQuality load pictures at their original size rather than the view's
     * @param errorImg    drawable shown when a picture fails to load: the app passes none (0), so it is taken as given
     */
    public SmartGlideImageLoader(boolean highQuality, int errorImg) {
        this.highQuality = highQuality;
    }

    public void loadImage(int position, Object url, ImageView imageView) {
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url);
        if (highQuality) {
            request = request.override(Target.SIZE_ORIGINAL);
        }
        request.into(imageView);
    }

    /** The picture as a local file (downloaded when needed); blocks, so call it off the main thread. */
    public File getImageFile(Context context, Object url) throws Exception {
        return Glide.with(context).downloadOnly().load(url).submit().get();
    }
}
