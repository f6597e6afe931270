package com.android.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class LocalDataUitl {

    /**
     * Decodes an image from the app's assets, e.g. "emoji/big/01.png"; null when it can't be read.
     */
    public static Bitmap getBitmap(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.w("LocalDataUitl", path, e);
            return null;
        }
    }
}
