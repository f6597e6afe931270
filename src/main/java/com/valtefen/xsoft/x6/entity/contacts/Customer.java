/*
 * Holds one customer record that Gson fills from server JSON and that moves between Android
 * components as a Parcel, on top of the fields BaseUser already parcels. The Parcel constructor
 * and writeToParcel each handle the superclass first, then every field of this class in one fixed
 * sequence. The two must be edited together, at the same position, and subclasses append their own
 * fields after these. Name and phone lookups prefer the customer fields over the BaseUser ones,
 * and getName copies customerName into the base name while that is empty.
 */
package com.valtefen.xsoft.x6.entity.contacts;

import android.os.Parcel;
import android.text.TextUtils;

import com.valtefen.xsoft.x6.entity.BaseUser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer extends BaseUser {
    /**
     * String fields given "" here stay "" when the JSON omits their key, because Gson builds
     * through the no-arg constructor. Fields without an initializer, such as claimTime or
     * detailAddress, stay null instead.
     */
    @Expose
    @SerializedName("new_log_time")
    private String newLogTime = "";
    /**
     * Gson reads either customer_name or customername. If both keys appear, the one read last
     * wins, and output uses customer_name.
     */
    @Expose
    @SerializedName(alternate = "customername", value = "customer_name")
    private String customerName = "";
    @Expose
    @SerializedName("customer_phone")
    private String customerPhone = "";
    @Expose
    @SerializedName(alternate = "stages", value = "stage")
    private String stage = "";
    /**
     * Bound to the JSON key create_data. CustomerSea declares a separate createData field bound to
     * create_date, so the two keys land in different fields.
     */
    @Expose
    @SerializedName("create_data")
    private String createDate = "";
    @Expose
    private String location_address = "";
    @Expose
    private String address = "";
    /**
     * Accepts id or customer_id. getId returns this value rather than any id kept by BaseUser.
     */
    @Expose
    @SerializedName(alternate = "customer_id", value = "id")
    private long id;
    @Expose
    @SerializedName("businessid")
    private long businessId;
    @Expose
    @SerializedName("measure_status")
    private int measureStatus;
    @Expose
    @SerializedName("contract_status")
    private int contractStatus;
    @Expose
    @SerializedName("design_status")
    private int designStatus;

    @Expose
    private int price_status;
    @Expose
    @SerializedName("construct_status")
    private int constructStatus;
    @Expose
    @SerializedName("claim_time")
    private String claimTime;

    @Expose
    private double longitude;
    @Expose
    private double latitude;
    @Expose
    @SerializedName("detail_address")
    private String detailAddress;
    @Expose
    @SerializedName("owner_name")
    private String ownerName;
    @Expose
    @SerializedName("concerned_type")
    private byte concernedType;

    @Expose
    private int visit_status;
    @Expose
    private int earnest_status;
    @Expose
    private int is_archive;

    @Expose
    private int last_phone_duration;//上一次联系客户时间
    @Expose
    private int total_phone_duration;//累计联系客户时间
    @Expose
    private String last_phone__time;//上一次联系客户时间
    @Expose
    private int phone_count;//联系客户次数
    @Expose
    private String unionId;

    @Expose
    private long group_id;//簇簇id
    @Expose
    private String group_name;//簇簇名字
    @Expose
    private int is_delete_group;//簇簇是否已删除

    @Expose
    private String clue_mark_name;//字段 '线索标识名称'
    @Expose
    private int exist_hx_group;//字段 '0代表没有，1代表有'
    @Expose
    private int overdue_risk_status;//逾期风险
    @Expose
    private int overdue_days;//逾期风险时间

    /**
     * Used by Gson and by callers building a record by hand. The field initializers above still
     * apply.
     */
    public Customer() {
    }

    /**
     * Rebuilds from a parcel made by writeToParcel. super(in) consumes BaseUser's fields first,
     * then each field here is read in the order it was written, e.g. id (long), newLogTime
     * (string), businessId (long). A field added, removed or swapped on only one side shifts every
     * later read and garbles the object, including the subclass fields read afterwards.
     */
    protected Customer(Parcel in) {
        super(in);
        id = in.readLong();
        newLogTime = in.readString();
        businessId = in.readLong();
        customerName = in.readString();
        customerPhone = in.readString();
        stage = in.readString();
        createDate = in.readString();
        measureStatus = in.readInt();
        contractStatus = in.readInt();
        designStatus = in.readInt();
        price_status = in.readInt();
        constructStatus = in.readInt();
        claimTime = in.readString();

        longitude = in.readDouble();
        latitude = in.readDouble();
        location_address = in.readString();


        address = in.readString();
        detailAddress = in.readString();
        ownerName = in.readString();
        concernedType = in.readByte();

        visit_status = in.readInt();
        earnest_status = in.readInt();
        is_archive = in.readInt();

        last_phone_duration = in.readInt();//上一次联系客户时间
        total_phone_duration = in.readInt();//累计联系客户时间
        last_phone__time = in.readString();//上一次联系客户时间
        phone_count = in.readInt();//联系客户次数


        unionId = in.readString();
        group_id = in.readLong();
        group_name = in.readString();
        is_delete_group = in.readInt();

        clue_mark_name = in.readString();
        exist_hx_group = in.readInt();
        overdue_risk_status = in.readInt();
        overdue_days = in.readInt();
    }

    public int getPrice_status() {
        return price_status;
    }

    public void setPrice_status(int price_status) {
        this.price_status = price_status;
    }

    public int getOverdue_risk_status() {
        return overdue_risk_status;
    }

    public void setOverdue_risk_status(int overdue_risk_status) {
        this.overdue_risk_status = overdue_risk_status;
    }

    public int getOverdue_days() {
        return overdue_days;
    }

    public void setOverdue_days(int overdue_days) {
        this.overdue_days = overdue_days;
    }

    public int getExist_hx_group() {
        return exist_hx_group;
    }

    public void setExist_hx_group(int exist_hx_group) {
        this.exist_hx_group = exist_hx_group;
    }

    public String getClue_mark_name() {
        return clue_mark_name;
    }

    public void setClue_mark_name(String clue_mark_name) {
        this.clue_mark_name = clue_mark_name;
    }

    public int getIs_delete_group() {
        return is_delete_group;
    }

    public void setIs_delete_group(int is_delete_group) {
        this.is_delete_group = is_delete_group;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIs_archive() {
        return is_archive;
    }

    public void setIs_archive(int is_archive) {
        this.is_archive = is_archive;
    }

    public String getLocation_address() {
        return location_address;
    }

    public void setLocation_address(String location_address) {
        this.location_address = location_address;
    }

    @Override
    public String getName() {
        // Lazy fallback: when the base name is null or empty, customerName is stored into it
        // through setName, so later calls and BaseUser readers see it too. If customerName is also
        // empty, the check runs again on every call.
        if (TextUtils.isEmpty(super.getName())) {
            setName(customerName);
        }
        return super.getName();
    }

    @Override
    public String getNameOrNickname() {
        // Uses the BaseUser result unless it is null or empty. In that case it falls back to
        // getName above, which may copy customerName into the base name as a side effect.
        if (TextUtils.isEmpty(super.getNameOrNickname())) {
            return getName();
        }
        return super.getNameOrNickname();
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public long getGroup_id() {
        return group_id;
    }

    public void setGroup_id(long group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public int getLast_phone_duration() {
        return last_phone_duration;
    }

    public void setLast_phone_duration(int last_phone_duration) {
        this.last_phone_duration = last_phone_duration;
    }

    public int getTotal_phone_duration() {
        return total_phone_duration;
    }

    public void setTotal_phone_duration(int total_phone_duration) {
        this.total_phone_duration = total_phone_duration;
    }

    public String getLast_phone__time() {
        return last_phone__time;
    }

    public void setLast_phone__time(String last_phone__time) {
        this.last_phone__time = last_phone__time;
    }

    public int getPhone_count() {
        return phone_count;
    }

    public void setPhone_count(int phone_count) {
        this.phone_count = phone_count;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public int getVisit_status() {
        return visit_status;
    }

    public void setVisit_status(int visit_status) {
        this.visit_status = visit_status;
    }

    public int getEarnest_status() {
        return earnest_status;
    }

    public void setEarnest_status(int earnest_status) {
        this.earnest_status = earnest_status;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getMeasureStatus() {
        return measureStatus;
    }

    public void setMeasureStatus(int measureStatus) {
        this.measureStatus = measureStatus;
    }

    public int getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(int contractStatus) {
        this.contractStatus = contractStatus;
    }

    public int getDesignStatus() {
        return designStatus;
    }

    public void setDesignStatus(int designStatus) {
        this.designStatus = designStatus;
    }

    public int getConstructStatus() {
        return constructStatus;
    }

    public void setConstructStatus(int constructStatus) {
        this.constructStatus = constructStatus;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public long getId() {
        return id;
    }


    /**
     * Prefers customerPhone and returns the BaseUser phone only when customerPhone is null or
     * empty. For example, customerPhone "" with base phone "123" gives "123".
     */
    @Override
    public String getPhone() {
        return TextUtils.isEmpty(customerPhone) ? super.getPhone() : customerPhone;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    /**
     * Keeps both copies in step by also overwriting the base phone, so getPhone and BaseUser
     * readers agree after this call.
     */
    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
        setPhone(customerPhone);
    }

    public String getClaimTime() {
        return claimTime;
    }

    public void setClaimTime(String claimTime) {
        this.claimTime = claimTime;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public long getBusinessId() {
        return businessId;
    }

    public byte getConcernedType() {
        return concernedType;
    }

    public void setConcernedType(byte concernedType) {
        this.concernedType = concernedType;
    }

    public String getNewLogTime() {
        return newLogTime;
    }

    public void setNewLogTime(String newLogTime) {
        this.newLogTime = newLogTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes BaseUser's fields first, then this class's fields in the same sequence the Parcel
     * constructor reads them. Subclasses call this and then append their own fields, so anything
     * new here must go at the matching position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(id);
        dest.writeString(newLogTime);
        dest.writeLong(businessId);
        dest.writeString(customerName);
        dest.writeString(customerPhone);
        dest.writeString(stage);
        dest.writeString(createDate);
        dest.writeInt(measureStatus);
        dest.writeInt(contractStatus);
        dest.writeInt(designStatus);
        dest.writeInt(price_status);
        dest.writeInt(constructStatus);
        dest.writeString(claimTime);

        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeString(location_address);

        dest.writeString(address);
        dest.writeString(detailAddress);
        dest.writeString(ownerName);
        dest.writeByte(concernedType);
        dest.writeInt(visit_status);
        dest.writeInt(earnest_status);
        dest.writeInt(is_archive);

        dest.writeInt(last_phone_duration);//上一次联系客户时间
        dest.writeInt(total_phone_duration);//累计联系客户时间
        dest.writeString(last_phone__time);//上一次联系客户时间
        dest.writeInt(phone_count);

        dest.writeString(unionId);
        dest.writeLong(group_id);
        dest.writeString(group_name);
        dest.writeInt(is_delete_group);

        dest.writeString(clue_mark_name);
        dest.writeInt(exist_hx_group);
        dest.writeInt(overdue_risk_status);
        dest.writeInt(overdue_days);

    }

    /**
     * Builds a plain Customer through the Parcel constructor. Each subclass declares its own
     * creator, whose constructor reaches this class's one through super(in).
     */
    public static final Creator<Customer> CREATOR = new Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel source) {
            return new Customer(source);
        }

        @Override
        public Customer[] newArray(int size) {
            return new Customer[size];
        }
    };
}
