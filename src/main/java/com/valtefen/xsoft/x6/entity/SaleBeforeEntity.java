/*
 * Holds one pre-sale record for a customer. Gson can fill it from JSON, and as a Parcelable it can
 * be passed between Android components. Values come in through Gson or the setters and go out
 * through the getters. For transfer, writeToParcel flattens every field into a Parcel, and the
 * protected Parcel constructor, reached through CREATOR, reads them back. The two methods depend
 * on one fixed order: each value must be read with the same type and at the same position it was
 * written, or every later field is read from the wrong bytes.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.Date;
import java.util.List;

public class SaleBeforeEntity extends BaseCardWrapper implements Parcelable {
    @Expose
    private int id;
    @Expose
    private long customer_id;
    @Expose
    private int business_id;
    @Expose
    private Date estimated_sign_contract_data;
    @Expose
    private String estimated_sign_contract_money;
    @Expose
    private Date first_time;
    @Expose
    private Date second_time;
    @Expose
    private String earnest_amount;
    @Expose
    private String pre_sales_stage;
    @Expose
    private int creator_id;
    @Expose
    private Date create_time;
    /**
     * A plain long, unlike the Date fields, so it is parceled as is, and a value of -1 stays -1
     * rather than turning into null.
     */
    @Expose
    private long stage_date_int;
    @Expose
    private int editor_id;
    @Expose
    private Date edit_time;
    @Expose
    private int rate;
    @Expose
    private String stage_name;
    @Expose
    private String stage_state;
    @Expose
    private int pre_sales_stage_id;
    @Expose
    private Date deposit_time;
    @Expose
    private Date receivables_time;
    @Expose
    private String receivables_amount;
    /**
     * May be null: writeTypedList records a null list as a -1 length and createTypedArrayList
     * turns that back into null, so a null list survives a round trip. Its elements are rebuilt
     * through ArrangeEntity.CREATOR.
     */
    @Expose
    private List<ArrangeEntity> arrange_list;
    /**
     * Stored and parceled on its own; nothing here derives it from arrange_list, so the two values
     * can differ.
     */
    @Expose
    private int arrange_count;
    @Expose
    private int succeed_rate;
    @Expose
    private String earnest_transfer_amount;
    private boolean isRefresh = true;
    private String errorMsg;

    /**
     * Needed by Gson and by callers that fill the record through setters; all fields start at
     * their Java defaults except isRefresh.
     */
    public SaleBeforeEntity() {
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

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

    public void setBusiness_id(int business_id) {
        this.business_id = business_id;
    }

    public int getBusiness_id() {
        return business_id;
    }

    public void setEstimated_sign_contract_data(Date estimated_sign_contract_data) {
        this.estimated_sign_contract_data = estimated_sign_contract_data;
    }

    public Date getEstimated_sign_contract_data() {
        return estimated_sign_contract_data;
    }

    public void setEstimated_sign_contract_money(String estimated_sign_contract_money) {
        this.estimated_sign_contract_money = estimated_sign_contract_money;
    }

    public String getEstimated_sign_contract_money() {
        return estimated_sign_contract_money;
    }

    public void setFirst_time(Date first_time) {
        this.first_time = first_time;
    }

    public Date getFirst_time() {
        return first_time;
    }

    public void setSecond_time(Date second_time) {
        this.second_time = second_time;
    }

    public Date getSecond_time() {
        return second_time;
    }

    public void setEarnest_amount(String earnest_amount) {
        this.earnest_amount = earnest_amount;
    }

    public String getEarnest_amount() {
        return earnest_amount;
    }

    public void setPre_sales_stage(String pre_sales_stage) {
        this.pre_sales_stage = pre_sales_stage;
    }

    public String getPre_sales_stage() {
        return pre_sales_stage;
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

    public void setStage_date_int(long stage_date_int) {
        this.stage_date_int = stage_date_int;
    }

    public long getStage_date_int() {
        return stage_date_int;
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

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getRate() {
        return rate;
    }

    public void setStage_name(String stage_name) {
        this.stage_name = stage_name;
    }

    public String getStage_name() {
        return stage_name;
    }

    public void setStage_state(String stage_state) {
        this.stage_state = stage_state;
    }

    public String getStage_state() {
        return stage_state;
    }

    public void setPre_sales_stage_id(int pre_sales_stage_id) {
        this.pre_sales_stage_id = pre_sales_stage_id;
    }

    public int getPre_sales_stage_id() {
        return pre_sales_stage_id;
    }

    public void setDeposit_time(Date deposit_time) {
        this.deposit_time = deposit_time;
    }

    public Date getDeposit_time() {
        return deposit_time;
    }

    public void setReceivables_time(Date receivables_time) {
        this.receivables_time = receivables_time;
    }

    public Date getReceivables_time() {
        return receivables_time;
    }

    public void setReceivables_amount(String receivables_amount) {
        this.receivables_amount = receivables_amount;
    }

    public String getReceivables_amount() {
        return receivables_amount;
    }

    public void setArrange_list(List<ArrangeEntity> arrange_list) {
        this.arrange_list = arrange_list;
    }

    public List<ArrangeEntity> getArrange_list() {
        return arrange_list;
    }

    public void setArrange_count(int arrange_count) {
        this.arrange_count = arrange_count;
    }

    public int getArrange_count() {
        return arrange_count;
    }

    public void setSucceed_rate(int succeed_rate) {
        this.succeed_rate = succeed_rate;
    }

    public int getSucceed_rate() {
        return succeed_rate;
    }

    public void setEarnest_transfer_amount(String earnest_transfer_amount) {
        this.earnest_transfer_amount = earnest_transfer_amount;
    }

    public String getEarnest_transfer_amount() {
        return earnest_transfer_amount;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in a fixed sequence that the Parcel constructor mirrors read for read.
        // When a field is added, removed or retyped, change both methods at the same position.
        dest.writeInt(this.id);
        dest.writeLong(this.customer_id);
        dest.writeInt(this.business_id);
        // Example: a Date of 1000 ms is written as the long 1000, and a null Date is written as
        // -1.
        dest.writeLong(this.estimated_sign_contract_data != null ? this.estimated_sign_contract_data.getTime() : -1);
        dest.writeString(this.estimated_sign_contract_money);
        dest.writeLong(this.first_time != null ? this.first_time.getTime() : -1);
        dest.writeLong(this.second_time != null ? this.second_time.getTime() : -1);
        dest.writeString(this.earnest_amount);
        dest.writeString(this.pre_sales_stage);
        dest.writeInt(this.creator_id);
        dest.writeLong(this.create_time != null ? this.create_time.getTime() : -1);
        dest.writeLong(this.stage_date_int);
        dest.writeInt(this.editor_id);
        dest.writeLong(this.edit_time != null ? this.edit_time.getTime() : -1);
        dest.writeInt(this.rate);
        dest.writeString(this.stage_name);
        dest.writeString(this.stage_state);
        dest.writeInt(this.pre_sales_stage_id);
        dest.writeLong(this.deposit_time != null ? this.deposit_time.getTime() : -1);
        dest.writeLong(this.receivables_time != null ? this.receivables_time.getTime() : -1);
        dest.writeString(this.receivables_amount);
        dest.writeTypedList(this.arrange_list);
        dest.writeInt(this.arrange_count);
        dest.writeInt(this.succeed_rate);
        dest.writeString(this.earnest_transfer_amount);
        // The flag goes in as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isRefresh ? (byte) 1 : (byte) 0);
        dest.writeString(this.errorMsg);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; any nonzero byte for isRefresh reads back as
     * true.
     */
    protected SaleBeforeEntity(Parcel in) {
        this.id = in.readInt();
        this.customer_id = in.readLong();
        this.business_id = in.readInt();
        long tmpEstimated_sign_contract_data = in.readLong();
        // A stored -1 becomes null; any other value, such as 1000, becomes new Date(1000).
        this.estimated_sign_contract_data = tmpEstimated_sign_contract_data == -1 ? null : new Date(tmpEstimated_sign_contract_data);
        this.estimated_sign_contract_money = in.readString();
        long tmpFirst_time = in.readLong();
        this.first_time = tmpFirst_time == -1 ? null : new Date(tmpFirst_time);
        long tmpSecond_time = in.readLong();
        this.second_time = tmpSecond_time == -1 ? null : new Date(tmpSecond_time);
        this.earnest_amount = in.readString();
        this.pre_sales_stage = in.readString();
        this.creator_id = in.readInt();
        long tmpCreate_time = in.readLong();
        this.create_time = tmpCreate_time == -1 ? null : new Date(tmpCreate_time);
        this.stage_date_int = in.readLong();
        this.editor_id = in.readInt();
        long tmpEdit_time = in.readLong();
        this.edit_time = tmpEdit_time == -1 ? null : new Date(tmpEdit_time);
        this.rate = in.readInt();
        this.stage_name = in.readString();
        this.stage_state = in.readString();
        this.pre_sales_stage_id = in.readInt();
        long tmpDeposit_time = in.readLong();
        this.deposit_time = tmpDeposit_time == -1 ? null : new Date(tmpDeposit_time);
        long tmpReceivables_time = in.readLong();
        this.receivables_time = tmpReceivables_time == -1 ? null : new Date(tmpReceivables_time);
        this.receivables_amount = in.readString();
        // Passing ArrangeEntity.CREATOR lets the Parcel rebuild each element; a -1 length recorded
        // for a null list yields null here.
        this.arrange_list = in.createTypedArrayList(ArrangeEntity.CREATOR);
        this.arrange_count = in.readInt();
        this.succeed_rate = in.readInt();
        this.earnest_transfer_amount = in.readString();
        this.isRefresh = in.readByte() != 0;
        this.errorMsg = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel and to allocate
     * arrays of them, so it must keep this name and stay public static final.
     */
    public static final Creator<SaleBeforeEntity> CREATOR = new Creator<SaleBeforeEntity>() {
        @Override
        public SaleBeforeEntity createFromParcel(Parcel source) {
            return new SaleBeforeEntity(source);
        }

        @Override
        public SaleBeforeEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size, for the platform to fill.
            return new SaleBeforeEntity[size];
        }
    };
}
