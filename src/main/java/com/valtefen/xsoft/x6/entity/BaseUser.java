/*
 * Abstract user record built on Contacts, holding account name, IM login, nickname, phone, logo,
 * gender, remark, uid, flags, birthday, city, email, sort letter, pinyin and type. Gson maps JSON
 * keys onto the fields through @SerializedName and @Expose, and Android parcels the fields through
 * writeToParcel and the protected Parcel constructor, which must share one order. The class
 * defines no CREATOR, so each concrete subclass supplies one and calls the Parcel constructor.
 * Most text fields start as "" so getters return empty text rather than null for a new object.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.text.TextUtils;

import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class BaseUser extends Contacts {
    @Expose
    private String name = "";//帐号的名称
    /**
     * Gson reads and writes this field under the JSON key "hxuser" rather than the field name.
     */
    @SerializedName(value = "hxuser")
    @Expose
    private String emUsername = "";//指第三方（环信）IM的登录帐号
    @Expose
    private String nickname = "";//昵称
    @Expose
    private String phone = "";//指手机号码，
    @Expose
    private String logo = "";
    @Expose
    private String gender = "";
    /**
     * Mapped to the JSON key "uremark".
     */
    @SerializedName(value = "uremark")
    @Expose
    private String uRemark = "";//是网友对备注的词语
    @Expose
    private long uid;
    @Expose
    private short activated;
    /**
     * Mapped to "is_contact" and held as a short. It is parceled as an int and cast back on read.
     */
    @SerializedName(value = "is_contact")
    @Expose
    private short isContact;

    /**
     * The JSON key is "birth"; the field keeps the string as received.
     */
    @SerializedName(value = "birth")
    @Expose
    private String birthday = "";
    @Expose
    private String city = "";
    private String letter = "";
    @Expose
    private String email = "";
    /**
     * Gson accepts either "pinyin" or "customer_name_pinyin" when reading, and writes "pinyin".
     * Unlike most text fields it starts as null.
     */
    @SerializedName(value = "pinyin", alternate = "customer_name_pinyin")
    @Expose
    private String pinyin;

    @SerializedName("type")
    @Expose
    private int type;

    //region 构造
    public BaseUser() {
    }

    public BaseUser(long uid) {
        this.uid = uid;
    }

    /**
     * Sets twelve fields directly. isContact, letter, pinyin and type keep their defaults of 0, ""
     * or null.
     */
    public BaseUser(long uid, String name, String emUsername, String nickname, String phone, String logo, String gender, short activated, String uRemark, String birthday, String city, String email) {
        this.uid = uid;
        this.name = name;
        this.emUsername = emUsername;
        this.nickname = nickname;
        this.phone = phone;
        this.logo = logo;
        this.gender = gender;
        this.activated = activated;
        this.uRemark = uRemark;
        this.birthday = birthday;
        this.city = city;
        this.email = email;
    }
    //endregion
    //region Getter Setter

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }


    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * Turns a null name into "". A name set to null by setName or read as null from a parcel
     * therefore still gives callers a non-null string.
     */
    @Override
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmUsername() {
        return emUsername;
    }

    public void setEmUsername(String emUsername) {
        this.emUsername = emUsername;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a nickname of "" or null falls back
     * to the raw name field. That field, unlike getName, can be null here.
     */
    public String getNameOrNickname() {
        return TextUtils.isEmpty(nickname) ? name : nickname;
    }


    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public short getActivated() {
        return activated;
    }

    public void setActivated(short activated) {
        this.activated = activated;
    }

    public String getURemark() {
        return uRemark;
    }

    public void setURemark(String uRemark) {
        this.uRemark = uRemark;
    }

    public short getIsContact() {
        return isContact;
    }

    public void setIsContact(short isContact) {
        this.isContact = isContact;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns 0: a user entry reports no children to Contacts code.
     */
    @Override
    public int getChildCount() {
        return 0;
    }

    /**
     * Returns 0 as the icon value for a user entry.
     */
    @Override
    public int getIcon() {
        return 0;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    //endregion

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order and type of each write here is the parcel format that the Parcel constructor
     * replays. The two short fields are written with writeInt because they are widened to int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.uid);
        dest.writeString(this.name);
        dest.writeString(this.emUsername);
        dest.writeString(this.nickname);
        dest.writeString(this.phone);
        dest.writeString(this.logo);
        dest.writeString(this.gender);
        dest.writeInt(this.activated);
        dest.writeString(this.uRemark);
        dest.writeInt(this.isContact);
        dest.writeString(this.birthday);
        dest.writeString(this.city);
        dest.writeString(this.letter);
        dest.writeString(this.email);
        dest.writeString(this.pinyin);
        dest.writeInt(this.type);
    }

    /**
     * Called from subclasses' creators. It reads every field in the order writeToParcel wrote
     * them, so a field added to one method has to go into the other at the same position.
     */
    protected BaseUser(Parcel in) {
        this.uid = in.readLong();
        this.name = in.readString();
        this.emUsername = in.readString();
        this.nickname = in.readString();
        this.phone = in.readString();
        this.logo = in.readString();
        this.gender = in.readString();
        // The int read back came from a short, so casting it down restores the original value.
        this.activated = (short) in.readInt();
        this.uRemark = in.readString();
        this.isContact = (short) in.readInt();
        this.birthday = in.readString();
        this.city = in.readString();
        this.letter = in.readString();
        this.email = in.readString();
        this.pinyin = in.readString();
        this.type = in.readInt();
    }
}
