/*
 * Stand-in for the Hyphenate (easemob) chat SDK, which no registry serves: a small working
 * replacement that keeps every user's conversations on this device (see EMClient).
 */
package com.hyphenate.chat.adapter.message;

/**
 * An image body as the service's lower layer names it: where the picture lies here and its url.
 */
public class EMAImageMessageBody {
    private final String localUrl;
    private final String remoteUrl;

    public EMAImageMessageBody(String localUrl, String remoteUrl) {
        this.localUrl = localUrl;
        this.remoteUrl = remoteUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }
}
