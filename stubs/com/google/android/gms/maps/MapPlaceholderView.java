// Part of the stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), not served here.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * A plain map: a solid area with a line every ten degrees and a dot for each marker. The camera
 * target is at the centre; a tap reports the point under the finger and a drag moves the camera.
 * Degrees map linearly to pixels, 360 degrees being 256 dp times two to the zoom level.
 */
final class MapPlaceholderView extends View {

    GoogleMap map;

    private final Paint gridPaint = new Paint();
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    MapPlaceholderView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0xAA, 0xD3, 0xDF));
        gridPaint.setColor(Color.rgb(0x8C, 0xB8, 0xC6));
        gridPaint.setStrokeWidth(1f);
        markerPaint.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    private double degreesPerPixel() {
        float zoom = map == null ? GoogleMap.MIN_ZOOM : map.getCameraPosition().zoom;
        return 360.0 / (256.0 * getResources().getDisplayMetrics().density * Math.pow(2.0, zoom));
    }

    private LatLng pointAt(float x, float y) {
        LatLng target = map.getCameraPosition().target;
        double dpp = degreesPerPixel();
        // Latitude is linear here, not Mercator as on the real map, so points drift further from
        // the real ones away from the equator.
        return new LatLng(target.latitude - (y - getHeight() / 2f) * dpp,
                target.longitude + (x - getWidth() / 2f) * dpp);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map == null) {
            return;
        }
        LatLng target = map.getCameraPosition().target;
        double dpp = degreesPerPixel();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        double step = 10.0;
        double west = target.longitude - cx * dpp;
        for (double lng = Math.ceil(west / step) * step; lng <= target.longitude + cx * dpp; lng += step) {
            float x = (float) (cx + (lng - target.longitude) / dpp);
            canvas.drawLine(x, 0, x, getHeight(), gridPaint);
        }
        double south = target.latitude - cy * dpp;
        for (double lat = Math.ceil(south / step) * step; lat <= target.latitude + cy * dpp; lat += step) {
            float y = (float) (cy - (lat - target.latitude) / dpp);
            canvas.drawLine(0, y, getWidth(), y, gridPaint);
        }
        float radius = 8f * getResources().getDisplayMetrics().density;
        for (Marker marker : map.markers) {
            LatLng position = marker.getPosition();
            if (position == null) {
                continue;
            }
            float x = (float) (cx + (position.longitude - target.longitude) / dpp);
            float y = (float) (cy - (position.latitude - target.latitude) / dpp);
            canvas.drawCircle(x, y, radius, markerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    CameraPosition camera = map.getCameraPosition();
                    double dpp = degreesPerPixel();
                    LatLng target = new LatLng(camera.target.latitude + (event.getY() - lastY) * dpp,
                            camera.target.longitude - (event.getX() - lastX) * dpp);
                    map.moveTo(target, camera.zoom, GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                    map.click(pointAt(event.getX(), event.getY()));
                }
                return true;
            // Second fingers and other actions are consumed with no effect, so the real map's
            // pinch zoom and rotation are absent.
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
