/*
 * Holds one check-in location: coordinates, address, working hours, allowed distance error, early
 * and late punch windows, workdays and audit fields. Gson fills it from snake_case keys, and it is
 * passed between components as a Parcelable. Every time value except edit_time is kept as the
 * string received; edit_time is a Date. writeToParcel and the Parcel constructor share one fixed
 * field order, so any new field must be added at the same position in both.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * 签到点: name 名称, longitude 经度, latitude 纬度, work_time 上班时间, off_work_time 下班时间, error_distance 误差范围(米),
 * card_time_early 提前打卡(分钟), card_time_late 推迟打卡(分钟), work_days 工作日,
 * id 签到任务id, addr 详细地址, create_time 任务创建日期, comments 任务备注
 *
 */

public class AttendancePoint implements Parcelable{

    public static final Parcelable.Creator<AttendancePoint> CREATOR = new Parcelable.Creator<AttendancePoint>() {
        @Override
        public AttendancePoint createFromParcel(Parcel source) {
            return new AttendancePoint(source);
        }

        @Override
        public AttendancePoint[] newArray(int size) {
            return new AttendancePoint[size];
        }
    };

    @Expose private long id;
    @Expose private String name = "";
    @Expose private double latitude;
    @Expose private double longitude;
    @Expose @SerializedName("addr") private String address = "";
    @Expose private String comments = "";
    /**
     * createTime is parceled after offWorkTime rather than in declaration order; the read side
     * follows the write order, not the field list.
     */
    @Expose @SerializedName(value = "create_time") private String createTime = "";
    @Expose @SerializedName("work_time") private String workTime = "";
    @Expose @SerializedName("off_work_time") private String offWorkTime = "";
    @Expose @SerializedName("work_days") private String workdays = "";
    @Expose private int status;
    @Expose @SerializedName("error_distance") private int errorDistance;
    /**
     * The early and late punch windows are kept as the received text, not as numbers.
     */
    @Expose @SerializedName("card_time_early") private String earlyTime = "";
    @Expose @SerializedName("card_time_late") private String lateTime = "";

    /**
     * These audit fields have no SerializedName, so their JSON keys are the field names
     * themselves. business_id and creator_id are ints, unlike the long id.
     */
    @Expose private int business_id;
    @Expose private int creator_id;
    /**
     * Nullable; when parceled, a null edit time is encoded as -1.
     */
    @Expose private Date edit_time;
    @Expose private int editor_id;
    @Expose private int is_delete;

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public void setOffWorkTime(String offWorkTime) {
        this.offWorkTime = offWorkTime;
    }

    public void setWorkdays(String workdays) {
        this.workdays = workdays;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setErrorDistance(int errorDistance) {
        this.errorDistance = errorDistance;
    }

    public void setEarlyTime(String earlyTime) {
        this.earlyTime = earlyTime;
    }

    public void setLateTime(String lateTime) {
        this.lateTime = lateTime;
    }

    public int getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(int business_id) {
        this.business_id = business_id;
    }

    public int getCreator_id() {
        return creator_id;
    }

    public void setCreator_id(int creator_id) {
        this.creator_id = creator_id;
    }

    public Date getEdit_time() {
        return edit_time;
    }

    public void setEdit_time(Date edit_time) {
        this.edit_time = edit_time;
    }

    public int getEditor_id() {
        return editor_id;
    }

    public void setEditor_id(int editor_id) {
        this.editor_id = editor_id;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public long getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getComments() {
        return comments;
    }

    public String getWorkTime() {
        return workTime;
    }

    public String getOffWorkTime() {
        return offWorkTime;
    }

    public String getWorkdays() {
        return workdays;
    }

    public int getStatus() {
        return status;
    }

    public String getEarlyTime() {
        return earlyTime;
    }

    public String getLateTime() {
        return lateTime;
    }

    public int getErrorDistance() {
        return errorDistance;
    }

    /**
     * Because this no-argument constructor exists, Gson uses it, so fields missing from the JSON
     * keep their defaults, such as the empty strings.
     */
    public AttendancePoint() {
    }

    /**
     * Reads every field in writeToParcel order. The coordinates travel as doubles, so a latitude
     * of 31.2304 comes back unchanged.
     */
    protected AttendancePoint(Parcel in) {
        id = in.readLong();
        name = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        address = in.readString();
        comments = in.readString();
        workTime = in.readString();
        offWorkTime = in.readString();
        createTime = in.readString();
        workdays = in.readString();
        status = in.readInt();
        errorDistance = in.readInt();
        earlyTime = in.readString();
        lateTime = in.readString();

        business_id = in.readInt();
        creator_id = in.readInt();
        // Turns the -1 marker back into null; any other value is milliseconds since the epoch, so
        // 0 becomes the epoch itself rather than null.
        long tmpEdit_time = in.readLong();
        edit_time = tmpEdit_time == -1 ? null : new Date(tmpEdit_time);
        editor_id = in.readInt();
        is_delete = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first fourteen writes cover the main location fields, followed by the five audit
        // fields. The whole sequence must mirror the Parcel constructor.
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(address);
        dest.writeString(comments);
        dest.writeString(workTime);
        dest.writeString(offWorkTime);
        dest.writeString(createTime);
        dest.writeString(workdays);
        dest.writeInt(status);
        dest.writeInt(errorDistance);
        dest.writeString(earlyTime);
        dest.writeString(lateTime);

        dest.writeInt(business_id);
        dest.writeInt(creator_id);
        // A null edit time becomes -1 so the reader can restore null. A Date whose time is exactly
        // -1 ms would also be read back as null.
        dest.writeLong(edit_time != null ? edit_time.getTime() : -1);
        dest.writeInt(editor_id);
        dest.writeInt(is_delete);
    }
}
