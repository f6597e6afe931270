/*
 * Holds one material record as a flat set of ids, flags and text. Prices, coefficients and
 * quantities are kept as Strings, and two time points are kept as Date. Values enter through the
 * no-arg constructor and setters, or through Gson for the fields marked @Expose, and leave through
 * the matching getters. The object crosses Android component boundaries through Parcelable:
 * writeToParcel flattens every field in a fixed sequence, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence. Adding, removing or retyping a field
 * means changing both lists together, or every later value is read from the wrong position.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class MaterialBean implements Parcelable {

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling.
     * createFromParcel hands the Parcel to the protected constructor, and newArray only allocates
     * a null-filled array of the requested size for typed array reads.
     */
    public static final Creator<MaterialBean> CREATOR = new Creator<MaterialBean>() {
        @Override
        public MaterialBean createFromParcel(Parcel source) {
            return new MaterialBean(source);
        }

        @Override
        public MaterialBean[] newArray(int size) {
            return new MaterialBean[size];
        }
    };
    @Expose
    private int id;
    @Expose
    private String name;
    @Expose
    private int business_id;

    @Expose
    private int customer_id;
    //所属类别ID
    @Expose
    private int type_id;
    @Expose
    private String type_name;
    //父类ID
    @Expose
    private int super_type_id;
    //class: String品牌ID
    @Expose
    private String brand_id;
    //品牌名称
    private String brand_name;
    //规格
    private String standard;
    //零售价
    @Expose
    private String sale_price;
    /**
     * Kept as a String like the other prices, so this class does no numeric parsing or rounding.
     * Callers must parse it and handle null or non-numeric text themselves.
     */
    @Expose
    private String market_price;
    //采购价
    @Expose
    private String purchase_price;
    //合同价格
    @Expose
    private String contract_price;

    //是否允许修改价格，1：允许，0：不允许

    private int can_edit_price;
    //产地
    private String area;
    //生产地址
    private String production_place;
    //单位
    private String unit;
    //规格-数量
    private String num;
    //物料图片
    @Expose
    private String imgs;
    //备注说明
    private String comments;
    //备注
    private String crm_material_comments;
    //是否自营 1：自营，0：非自营
    private int is_autonomously;
    //创建人ID
    private int creator_id;
    //创建时间 时间戳
    private long create_timestamp;
    //生产厂家
    private int production_from;
    //供物系统通用编码ID
    private int material_library_id;
    //供物系统标准编码ID
    private int material_std_id;
    //编码id
    private int store_shopping_detail_id;
    //编码
    private String material_no;
    //编码，通用编码(供物系统通用编码)
    private String code;
    //采购单位系数
    private String purchase_coefficient;
    //采购单位
    private String purchase_unit;
    //销售单价换算系数
    private String sale_coefficient;
    //销售单位
    private String sale_unit;
    //删除 1 已删除 0 未删除
    private int is_delete;
    //特征代码
    private String special_code;
    //产品类别导入份数
    private int import_num;
    //过程消耗率
    private String attrition_rate;
    //是否需要安装 1 是 0 不是
    private int is_need_install;
    //是否需要测量 1 是 0 不是
    private int is_need_measure;
    //编辑时间戳
    private long edit_timestamp;
    //编辑人id
    private int edit_user_id;
    //创建时间
    private Date create_time;
    //编辑时间
    private Date edit_date;
    //主供方 物料-候选零售商中默认的候选零售商
    private String default_provider_code;
    /**
     * Together with default_provider_code and default_provider_name, this describes the default
     * provider. The three are set independently, and nothing here keeps them consistent with each
     * other.
     */
    private int default_provider_id;
    private String default_provider_name;
    //默认仓库
    private int default_store_id;
    /**
     * Paired with default_store_id. Unlike that id, which defaults to 0, this name is null when
     * never set, and it stays null after a parcel round trip.
     */
    private String default_store_name;
    //订货量
    private String order_num;

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns 0 when never set, so a real id of 0 cannot be told apart from an unset one through
     * this getter.
     */
    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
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

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_name() {
        return type_name;
    }

    public void setSuper_type_id(int super_type_id) {
        this.super_type_id = super_type_id;
    }

    public int getSuper_type_id() {
        return super_type_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getStandard() {
        return standard;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setPurchase_price(String purchase_price) {
        this.purchase_price = purchase_price;
    }

    public String getPurchase_price() {
        return purchase_price;
    }

    public void setContract_price(String contract_price) {
        this.contract_price = contract_price;
    }

    public String getContract_price() {
        return contract_price;
    }

    /**
     * Stores any int as given; nothing restricts it to the 1 and 0 values described on the field.
     */
    public void setCan_edit_price(int can_edit_price) {
        this.can_edit_price = can_edit_price;
    }

    public int getCan_edit_price() {
        return can_edit_price;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getArea() {
        return area;
    }

    public void setProduction_place(String production_place) {
        this.production_place = production_place;
    }

    public String getProduction_place() {
        return production_place;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getNum() {
        return num;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getImgs() {
        return imgs;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getComments() {
        return comments;
    }

    public void setCrm_material_comments(String crm_material_comments) {
        this.crm_material_comments = crm_material_comments;
    }

    public String getCrm_material_comments() {
        return crm_material_comments;
    }

    public void setIs_autonomously(int is_autonomously) {
        this.is_autonomously = is_autonomously;
    }

    public int getIs_autonomously() {
        return is_autonomously;
    }

    public void setCreator_id(int creator_id) {
        this.creator_id = creator_id;
    }

    public int getCreator_id() {
        return creator_id;
    }

    /**
     * Independent of create_time: setting one does not update the other, and the parcel carries
     * both separately.
     */
    public void setCreate_timestamp(long create_timestamp) {
        this.create_timestamp = create_timestamp;
    }

    public long getCreate_timestamp() {
        return create_timestamp;
    }

    public void setProduction_from(int production_from) {
        this.production_from = production_from;
    }

    public int getProduction_from() {
        return production_from;
    }

    public void setMaterial_library_id(int material_library_id) {
        this.material_library_id = material_library_id;
    }

    public int getMaterial_library_id() {
        return material_library_id;
    }

    public void setMaterial_std_id(int material_std_id) {
        this.material_std_id = material_std_id;
    }

    public int getMaterial_std_id() {
        return material_std_id;
    }

    public void setStore_shopping_detail_id(int store_shopping_detail_id) {
        this.store_shopping_detail_id = store_shopping_detail_id;
    }

    public int getStore_shopping_detail_id() {
        return store_shopping_detail_id;
    }

    public void setMaterial_no(String material_no) {
        this.material_no = material_no;
    }

    public String getMaterial_no() {
        return material_no;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setPurchase_coefficient(String purchase_coefficient) {
        this.purchase_coefficient = purchase_coefficient;
    }

    public String getPurchase_coefficient() {
        return purchase_coefficient;
    }

    public void setPurchase_unit(String purchase_unit) {
        this.purchase_unit = purchase_unit;
    }

    public String getPurchase_unit() {
        return purchase_unit;
    }

    public void setSale_coefficient(String sale_coefficient) {
        this.sale_coefficient = sale_coefficient;
    }

    public String getSale_coefficient() {
        return sale_coefficient;
    }

    public void setSale_unit(String sale_unit) {
        this.sale_unit = sale_unit;
    }

    public String getSale_unit() {
        return sale_unit;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setSpecial_code(String special_code) {
        this.special_code = special_code;
    }

    public String getSpecial_code() {
        return special_code;
    }

    public void setImport_num(int import_num) {
        this.import_num = import_num;
    }

    public int getImport_num() {
        return import_num;
    }

    public void setAttrition_rate(String attrition_rate) {
        this.attrition_rate = attrition_rate;
    }

    public String getAttrition_rate() {
        return attrition_rate;
    }

    public void setIs_need_install(int is_need_install) {
        this.is_need_install = is_need_install;
    }

    public int getIs_need_install() {
        return is_need_install;
    }

    public void setIs_need_measure(int is_need_measure) {
        this.is_need_measure = is_need_measure;
    }

    public int getIs_need_measure() {
        return is_need_measure;
    }

    public void setEdit_timestamp(long edit_timestamp) {
        this.edit_timestamp = edit_timestamp;
    }

    public long getEdit_timestamp() {
        return edit_timestamp;
    }

    public void setEdit_user_id(int edit_user_id) {
        this.edit_user_id = edit_user_id;
    }

    public int getEdit_user_id() {
        return edit_user_id;
    }

    /**
     * Stores the caller's Date reference itself, so a later setTime on that Date also changes this
     * bean. Null is allowed and round-trips through the parcel as null.
     */
    public void setCreate_time(Date create_time) {
        this.create_time = create_time;
    }

    /**
     * Returns the internal Date reference, not a copy, so mutating the result changes this bean.
     */
    public Date getCreate_time() {
        return create_time;
    }

    public void setEdit_date(Date edit_date) {
        this.edit_date = edit_date;
    }

    /**
     * Like getCreate_time, returns the stored reference; it is null when unset or when the parcel
     * carried the -1 marker.
     */
    public Date getEdit_date() {
        return edit_date;
    }

    public void setDefault_provider_code(String default_provider_code) {
        this.default_provider_code = default_provider_code;
    }

    public String getDefault_provider_code() {
        return default_provider_code;
    }

    public void setDefault_provider_id(int default_provider_id) {
        this.default_provider_id = default_provider_id;
    }

    public int getDefault_provider_id() {
        return default_provider_id;
    }

    public void setDefault_provider_name(String default_provider_name) {
        this.default_provider_name = default_provider_name;
    }

    public String getDefault_provider_name() {
        return default_provider_name;
    }

    public void setDefault_store_id(int default_store_id) {
        this.default_store_id = default_store_id;
    }

    public int getDefault_store_id() {
        return default_store_id;
    }

    public void setDefault_store_name(String default_store_name) {
        this.default_store_name = default_store_name;
    }

    public String getDefault_store_name() {
        return default_store_name;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getOrder_num() {
        return order_num;
    }

    /**
     * 0 means the parcel holds no file descriptors, which matches writeToParcel since it writes
     * only ints, longs and strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields strictly in declaration order, using writeInt, writeLong or writeString to
     * match each field's type. A Parcel carries no field names, so the Parcel constructor must
     * read the same types in the same order. flags is unused because nothing nested is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // writeString accepts null, and readString returns null for it, so unset String fields
        // come back as null rather than as empty text.
        dest.writeString(this.name);
        dest.writeInt(this.business_id);
        dest.writeInt(this.customer_id);
        dest.writeInt(this.type_id);
        dest.writeString(this.type_name);
        dest.writeInt(this.super_type_id);
        dest.writeString(this.brand_id);
        dest.writeString(this.brand_name);
        dest.writeString(this.standard);
        dest.writeString(this.sale_price);
        dest.writeString(this.market_price);
        dest.writeString(this.purchase_price);
        dest.writeString(this.contract_price);
        dest.writeInt(this.can_edit_price);
        dest.writeString(this.area);
        dest.writeString(this.production_place);
        dest.writeString(this.unit);
        dest.writeString(this.num);
        dest.writeString(this.imgs);
        dest.writeString(this.comments);
        dest.writeString(this.crm_material_comments);
        dest.writeInt(this.is_autonomously);
        dest.writeInt(this.creator_id);
        // create_timestamp is a long, so it needs writeLong to match the readLong on the other
        // side. A mismatched width here would misalign every value read after it.
        dest.writeLong(this.create_timestamp);
        dest.writeInt(this.production_from);
        dest.writeInt(this.material_library_id);
        dest.writeInt(this.material_std_id);
        dest.writeInt(this.store_shopping_detail_id);
        dest.writeString(this.material_no);
        dest.writeString(this.code);
        dest.writeString(this.purchase_coefficient);
        dest.writeString(this.purchase_unit);
        dest.writeString(this.sale_coefficient);
        dest.writeString(this.sale_unit);
        dest.writeInt(this.is_delete);
        dest.writeString(this.special_code);
        dest.writeInt(this.import_num);
        dest.writeString(this.attrition_rate);
        dest.writeInt(this.is_need_install);
        dest.writeInt(this.is_need_measure);
        dest.writeLong(this.edit_timestamp);
        dest.writeInt(this.edit_user_id);
        // A Date is not written directly. It is stored as its getTime() millisecond value, with -1
        // standing for null, and the constructor rebuilds it with new Date of that value.
        dest.writeLong(this.create_time != null ? this.create_time.getTime() : -1);
        dest.writeLong(this.edit_date != null ? this.edit_date.getTime() : -1);
        dest.writeString(this.default_provider_code);
        dest.writeInt(this.default_provider_id);
        dest.writeString(this.default_provider_name);
        dest.writeInt(this.default_store_id);
        dest.writeString(this.default_store_name);
        // This is the last value written, so any field appended later must also be read after
        // order_num in the constructor.
        dest.writeString(this.order_num);
    }

    /**
     * Leaves every field at its Java default: 0 for ints and longs, and null for Strings and
     * Dates.
     */
    public MaterialBean() {
    }

    /**
     * Rebuilds an instance from a Parcel positioned at data from writeToParcel, reading each value
     * back with the matching type in the same order. It is protected and normally reached through
     * CREATOR.
     */
    protected MaterialBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.business_id = in.readInt();
        this.customer_id = in.readInt();
        this.type_id = in.readInt();
        this.type_name = in.readString();
        this.super_type_id = in.readInt();
        this.brand_id = in.readString();
        this.brand_name = in.readString();
        this.standard = in.readString();
        this.sale_price = in.readString();
        this.market_price = in.readString();
        this.purchase_price = in.readString();
        this.contract_price = in.readString();
        this.can_edit_price = in.readInt();
        this.area = in.readString();
        this.production_place = in.readString();
        this.unit = in.readString();
        this.num = in.readString();
        this.imgs = in.readString();
        this.comments = in.readString();
        this.crm_material_comments = in.readString();
        this.is_autonomously = in.readInt();
        this.creator_id = in.readInt();
        this.create_timestamp = in.readLong();
        this.production_from = in.readInt();
        this.material_library_id = in.readInt();
        this.material_std_id = in.readInt();
        this.store_shopping_detail_id = in.readInt();
        this.material_no = in.readString();
        this.code = in.readString();
        this.purchase_coefficient = in.readString();
        this.purchase_unit = in.readString();
        this.sale_coefficient = in.readString();
        this.sale_unit = in.readString();
        this.is_delete = in.readInt();
        this.special_code = in.readString();
        this.import_num = in.readInt();
        this.attrition_rate = in.readString();
        this.is_need_install = in.readInt();
        this.is_need_measure = in.readInt();
        this.edit_timestamp = in.readLong();
        this.edit_user_id = in.readInt();
        // The -1 check comes before any Date is built, so a written -1 restores null instead of
        // creating a Date object.
        long tmpCreate_time = in.readLong();
        this.create_time = tmpCreate_time == -1 ? null : new Date(tmpCreate_time);
        // Uses the same marker decoding as create_time. The two longs must be read in the order
        // they were written, with create_time first.
        long tmpEdit_date = in.readLong();
        this.edit_date = tmpEdit_date == -1 ? null : new Date(tmpEdit_date);
        this.default_provider_code = in.readString();
        this.default_provider_id = in.readInt();
        this.default_provider_name = in.readString();
        this.default_store_id = in.readInt();
        this.default_store_name = in.readString();
        this.order_num = in.readString();
    }
}
