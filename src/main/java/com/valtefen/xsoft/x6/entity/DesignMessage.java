/*
 * Holds a design's metadata: ids of the customer, creator, editor, acceptor and designer, their
 * names, text fields, int flags and three Date fields, all marked @Expose for Gson. As a
 * Parcelable it writes and reads the fields in one shared order, turning each Date into epoch
 * milliseconds with -1 standing for null. DesignDetail nests it and reads it back through
 * readParcelable, which locates the CREATOR field on this class.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class DesignMessage implements Parcelable {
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

    /**
     * view_count is a String rather than a number, so callers that count with it need to parse it.
     */
    public void setView_count(String view_count) {
        this.view_count = view_count;
    }

    public String getView_count() {
        return view_count;
    }

    public void setIs_confirm(int is_confirm) {
        this.is_confirm = is_confirm;
    }

    public int getIs_confirm() {
        return is_confirm;
    }

    public void setAcceptor_id(int acceptor_id) {
        this.acceptor_id = acceptor_id;
    }

    public int getAcceptor_id() {
        return acceptor_id;
    }

    public void setAcceptor_name(String acceptor_name) {
        this.acceptor_name = acceptor_name;
    }

    public String getAcceptor_name() {
        return acceptor_name;
    }

    public void setWf_status(int wf_status) {
        this.wf_status = wf_status;
    }

    public int getWf_status() {
        return wf_status;
    }

    public void setTake_emp_name(String take_emp_name) {
        this.take_emp_name = take_emp_name;
    }

    public String getTake_emp_name() {
        return take_emp_name;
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

    @Expose
    private int id;
    @Expose
    private int customer_id;
    @Expose
    private String design_name;
    @Expose
    private String style;
    @Expose
    private int accepted;
    /**
     * Of the time fields, accept_date, create_time and design_time are Dates parcelled as epoch
     * milliseconds, while edit_time below is a String parcelled as text.
     */
    @Expose
    private Date accept_date;
    @Expose
    private int is_delete;
    @Expose
    private int editor_id;
    @Expose
    private String edit_time;
    @Expose
    private String desinger_name;
    @Expose
    private String desc;
    @Expose
    private int creator_id;
    @Expose
    private Date create_time;
    @Expose
    private String view_count;
    @Expose
    private int is_confirm;
    @Expose
    private int acceptor_id;
    @Expose
    private String acceptor_name;
    @Expose
    private int wf_status;
    @Expose
    private String take_emp_name;
    @Expose
    private String kjl_designId;
    @Expose
    private int type;
    @Expose
    private Date design_time;
    @Expose
    private String panorama_imgs;
    @Expose
    private int desinger_user_id;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.customer_id);
        dest.writeString(this.design_name);
        dest.writeString(this.style);
        dest.writeInt(this.accepted);
        // A null Date is written as -1 and read back as null, and a Date whose getTime() is
        // exactly -1 also reads back as null. A Date of 1000 ms round-trips as new Date(1000).
        dest.writeLong(this.accept_date != null ? this.accept_date.getTime() : -1);
        dest.writeInt(this.is_delete);
        dest.writeInt(this.editor_id);
        dest.writeString(this.edit_time);
        dest.writeString(this.desinger_name);
        dest.writeString(this.desc);
        dest.writeInt(this.creator_id);
        dest.writeLong(this.create_time != null ? this.create_time.getTime() : -1);
        dest.writeString(this.view_count);
        dest.writeInt(this.is_confirm);
        dest.writeInt(this.acceptor_id);
        dest.writeString(this.acceptor_name);
        dest.writeInt(this.wf_status);
        dest.writeString(this.take_emp_name);
        dest.writeString(this.kjl_designId);
        dest.writeInt(this.type);
        dest.writeLong(this.design_time != null ? this.design_time.getTime() : -1);
        dest.writeString(this.panorama_imgs);
        dest.writeInt(this.desinger_user_id);
    }

    public DesignMessage() {
    }

    protected DesignMessage(Parcel in) {
        this.id = in.readInt();
        this.customer_id = in.readInt();
        this.design_name = in.readString();
        this.style = in.readString();
        this.accepted = in.readInt();
        // Reads the millisecond value first, then maps -1 back to null, mirroring the write.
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
        this.view_count = in.readString();
        this.is_confirm = in.readInt();
        this.acceptor_id = in.readInt();
        this.acceptor_name = in.readString();
        this.wf_status = in.readInt();
        this.take_emp_name = in.readString();
        this.kjl_designId = in.readString();
        this.type = in.readInt();
        long tmpDesign_time = in.readLong();
        this.design_time = tmpDesign_time == -1 ? null : new Date(tmpDesign_time);
        this.panorama_imgs = in.readString();
        this.desinger_user_id = in.readInt();
    }

    /**
     * Parcelable needs this static field; readParcelable in DesignDetail reaches it by name, and
     * newArray gives the framework typed arrays.
     */
    public static final Creator<DesignMessage> CREATOR = new Creator<DesignMessage>() {
        @Override
        public DesignMessage createFromParcel(Parcel source) {
            return new DesignMessage(source);
        }

        @Override
        public DesignMessage[] newArray(int size) {
            return new DesignMessage[size];
        }
    };
}
