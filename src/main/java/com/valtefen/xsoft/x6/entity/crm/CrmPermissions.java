/*
 * Models one node of a permission menu tree that Gson reads from JSON and that Android passes
 * between components as a Parcelable. It also groups path constants by feature in nested abstract
 * classes. Gson fills id, funcPath, funcName, funcType, authType and funcChildes from their
 * snake_case keys. Each entry in funcChildes is itself a CrmPermissions, so one parse builds a
 * whole tree of any depth. writeToParcel and the Parcel constructor walk the same field order,
 * recursing through funcChildes with CREATOR. iconType and parentId go into the parcel but have no
 * JSON key.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Crm权限菜单
 */
public class CrmPermissions implements Parcelable {

    /**
     * 审批申请列表
     */
    public abstract static class ApprovalApplyList {
        public static final String ROOT = "/m/approvalForApply";
    }

    public abstract static class WorkReport {
        public static final String ROOT = "/m/workReport";
    }

    /**
     * 投诉
     */
    public abstract static class Complain {
        public static final String COMPLAIN = "/m/complain";
    }

    /**
     * 维修
     */
    public abstract static class Repair {
        public static final String REPAIR = "/m/repair";
    }

    /**
     * 企业报告
     */
    public abstract static class EnterpriseReport {
        public static final String REPORT = "/m/enterprise-report";
    }

    /**
     * 公司信息
     */
    public abstract static class CompanyInfo {
        /**
         * This value starts with m- rather than /m/, so its form differs from every other path
         * constant here.
         */
        public static final String COMPANY_INFO = "m-website/home";
    }

    /**
     * 权限串（RBAC）
     */
    @Expose
    private long id;
    /**
     * The empty default holds when Gson builds the object through the no-argument constructor and
     * the JSON lacks func_path.
     */
    @Expose
    @SerializedName("func_path")
    private String funcPath = "";
    @Expose
    @SerializedName("func_name")
    private String funcName = "";
    @Expose
    @SerializedName("func_type")
    private int funcType;
    @Expose
    @SerializedName("auth_type")
    private int authType;
    /**
     * The list starts empty, so a leaf node whose JSON has no func_childs key still has a non-null
     * list.
     */
    @Expose
    @SerializedName("func_childs")
    private ArrayList<CrmPermissions> funcChildes = new ArrayList<>();

    private int iconType;
    private long parentId;

    /**
     * Gson uses this constructor when it is present, which runs the field initializers so the
     * strings and the child list start empty rather than null.
     */
    public CrmPermissions() {
    }

    /**
     * Only id is set: the strings stay empty, the ints stay 0 and the child list stays empty.
     */
    public CrmPermissions(long id) {
        this.id = id;
    }

    /**
     * Builds a node with no children, since funcChildes keeps its fresh empty list. Strings are
     * stored as given, so a null argument leaves a null field.
     */
    public CrmPermissions(long id, String funcPath, String funcName, int funcType, int authType, int iconType, long parentId) {
        this.id = id;
        this.funcPath = funcPath;
        this.funcName = funcName;
        this.funcType = funcType;
        this.authType = authType;
        this.iconType = iconType;
        this.parentId = parentId;
    }

