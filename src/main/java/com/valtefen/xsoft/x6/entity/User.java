/*
 * Extends BaseUser with password, messaging password, login time, position, business list,
 * employee name, device lock status, guide message and deadline. Gson can fill it, and it can
 * travel in a Parcel. Parceling is layered: writeToParcel lets BaseUser write its part first and
 * then appends this class's fields. The Parcel constructor calls super(in) before reading those
 * fields back in the same order.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class User extends BaseUser {
    /**
     * String fields default to empty strings and the business list to an empty list, so a
     * constructed instance holds no null there until a setter or Gson puts one in.
     */
    @Expose
    private String password = "";
    /**
     * The JSON key for this field is hxpwd, not the Java field name.
     */
    @SerializedName("hxpwd")
    @Expose
    private String emPassword = "";
    @Expose
    private String loginTime = "";
    @Expose
    private String position = "";
    @SerializedName(value = "business")
    @Expose
    private ArrayList<Business> businesses = new ArrayList<>();
    @Expose
    private String employeeName = "";
    @SerializedName(value = "device_lock_status")
    @Expose
    private int deviceLockStatus;
    @Expose
    private Guide_msg guide_msg;
    @Expose
    private long deadline;

    public Guide_msg getGuide_msg() {
        return guide_msg;
    }

    public void setGuide_msg(Guide_msg guide_msg) {
        this.guide_msg = guide_msg;
    }

    public User() {
    }

    public User(long uid) {
        super(uid);
    }

    /**
     * super(in) must come first because BaseUser's values were written first. The reads below then
     * follow writeToParcel field by field, with deviceLockStatus coming right after position
     * rather than in declaration order.
     */
    protected User(Parcel in) {
        super(in);
        password = in.readString();
        emPassword = in.readString();
        loginTime = in.readString();
        position = in.readString();
        deviceLockStatus = in.readInt();
        businesses = in.createTypedArrayList(Business.CREATOR);
        employeeName = in.readString();
        // readParcelable uses this class loader to find the class whose name writeParcelable
        // stored; a null written there comes back as null.
        this.guide_msg = in.readParcelable(Guide_msg.class.getClassLoader());
        deadline = in.readLong();
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * Hands its arguments to the BaseUser constructor in a different order from its own parameter
     * list, with emUsername third and phone fifth. loginTime, position, businesses, employeeName,
     * guide_msg and deadline keep their defaults.
     */
    public User(Long uid, String name, String phone, String nickname, String password, String emUsername, String emPassword, String logo, String gender, Short activated, String uRemark, String birthday, String city, int deviceLockStatus, String email) {
        super(uid, name, emUsername, nickname, phone, logo, gender, activated, uRemark, birthday, city, email);
        this.password = password;
        this.emPassword = emPassword;
        this.deviceLockStatus = deviceLockStatus;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getEmPassword() {
        return emPassword;
    }

    public void setEmPassword(String emPassword) {
        this.emPassword = emPassword;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public int getDeviceLockStatus() {
        return deviceLockStatus;
    }

    public void setDeviceLockStatus(int deviceLockStatus) {
        this.deviceLockStatus = deviceLockStatus;
    }

    public ArrayList<Business> getBusinesses() {
        return businesses;
    }

    public void setBusinesses(ArrayList<Business> businesses) {
        this.businesses = businesses;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    @Override
    public long getId() {
        return getUid();
    }

    @Override
    public long getUid() {
        return super.getUid();
    }

    public long getDeadline() {
        return deadline;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    @Override
    public String toString() {
        // The text includes only uid, password, emPassword and loginTime; other fields are left
        // out.
        final StringBuffer sb = new StringBuffer("User{");
        sb.append("uid='").append(getUid()).append('\'');
        sb.append("password='").append(password).append('\'');
        sb.append(", emPasswrod='").append(emPassword).append('\'');
        sb.append(", loginTime='").append(loginTime).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must run before the writes below so the layout matches the Parcel constructor, which
        // reads BaseUser's part first.
        super.writeToParcel(dest, flags);
        dest.writeString(this.password);
        dest.writeString(this.emPassword);
        dest.writeString(this.loginTime);
        dest.writeString(this.position);
        dest.writeInt(this.deviceLockStatus);
        dest.writeTypedList(this.businesses);
        dest.writeString(this.employeeName);
        dest.writeParcelable(this.guide_msg, flags);
        dest.writeLong(this.deadline);
    }
}
