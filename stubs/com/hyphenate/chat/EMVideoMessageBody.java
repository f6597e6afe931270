/*
 * Stand-in for the Hyphenate (easemob) chat SDK, which no registry serves: a small working
 * replacement that keeps every user's conversations on this device (see EMClient).
 */
package com.hyphenate.chat;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class EMVideoMessageBody extends EMFileMessageBody {
    String localThumb;
    String thumbnailUrl;
    int duration;

    EMVideoMessageBody() {
    }

    public EMVideoMessageBody(String videoFilePath, String thumbPath, int duration, long videoFileLength) {
        super(new File(videoFilePath));
        this.localThumb = thumbPath;
        this.duration = duration;
        this.fileSize = videoFileLength;
    }

    public String getLocalThumb() {
        return localThumb;
    }

    public void setLocalThumb(String localThumb) {
        this.localThumb = localThumb;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /** Length in seconds. */
    public int getDuration() {
        return duration;
    }

    public long getVideoFileLength() {
        return fileSize;
    }

    @Override
    void write(JSONObject json) throws JSONException {
        super.write(json);
        json.put("localThumb", localThumb);
        json.put("thumbnailUrl", thumbnailUrl);
        json.put("duration", duration);
    }
}
