// Stand-in for Huawei HMS ScanKit's RemoteView (com.huawei.hms.hmsscankit.RemoteView), a live camera scanner that
// no registry here serves. A device, so a plain stand-in: a dark view that takes the screen's lifecycle, and
// reports a scan result to its OnResultCallback only when one is given to it (deliver), while it is resumed, as
// the camera would.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {

    private final Rect boundingBox;
    private final int[] formats;
    private OnResultCallback callback;
    private boolean resumed;

    private RemoteView(Activity context, Rect boundingBox, int[] formats) {
        super(context);
        this.boundingBox = boundingBox;
        this.formats = formats;
        setBackgroundColor(Color.BLACK);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    /** A scan result from the camera: handed to the callback while the scanner runs (between onResume and onPause). */
    public void deliver(HmsScan... result) {
        if (resumed && callback != null) {
            callback.onResult(result);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        callback = null;
    }

    public static class Builder {

        private Activity context;
        private Rect boundingBox;
        private int[] formats = {HmsScan.ALL_SCAN_TYPE};

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        /** The part of the screen in which codes are scanned. */
        public Builder setBoundingBox(Rect rect) {
            this.boundingBox = rect;
            return this;
        }

        public Builder setFormat(int format, int... formats) {
            int[] all = new int[formats.length + 1];
            all[0] = format;
            System.arraycopy(formats, 0, all, 1, formats.length);
            this.formats = all;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, boundingBox, formats);
        }
    }
}
