/*
 * Holds one contract record as a Parcelable: amounts, signing, voiding and lifting details, file
 * references and online-flow state, so it can travel between Android components. Fields marked
 * @Expose are the ones Gson reads and writes when it is built to exclude unannotated fields; in
 * that mode the other fields are left to setters and the parcel. A parcel carries no field names,
 * so writeToParcel and the Parcel constructor must handle the same fields in the same order.
 * CREATOR ties them together, both for Android and for ContractWrapper's list of beans. Getters
 * return stored values directly, except that the two name getters turn null into an empty string.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.Date;
import java.util.List;

/**
 * Values are kept as given. Flags and statuses are ints, and most times are strings. Only
 * sign_date, sign_operate_time and create_time are Date objects.
 */
public class ContractBean implements Parcelable {
    /**
     * Exposed to Gson, and it is the first value written to and read from the parcel.
     */
    @Expose //合同id
    private int id;
    /**
     * getSignatory_name turns a null here into an empty string, so callers can show it without a
     * null check.
     */
    @Expose//签约人姓名
    private String signatory_name;
    //签约人id
    private int signatory_user_id;
    /**
     * Exposed int flag; this class stores and parcels it without checking its range.
     */
    @Expose//签约状态
    private int signed;
    /**
     * A java.util.Date, so the format used to read it from JSON is whatever the Gson instance is
     * configured with; nothing here sets it.
     */
    @Expose//签约日期
    private Date sign_date;
    /**
     * The amounts are doubles, so they carry binary floating-point rounding; for example, adding
     * 0.1 and 0.2 gives 0.30000000000000004.
     */
    @Expose//金额
    private double total_amount;
    //折扣
    private int discount;
    /**
     * Held as an int, unlike the double amounts around it, so it can carry whole units only.
     */
    @Expose//优惠金额
    private int discount_amount;
    /**
     * Stored as given; nothing in this class derives it from total_amount and discount_amount.
     */
    @Expose//最终金额
    private double final_amount;
    /**
     * A single string rather than a list; any splitting into separate images happens outside this
     * class.
     */
    @Expose//图片
    private String imgs;
    @Expose//签约操作人
    private String sign_operator_name;
    @Expose//签约操作时间
    private Date sign_operate_time;
    /**
     * The type as a string. contract_type_id and contract_type_name below also describe the type,
     * but they are not exposed.
     */
    @Expose//合同类型
    private String contract_type;
    /**
     * Int flag returned by getConfirmed; this class gives its values no meaning.
     */
    @Expose//是否需要审核
    private int confirmed;
    @Expose//合同名称
    private String contract_name;
    //付费方式
    private String price_name;
    //附加内容
    private String additional;
    //备注
    private String comment;
    /**
     * Kept as raw JSON text; this class never parses it.
     */
    @Expose//线下合同报名时选择的文件 json字符串
    private String files;
    /**
     * This int and the next two are exposed state values that this class only stores and parcels.
     */
    @Expose
    private int wf_status;
    @Expose
    private int online_signed;
    @Expose
    private int online_void;
    @Expose//线上合同解除合同
    private int online_lift;
    /**
     * Parcelled with writeTypedList and rebuilt through ContractChange.CREATOR, so ContractChange
     * must be Parcelable and keep its own read and write order in step.
     */
    @Expose//项目
    private List<ContractChange> change;
    //线下合同pdf
    private String sing_pdf;
    //解约pdf
    private String lift_pdf;
    //作废pdf
    private String void_pdf;
    //附件
    private String sing_file;
    //解约附件
    private String lift_file;
    //作废附件
    private String void_file;
    //线上合同签约点击查看地址
    private String online_signed_view_url;
    //线上合同作废点击查看地址
    private String online_void_view_url;
    //线上合同签约流程id
    private String online_sign_flow_id;
    //线上合同作废回执查询id
    private String online_void_flow_id;
    //线上合同解约点击查看地址
    private String online_lift_view_url;
    /**
     * Its accessors keep this same spelling (getOnline_left_flow_id, setOnline_left_flow_id). It
     * is parcelled right after online_void_flow_id.
     */
    private String online_left_flow_id;

    //线上合同提交发起签约流程时间
    private String online_send_sign_time;
    //线上合同提交发起作废流程时间
    private String online_send_void_time;
    //线上合同提交发起解约流程时间
    private String online_send_lift_time;
    //线上合同已提交发起签约流程
    private int online_send_sign;
    //线上合同已提交发起作废流程
    private int online_send_void;
    //线上合同已提交发起解约流程
    private int online_send_lift;
    //线上合同签约文件生成时间
    private String generate_sing_date;
    //线上合同解约文件生成时间
    private String generate_lift_date;
    //线上合同中止文件生成时间
    private String generate_void_date;

