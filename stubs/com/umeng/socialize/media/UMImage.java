/*
 * Stand-in for the Umeng share SDK, which no registry serves: a share service, so a plain
 * stand-in. A share goes to the platform's own app on this device through an ordinary send
 * intent, and its outcome is reported to the listener the caller passed.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

/** A picture to share: a bitmap, a url, or a drawable resource of the app. */
public class UMImage {
    final Context context;
    final Bitmap bitmap;
    final String url;
    final int resourceId;

    public UMImage(Context context, Bitmap bitmap) {
        this(context, bitmap, null, 0);
    }

    public UMImage(Context context, String url) {
        this(context, null, url, 0);
    }

    public UMImage(Context context, int resourceId) {
        this(context, null, null, resourceId);
    }

    private UMImage(Context context, Bitmap bitmap, String url, int resourceId) {
        this.context = context;
        this.bitmap = bitmap;
        this.url = url;
        this.resourceId = resourceId;
    }

    /** The picture as a uri another app can read, or null when it cannot be handed on. */
    public Uri toUri() {
        if (url != null && !url.isEmpty()) {
            return Uri.parse(url);
        }
        if (resourceId != 0) {
            return Uri.parse("android.resource://" + context.getPackageName() + "/" + resourceId);
        }
        if (bitmap != null) {
            String inserted = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, null, null);
            return inserted == null ? null : Uri.parse(inserted);
        }
        return null;
    }
}
