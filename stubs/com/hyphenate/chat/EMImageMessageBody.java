/*
 * Stand-in for the Hyphenate (easemob) chat SDK, which no registry serves: a small working
 * replacement that keeps every user's conversations on this device (see EMClient).
 */
package com.hyphenate.chat;

import android.graphics.BitmapFactory;

import com.hyphenate.chat.adapter.message.EMAImageMessageBody;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {
    String thumbnailUrl;
    boolean sendOriginalImage;
    int width;
    int height;

    EMImageMessageBody() {
    }

    public EMImageMessageBody(File imageFile) {
        super(imageFile);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        width = Math.max(options.outWidth, 0);
        height = Math.max(options.outHeight, 0);
    }

    public EMImageMessageBody(EMAImageMessageBody body) {
        localUrl = body.getLocalUrl();
        remoteUrl = body.getRemoteUrl();
        thumbnailUrl = body.getRemoteUrl();
        fileName = localUrl == null ? null : new File(localUrl).getName();
        downloadStatus = new File(String.valueOf(localUrl)).exists() ? EMDownloadStatus.SUCCESSED : EMDownloadStatus.PENDING;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public boolean isSendOriginalImage() {
        return sendOriginalImage;
    }

    public void setSendOriginalImage(boolean sendOriginalImage) {
        this.sendOriginalImage = sendOriginalImage;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    void write(JSONObject json) throws JSONException {
        super.write(json);
        json.put("thumbnailUrl", thumbnailUrl);
        json.put("sendOriginalImage", sendOriginalImage);
        json.put("width", width);
        json.put("height", height);
    }
}