    //create_time
    private Date create_time;
    private String creator_name;
    private String edit_time;
    private String editor_name;
    private String confirm_time;
    private String confirm_user_name;
    private String contract_no;
    private String paper_contract_no;

    /**
     * Parcelled between confirmed and creator_name, not in declaration order.
     */
    private int business_id;


    /**
     * Parcelled just after wf_status, followed by contract_type_name.
     */
    private int contract_type_id;
    private String contract_type_name;

    /**
     * Both parcel methods handle these as time, uid, then name, which differs from the declaration
     * order. Keep that order in both methods when editing either one.
     */
    private String void_name; //作废操作人
    private String void_time; //作废操作时间
    private String void_uid; //作废操作uid

    /**
     * Parcelled as time, uid, then name, the same pattern as the void fields.
     */
    private String lift_time;//解除合同操作时间
    private String lift_name;//解除合同操作人
    private String lift_uid;

    /**
     * The last value in the parcel: written with writeStringList and read back with
     * createStringArrayList.
     */
    private List<String> period_list;

    /**
     * Rebuilds a bean from a parcel made by writeToParcel, reading each value in exactly the
     * writer's order; CREATOR.createFromParcel calls it. The parcel holds bare values with no
     * names, so reading a field out of turn or as the wrong type shifts every later value. For
     * example, reading wf_status (an int) before files (a string) would use the bytes of the
     * string as the int, and every field after it would be wrong.
     */
    protected ContractBean(Parcel in) {
        id = in.readInt();
        signatory_name = in.readString();
        signatory_user_id = in.readInt();
        // readDouble pairs with writeDouble, so the amount comes back with exactly the bits that
        // were written.
        total_amount = in.readDouble();
        discount = in.readInt();
        discount_amount = in.readInt();
        final_amount = in.readDouble();
        imgs = in.readString();
        confirmed = in.readInt();
        business_id = in.readInt();
        creator_name = in.readString();
        editor_name = in.readString();
        edit_time = in.readString();
        confirm_user_name = in.readString();
        confirm_time = in.readString();
        contract_type = in.readString();
        contract_name = in.readString();
        contract_no = in.readString();
        paper_contract_no = in.readString();
        price_name = in.readString();
        additional = in.readString();
        comment = in.readString();
        sign_operator_name = in.readString();
        signed = in.readInt();
        files = in.readString();
        wf_status = in.readInt();

        // From contract_type_id onward the reads follow writeToParcel, not the order the fields
        // are declared in.
        contract_type_id = in.readInt();
        contract_type_name = in.readString();
        void_time = in.readString();
        void_uid = in.readString();
        void_name = in.readString();
        lift_time = in.readString();
        lift_uid = in.readString();
        lift_name = in.readString();
        sing_pdf = in.readString();
        lift_pdf = in.readString();
        void_pdf = in.readString();
        sing_file = in.readString();
        lift_file = in.readString();
        void_file = in.readString();
        online_signed = in.readInt();
        online_void = in.readInt();
        online_lift = in.readInt();
        online_signed_view_url = in.readString();
        online_void_view_url = in.readString();
        online_lift_view_url = in.readString();
        online_sign_flow_id = in.readString();
        online_void_flow_id = in.readString();
        online_left_flow_id = in.readString();
        // The lift send time is read before the void send time, as in the writer. Both are
        // strings, so swapping only one side would silently exchange the two values.
        online_send_sign_time = in.readString();
        online_send_lift_time = in.readString();
        online_send_void_time = in.readString();
        // The three send flags, by contrast, go sign, void, lift in both methods.
        online_send_sign = in.readInt();
        online_send_void = in.readInt();
        online_send_lift = in.readInt();
        generate_sing_date = in.readString();
        generate_lift_date = in.readString();
        generate_void_date = in.readString();
        // Returns null when the writer had a null list, which writeTypedList marks with a count of
        // -1; otherwise ContractChange.CREATOR builds each element.
        change = in.createTypedArrayList(ContractChange.CREATOR);
        // Read last because it was written last; createStringArrayList also gives null for a null
        // list.
        period_list = in.createStringArrayList();

    }



    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setSignatory_name(String signatory_name) {
        this.signatory_name = signatory_name;
    }

