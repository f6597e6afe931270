/*
 * Holds one worker's full record for dispatching: identity and contact fields, certificate type
 * and number, grade, project and business ids, remark, logo, code, and the two text fields pinyin
 * and letter. Gson maps JSON keys equal to the field names onto the @Expose fields. writeToParcel
 * emits all nineteen values in field declaration order, and the Parcel constructor reads them in
 * that same order with matching types. Both Date fields use -1 milliseconds as the null marker.
 * Only getPinyin changes what it returns; every other accessor passes the stored value through
 * unchanged.
 */
package com.valtefen.xsoft.x6.entity.dispatching;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class WorkerBean implements Parcelable {

    public WorkerBean() {
    }

    @Expose
    private String card_type = "";//证件类型
    /**
     * is_delete is an int taken from JSON, not a boolean, and it is parcelled with writeInt and
     * readInt.
     */
    @Expose
    private int is_delete;//是否删除
    @Expose
    private String work_type = "";//工作岗位
    @Expose
    private String phone = "";//手机号码
    @Expose
    private int id;
    @Expose
    private String name = "";//姓名
    @Expose
    private String pinyin = "";//名称首字母
    @Expose
    private String grade = "";//等级
    @Expose
    private int creat_id;//创建者
    /**
     * edit_id is a String while creat_id is an int; the parcel methods use writeString and
     * readString for it, so changing its type means changing both methods.
     */
    @Expose
    private String edit_id = "";//修改人
    /**
     * Starts null and is parcelled as epoch milliseconds, with -1 written when it is null.
     */
    @Expose
    private Date edit_time;//修改时间
    @Expose
    private String card_num = "";//证件号码
    @Expose
    private int business_id;//商家id
    @Expose
    private Date creat_time;//创建时间
    @Expose
    private int project_id;//项目id
    @Expose
    private String remark = "";
    @Expose
    private String logo = "";//员工头像
    @Expose
    private String code = "";//编号
    @Expose
    private String letter = "";//分组首字母

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public String getCard_type() {
        return card_type;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setWork_type(String work_type) {
        this.work_type = work_type;
    }

    public String getWork_type() {
        return work_type;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * pinyin can become null through setPinyin, a JSON null or a null string read from the Parcel;
     * this getter then returns an empty string instead.
     */
    public String getPinyin() {
        return pinyin == null ? "" : pinyin;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGrade() {
        return grade;
    }

    public void setCreat_id(int creat_id) {
        this.creat_id = creat_id;
    }

    public int getCreat_id() {
        return creat_id;
    }

    public void setEdit_id(String edit_id) {
        this.edit_id = edit_id;
    }

    public String getEdit_id() {
        return edit_id;
    }

    public void setEdit_time(Date edit_time) {
        this.edit_time = edit_time;
    }

    public Date getEdit_time() {
        return edit_time;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public String getCard_num() {
        return card_num;
    }

    public void setBusiness_id(int business_id) {
        this.business_id = business_id;
    }

    public int getBusiness_id() {
        return business_id;
    }

    public void setCreat_time(Date creat_time) {
        this.creat_time = creat_time;
    }

    public Date getCreat_time() {
        return creat_time;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLogo() {
        return logo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each value is written with the writer for its type, in declaration order. New fields must be
     * added at the same position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.card_type);
        dest.writeInt(this.is_delete);
        dest.writeString(this.work_type);
        dest.writeString(this.phone);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.pinyin);
        dest.writeString(this.grade);
        dest.writeInt(this.creat_id);
        dest.writeString(this.edit_id);
        // A null edit_time is written as -1; a real time writes its milliseconds, so a Date of
        // 5000 ms writes 5000.
        dest.writeLong(this.edit_time != null ? this.edit_time.getTime() : -1);
        dest.writeString(this.card_num);
        dest.writeInt(this.business_id);
        dest.writeLong(this.creat_time != null ? this.creat_time.getTime() : -1);
        dest.writeInt(this.project_id);
        dest.writeString(this.remark);
        dest.writeString(this.logo);
        dest.writeString(this.code);
        dest.writeString(this.letter);
    }

    protected WorkerBean(Parcel in) {
        this.card_type = in.readString();
        this.is_delete = in.readInt();
        this.work_type = in.readString();
        this.phone = in.readString();
        this.id = in.readInt();
        this.name = in.readString();
        this.pinyin = in.readString();
        this.grade = in.readString();
        this.creat_id = in.readInt();
        this.edit_id = in.readString();
        // The long is read into a local first because the code compares it with -1 to choose
        // between null and a new Date.
        long tmpEdit_time = in.readLong();
        this.edit_time = tmpEdit_time == -1 ? null : new Date(tmpEdit_time);
        this.card_num = in.readString();
        this.business_id = in.readInt();
        long tmpCreat_time = in.readLong();
        this.creat_time = tmpCreat_time == -1 ? null : new Date(tmpCreat_time);
        this.project_id = in.readInt();
        this.remark = in.readString();
        this.logo = in.readString();
        this.code = in.readString();
        // letter is the last value written, so it must remain the last value read.
        this.letter = in.readString();
    }

    /**
     * Android looks up this CREATOR by name to rebuild WorkerBean objects and arrays of them from
     * a Parcel.
     */
    public static final Parcelable.Creator<WorkerBean> CREATOR = new Parcelable.Creator<WorkerBean>() {
        @Override
        public WorkerBean createFromParcel(Parcel source) {
            return new WorkerBean(source);
        }

        @Override
        public WorkerBean[] newArray(int size) {
            return new WorkerBean[size];
        }
    };
}
