/*
 * Describes a topic by name, post count, cover image and creation time, filled by Gson and passed
 * between screens as a Parcelable. Two topics are equal when their names are equal, so hash-based
 * collections treat topics with the same name as one, whatever their count or image.
 */
package com.valtefen.xsoft.x6.entity.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 话题：名称、帖子数、封面图（地址字符串或图片对象）和创建时间。
 */
public class Topic implements Parcelable {
    @Expose
    private String topic;
    @Expose
    private int num;
    /**
     * Declared as Object because the JSON may carry either an address string or an image object;
     * callers must check the runtime type before use.
     */
    @Expose
    private Object img;
    @Expose
    @SerializedName("createtime")
    private String createTime;

    public Topic() {
    }

    protected Topic(Parcel in) {
        this.topic = in.readString();
        this.num = in.readInt();
        // readValue uses the type tag that writeValue stored to decide what to rebuild; the class
        // loader is needed when that value is a Parcelable.
        this.img = in.readValue(Topic.class.getClassLoader());
        this.createTime = in.readString();
    }

    public String getTopic() {
        return topic;
    }

    public int getNum() {
        return num;
    }

    public Object getImg() {
        return img;
    }

    public String getCreateTime() {
        return createTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Topic that = (Topic) o;
        // Equality uses only the name, and two null names count as equal; hashCode follows the
        // same rule so hash lookups stay consistent.
        return topic != null ? topic.equals(that.topic) : that.topic == null;
    }

    @Override
    public int hashCode() {
        return topic != null ? topic.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.topic);
        dest.writeInt(this.num);
        // writeValue writes a type tag before the value, so img may be a string, a map built by
        // Gson, or null.
        dest.writeValue(this.img);
        dest.writeString(this.createTime);
    }

    public static final Creator<Topic> CREATOR = new Creator<Topic>() {
        @Override
        public Topic createFromParcel(Parcel source) {
            return new Topic(source);
        }

        @Override
        public Topic[] newArray(int size) {
            return new Topic[size];
        }
    };
}
