/*
 * Stand-in for the Baidu map SDK's MapView (a renderer): a plain view that paints a map-coloured
 * background while resumed and holds one BaiduMap that keeps the map state. As in the SDK,
 * SDKInitializer.initialize must have run before one is made.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.mapapi.SDKInitializer;

public class MapView extends View {

    private static final int MAP_COLOR = 0xFFF2EFE9;

    private final BaiduMap map = new BaiduMap();

    private boolean resumed;

    private boolean zoomControlsShown = true;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!SDKInitializer.isInitialized()) {
            throw new IllegalStateException("SDKInitializer.initialize 未调用");
        }
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        this.zoomControlsShown = show;
    }

    public void onResume() {
        resumed = true;
        invalidate();
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        map.release();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (resumed) canvas.drawColor(MAP_COLOR);
    }
}
