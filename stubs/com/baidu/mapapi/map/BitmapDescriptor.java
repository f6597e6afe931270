/*
 * Stand-in for the Baidu map SDK, which no registry serves: the map is a renderer, so this plainly
 * keeps what the app puts on it and draws no map.
 */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.view.View;

/** An icon for the map: a drawable resource, a bitmap or a view, as given. */
public class BitmapDescriptor {
    final int resourceId;
    final Bitmap bitmap;
    final View view;

    BitmapDescriptor(int resourceId, Bitmap bitmap, View view) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
        this.view = view;
    }

    /** Frees the bitmap it holds, if any; a resource or a view holds nothing to free. */
    public void recycle() {
        if (bitmap != null) {
            bitmap.recycle();
        }
    }
}
