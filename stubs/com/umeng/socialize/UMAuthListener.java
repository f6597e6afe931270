/*
 * Stand-in for the Umeng share SDK, which no registry serves: a share service, so a plain
 * stand-in. A share goes to the platform's own app on this device through an ordinary send
 * intent, and its outcome is reported to the listener the caller passed.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {
    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
