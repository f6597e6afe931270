/*
 * Stand-in for the Umeng share SDK, which no registry serves: a share service, so a plain
 * stand-in. A share goes to the platform's own app on this device through an ordinary send
 * intent, and its outcome is reported to the listener the caller passed.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Hands the media to the platform's app with ACTION_SEND: a link card as text, a picture as a
 * stream. The listener hears onStart, then onResult once the app has been started, or onError
 * when the app is missing or the media cannot be handed on.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private UMImage image;
    private UMWeb web;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        Throwable error = null;
        if (platform == null || !UMShareAPI.installed(activity, platform)) {
            error = new IllegalStateException("the app of " + platform + " is not installed");
        } else {
            Intent intent = new Intent(Intent.ACTION_SEND).setPackage(UMShareAPI.clientPackage(platform));
            if (web != null) {
                intent.setType("text/plain").putExtra(Intent.EXTRA_TEXT, web.toText());
            } else {
                Uri stream = image == null ? null : image.toUri();
                if (stream == null) {
                    error = new IllegalArgumentException("nothing to share");
                } else {
                    intent.setType("image/*").putExtra(Intent.EXTRA_STREAM, stream);
                }
            }
            if (error == null) {
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    error = e;
                }
            }
        }
        if (listener != null) {
            if (error == null) {
                listener.onResult(platform);
            } else {
                listener.onError(platform, error);
            }
        }
    }
}
