/*
 * Gson target for a JSON object whose list key holds the customer type entries. list stays null if
 * the key is missing.
 */
package com.valtefen.xsoft.x6.entity.crm;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 客户分类列表。
 */
public class CustomersTypeRoot {
    @Expose
    private List<CustomersType> list;

    public CustomersTypeRoot() {
    }

    public List<CustomersType> getList() {
        return list;
    }
}
