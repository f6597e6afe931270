/*
 * Models one record kept for a customer, tagged by categary as either a follow record (0) or a
 * remind record (1), with content, operator, location, audio, and remind time and users. Code
 * creates it through the constructor with a customer id and category, Gson fills the @Expose
 * fields, and Parcelable moves it between components. The parcel carries every field, including id
 * and imgs inherited from BasePicture, in one fixed order that writeToParcel and the Parcel
 * constructor share; CREATOR calls that constructor when unpacking.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 跟进记录实体
 */
public class CustomerRecordEntity extends BasePicture implements Parcelable {
    /**
     * 跟进记录
     */
    public final static int RECORD_CATEGARY_FOLLOW = 0x00;
    /**
     * 提醒记录
     */
    public final static int RECORD_CATEGARY_REMIND = 0x01;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public int getCategary() {
        return categary;
    }

    public void setCategary(int categary) {
        this.categary = categary;
    }

    /**
     * Protected, so subclasses can read the flag directly; it defaults to true when the public
     * constructor builds a record.
     */
    protected boolean isRefresh = true;

    private int categary;

    /**
     * This is the only public constructor, so code that builds a record must name its customer and
     * category; for example, new CustomerRecordEntity(42, RECORD_CATEGARY_REMIND) gives
     * customer_id 42 and categary 1.
     */
    public CustomerRecordEntity(long customer_id, int categary) {
        this.customer_id = customer_id;
        this.categary = categary;
    }

    @Expose
    private String remind_time;

    /**
     * A null list survives parcelling: writeStringList writes a length of -1 for it, and
     * createStringArrayList then returns null.
     */
    @Expose
    private List<String> remind_users;

    /**
     * Not exposed to Gson either, so the customer id comes from the constructor, setter or parcel.
     */
    private long customer_id;//客户id
    @Expose
    private String customer_name;

    @Expose
    private String operation_timestamp;

    @Expose
    private String content;

    @Expose
    private int operator_id;//":0,

    @Expose
    private String content_params;
    @Expose
    private int type;//":0

    @Expose
    private String operator_name;//":""

    @Expose
    private String longitude;

    @Expose
    private String latitude;

    @Expose
    private String address;

    @Expose
    private String audio;


    public void setRemind_time(String remind_time) {
        this.remind_time = remind_time;
    }

    public String getRemind_time() {
        return remind_time;
    }

    public void setRemind_users(List<String> remind_users) {
        this.remind_users = remind_users;
    }

    public List<String> getRemind_users() {
        return remind_users;
    }

    public void setCustomer_id(long customer_id) {
        this.customer_id = customer_id;
    }

    public long getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setOperation_timestamp(String operation_timestamp) {
        this.operation_timestamp = operation_timestamp;
    }

    public String getOperation_timestamp() {
        return operation_timestamp;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setOperator_id(int operator_id) {
        this.operator_id = operator_id;
    }

    public int getOperator_id() {
        return operator_id;
    }

    public void setContent_params(String content_params) {
        this.content_params = content_params;
    }

    public String getContent_params() {
        return content_params;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * The id and imgs accessors override BasePicture and act on its inherited fields, which
     * writeToParcel appends at the end.
     */
    @Override
    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    @Override
    public String getImgs() {
        return imgs;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }

    public void setOperator_name(String operator_name){this.operator_name = operator_name;}

    public String getOperator_name(){return operator_name;}

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getAudio() {
        return audio;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    protected String errorMsg;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.remind_time);
        dest.writeStringList(this.remind_users);
        dest.writeString(this.customer_name);
        dest.writeString(this.operation_timestamp);
        dest.writeString(this.content);
        dest.writeInt(this.operator_id);
        dest.writeString(this.content_params);
        dest.writeInt(this.type);
        dest.writeString(this.operator_name);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.address);
        dest.writeString(this.audio);
        dest.writeLong(this.customer_id);
        dest.writeInt(this.categary);
        // Stored as one byte, 1 for true; reading treats any nonzero byte as true.
        dest.writeByte(this.isRefresh ? (byte) 1 : (byte) 0);
        dest.writeString(this.errorMsg);
        dest.writeInt(this.id);
        dest.writeString(this.imgs);
    }


    protected CustomerRecordEntity(Parcel in) {
        this.remind_time = in.readString();
        // Rebuilds the list as a new ArrayList, or null when null was written.
        this.remind_users = in.createStringArrayList();
        this.customer_name = in.readString();
        this.operation_timestamp = in.readString();
        this.content = in.readString();
        this.operator_id = in.readInt();
        this.content_params = in.readString();
        this.type = in.readInt();
        this.operator_name = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.address = in.readString();
        this.audio = in.readString();
        this.customer_id = in.readLong();
        this.categary = in.readInt();
        this.isRefresh = in.readByte() != 0;
        this.errorMsg = in.readString();
        this.id = in.readInt();
        this.imgs = in.readString();
    }

    /**
     * Parcelable needs this static field; the framework calls createFromParcel to rebuild a record
     * and newArray for typed arrays.
     */
    public static final Creator<CustomerRecordEntity> CREATOR = new Creator<CustomerRecordEntity>() {
        @Override
        public CustomerRecordEntity createFromParcel(Parcel source) {
            return new CustomerRecordEntity(source);
        }

        @Override
        public CustomerRecordEntity[] newArray(int size) {
            return new CustomerRecordEntity[size];
        }
    };
}
