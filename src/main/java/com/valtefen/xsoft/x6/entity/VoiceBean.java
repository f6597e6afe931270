/*
 * Describes a voice clip with its duration, send time and a raw url string, and derives cleaned
 * URLs from that string. initUsefulURL has to be called after url is set, because getUsefulURL
 * only returns what that method or the setter last stored. The constructor reads all five fields
 * from the Parcel, derived ones included, in the order writeToParcel writes them.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class VoiceBean implements Parcelable {
    /**
     * millisecond : 4500
     * time : 1139265687
     * url : ["http://files.example/voice/sample.amr?attname=sample.amr"]
     */
    @Expose
    private long millisecond; //语音时长
    @Expose
    private int time; //语音发送时间
    @Expose
    private String url;

    private String usefulURL;
    private List<String> usefulURLs;

    protected VoiceBean(Parcel in) {
        millisecond = in.readLong();
        time = in.readInt();
        url = in.readString();
        usefulURL = in.readString();
        usefulURLs = in.createStringArrayList();
    }

    public static final Creator<VoiceBean> CREATOR = new Creator<VoiceBean>() {
        @Override
        public VoiceBean createFromParcel(Parcel in) {
            return new VoiceBean(in);
        }

        @Override
        public VoiceBean[] newArray(int size) {
            return new VoiceBean[size];
        }
    };

    /**
     * Example: url ["a/b.amr?x=1",null] loses its brackets, the text null and the quotes to become
     * a/b.amr?x=1,. Splitting gives one item, and cutting the query leaves usefulURL as a/b.amr.
     */
    public void initUsefulURL() {
        // On a null or empty url only the list is cleared; usefulURL keeps whatever it held
        // before.
        if (TextUtils.isEmpty(url)) {
            usefulURLs = null;
            return;
        }

        List<String> images = new ArrayList<>();
        String[] strings = url.replace("[", "").replace("]", "").replace("null", "").replace("\"", "").split(",");
        if (strings.length > 0) {
            for (String img : strings) {
                if (TextUtils.isEmpty(img)) {
                    continue;
                }

                // Everything from the first ? onward is dropped, so query parameters never reach
                // the stored URLs.
                if (img.contains("?")) {
                    img = img.substring(0, img.indexOf("?"));
                }
                images.add(img);
            }
        }

        // When no non-empty item is left, usefulURL becomes null while usefulURLs becomes an empty
        // list.
        if (images.size() > 0) {
            usefulURL = images.get(0);
        } else {
            usefulURL = null;
        }

        usefulURLs = images;
    }

    public long getMillisecond() {
        return millisecond;
    }

    public void setMillisecond(long millisecond) {
        this.millisecond = millisecond;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUsefulURL() {
        return usefulURL;
    }

    public void setUsefulURL(String usefulURL) {
        this.usefulURL = usefulURL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.millisecond);
        dest.writeInt(this.time);
        dest.writeString(this.url);
        dest.writeString(this.usefulURL);
        dest.writeStringList(this.usefulURLs);
    }
}
