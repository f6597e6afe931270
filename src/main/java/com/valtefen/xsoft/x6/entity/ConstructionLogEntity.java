/*
 * Describes one construction-log entry: business and customer ids, the creator's id, name and
 * position name, comments and stage comments, a broadcast int, a video string, a list of audio
 * strings, creation and business times, and a nested CustomerMsg. Gson fills the @Expose fields.
 * writeToParcel and the Parcel constructor copy those fields, plus the id and imgs inherited from
 * BasePicture, through an Android Parcel in one fixed order.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.Date;
import java.util.List;

public class ConstructionLogEntity extends BasePicture implements Parcelable{

    @Expose
    private Date create_time;
    @Expose
    private Date business_time;
    @Expose
    private String comments;
    @Expose
    private String stage_comments;
    @Expose
    private int broadcast;
    @Expose
    private String video;
    /**
     * Stays null until set. A null list is written with writeStringList and read back as null by
     * createStringArrayList.
     */
    @Expose
    private List<String> audio;
    @Expose
    private int creator_uid;
    @Expose
    private String creator_name;
    @Expose
    private String creator_pos_name;
    @Expose
    private int business_id;
    @Expose
    private int customer_id;

    /**
     * Nested object carried whole inside this entry, both as an exposed field and inside the
     * Parcel.
     */
    @Expose
    private CustomerMsg customer_msg;

    public void setCreate_time(Date create_time) {
        this.create_time = create_time;
    }

    public Date getCreate_time() {
        return create_time;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getComments() {
        return comments;
    }

    public void setStage_comments(String stage_comments) {
        this.stage_comments = stage_comments;
    }

    public String getStage_comments() {
        return stage_comments;
    }

    public void setBroadcast(int broadcast) {
        this.broadcast = broadcast;
    }

    public int getBroadcast() {
        return broadcast;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideo() {
        return video;
    }

    public void setAudio(List<String> audio) {
        this.audio = audio;
    }

    public List<String> getAudio() {
        return audio;
    }

    public int getCreator_uid() {
        return creator_uid;
    }

    public void setCreator_uid(int creator_uid) {
        this.creator_uid = creator_uid;
    }

    public String getCreator_name() {
        return creator_name;
    }

    public void setCreator_name(String creator_name) {
        this.creator_name = creator_name;
    }

    public String getCreator_pos_name() {
        return creator_pos_name;
    }

    public void setCreator_pos_name(String creator_pos_name) {
        this.creator_pos_name = creator_pos_name;
    }

    public void setBusiness_time(Date business_time) {
        this.business_time = business_time;
    }

    public Date getBusiness_time() {
        return business_time;
    }

    public void setBusiness_id(int business_id) {
        this.business_id = business_id;
    }

    public int getBusiness_id() {
        return business_id;
    }
    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_msg(CustomerMsg customer_msg) {
        this.customer_msg = customer_msg;
    }

    public CustomerMsg getCustomer_msg() {
        return customer_msg;
    }

    /**
     * Read order mirrors writeToParcel exactly: three ints, four strings, broadcast, video, audio,
     * create_time, business_time, id, imgs, customer_msg.
     * Parcel keeps no field names, so moving one read shifts the rest. Swapping the first two, for
     * example, would put customer_id into business_id.
     */
    protected ConstructionLogEntity(Parcel in) {
        business_id = in.readInt();
        customer_id = in.readInt();
        creator_uid = in.readInt();
        creator_name = in.readString();
        creator_pos_name = in.readString();
        comments = in.readString();
        stage_comments = in.readString();
        broadcast = in.readInt();
        video = in.readString();
        audio = in.createStringArrayList();
        // The casts assume these slots hold a Date or null, which is what writeToParcel puts
        // there.
        create_time = (Date) in.readSerializable();
        business_time = (Date) in.readSerializable();
        id = in.readInt();
        imgs = in.readString();
        customer_msg = in.readParcelable(CustomerMsg.class.getClassLoader());
    }

    /**
     * Must stay in step with the Parcel constructor above; a new field has to be written here and
     * read there at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(business_id);
        dest.writeInt(customer_id);
        dest.writeInt(creator_uid);
        dest.writeString(creator_name);
        dest.writeString(creator_pos_name);
        dest.writeString(comments);
        dest.writeString(stage_comments);
        dest.writeInt(broadcast);
        dest.writeString(video);
        dest.writeStringList(audio);
        // Dates go through Java serialization instead of a long, so a null Date needs no sentinel
        // and reads back as null.
        dest.writeSerializable(create_time);
        dest.writeSerializable(business_time);
        // id and imgs are not declared in this class; they come from BasePicture and are written
        // after the two dates.
        dest.writeInt(id);
        dest.writeString(imgs);
        // flags pass through to the nested CustomerMsg, which the constructor reads back using
        // CustomerMsg's class loader.
        dest.writeParcelable(customer_msg, flags);
    }

    /**
     * ConstructionLogWrapper passes this to createTypedArrayList to rebuild each entry of its
     * list.
     */
    public static final Creator<ConstructionLogEntity> CREATOR = new Creator<ConstructionLogEntity>() {
        @Override
        public ConstructionLogEntity createFromParcel(Parcel in) {
            return new ConstructionLogEntity(in);
        }

        @Override
        public ConstructionLogEntity[] newArray(int size) {
            return new ConstructionLogEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
