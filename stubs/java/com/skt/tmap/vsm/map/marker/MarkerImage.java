// Stand-in for the map SDK's MarkerImage (vendor SDK, not available): the bitmap a marker shows,
// made from a bitmap, a drawable resource or a laid-out view.
package com.skt.tmap.vsm.map.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

public final class MarkerImage {

    public final Bitmap mBitmap;

    private MarkerImage(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public static MarkerImage fromBitmap(Bitmap bitmap) {
        return new MarkerImage(bitmap);
    }

    public static MarkerImage fromResource(Context context, int resId) {
        return new MarkerImage(BitmapFactory.decodeResource(context.getResources(), resId));
    }

    /**
     * Measures the view at its wanted size, lays it out and draws it into a new bitmap.
     */
    public static MarkerImage fromLayout(View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setDensity(view.getResources().getDisplayMetrics().densityDpi);
        view.draw(new Canvas(bitmap));
        return new MarkerImage(bitmap);
    }
}
