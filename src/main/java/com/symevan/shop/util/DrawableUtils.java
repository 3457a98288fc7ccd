package com.symevan.shop.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;

/**
 * 生成drawable 工具
 */

public class DrawableUtils {


	/**
	 * 设置矩形圆角
	 *
	 * @param fillColor 填充颜色
	 * @param topLeft   左上角
	 * @param topRight  右上角
	 * @param flower    右下角
	 * @param flowLeft  左下角
	 */
	public static void setStyleSevenShapeForView(View view, int fillColor, float topLeft, float topRight, float flower, float flowLeft) {
		// A stroke width of 0 draws no border, so the stroke colour passed here has no effect.
		setShapeForView(view, 0, 0, fillColor, topLeft, topRight, flower, flowLeft);
	}



	/**
	 * 为view 设置shape
	 *
	 * @param view        要设置的view
	 * @param strokeWidth 边框宽度
	 * @param strokeColor 边框颜色
	 * @param fillColor   填充颜色
	 * @param topLeft     左上角
	 * @param topRight    右上角
	 * @param flower      右下角
	 * @param flowLeft    左下角
	 */
	public static void setShapeForView(View view, int strokeWidth, int strokeColor, int
			fillColor, float topLeft, float topRight, float flower, float flowLeft) {

		if (view == null) {
			return;
		}

		GradientDrawable gd = new GradientDrawable();// 创建drawable
		gd.setStroke(strokeWidth, strokeColor);
		/**
		 * float 数组8个 给每个圆角设置大小
		 */
		/**
		 * topleft [0]
		 * */
		gd.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
				flower, flower, flowLeft, flowLeft});
		// The radii array holds x/y pairs clockwise from top-left (top-left, top-right,
		// bottom-right, bottom-left), so each corner is circular with its single radius.
		gd.setShape(GradientDrawable.RECTANGLE);// 设置形状
		gd.setColor(fillColor);


		addDrawableForView(view, gd);

	}

	/**
	 * 为view 添加 drawable
	 *
	 * @param view     需要设置的view
	 * @param drawable 要设置的drawable
	 */
	public static void addDrawableForView(View view, Drawable drawable) {
		// setBackground exists only from API 16 (JELLY_BEAN), so older devices need the deprecated
		// setBackgroundDrawable. The view is not null-checked here.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			view.setBackground(drawable);
		} else {
			view.setBackgroundDrawable(drawable);
		}
	}


}