    /**
     * Returns an empty string instead of null. A bean made by the no-arg constructor gives ""
     * here, while getSign_date gives null.
     */
    public String getSignatory_name() {
        return signatory_name == null ? "" : signatory_name;
    }

    public void setSignatory_user_id(int signatory_user_id) {
        this.signatory_user_id = signatory_user_id;
    }

    public int getSignatory_user_id() {
        return signatory_user_id;
    }

    public void setSign_date(Date sign_date) {
        this.sign_date = sign_date;
    }

    public Date getSign_date() {
        return sign_date;
    }

    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }

    public double getTotal_amount() {
        return total_amount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount_amount(int discount_amount) {
        this.discount_amount = discount_amount;
    }

    public int getDiscount_amount() {
        return discount_amount;
    }

    public void setFinal_amount(double final_amount) {
        this.final_amount = final_amount;
    }

    public double getFinal_amount() {
        return final_amount;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    /**
     * Can return null when unset, unlike the two name getters that substitute an empty string.
     */
    public String getImgs() {
        return imgs;
    }

    public void setConfirmed(int confirmed) {
        this.confirmed = confirmed;
    }

    public int getConfirmed() {
        return confirmed;
    }

    public void setBusiness_id(int business_id) {
        this.business_id = business_id;
    }

    public int getBusiness_id() {
        return business_id;
    }

    public void setCreator_name(String creator_name) {
        this.creator_name = creator_name;
    }

    public String getCreator_name() {
        return creator_name;
    }

    public void setCreate_time(Date create_time) {
        this.create_time = create_time;
    }

    public Date getCreate_time() {
        return create_time;
    }

    public void setEditor_name(String editor_name) {
        this.editor_name = editor_name;
    }

    public String getEditor_name() {
        return editor_name;
    }

    public void setEdit_time(String edit_time) {
        this.edit_time = edit_time;
    }

    public String getEdit_time() {
        return edit_time;
    }

    public void setConfirm_user_name(String confirm_user_name) {
        this.confirm_user_name = confirm_user_name;
    }

    public String getConfirm_user_name() {
        return confirm_user_name;
    }

    public void setConfirm_time(String confirm_time) {
        this.confirm_time = confirm_time;
    }

    public String getConfirm_time() {
        return confirm_time;
    }

    public void setContract_type(String contract_type) {
        this.contract_type = contract_type;
    }

    public String getContract_type() {
        return contract_type;
    }

    public void setContract_name(String contract_name) {
        this.contract_name = contract_name;
    }

    public String getContract_name() {
        return contract_name;
    }

    public void setContract_no(String contract_no) {
        this.contract_no = contract_no;
    }

    public String getContract_no() {
        return contract_no;
    }

    public void setPaper_contract_no(String paper_contract_no) {
        this.paper_contract_no = paper_contract_no;
    }

    public String getPaper_contract_no() {
        return paper_contract_no;
    }

    public void setPrice_name(String price_name) {
        this.price_name = price_name;
    }

    public String getPrice_name() {
        return price_name;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }

    public String getAdditional() {
        return additional;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public void setSign_operate_time(Date sign_operate_time) {
        this.sign_operate_time = sign_operate_time;
    }

    public Date getSign_operate_time() {
        return sign_operate_time;
    }

    public void setSign_operator_name(String sign_operator_name) {
        this.sign_operator_name = sign_operator_name;
    }

    /**
     * Same null-to-empty rule as getSignatory_name; the other String getters can return null.
     */
    public String getSign_operator_name() {
        return sign_operator_name == null ? "" : sign_operator_name;
    }

    public void setSigned(int signed) {
        this.signed = signed;
    }

    public int getSigned() {
        return signed;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    /**
     * Returns the raw JSON text unparsed.
     */
    public String getFiles() {
        return files;
    }


    public void setWf_status(int wf_status) {
        this.wf_status = wf_status;
    }

    public int getWf_status() {
        return wf_status;
    }


    public void setContract_type_id(int contract_type_id) {
        this.contract_type_id = contract_type_id;
    }

    public int getContract_type_id() {
        return contract_type_id;
    }

    public void setContract_type_name(String contract_type_name) {
        this.contract_type_name = contract_type_name;
    }

    public String getContract_type_name() {
        return contract_type_name;
    }

    public void setVoid_time(String void_time) {
        this.void_time = void_time;
    }

    public String getVoid_time() {
        return void_time;
    }

    public void setVoid_uid(String void_uid) {
        this.void_uid = void_uid;
    }

    public String getVoid_uid() {
        return void_uid;
    }

    public void setVoid_name(String void_name) {
        this.void_name = void_name;
    }

    public String getVoid_name() {
        return void_name;
    }

    public void setLift_time(String lift_time) {
        this.lift_time = lift_time;
    }

    public String getLift_time() {
        return lift_time;
    }

    public void setLift_uid(String lift_uid) {
        this.lift_uid = lift_uid;
    }

    public String getLift_uid() {
        return lift_uid;
    }

    public void setLift_name(String lift_name) {
        this.lift_name = lift_name;
    }

    public String getLift_name() {
        return lift_name;
    }

    public void setSing_pdf(String sing_pdf) {
        this.sing_pdf = sing_pdf;
    }

    public String getSing_pdf() {
        return sing_pdf;
    }
    public void setLift_pdf(String lift_pdf) {
        this.lift_pdf = lift_pdf;
    }
    public String getLift_pdf() {
        return lift_pdf;
    }
    public void setVoid_pdf(String void_pdf) {
        this.void_pdf = void_pdf;
    }
    public String getVoid_pdf() {
        return void_pdf;
    }

    public void setSing_file(String sing_file) {
        this.sing_file = sing_file;
    }

    public String getSing_file() {
        return sing_file;
    }

    public void setLift_file(String lift_file) {
        this.lift_file = lift_file;
    }

    public String getLift_file() {
        return lift_file;
    }

    public void setVoid_file(String void_file) {
        this.void_file = void_file;
    }

    public String getVoid_file() {
        return void_file;
    }

    public void setOnline_signed(int online_signed) {
        this.online_signed = online_signed;
    }

    public int getOnline_signed() {
        return online_signed;
    }

    public void setOnline_void(int online_void) {
        this.online_void = online_void;
    }

    public int getOnline_void() {
        return online_void;
    }

    public void setOnline_lift(int online_lift) {
        this.online_lift = online_lift;
    }

    public int getOnline_lift() {
        return online_lift;
    }

    public void setOnline_signed_view_url(String online_signed_view_url) {
        this.online_signed_view_url = online_signed_view_url;
    }

    public String getOnline_signed_view_url() {
        return online_signed_view_url;
    }

    public void setOnline_void_view_url(String online_void_view_url) {
        this.online_void_view_url = online_void_view_url;
    }

    public String getOnline_void_view_url() {
        return online_void_view_url;
    }

    public void setOnline_lift_view_url(String online_lift_view_url) {
        this.online_lift_view_url = online_lift_view_url;
    }

    public String getOnline_lift_view_url() {
        return online_lift_view_url;
    }


    public void setOnline_sign_flow_id(String online_sign_flow_id) {
        this.online_sign_flow_id = online_sign_flow_id;
    }

    public String getOnline_sign_flow_id() {
        return online_sign_flow_id;
    }

    public void setOnline_void_flow_id(String online_void_flow_id) {
        this.online_void_flow_id = online_void_flow_id;
    }

    public String getOnline_void_flow_id() {
        return online_void_flow_id;
    }

    public void setOnline_left_flow_id(String online_left_flow_id) {
        this.online_left_flow_id = online_left_flow_id;
    }

    public String getOnline_left_flow_id() {
        return online_left_flow_id;
    }

    public void setOnline_send_sign_time(String online_send_sign_time) {
        this.online_send_sign_time = online_send_sign_time;
    }

    public String getOnline_send_sign_time() {
        return online_send_sign_time;
    }

    public void setOnline_send_lift_time(String online_send_lift_time) {
        this.online_send_lift_time = online_send_lift_time;
    }

    public String getOnline_send_lift_time() {
        return online_send_lift_time;
    }

    public void setOnline_send_void_time(String online_send_void_time) {
        this.online_send_void_time = online_send_void_time;
    }

    public String getOnline_send_void_time() {
        return online_send_void_time;
    }

    public void setOnline_send_sign(int online_send_sign) {
        this.online_send_sign = online_send_sign;
    }

    public int getOnline_send_sign() {
        return online_send_sign;
    }

    public void setOnline_send_void(int online_send_void) {
        this.online_send_void = online_send_void;
    }

    public int getOnline_send_void() {
        return online_send_void;
    }

    public void setOnline_send_lift(int online_send_lift) {
        this.online_send_lift = online_send_lift;
    }

    public int getOnline_send_lift() {
        return online_send_lift;
    }

    public void setGenerate_sing_date(String generate_sing_date) {
        this.generate_sing_date = generate_sing_date;
    }

    public String getGenerate_sing_date() {
        return generate_sing_date;
    }

    public void setGenerate_lift_date(String generate_lift_date) {
        this.generate_lift_date = generate_lift_date;
    }

    public String getGenerate_lift_date() {
        return generate_lift_date;
    }

    public void setGenerate_void_date(String generate_void_date) {
        this.generate_void_date = generate_void_date;
    }

    public String getGenerate_void_date() {
        return generate_void_date;
    }

    public void setChange(List<ContractChange> change) {
        this.change = change;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it show in this bean
     * and in its next parcel.
     */
    public List<ContractChange> getChange() {
        return change;
    }

    public void setPeriod_list(List<String> period_list) {
        this.period_list = period_list;
    }

    /**
     * Also returns the stored reference. It can be null, for example when a null list is carried
     * through a parcel.
     */
    public List<String> getPeriod_list() {
        return period_list;
    }



    /**
     * Leaves every field at its Java default: 0 for numbers and null for strings, dates and lists.
     * The two null-safe name getters still return empty strings.
     */
    public ContractBean() {
    }



    @Override
    public int describeContents() {
        // 0 declares that the parcelled contents include no file descriptors.
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one for one, so a
     * field added here must be read at the same point there. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first value written, so it is also the first value read in ContractBean(Parcel).
        dest.writeInt(this.id);
        dest.writeString(this.signatory_name);
        dest.writeInt(this.signatory_user_id);
        dest.writeDouble(this.total_amount);
        dest.writeInt(this.discount);
        dest.writeInt(this.discount_amount);
        dest.writeDouble(this.final_amount);
        dest.writeString(this.imgs);
        dest.writeInt(this.confirmed);
        dest.writeInt(this.business_id);
        dest.writeString(this.creator_name);
        dest.writeString(this.editor_name);
        dest.writeString(this.edit_time);
        dest.writeString(this.confirm_user_name);
        dest.writeString(this.confirm_time);
        dest.writeString(this.contract_type);
        dest.writeString(this.contract_name);
        dest.writeString(this.contract_no);
        dest.writeString(this.paper_contract_no);
        dest.writeString(this.price_name);
        dest.writeString(this.additional);
        dest.writeString(this.comment);
        dest.writeString(this.sign_operator_name);
        dest.writeInt(this.signed);
        dest.writeString(this.files);
        dest.writeInt(this.wf_status);
        dest.writeInt(this.contract_type_id);
        dest.writeString(this.contract_type_name);
        dest.writeString(this.void_time);
        dest.writeString(this.void_uid);
        dest.writeString(this.void_name);
        dest.writeString(this.lift_time);
        dest.writeString(this.lift_uid);
        dest.writeString(this.lift_name);
        dest.writeString(this.sing_pdf);
        dest.writeString(this.lift_pdf);
        dest.writeString(this.void_pdf);
        dest.writeString(this.sing_file);
        dest.writeString(this.lift_file);
        dest.writeString(this.void_file);
        dest.writeInt(this.online_signed);
        dest.writeInt(this.online_void);
        dest.writeInt(this.online_lift);
        dest.writeString(this.online_signed_view_url);
        dest.writeString(this.online_void_view_url);
        dest.writeString(this.online_lift_view_url);
        dest.writeString(this.online_sign_flow_id);
        dest.writeString(this.online_void_flow_id);
        dest.writeString(this.online_left_flow_id);
        dest.writeString(this.online_send_sign_time);
        // Lift before void here, as in the reader; keep the two in step.
        dest.writeString(this.online_send_lift_time);
        dest.writeString(this.online_send_void_time);
        dest.writeInt(this.online_send_sign);
        dest.writeInt(this.online_send_void);
        dest.writeInt(this.online_send_lift);
        dest.writeString(this.generate_sing_date);
        dest.writeString(this.generate_lift_date);
        dest.writeString(this.generate_void_date);
        // Writes the list size, or -1 for a null list, then each ContractChange through its own
        // writeToParcel.
        dest.writeTypedList(this.change);
        dest.writeStringList(this.period_list);
    }

    /**
     * Android needs this public static field to rebuild any Parcelable. ContractWrapper also
     * passes it to createTypedArrayList to rebuild its list of beans.
     */
    public static final Parcelable.Creator<ContractBean> CREATOR = new Parcelable.Creator<ContractBean>() {
        @Override
        public ContractBean createFromParcel(Parcel source) {
            return new ContractBean(source);
        }

        @Override
        public ContractBean[] newArray(int size) {
            // The new array starts with every slot null.
            return new ContractBean[size];
        }
    };
}
