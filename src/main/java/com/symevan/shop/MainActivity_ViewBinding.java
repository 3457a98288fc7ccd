/*
 * Binds six views of MainActivity's layout onto its fields and sends every click on them to
 * MainActivity.onViewClicked(View). The constructor looks up each view under the given root, casts
 * it to the field's type and attaches a DebouncingOnClickListener. The raw views are also kept in
 * this object so that unbind can detach those listeners later. unbind may be called only once;
 * afterwards neither the activity fields nor this object hold any bound view.
 */
package com.symevan.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.view.BadgeRadioButton;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * Each of these fields keeps a bound view only so unbind can clear its click listener; the
     * activity's own fields hold the typed references.
     */
    private View rdHomeView;
    private View rdSortView;
    private View rdShortVideoView;
    private View rdShopCarView;
    private View rdMineView;
    private View imgBackToTopView;

    /**
     * Uses the window's decor view as the search root, so every id must exist somewhere in the
     * activity's content hierarchy.
     */
    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming this description when the id is absent, so a
        // layout without rd_home fails here instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.rd_home, "field 'rdHome' and method 'onViewClicked'");
        target.rdHome = Utils.castView(view, R.id.rd_home, "field 'rdHome'", RadioButton.class);
        rdHomeView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a rapid double tap reaches onViewClicked once. The tapped view is passed on
        // so a single handler can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rd_sort, "field 'rdSort' and method 'onViewClicked'");
        target.rdSort = Utils.castView(view, R.id.rd_sort, "field 'rdSort'", RadioButton.class);
        rdSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rd_short_video, "field 'rdVideo' and method 'onViewClicked'");
        target.rdVideo = Utils.castView(view, R.id.rd_short_video, "field 'rdVideo'", RadioButton.class);
        rdShortVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rd_shop_car, "field 'rdShopCar' and method 'onViewClicked'");
        // The cart tab is cast to BadgeRadioButton, so the layout must declare that subclass at
        // rd_shop_car or the cast fails.
        target.rdShopCar = Utils.castView(view, R.id.rd_shop_car, "field 'rdShopCar'", BadgeRadioButton.class);
        rdShopCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rd_mine, "field 'rdMine' and method 'onViewClicked'");
        target.rdMine = Utils.castView(view, R.id.rd_mine, "field 'rdMine'", RadioButton.class);
        rdMineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back_to_top, "field 'imgBackToTop' and method 'onViewClicked'");
        target.imgBackToTop = Utils.castView(view, R.id.img_back_to_top, "field 'imgBackToTop'", ImageView.class);
        imgBackToTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // target is null only after an earlier unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's references so it no longer holds the views. Removing the listeners
        // below also releases the anonymous listeners, which capture target.
        target.rdHome = null;
        target.rdSort = null;
        target.rdVideo = null;
        target.rdShopCar = null;
        target.rdMine = null;
        target.imgBackToTop = null;

        rdHomeView.setOnClickListener(null);
        rdHomeView = null;
        rdSortView.setOnClickListener(null);
        rdSortView = null;
        rdShortVideoView.setOnClickListener(null);
        rdShortVideoView = null;
        rdShopCarView.setOnClickListener(null);
        rdShopCarView = null;
        rdMineView.setOnClickListener(null);
        rdMineView = null;
        imgBackToTopView.setOnClickListener(null);
        imgBackToTopView = null;
    }
}
