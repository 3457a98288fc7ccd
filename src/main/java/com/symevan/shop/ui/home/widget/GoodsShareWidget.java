/*
 * Shows a share card for one product, with its image, name, price, subtitle, shelf life and a QR
 * code of its barcode, and acts on the buttons around it. The card view layoutShareGoods is drawn
 * into a bitmap on demand. That bitmap is either handed to the share helper for one of two targets
 * or written to a file and added to the album. Each share, a save once the permission callback
 * runs, and cancel and background taps all ask the ShareWidgetListener to close.
 */
package com.symevan.shop.ui.home.widget;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.sobot.chat.utils.ToastUtil;
import com.symevan.shop.R;
import com.symevan.shop.ui.home.bean.GoodsDetailBean;
import com.symevan.shop.util.BitmapUtils;
import com.symevan.shop.util.CodeUtils;
import com.symevan.shop.util.DrawableUtils;
import com.symevan.shop.util.FileUtil;
import com.symevan.shop.util.PermissionXUtil;
import com.symevan.shop.util.share.WeChatShare;
import com.symevan.shop.view.SquareImageView;

import java.io.File;

public class GoodsShareWidget extends LinearLayout {
    private Context context;

    @BindView(R.id.layout_share_goods)
    LinearLayout layoutShareGoods;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;
    @BindView(R.id.tv_expiry_date)
    TextView tvExpiryDate;
    @BindView(R.id.img_qr_code)
    SquareImageView imgQrCode;

    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;

    public GoodsShareWidget(Context context) {
        this(context, null);
    }

    public GoodsShareWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsShareWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_goods_share, this);
        ButterKnife.bind(this, view);
    }


    /**
     * Must be called before a share or save, since the bitmap is drawn from whatever the card
     * views hold at that moment.
     */
    @SuppressLint("SetTextI18n")
    public void setData(GoodsDetailBean.GoodsBean goodBean, GoodsDetailBean.GoodsInfosBean goodsInfoBean) {
        DrawableUtils.setStyleSevenShapeForView(layoutBottom, getContext().getResources().getColor(R.color.white),
                8, 8, 0,0);
        Glide.with(context).load(goodBean.getGoodsImg()).into(imgGoods);
        tvGoodsName.setText(goodBean.getGoodsName());
        tvPrice.setText("\u00a5" + goodBean.getMarketPrice().toString());
        tvGoodsDetail.setText(goodBean.getGoodsSubtitle());

        // A shelf life of 0 gets a fixed label, and any other value is printed followed by a unit
        // suffix.
        if (goodsInfoBean.getShelflife() == 0) {
            tvExpiryDate.setText("\u4fdd\u8d28\u671f:\u957f\u671f");
        } else {
            tvExpiryDate.setText("\u4fdd\u8d28\u671f:" + goodsInfoBean.getShelflife() + "\u5929");
        }

        // The QR code encodes goodsInfoBean's barcode string, not data from goodBean.
        Bitmap qyCode = CodeUtils.createQrcode(goodsInfoBean.getGoodsInfoBarcode());
        imgQrCode.setImageBitmap(qyCode);
    }

    @OnClick({R.id.tv_cancel, R.id.layout_share_wx, R.id.layout_share_circle, R.id.rl_bg, R.id.layout_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_save:
                // The context is cast to FragmentActivity, so the widget must be created from one
                // or this click throws ClassCastException; closing happens inside the callback
                // after the save, not right after the request.
                PermissionXUtil.requestPermissionActivity((FragmentActivity) context, "\u4fdd\u5b58\u56fe\u7247", new PermissionXUtil.RequestSuccessListener() {
                    @Override
                    public void isSuccessListener(boolean isSuccess) {
                        saveImageToAlbum();
                        if (listener != null) {
                            listener.onCloseListener();
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;

            case R.id.layout_share_wx:
                // The image comes from layoutShareGoods alone.
                Bitmap bitmap = BitmapUtils.convertViewToBitmap(layoutShareGoods);
                // setWhere 0 here and setWhere 1 in the next case are the only difference between
                // the two share buttons.
                WeChatShare.regToWx(context).setWhere(0).setType(1).addImage(bitmap).share();
                if (listener != null) {
                    listener.onCloseListener();
                }
                break;
            case R.id.layout_share_circle:
                Bitmap bitmap1 = BitmapUtils.convertViewToBitmap(layoutShareGoods);
                WeChatShare.regToWx(context).setWhere(1).setType(1).addImage(bitmap1).share();
                if (listener != null) {
                    listener.onCloseListener();
                }
                break;
            // Cancel and background taps share one branch and only close.
            case R.id.tv_cancel:
            case R.id.rl_bg:
                if (listener != null) {
                    listener.onCloseListener();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 保存图片到相册
     */
    private void saveImageToAlbum() {
        // Draws the card and saves it as a .jpg named by the current millisecond time, under the
        // path FileUtil.getFilesPath returns with image appended, then adds that file to the
        // album.
        Bitmap bitmap = BitmapUtils.convertViewToBitmap(layoutShareGoods);
        String filesPath = FileUtil.getFilesPath(context) + "image";

        String fileName = System.currentTimeMillis() + ".jpg";
        File file = BitmapUtils.saveImage(bitmap, filesPath, fileName);
        // When saveImage returns null, both the album insert and the toast are skipped.
        if (file != null) {
            BitmapUtils.insertImageToAlbum(context, file, fileName);
            ToastUtil.showToast(context, "\u56fe\u7247\u5df2\u4fdd\u5b58\u5230\u76f8\u518c");
        }
    }

    /**
     * While null, share and save still run, but nothing is asked to close.
     */
    private ShareWidgetListener listener;

    public interface ShareWidgetListener {
        void onCloseListener();
    }


    public void setListener(ShareWidgetListener listener) {
        this.listener = listener;
    }
}
