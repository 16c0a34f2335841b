package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Stand-in of AMap's TextureMapView (the AMap jars need native code and AMap's servers): a plain
 * view that draws its AMap's markers and passes taps to it.
 */
public class TextureMapView extends FrameLayout {
    private final AMap mMap = new AMap(this);

    public TextureMapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public TextureMapView(Context context, AMapOptions options) {
        this(context);
    }

    public AMap getMap() {
        return mMap;
    }

    /** Nothing is restored or kept: the map holds no tiles. */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        mMap.destroy();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mMap.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            mMap.tap(Math.round(event.getX()), Math.round(event.getY()));
        }
        return true;
    }
}
