/*
 * Shows picked pictures, each with a delete icon, and renders any LocalMedia whose size is 0 as
 * the take-photo tile without that icon. Taps go to the single listener set through
 * addMyClickInterface. An image tap calls onMyClickByAdd and a delete tap calls onMyClickByDelete,
 * both with the item's LocalMedia.
 */
package com.symevan.shop.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.luck.picture.lib.entity.LocalMedia;
import com.symevan.shop.R;
import com.symevan.shop.util.GlideEngine;
import com.symevan.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.symevan.shop.view.recyclerview.BaseViewHolder;

/**
 * 选择图片列表适配器（多图片显示）
 */
public class SelectPictureAdapter extends BaseRecyclerViewAdapter<LocalMedia> {

    /**
     * Null until addMyClickInterface is called, and taps are ignored while it is null.
     */
    private MyClickInterface myClickInterface = null;

    public SelectPictureAdapter(Context context) {
        super(context);
    }

    //指定加载的页面
    @Override
    public BaseViewHolder onCreateView(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_homework_picture, viewGroup, false);
        BaseViewHolder viewHolder = new BaseViewHolder(view);

        return viewHolder;
    }

    //指定加载的数据
    @Override
    public void onBindView(BaseViewHolder holder, LocalMedia localMedia, int position) {
        ImageView ivHomeworkPicutre = (ImageView) holder.getView(R.id.iv_picture);
        ImageView ivHomeworkPicutreClose = (ImageView) holder.getView(R.id.iv_picture_close);

        // Listeners are set on every bind, so a recycled view reports the item now bound to it.
        // The image tap fires for real pictures as well as for the take-photo tile.
        ivHomeworkPicutre.setOnClickListener((v) -> {
            if (myClickInterface != null) {
                myClickInterface.onMyClickByAdd(v, localMedia);
            }
        });

        ivHomeworkPicutreClose.setOnClickListener((v) -> {
            if (myClickInterface != null) {
                myClickInterface.onMyClickByDelete(v, localMedia);
            }
        });

        //localMedia的size为0则加载添加图片的图标，否则加载图片
        if (localMedia.getSize() == 0) {
            // With its close icon hidden, the take-photo tile can never report a delete tap.
            ivHomeworkPicutreClose.setVisibility(View.GONE);
            ivHomeworkPicutre.setImageResource(R.drawable.homework_img_takephoto);
        } else {
            ivHomeworkPicutreClose.setVisibility(View.VISIBLE);
            GlideEngine glideEngine = GlideEngine.createGlideEngine();
            // Loads the compressed copy's path rather than the original path.
            glideEngine.loadImageByCenterCrop(context, localMedia.getCompressPath(), ivHomeworkPicutre, 8);
        }
    }

    /**
     * 设置点击回调
     */
    public void addMyClickInterface(MyClickInterface myClickInterface) {
        this.myClickInterface = myClickInterface;
    }

    /**
     * 点击接口
     */
    public interface MyClickInterface {

        //点击图片事件
        public void onMyClickByAdd(View view, LocalMedia localMedia);

        //点击删除事件
        public void onMyClickByDelete(View view, LocalMedia localMedia);
    }

}
