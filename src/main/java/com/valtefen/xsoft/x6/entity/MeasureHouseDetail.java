/*
 * Holds one house-measurement record as plain fields with getters and setters, and lets Android
 * pass the record between components through Parcelable. Every field carries Gson's @Expose, so a
 * Gson instance that requires the annotation still maps each of them. writeToParcel and the Parcel
 * constructor form a pair that must visit the fields in exactly the same order and with the same
 * write and read types, because a Parcel stores no field names. The four Date fields become epoch
 * milliseconds, with -1 standing in for null, and are rebuilt on read. CREATOR is the entry point
 * the framework uses to recreate instances.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class MeasureHouseDetail implements Parcelable {
    @Expose
    private int id;
    /**
     * customer_id is the only long among the id fields and travels with writeLong/readLong, so
     * changing its type means changing both Parcel calls.
     */
    @Expose
    private long customer_id;
    @Expose
    private int room_num;
    @Expose
    private int hall_num;
    @Expose
    private int kitchen_num;
    @Expose
    private int toilet_num;
    @Expose
    private int cloakroom_num;
    @Expose
    private int balcony_num;
    /**
     * actual_area is a String rather than a number, so whatever text arrives is stored and
     * parcelled unchanged, null included.
     */
    @Expose
    private String actual_area;
    @Expose
    private int operator_id;
    @Expose
    private String operator_name;
    @Expose
    private Date operate_date;
    @Expose
    private String attentions;
    @Expose
    private String comment;
    /**
     * is_confirm and is_complete are int flags, not booleans, and cross the Parcel as full ints.
     */
    @Expose
    private int is_confirm;
    /**
     * comfirm_date is a Date while complete_date further down is a String; only the Date fields go
     * through the -1 encoding when parcelled.
     */
    @Expose
    private Date comfirm_date;
    /**
     * comfirmer_id and completer_id are Strings while creator_id, editor_id and operator_id are
     * ints, so each is written with the Parcel call that matches its own type.
     */
    @Expose
    private String comfirmer_id;
    @Expose
    private int is_complete;
    @Expose
    private String complete_date;
    @Expose
    private String completer_id;
    @Expose
    private int creator_id;
    @Expose
    private Date create_time;
    @Expose
    private int editor_id;
    @Expose
    private String editor_name;
    @Expose
    private Date edit_time;
    @Expose
    private String comfirmer_name;
    @Expose
    private String completer_name;
    /**
     * view_count is kept as a String and is parcelled with writeString, so it may round-trip as
     * null.
     */
    @Expose
    private String view_count;
    @Expose
    private int wf_status;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setCustomer_id(long customer_id) {
        this.customer_id = customer_id;
    }

    public long getCustomer_id() {
        return customer_id;
    }

    public void setRoom_num(int room_num) {
        this.room_num = room_num;
    }

    public int getRoom_num() {
        return room_num;
    }

    public void setHall_num(int hall_num) {
        this.hall_num = hall_num;
    }

    public int getHall_num() {
        return hall_num;
    }

    public void setKitchen_num(int kitchen_num) {
        this.kitchen_num = kitchen_num;
    }

    public int getKitchen_num() {
        return kitchen_num;
    }

    public void setToilet_num(int toilet_num) {
        this.toilet_num = toilet_num;
    }

    public int getToilet_num() {
        return toilet_num;
    }

    public void setCloakroom_num(int cloakroom_num) {
        this.cloakroom_num = cloakroom_num;
    }

    public int getCloakroom_num() {
        return cloakroom_num;
    }

    public void setBalcony_num(int balcony_num) {
        this.balcony_num = balcony_num;
    }

    public int getBalcony_num() {
        return balcony_num;
    }

    public void setActual_area(String actual_area) {
        this.actual_area = actual_area;
    }

    public String getActual_area() {
        return actual_area;
    }

    public void setOperator_id(int operator_id) {
        this.operator_id = operator_id;
    }

    public int getOperator_id() {
        return operator_id;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public String getOperator_name() {
        return operator_name;
    }

    public void setOperate_date(Date operate_date) {
        this.operate_date = operate_date;
    }

    public Date getOperate_date() {
        return operate_date;
    }

    public void setAttentions(String attentions) {
        this.attentions = attentions;
    }

    public String getAttentions() {
        return attentions;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public void setIs_confirm(int is_confirm) {
        this.is_confirm = is_confirm;
    }

    public int getIs_confirm() {
        return is_confirm;
    }

    public void setComfirm_date(Date comfirm_date) {
        this.comfirm_date = comfirm_date;
    }

    public Date getComfirm_date() {
        return comfirm_date;
    }

    public void setComfirmer_id(String comfirmer_id) {
        this.comfirmer_id = comfirmer_id;
    }

    public String getComfirmer_id() {
        return comfirmer_id;
    }

    public void setIs_complete(int is_complete) {
        this.is_complete = is_complete;
    }

    public int getIs_complete() {
        return is_complete;
    }

    public void setComplete_date(String complete_date) {
        this.complete_date = complete_date;
    }

    public String getComplete_date() {
        return complete_date;
    }

    public void setCompleter_id(String completer_id) {
        this.completer_id = completer_id;
    }

    public String getCompleter_id() {
        return completer_id;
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

    public void setEditor_id(int editor_id) {
        this.editor_id = editor_id;
    }

    public int getEditor_id() {
        return editor_id;
    }

    public void setEditor_name(String editor_name) {
        this.editor_name = editor_name;
    }

    public String getEditor_name() {
        return editor_name;
    }

    public void setEdit_time(Date edit_time) {
        this.edit_time = edit_time;
    }

    public Date getEdit_time() {
        return edit_time;
    }

    public void setComfirmer_name(String comfirmer_name) {
        this.comfirmer_name = comfirmer_name;
    }

    public String getComfirmer_name() {
        return comfirmer_name;
    }

    public void setCompleter_name(String completer_name) {
        this.completer_name = completer_name;
    }

    public String getCompleter_name() {
        return completer_name;
    }

    public void setView_count(String view_count) {
        this.view_count = view_count;
    }

    public String getView_count() {
        return view_count;
    }

    public void setWf_status(int wf_status) {
        this.wf_status = wf_status;
    }

    public int getWf_status() {
        return wf_status;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only case the
     * CONTENTS_FILE_DESCRIPTOR bit describes.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor mirrors. Adding, removing or
     * reordering a write without the same change there shifts every later read onto the wrong
     * bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeLong(this.customer_id);
        dest.writeInt(this.room_num);
        dest.writeInt(this.hall_num);
        dest.writeInt(this.kitchen_num);
        dest.writeInt(this.toilet_num);
        dest.writeInt(this.cloakroom_num);
        dest.writeInt(this.balcony_num);
        // writeString accepts null, so null String fields such as actual_area come back as null
        // without any guard.
        dest.writeString(this.actual_area);
        dest.writeInt(this.operator_id);
        dest.writeString(this.operator_name);
        // A null Date is written as -1 and any other Date as its getTime() value, so a Date 1000
        // ms after the epoch writes 1000. The same rule covers comfirm_date, create_time and
        // edit_time.
        dest.writeLong(this.operate_date != null ? this.operate_date.getTime() : -1);
        dest.writeString(this.attentions);
        dest.writeString(this.comment);
        dest.writeInt(this.is_confirm);
        dest.writeLong(this.comfirm_date != null ? this.comfirm_date.getTime() : -1);
        dest.writeString(this.comfirmer_id);
        dest.writeInt(this.is_complete);
        dest.writeString(this.complete_date);
        dest.writeString(this.completer_id);
        dest.writeInt(this.creator_id);
        dest.writeLong(this.create_time != null ? this.create_time.getTime() : -1);
        dest.writeInt(this.editor_id);
        dest.writeString(this.editor_name);
        dest.writeLong(this.edit_time != null ? this.edit_time.getTime() : -1);
        dest.writeString(this.comfirmer_name);
        dest.writeString(this.completer_name);
        dest.writeString(this.view_count);
        dest.writeInt(this.wf_status);
    }

    /**
     * No-arg constructor for building a record in code; Gson also uses a no-arg constructor when
     * one exists.
     */
    public MeasureHouseDetail() {
    }

    /**
     * Rebuilds a record by reading the fields in the order and with the types writeToParcel used.
     * Code outside the class reaches it through CREATOR.
     */
    protected MeasureHouseDetail(Parcel in) {
        this.id = in.readInt();
        this.customer_id = in.readLong();
        this.room_num = in.readInt();
        this.hall_num = in.readInt();
        this.kitchen_num = in.readInt();
        this.toilet_num = in.readInt();
        this.cloakroom_num = in.readInt();
        this.balcony_num = in.readInt();
        this.actual_area = in.readString();
        this.operator_id = in.readInt();
        this.operator_name = in.readString();
        // Each Date is read as a long and becomes null when it equals -1, otherwise a new Date
        // with that millisecond value, so 1000 becomes a Date one second after the epoch.
        long tmpOperate_date = in.readLong();
        this.operate_date = tmpOperate_date == -1 ? null : new Date(tmpOperate_date);
        this.attentions = in.readString();
        this.comment = in.readString();
        this.is_confirm = in.readInt();
        long tmpComfirm_date = in.readLong();
        this.comfirm_date = tmpComfirm_date == -1 ? null : new Date(tmpComfirm_date);
        this.comfirmer_id = in.readString();
        this.is_complete = in.readInt();
        this.complete_date = in.readString();
        this.completer_id = in.readString();
        this.creator_id = in.readInt();
        long tmpCreate_time = in.readLong();
        this.create_time = tmpCreate_time == -1 ? null : new Date(tmpCreate_time);
        this.editor_id = in.readInt();
        this.editor_name = in.readString();
        long tmpEdit_time = in.readLong();
        this.edit_time = tmpEdit_time == -1 ? null : new Date(tmpEdit_time);
        this.comfirmer_name = in.readString();
        this.completer_name = in.readString();
        this.view_count = in.readString();
        this.wf_status = in.readInt();
    }

    /**
     * CREATOR is the static field Android looks up by name to unparcel this type. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an empty array of the
     * requested size.
     */
    public static final Parcelable.Creator<MeasureHouseDetail> CREATOR = new Parcelable.Creator<MeasureHouseDetail>() {
        @Override
        public MeasureHouseDetail createFromParcel(Parcel source) {
            return new MeasureHouseDetail(source);
        }

        @Override
        public MeasureHouseDetail[] newArray(int size) {
            return new MeasureHouseDetail[size];
        }
    };
}
