package com.valtefen.xsoft.x6.entity.crm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 团队成员的外勤记录。
 */
public class TeamfieldWorkData {
    @Expose
    @SerializedName("counts")
    private int count;
    @Expose
    private ArrayList<FieldworkRecord> list;

    public TeamfieldWorkData() {
    }
}
