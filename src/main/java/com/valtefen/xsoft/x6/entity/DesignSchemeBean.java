/*
 * Holds one design scheme record and carries it between Android components as a Parcelable. The
 * getters and setters only store and return fields. The real logic is the parcel round trip:
 * writeToParcel and the Parcel constructor must visit all twenty fields in the same order with
 * matching read and write calls. CREATOR is the entry point Android uses to rebuild instances. The
 * three Date fields travel as millisecond longs, with -1 standing for null.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class DesignSchemeBean implements Parcelable {
    @Expose
    private int id;
    @Expose
    private int customer_id;
    @Expose
    private int business_id;
    @Expose
    private String design_name;
    @Expose
    private String style;
    private int accepted;
    private Date accept_date;
    private int is_delete;
    private int editor_id;
    private String edit_time;
    private String desinger_name;
    private String desc;
    private int creator_id;
    private Date create_time;
    private int wf_status;
    private String kjl_designId;
    private int type;
    private Date design_time;
    private String panorama_imgs;
    private int desinger_user_id;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setBusiness_id(int business_id) {
        this.business_id = business_id;
    }

    public int getBusiness_id() {
        return business_id;
    }

    public void setDesign_name(String design_name) {
        this.design_name = design_name;
    }

    public String getDesign_name() {
        return design_name;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getStyle() {
        return style;
    }

    public void setAccepted(int accepted) {
        this.accepted = accepted;
    }

    public int getAccepted() {
        return accepted;
    }

    public void setAccept_date(Date accept_date) {
        this.accept_date = accept_date;
    }

    public Date getAccept_date() {
        return accept_date;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setEditor_id(int editor_id) {
        this.editor_id = editor_id;
    }

    public int getEditor_id() {
        return editor_id;
    }

    public void setEdit_time(String edit_time) {
        this.edit_time = edit_time;
    }

    public String getEdit_time() {
        return edit_time;
    }

    public void setDesinger_name(String desinger_name) {
        this.desinger_name = desinger_name;
    }

    public String getDesinger_name() {
        return desinger_name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setCreator_id(int creator_id) {
        this.creator_id = creator_id;
    }

    public int getCreator_id() {
        return creator_id;
    }

    public void setCreate_time(Date create_time) {
        this.create_time = create_time;
    }

    public Date getCreate_time() {
        return create_time;
    }

    public void setWf_status(int wf_status) {
        this.wf_status = wf_status;
    }

    public int getWf_status() {
        return wf_status;
    }

    public void setKjl_designId(String kjl_designId) {
        this.kjl_designId = kjl_designId;
    }

    public String getKjl_designId() {
        return kjl_designId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setDesign_time(Date design_time) {
        this.design_time = design_time;
    }

    public Date getDesign_time() {
        return design_time;
    }

    public void setPanorama_imgs(String panorama_imgs) {
        this.panorama_imgs = panorama_imgs;
    }

    public String getPanorama_imgs() {
        return panorama_imgs;
    }

    public void setDesinger_user_id(int desinger_user_id) {
        this.desinger_user_id = desinger_user_id;
    }

    public int getDesinger_user_id() {
        return desinger_user_id;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content this
     * flag reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor mirrors. Adding, removing or
     * reordering a write without the same change to the reader shifts every later value. String
     * fields may be null, since Parcel.writeString records null and readString returns it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.customer_id);
        dest.writeInt(this.business_id);
        dest.writeString(this.design_name);
        dest.writeString(this.style);
        dest.writeInt(this.accepted);
        // A null Date is encoded as -1 and the reader maps -1 back to null, so a Date whose
        // getTime() is exactly -1 also comes back as null. Any other value, e.g. 1500000000000,
        // rebuilds an equal Date.
        dest.writeLong(this.accept_date != null ? this.accept_date.getTime() : -1);
        dest.writeInt(this.is_delete);
        dest.writeInt(this.editor_id);
        dest.writeString(this.edit_time);
        dest.writeString(this.desinger_name);
        dest.writeString(this.desc);
        dest.writeInt(this.creator_id);
        dest.writeLong(this.create_time != null ? this.create_time.getTime() : -1);
        dest.writeInt(this.wf_status);
        dest.writeString(this.kjl_designId);
        dest.writeInt(this.type);
        dest.writeLong(this.design_time != null ? this.design_time.getTime() : -1);
        dest.writeString(this.panorama_imgs);
        dest.writeInt(this.desinger_user_id);
    }

    /**
     * Gson calls this no-argument constructor when deserializing, so fields absent from the JSON
     * keep their Java defaults (0 or null).
     */
    public DesignSchemeBean() {
    }

    /**
     * Rebuilds a bean from a parcel written by writeToParcel, reading each value in exactly the
     * write order. It is protected, so outside callers go through CREATOR.
     */
    protected DesignSchemeBean(Parcel in) {
        this.id = in.readInt();
        this.customer_id = in.readInt();
        this.business_id = in.readInt();
        this.design_name = in.readString();
        this.style = in.readString();
        this.accepted = in.readInt();
        // Reads the long into a temporary so that -1 can be turned back into null instead of a
        // Date.
        long tmpAccept_date = in.readLong();
        this.accept_date = tmpAccept_date == -1 ? null : new Date(tmpAccept_date);
        this.is_delete = in.readInt();
        this.editor_id = in.readInt();
        this.edit_time = in.readString();
        this.desinger_name = in.readString();
        this.desc = in.readString();
        this.creator_id = in.readInt();
        long tmpCreate_time = in.readLong();
        this.create_time = tmpCreate_time == -1 ? null : new Date(tmpCreate_time);
        this.wf_status = in.readInt();
        this.kjl_designId = in.readString();
        this.type = in.readInt();
        long tmpDesign_time = in.readLong();
        this.design_time = tmpDesign_time == -1 ? null : new Date(tmpDesign_time);
        this.panorama_imgs = in.readString();
        this.desinger_user_id = in.readInt();
    }

    /**
     * Android looks up this static CREATOR by name when unparceling. createFromParcel delegates to
     * the Parcel constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<DesignSchemeBean> CREATOR = new Parcelable.Creator<DesignSchemeBean>() {
        @Override
        public DesignSchemeBean createFromParcel(Parcel source) {
            return new DesignSchemeBean(source);
        }

        @Override
        public DesignSchemeBean[] newArray(int size) {
            return new DesignSchemeBean[size];
        }
    };
}
