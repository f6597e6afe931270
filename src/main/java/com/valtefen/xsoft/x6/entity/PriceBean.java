/*
 * Holds one price record as plain fields with getters and setters, and carries it between Android
 * components through Parcelable. writeToParcel and the Parcel constructor walk the same 24 fields
 * in the same order, and CREATOR is what the platform calls to rebuild an instance, including each
 * element when PriceWrapper reads its typed list. Fields marked @Expose are the ones a Gson
 * instance set to exclude unannotated fields will read and write. Every field, annotated or not,
 * goes through the parcel, so parceling keeps values that such JSON handling drops.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.Date;
import java.util.List;

public class PriceBean implements Parcelable {
    @Expose
    private int id;
    @Expose
    private String price_name;
    @Expose
    private int business_id;
    @Expose
    private int customer_id;
    @Expose
    private int template_id;
    @Expose
    private String total_prices;
    private String favourable;
    private int creator_id;
    /**
     * Dates travel through the parcel as epoch milliseconds in a long, with -1 standing for null.
     */
    private Date create_time;
    private int editor_id;
    private Date edit_time;
    @Expose
    private int is_approve;
    @Expose
    private int is_take;
    @Expose
    private String imgs;
    @Expose
    private String imgs_name;
    /**
     * These four values are kept as strings even where the names suggest ids, times or counts.
     * They are parceled with writeString, which also carries null.
     */
    private String take_user_id;
    private String take_time;
    private String approve_time;
    private String view_count;
    @Expose
    private int wf_status;
    private int is_budgets;
    @Expose
    private String temp_name;

    /**
     * Parceled as a string list; null and an empty list are kept apart through a round trip.
     */
    private List<String> signed_contract_list;

    /**
     * Written and read last in the parcel, after signed_contract_list, so a new field placed
     * before it must be added at the same point in both writeToParcel and the Parcel constructor.
     */
    @Expose
    private int confirmed;

    public int getConfirmed() {
        return confirmed;
    }

    public void setConfirmed(int confirmed) {
        this.confirmed = confirmed;
    }

    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }

    public void setPrice_name(String price_name) {
        this.price_name = price_name;
    }
    public String getPrice_name() {
        return price_name;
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

    public void setTemplate_id(int template_id) {
        this.template_id = template_id;
    }
    public int getTemplate_id() {
        return template_id;
    }

    public void setTotal_prices(String total_prices) {
        this.total_prices = total_prices;
    }
    public String getTotal_prices() {
        return total_prices;
    }

    public void setFavourable(String favourable) {
        this.favourable = favourable;
    }
    public String getFavourable() {
        return favourable;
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

    public void setEdit_time(Date edit_time) {
        this.edit_time = edit_time;
    }
    public Date getEdit_time() {
        return edit_time;
    }

    public void setIs_approve(int is_approve) {
        this.is_approve = is_approve;
    }
    public int getIs_approve() {
        return is_approve;
    }

    public void setIs_take(int is_take) {
        this.is_take = is_take;
    }
    public int getIs_take() {
        return is_take;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }
    public String getImgs() {
        return imgs;
    }

    public void setImgs_name(String imgs_name) {
        this.imgs_name = imgs_name;
    }
    public String getImgs_name() {
        return imgs_name;
    }

    public void setTake_user_id(String take_user_id) {
        this.take_user_id = take_user_id;
    }
    public String getTake_user_id() {
        return take_user_id;
    }

    public void setTake_time(String take_time) {
        this.take_time = take_time;
    }
    public String getTake_time() {
        return take_time;
    }

    public void setApprove_time(String approve_time) {
        this.approve_time = approve_time;
    }
    public String getApprove_time() {
        return approve_time;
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

    public void setIs_budgets(int is_budgets) {
        this.is_budgets = is_budgets;
    }
    public int getIs_budgets() {
        return is_budgets;
    }

    public void setTemp_name(String temp_name) {
        this.temp_name = temp_name;
    }
    public String getTemp_name() {
        return temp_name;
    }

    public void setSigned_contract_list(List<String> signed_contract_list) {
        this.signed_contract_list = signed_contract_list;
    }
    /**
     * Returns the stored list reference itself, so changes made through it alter this bean.
     */
    public List<String> getSigned_contract_list() {
        return signed_contract_list;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.price_name);
        dest.writeInt(this.business_id);
        dest.writeInt(this.customer_id);
        dest.writeInt(this.template_id);
        dest.writeString(this.total_prices);
        dest.writeString(this.favourable);
        dest.writeInt(this.creator_id);
        // A null Date is written as -1 and the reader turns -1 back into null. For example, new
        // Date(1000) goes out as 1000 and comes back as an equal Date.
        dest.writeLong(this.create_time != null ? this.create_time.getTime() : -1);
        dest.writeInt(this.editor_id);
        dest.writeLong(this.edit_time != null ? this.edit_time.getTime() : -1);
        dest.writeInt(this.is_approve);
        dest.writeInt(this.is_take);
        dest.writeString(this.imgs);
        dest.writeString(this.imgs_name);
        dest.writeString(this.take_user_id);
        dest.writeString(this.take_time);
        dest.writeString(this.approve_time);
        dest.writeString(this.view_count);
        dest.writeInt(this.wf_status);
        dest.writeInt(this.is_budgets);
        dest.writeString(this.temp_name);
        // writeStringList records null as a length of -1, which createStringArrayList turns back
        // into null. A list of two strings comes back as a new ArrayList of those two strings.
        dest.writeStringList(this.signed_contract_list);
        dest.writeInt(this.confirmed);
    }

    /**
     * Leaves every int at 0 and every reference null.
     */
    public PriceBean() {
    }

    /**
     * Reached through CREATOR.createFromParcel; reads in exactly the order writeToParcel wrote.
     */
    protected PriceBean(Parcel in) {
        this.id = in.readInt();
        this.price_name = in.readString();
        this.business_id = in.readInt();
        this.customer_id = in.readInt();
        this.template_id = in.readInt();
        this.total_prices = in.readString();
        this.favourable = in.readString();
        this.creator_id = in.readInt();
        long tmpCreate_time = in.readLong();
        // Mirrors the -1 marker from writeToParcel, giving null instead of a Date at -1 ms.
        this.create_time = tmpCreate_time == -1 ? null : new Date(tmpCreate_time);
        this.editor_id = in.readInt();
        long tmpEdit_time = in.readLong();
        this.edit_time = tmpEdit_time == -1 ? null : new Date(tmpEdit_time);
        this.is_approve = in.readInt();
        this.is_take = in.readInt();
        this.imgs = in.readString();
        this.imgs_name = in.readString();
        this.take_user_id = in.readString();
        this.take_time = in.readString();
        this.approve_time = in.readString();
        this.view_count = in.readString();
        this.wf_status = in.readInt();
        this.is_budgets = in.readInt();
        this.temp_name = in.readString();
        // Returns null when null was written, otherwise a fresh ArrayList.
        this.signed_contract_list = in.createStringArrayList();
        this.confirmed = in.readInt();
    }

    /**
     * Android finds this field by its exact name CREATOR through reflection, so it must stay
     * public, static and final under that name.
     */
    public static final Parcelable.Creator<PriceBean> CREATOR = new Parcelable.Creator<PriceBean>() {
        @Override
        public PriceBean createFromParcel(Parcel source) {
            return new PriceBean(source);
        }

        @Override
        public PriceBean[] newArray(int size) {
            // The array comes back filled with nulls; the platform fills it when it unparcels
            // arrays.
            return new PriceBean[size];
        }
    };
}
