/*
 * Shows a live code scanner from the HMS Scan Kit and returns the first decoded code to the
 * caller. initData builds a RemoteView limited to a horizontal band across the middle of the
 * screen and adds it to the rim container, and the lifecycle callbacks forward to that view. An
 * image picked from the gallery is decoded through onActivityResult instead. Either path finishes
 * with RESULT_OK and the HmsScan stored under SCAN_RESULT; a decode with no usable value leaves
 * the activity open.
 */
package com.symevan.shop.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.util.DensityUtils;
import com.symevan.shop.view.titlebar.CommonTitleBar;
import com.symevan.shop.view.titlebar.DefaultTitleBarListener;

import java.io.IOException;

public class ScanActivity extends BaseActivity {

  /**
   * Extra key under which the first HmsScan is put in the result intent; callers read it back from
   * the data passed to their own onActivityResult.
   */
  public final static String SCAN_RESULT = "scanResult";
  /**
   * Request code for the gallery pick, checked in onActivityResult so that other results are
   * ignored here.
   */
  public static final int REQUEST_CODE_PHOTO = 0X1113;

  /**
   * Null until initData creates it, which is why every lifecycle forwarder checks it first.
   */
  private RemoteView remoteView;
  @BindView(R.id.title_bar)
  CommonTitleBar titleBar;
  @BindView(R.id.rim)
  FrameLayout rim;
  @BindView(R.id.label_scan_rect)
  View scanRect;

  @Override
  protected int initContentLayout() {
    return R.layout.activity_scan;
  }

  @Override
  protected void initUi() {
    super.initUi();
    // Binds the annotated fields and the img_select click; titleBar is used on the next line, so
    // this bind must come first.
    ButterKnife.bind(this);

    titleBar.setOnTitleBarListener(new DefaultTitleBarListener() {
      @Override
      public void onBackClick() {
        finish();
      }
    });

  }

  /**
   * Only img_select is wired here. It opens the image picker, whose result comes back through
   * onActivityResult with REQUEST_CODE_PHOTO.
   */
  @OnClick({R.id.img_select})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.img_select:
        Intent pickIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(pickIntent, REQUEST_CODE_PHOTO);
        break;
      default:
        break;
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    if (remoteView != null) remoteView.onStart();
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (remoteView != null) remoteView.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (remoteView != null) remoteView.onPause();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (remoteView != null) remoteView.onDestroy();
  }

  @Override
  protected void onStop() {
    super.onStop();
    if (remoteView != null) remoteView.onStop();
  }

  @Override
  protected void initData() {

    // The box spans the full screen width and a vertically centred band whose height is
    // dip2px(this, 220). For example, a 1920 px tall screen with dip2px returning 660 gives top
    // 960 - 330 = 630 and bottom 960 + 330 = 1290; integer division rounds each half down.
    Rect rect = new Rect();
    rect.left = 0;
    rect.right = DensityUtils.getScreenW(this);
    rect.top = ((DensityUtils.getScreenH(this) / 2) - DensityUtils.dip2px(this, 220) / 2);
    rect.bottom = ((DensityUtils.getScreenH(this) / 2) + DensityUtils.dip2px(this, 220) / 2);

    // ALL_SCAN_TYPE lets the view recognise every code format the kit supports.
    remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build();
    // 设置扫描识别回调方法。
    remoteView.setOnResultCallback(new OnResultCallback() {
      @Override
      public void onResult(HmsScan[] result) {

        // A result with no first entry or an empty raw value is skipped and scanning continues, so
        // only a readable code ends the activity.
        if (result == null || result.length <= 0 || result[0] == null || TextUtils.isEmpty(result[0].getOriginalValue())) {
          return;
        }

        Intent intent = new Intent();
        intent.putExtra(SCAN_RESULT, result[0]);
        ScanActivity.this.setResult(Activity.RESULT_OK,intent);
        ScanActivity.this.finish();
      }
    });

    // 加载布局，用于承载默认扫描界面，该代码请不要删除。
    remoteView.onCreate(getIntent().getExtras());

    // The view is added to rim only after onCreate, so it already holds its scanning layout when
    // it is attached.
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT);
    // 添加扫描界面。
    rim.addView(remoteView, params);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Bitmap scanBitmap;
    //导入照片时的设置
    if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PHOTO) {

      // Loads the picked image as a bitmap and decodes it with photo mode on, the analyzer setting
      // for still images rather than camera frames.
      try {
        scanBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
        HmsScan[] results = ScanUtil.decodeWithBitmap(
                this,
                scanBitmap,
                new HmsScanAnalyzerOptions .Creator().setPhotoMode(true).create());
        // Same emptiness check as the live callback; with no usable result the activity stays open
        // for another try.
        if (results == null || results.length <= 0 || results[0] == null || TextUtils.isEmpty(results[0].getOriginalValue())) {
          return;
        }
        Intent intent = new Intent();
        intent.putExtra(SCAN_RESULT, results[0]);
        setResult(Activity.RESULT_OK,intent);

        finish();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
}
