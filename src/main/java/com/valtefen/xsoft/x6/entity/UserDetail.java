/*
 * Bundles a User with that user's business list, a dynamic item and three int flags about the
 * relationship. Gson fills it, and it is carried in a Parcel. writeToParcel and the Parcel
 * constructor handle the six fields in the same order. personal and dynamic are nested
 * Parcelables, so each is read back with its own class loader.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valtefen.xsoft.x6.entity.contacts.MyBusiness;
import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserDetail implements Parcelable {
    @Expose
    private User personal;
    @Expose
    private ArrayList<MyBusiness> businesses = new ArrayList<>();
    @Expose
    private int forbidden; //是否在黑名单 1黑名单
    /**
     * Filled from the JSON key do_not_want.
     */
    @Expose
    @SerializedName(value = "do_not_want")
    private int isLookDynamic; //是否允许查看Ta的动态 1不允许
    @Expose
    private Dynamic dynamic;
    /**
     * Filled from the JSON key is_contact and kept as an int, while the public accessors expose it
     * as a boolean.
     */
    @Expose
    @SerializedName("is_contact")
    private int isContact; //是否是好友 1是好友

    public UserDetail() {
    }

    protected UserDetail(Parcel in) {
        personal = in.readParcelable(User.class.getClassLoader());
        businesses = in.createTypedArrayList(MyBusiness.CREATOR);
        forbidden = in.readInt();
        isLookDynamic = in.readInt();
        dynamic = in.readParcelable(Dynamic.class.getClassLoader());
        isContact = in.readInt();
    }

    public static final Creator<UserDetail> CREATOR = new Creator<UserDetail>() {
        @Override
        public UserDetail createFromParcel(Parcel source) {
            return new UserDetail(source);
        }

        @Override
        public UserDetail[] newArray(int size) {
            return new UserDetail[size];
        }
    };

    public User getPersonal() {
        return personal;
    }

    public void setPersonal(User personal) {
        this.personal = personal;
    }

    public ArrayList<MyBusiness> getBusinesses() {
        return businesses;
    }

    public void setBusinesses(ArrayList<MyBusiness> businesses) {
        this.businesses = businesses;
    }

    public int getForbidden() {
        return forbidden;
    }

    public void setForbidden(int forbidden) {
        this.forbidden = forbidden;
    }

    public int getIsLookDynamic() {
        return isLookDynamic;
    }

    public void setIsLookDynamic(int isLookDynamic) {
        this.isLookDynamic = isLookDynamic;
    }

    public Dynamic getDynamic() {
        return dynamic;
    }

    public void setDynamic(Dynamic dynamic) {
        this.dynamic = dynamic;
    }

    /**
     * Only the value 1 counts as a contact; 0 or any other number, such as 2, gives false.
     */
    public boolean isContact() {
        return isContact == 1;
    }

    public void setIsContact(boolean isContact) {
        // Maps true to 1 and false to 0, so isContact() reads back what was set.
        this.isContact = isContact ? 1 : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name along with the object, which is why the reader
        // passes a class loader; a null value comes back as null.
        dest.writeParcelable(this.personal, flags);
        dest.writeTypedList(this.businesses);
        dest.writeInt(this.forbidden);
        dest.writeInt(this.isLookDynamic);
        dest.writeParcelable(this.dynamic, flags);
        dest.writeInt(this.isContact);
    }
}
