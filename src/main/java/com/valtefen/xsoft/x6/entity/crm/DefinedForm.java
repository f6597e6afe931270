/*
 * Plain Gson target for one defined form with an int id, a name and an int imgs_type. It is not
 * Parcelable and has no setters, so its values come only from JSON.
 */
package com.valtefen.xsoft.x6.entity.crm;

import com.google.gson.annotations.Expose;

/**
 * 客户的自定义表单。imgs_type 为 -1 时是占位的空格子。
 */
public class DefinedForm {
    @Expose
    private int id;
    @Expose
    private String name;
    @Expose
    private int imgs_type;

    public DefinedForm() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getImgs_type() {
        return imgs_type;
    }
}
