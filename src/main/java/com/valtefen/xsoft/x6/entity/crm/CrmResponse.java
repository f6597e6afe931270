/*
 * Holds the top-level CRM response and lets it cross component boundaries as a Parcelable. It has
 * a map of named counts and the root list of permission trees. Gson fills counts from the counts
 * key and roleTree from role_tree. The Parcel constructor reads both back in the order
 * writeToParcel wrote them.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * crm 外层响应数据Model
 */
public class CrmResponse implements Parcelable {

    /**
     * counts : {"consii_cnt":56,"customrs_apply_cnt":13,"customers_cnt":26,"customers_record_cnt":34}
     */
    @Expose
    private HashMap<String, Integer> counts = new HashMap<>();
    /**
     * role_tree : []
     */
    @Expose
    @SerializedName("role_tree")
    private ArrayList<CrmPermissions> roleTree = new ArrayList<>();

    public CrmResponse() {
    }

    public HashMap<String, Integer> getCounts() {
        return counts;
    }

    public void setCounts(HashMap<String, Integer> counts) {
        this.counts = counts;
    }

    /**
     * There is no setter, so the tree is replaced only by Gson or a parcel; callers edit the
     * returned list in place.
     */
    public ArrayList<CrmPermissions> getRoleTree() {
        return roleTree;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The HashMap travels through Java serialization, which is why the constructor casts it
        // back without a type check.
        dest.writeSerializable(counts);
        dest.writeTypedList(roleTree);
    }

    protected CrmResponse(Parcel in) {
        counts = (HashMap<String, Integer>) in.readSerializable();
        roleTree = in.createTypedArrayList(CrmPermissions.CREATOR);
    }

    public static final Creator<CrmResponse> CREATOR = new Creator<CrmResponse>() {
        @Override
        public CrmResponse createFromParcel(Parcel in) {
            return new CrmResponse(in);
        }

        @Override
        public CrmResponse[] newArray(int size) {
            return new CrmResponse[size];
        }
    };
}
