// Stand-in for the Baidu map SDK's text overlay (com.baidu.mapapi.map.TextOptions), which no registry here serves.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class TextOptions extends OverlayOptions {

    /**
     * Text, colours, size and position are dropped here; the SDK keeps them.
     */
    public TextOptions text(String text) {
        return this;
    }

    public TextOptions bgColor(int bgColor) {
        return this;
    }

    public TextOptions fontSize(int fontSize) {
        return this;
    }

    public TextOptions fontColor(int fontColor) {
        return this;
    }

    public TextOptions position(LatLng position) {
        return this;
    }
}
