/*
 * Inflates its layout into itself at construction, binds the single image view, and setImageData
 * shows a remote image in it by loading the URL with Glide.
 */
package com.symevan.shop.ui.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.symevan.shop.R;

public class ActiveHeaderView extends LinearLayout {

    private Context context;

    @BindView(R.id.img_rank_active)
    ImageView imgActive;

    public ActiveHeaderView(Context context) {
        this(context, null, 0);
    }

    public ActiveHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActiveHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // All three constructors end here, so whichever one the inflater uses, the layout is
        // inflated and bound once per instance.
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout's children to this view, and bind must
        // follow it because it searches that tree for img_rank_active.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_acitive_header, this);
        ButterKnife.bind(this, view);
    }

    public void setImageData(String url) {
        Glide.with(context).load(url).into(imgActive);
    }
}
