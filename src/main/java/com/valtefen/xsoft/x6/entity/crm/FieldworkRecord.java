/*
 * Holds one employee's field-work summary, read from JSON by Gson and passed between Android
 * components as a Parcelable. The outer record carries name fields, a count and a list of nested
 * RecordInfo entries. Each RecordInfo carries one entry's place, address, comment, time string and
 * image URLs. Both types flatten themselves in writeToParcel and are rebuilt through a protected
 * Parcel constructor called by CREATOR, so each pair must read its fields in exactly the order
 * they were written. writeTypedList hands each RecordInfo to its own writeToParcel, and
 * createTypedArrayList reverses that through RecordInfo.CREATOR.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 外勤记录实体类
 */

public class FieldworkRecord implements Parcelable {
    @Expose
    private String logo = "";

    @Expose
    @SerializedName("employee_name")
    private String employeeName = "";

    @Expose
    @SerializedName("business_name")
    private String businessName = "";

    @Expose
    @SerializedName("counts")
    private int count;

    /**
     * Starts non-null so a freshly built record can be iterated at once. A parcel that carried a
     * null list still replaces it with null, because createTypedArrayList returns null for the
     * marker writeTypedList uses for null.
     */
    @Expose
    @SerializedName("outside_msg")
    private ArrayList<RecordInfo> recordList = new ArrayList<>();

    /**
     * Reads logo, employee name, business name, count and then the typed list, the same order
     * writeToParcel writes them. Swapping any two reads would shift every later value.
     */
    protected FieldworkRecord(Parcel in) {
        logo = in.readString();
        employeeName = in.readString();
        businessName = in.readString();
        count = in.readInt();
        recordList = in.createTypedArrayList(RecordInfo.CREATOR);
    }


    public String getLogo() {
        return logo;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getBusinessName() {
        return businessName;
    }

    public int getCount() {
        return count;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<RecordInfo> getRecordList() {
        return recordList;
    }

    public void setRecordList(ArrayList<RecordInfo> recordList) {
        this.recordList = recordList;
    }

    public FieldworkRecord() {
    }

    /**
     * One clock-in entry inside the outer record. Unlike the outer fields, its strings and image
     * list have no defaults, so any key missing from the JSON leaves that member null.
     */
    public static class RecordInfo implements Parcelable {
        @Expose
        private long id;
        @Expose
        @SerializedName("points_name")
        private String pointsMame;
        @Expose
        @SerializedName("addr")
        private String address;
        @Expose
        @SerializedName("comments")
        private String remark;

        @Expose
        @SerializedName("card_time")
        private String date;
        @Expose
        @SerializedName("imgs")
        private ArrayList<String> images;

        @Override
        public String toString() {
            return "RecordInfo{" +
                    "id=" + id +
                    ", pointsMame='" + pointsMame + '\'' +
                    ", address='" + address + '\'' +
                    ", remark='" + remark + '\'' +
                    ", date='" + date + '\'' +
                    ", images=" + images +
                    '}';
        }

        public long getId() {
            return id;
        }

        public String getPointsMame() {
            return pointsMame;
        }

        public String getAddress() {
            return address;
        }

        public String getRemark() {
            return remark;
        }

        public String getDate() {
            return date;
        }

        public ArrayList<String> getImages() {
            return images;
        }

        public RecordInfo() {
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.pointsMame);
            dest.writeString(this.address);
            dest.writeString(this.remark);
            dest.writeString(this.date);
            // writeStringList writes a null list as a marker, and createStringArrayList turns that
            // marker back into null. A missing image list therefore comes back as null, not as an
            // empty list.
            dest.writeStringList(this.images);
        }

        protected RecordInfo(Parcel in) {
            this.id = in.readLong();
            this.pointsMame = in.readString();
            this.address = in.readString();
            this.remark = in.readString();
            this.date = in.readString();
            this.images = in.createStringArrayList();
        }

        /**
         * Used by the outer constructor through createTypedArrayList. The nested list can be
         * rebuilt only while this creator and the RecordInfo(Parcel) constructor stay in step with
         * writeToParcel.
         */
        public static final Creator<RecordInfo> CREATOR = new Creator<RecordInfo>() {
            @Override
            public RecordInfo createFromParcel(Parcel source) {
                return new RecordInfo(source);
            }

            @Override
            public RecordInfo[] newArray(int size) {
                return new RecordInfo[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.logo);
        dest.writeString(this.employeeName);
        dest.writeString(this.businessName);
        dest.writeInt(this.count);
        // Each element is written through its own writeToParcel, with no class name. The reader
        // must therefore know the element type, which is why it passes RecordInfo.CREATOR.
        dest.writeTypedList(this.recordList);
    }

    public static final Creator<FieldworkRecord> CREATOR = new Creator<FieldworkRecord>() {
        @Override
        public FieldworkRecord createFromParcel(Parcel source) {
            return new FieldworkRecord(source);
        }

        @Override
        public FieldworkRecord[] newArray(int size) {
            return new FieldworkRecord[size];
        }
    };

    @Override
    public String toString() {
        return "FieldworkRecord{" +
                "logo='" + logo + '\'' +
                ", employeeName='" + employeeName + '\'' +
                ", businessName='" + businessName + '\'' +
                ", count=" + count +
                ", recordList=" + recordList +
                '}';
    }
}
