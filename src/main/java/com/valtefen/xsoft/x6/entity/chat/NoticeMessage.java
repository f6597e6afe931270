/*
 * Shared base for notice, approval and feedback messages. It holds the common fields Gson maps
 * from JSON and defines the first part of the parcel layout. Subclasses call super(in) and
 * super.writeToParcel before handling their own fields, so these nine values always occupy the
 * start of the parcel in the order written below. Operator details sit in a nested Parcelable, and
 * getUsername and getLogo read through it.
 */
package com.valtefen.xsoft.x6.entity.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 通知、审批、反馈共同的父类
 */
public abstract class NoticeMessage implements Parcelable {
    /**
     * Deserialized from id, or from approvalId when that key is present instead. Gson writes it
     * back only as id.
     */
    @Expose
    @SerializedName(alternate = {"approvalId"}, value = "id")
    private long id;
    @Expose
    private int category;
    @Expose
    private String content = "";
    @Expose
    private long customerId;
    @Expose
    private int stage;
    /**
     * Same pattern as id: type or approvalType on input, type on output.
     */
    @Expose
    @SerializedName(alternate = {"approvalType"}, value = "type")
    private int type;
    @Expose
    private String business = "";
    @Expose
    private Operator operator;
    /**
     * Mapped from the lowercase key businessid. ApprovalMessage keeps a separate field under
     * businessId.
     */
    @Expose
    @SerializedName("businessid")
    private long businessId;

    public NoticeMessage() {
    }

    /**
     * Reads in the same order writeToParcel writes. Subclasses depend on this constructor
     * consuming exactly these nine values before they read their own.
     */
    protected NoticeMessage(Parcel in) {
        id = in.readLong();
        category = in.readInt();
        content = in.readString();
        customerId = in.readLong();
        stage = in.readInt();
        type = in.readInt();
        business = in.readString();
        operator = in.readParcelable(Operator.class.getClassLoader());
        businessId = in.readLong();
    }

    public long getId() {
        return id;
    }

    public int getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    public long getCustomerId() {
        return customerId;
    }

    public int getStage() {
        return stage;
    }

    public int getType() {
        return type;
    }

    public String getBusiness() {
        return business;
    }

    /**
     * Returns null when the JSON carried no operator object, so callers must handle null. getLogo
     * behaves the same way.
     */
    public String getUsername() {
        if (operator == null) return null;
        return operator.getName();
    }

    public String getLogo() {
        if (operator == null) return null;
        return operator.getLogo();
    }

    /**
     * Operator name and logo, parcelled as two strings, logo first and then name.
     */
    public static class Operator implements Parcelable {
        @Expose
        private String logo = "";
        @Expose
        private String name = "";
        public Operator() {
        }
        protected Operator(Parcel in) {
            logo = in.readString();
            name = in.readString();
        }
        public String getLogo() {
            return logo;
        }
        public String getName() {
            return name;
        }
        public static final Creator<Operator> CREATOR = new Creator<Operator>() {
            @Override
            public Operator createFromParcel(Parcel in) {
                return new Operator(in);
            }
            @Override
            public Operator[] newArray(int size) {
                return new Operator[size];
            }
        };
        @Override
        public int describeContents() {
            return 0;
        }
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(logo);
            dest.writeString(name);
        }

    }

    public long getBusinessId() {
        return businessId;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(category);
        dest.writeString(content);
        dest.writeLong(customerId);
        dest.writeInt(stage);
        dest.writeInt(type);
        dest.writeString(business);
        // writeParcelable records the class name with the data, which is why the constructor
        // passes Operator's class loader. A null operator is accepted and reads back as null.
        dest.writeParcelable(operator, flags);
        dest.writeLong(businessId);
    }
}
