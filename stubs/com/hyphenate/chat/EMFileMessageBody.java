/*
 * Stand-in for the Hyphenate (easemob) chat SDK, which no registry serves: a small working
 * replacement that keeps every user's conversations on this device (see EMClient).
 */
package com.hyphenate.chat;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * A file attachment. On sending, the service keeps the file where it lies on this device: its
 * remote url becomes the file's own file:// url, which downloads read like any other url.
 */
public class EMFileMessageBody extends EMMessageBody {
    public enum EMDownloadStatus {
        DOWNLOADING, SUCCESSED, FAILED, PENDING
    }

    String localUrl;
    String remoteUrl;
    String fileName;
    String secret;
    long fileSize;
    EMDownloadStatus downloadStatus = EMDownloadStatus.SUCCESSED;

    EMFileMessageBody() {
    }

    public EMFileMessageBody(File file) {
        localUrl = file.getAbsolutePath();
        fileName = file.getName();
        fileSize = file.length();
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public Uri getLocalUri() {
        return localUrl == null || localUrl.isEmpty() ? null : Uri.fromFile(new File(localUrl));
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getSecret() {
        return secret;
    }

    public EMDownloadStatus downloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(EMDownloadStatus downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    @Override
    void write(JSONObject json) throws JSONException {
        json.put("localUrl", localUrl);
        json.put("remoteUrl", remoteUrl);
        json.put("fileName", fileName);
        json.put("secret", secret);
        json.put("fileSize", fileSize);
        json.put("downloadStatus", downloadStatus.name());
    }

    void readFile(JSONObject json) {
        localUrl = json.optString("localUrl", null);
        remoteUrl = json.optString("remoteUrl", null);
        fileName = json.optString("fileName", null);
        secret = json.optString("secret", null);
        fileSize = json.optLong("fileSize");
        downloadStatus = EMDownloadStatus.valueOf(json.optString("downloadStatus", EMDownloadStatus.PENDING.name()));
    }

    @Override
    public String toString() {
        return "file:" + fileName + " local:" + localUrl + " remote:" + remoteUrl + " " + downloadStatus;
    }
}