    /**
     * Reads in exactly the order writeToParcel writes, so reordering either side shifts every
     * later value. funcChildes is rebuilt recursively, one CrmPermissions per child through
     * CREATOR, and comes back null if a null list was written.
     */
    protected CrmPermissions(Parcel in) {
        id = in.readLong();
        funcPath = in.readString();
        funcName = in.readString();
        funcType = in.readInt();
        authType = in.readInt();
        iconType = in.readInt();
        funcChildes = in.createTypedArrayList(CREATOR);
        parentId = in.readLong();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFuncPath() {
        return funcPath;
    }

    public void setFuncPath(String funcPath) {
        this.funcPath = funcPath;
    }

    public String getFuncName() {
        return funcName;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public int getFuncType() {
        return funcType;
    }

    public void setFuncType(int funcType) {
        this.funcType = funcType;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    /**
     * Returns the field itself, not a copy, so adding or removing entries changes this node's
     * tree.
     */
    public ArrayList<CrmPermissions> getFuncChildes() {
        return funcChildes;
    }

    /**
     * Replaces the reference. A null here makes getFuncChildes return null and travels through the
     * parcel as a null list.
     */
    public void setFuncChildes(ArrayList<CrmPermissions> funcChildes) {
        this.funcChildes = funcChildes;
    }

    public int getIconType() {
        return iconType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    @Override
    public int describeContents() {
        // 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format the Parcel constructor expects: id, the two strings,
        // the three ints, the children, then parentId.
        dest.writeLong(id);
        dest.writeString(funcPath);
        dest.writeString(funcName);
        dest.writeInt(funcType);
        dest.writeInt(authType);
        dest.writeInt(iconType);
        // Each child runs its own writeToParcel, so a nested tree is flattened depth-first into
        // this one parcel.
        dest.writeTypedList(funcChildes);
        dest.writeLong(parentId);
    }

    /**
     * Used both by the framework to unparcel a node and by the Parcel constructor to rebuild every
     * child.
     */
    public static final Creator<CrmPermissions> CREATOR = new Creator<CrmPermissions>() {
        @Override
        public CrmPermissions createFromParcel(Parcel in) {
            return new CrmPermissions(in);
        }

        @Override
        public CrmPermissions[] newArray(int size) {
            return new CrmPermissions[size];
        }
    };

    /**
     * 我的客户
     */
    public abstract static class MyCustomer {
        /**
         * Paths under /m/customer. The nested Team, Worker, EscapeApproval and Contract groups are
         * reached as CrmPermissions.MyCustomer.Team.ADD and so on.
         */
        public static final String CUSTOMER = "/m/customer";
        public static final String SHOUQIAN = "/m/customer/sale";
        public static final String RECORD = "/m/customer/record";
        public static final String MARK = "/m/customer/clue_tag";
        public static final String APPLY = "/m/customer/applications/apply";

        /**
         * Names such as UPDATE, DELETE and DETAIL recur in Team, EscapeApproval and CustomerSea
         * with different values, so only the enclosing class tells them apart.
         */
        public static final String DELETE = "/m/customer/delete";
        public static final String UPDATE = "/m/customer/update";
        public static final String ADD_CLAIM = "/m/customer/add_claim";
        public static final String RETURN_TO_SEA = "/m/customer/return_to_sea";
        public static final String DETAIL = "/m/customer/detail";
        public static final String PROFILE = "/m/customer/profile";
        public static final String APP = "/m/customer/application";
        public static final String PRICE = "/m/customer/application/price";//应用功能价格
        public static final String PRICE_ADD = "/m/customer/application/price/add";
        public static final String CONSTRUCTION = "/m/customer/application/construction";//施工
        public static final String INSPECTION = "/m/customer/application/inspection";//质检
        public static final String PAYMENT = "/m/customer/application/payment";//收付款
        public static final String PROCEED = "/m/customer/application/proceed";//进场
        public static final String DESIGN = "/m/customer/application/design";//设计
        public static final String DESIGN_ADD = "/m/customer/application/design/add";//设计
        public static final String ACCEPTANCE = "/m/customer/application/acceptance";//验收
        public static final String CHANGE_ORDER = "/m/customer/application/change";//变更单
        public static final String FILE = "/m/customer/application/file";//档案
        public static final String METERIAL_ORDER = "/m/customer/application/place-order";//下单
        public static final String METERIALS = "/m/customer/application/materials";//材料
        public static final String HOUSE_SURVEY = "/m/customer/application/house-survey";//量房
        public static final String HOUSE_SURVEY_ADD = "/m/customer/application/house-survey/create";//量房
        public static final String HOUSE_SURVEY_EDIT = "/m/customer/application/house-survey/edit";//量房
        /**
         * 团队信息
         */
        public abstract static class Team {
            public static final String TEAM = "/m/customer/team";
            public static final String ADD = "/m/customer/team/add";
            public static final String UPDATE = "/m/customer/team/update";
            public static final String DELETE = "/m/customer/team/delete";
            public static final String CHANGE_LORD = "/m/customer/team/set_owner";
        }

        /**
         * 派遣工人
         */
        public abstract static class Worker {
            public static final String ADD = "/m/customer/dispatched_worke/add";
            public static final String DELETE = "/m/customer/dispatched_worke/delete";
        }

        /**
         * 逃单申请
         */
        public abstract static class EscapeApproval {
            /**
             * The first two paths sit under /m/escape, while the rest sit under
             * /m/customer/approval.
             */
            public static final String ESCAPE_CUSTOMERS = "/m/escape";
            public static final String RECOVER = "/m/escape/recover";
            public static final String APPROVAL = "/m/customer/approval";
            public static final String CREATE = "/m/customer/approval/create";
            public static final String DETAIL = "/m/customer/approval/detail";

            public static final String UPDATE = "/m/customer/approval/update";
            public static final String AGREE = "/m/customer/approval/agree";
            public static final String REFUSE = "/m/customer/approval/refuse";
        }

        /**
         * 客户合同
         */
        public abstract static class Contract {
            public static final String CONTRACT = "/m/customer/application/contract";

            /**
             * These four values have no leading slash or /m/ prefix, unlike CONTRACT above.
             */
            public static final String ADD = "contract/add";
            public static final String DELETE = "contract/delete";
            public static final String TELL_CUSTOMER = "contract/tellcustomer";
            public static final String CANCEL_SIGN = "contract/cancelSign";
        }
    }

    /**
     * 公海客户
     */
    public static abstract class CustomerSea {
        /**
         * Mirrors several MyCustomer names (RECORD, MARK, DETAIL, UPDATE, DELETE) under
         * /m/customer_sea instead of /m/customer.
         */
        public static final String CUSTOMER_SEA = "/m/customer_sea";

        public static final String ADD = "/m/customer_sea/add";
        public static final String DELETE = "/m/customer_sea/delete";
        public static final String CLAIM = "/m/customer_sea/claim";
        public static final String DETAIL = "/m/customer_sea/detail";
        public static final String RECORD = "/m/customer_sea/record";
        public static final String MARK = "/m/customer_sea/clue_tag";
        public static final String LIST = "/m/customer_sea/list";
        public static final String UPDATE = "/m/customer_sea/update";
        public static final String DISTRIBUTE = "/m/customer_sea/distribute";
    }

    public static abstract class ApprovalList {
        public static final String LIST = "/m/approval";
    }

    public abstract static class ChangedOrderList {
        /**
         * This path and CheckIn.ROOT contain capital letters, and String.equals is case-sensitive,
         * so a lower-case variant would not equal them.
         */
        public static final String ROOT = "/m/ChangedOrder";
    }

    /**
     * 考勤
     */
    public static abstract class CheckIn {
        public static final String ROOT = "/m/CheckIn";
    }
}
