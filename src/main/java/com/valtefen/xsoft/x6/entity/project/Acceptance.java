/*
 * Gson model of a shared acceptance check: customer name, type name, item name and the counts of
 * qualified and unqualified items. The snake_case JSON keys are mapped through @SerializedName; a
 * missing count stays 0 and a missing string stays null.
 */
package com.valtefen.xsoft.x6.entity.project;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 分享的验收信息：类型、名称及合格和不合格的项数。
 */
public class Acceptance {
    @Expose
    @SerializedName("customer_name")
    private String customerName;
    @Expose
    @SerializedName("type_name")
    private String typeName;
    @Expose
    private String name;
    @Expose
    @SerializedName("qualified_num")
    private int qualifiedNum;
    @Expose
    @SerializedName("unqualified_num")
    private int unQualifiedNum;

    public Acceptance() {
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getName() {
        return name;
    }

    public int getQualifiedNum() {
        return qualifiedNum;
    }

    public int getUnQualifiedNum() {
        return unQualifiedNum;
    }
}
