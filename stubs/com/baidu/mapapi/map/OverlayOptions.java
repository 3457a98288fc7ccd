// Stand-in for the Baidu map SDK's overlay description (com.baidu.mapapi.map.OverlayOptions), which no registry
// here serves: what BaiduMap.addOverlay takes (a marker, a polyline or a text).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
