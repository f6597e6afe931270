/*
 * Gson target for a list of members, each with its own count, plus a top-level total. It is not
 * Parcelable, so the data lives only in the parsed object.
 */
package com.valtefen.xsoft.x6.entity.crm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 团队成员的外勤记录：每人一行，带签到次数。
 */
public class TeamfieldWorkData {
    /**
     * The top-level JSON key counts maps to this field. Each Member also has a field named counts
     * of its own.
     */
    @Expose
    @SerializedName("counts")
    private int count;
    @Expose
    private ArrayList<Member> list;

    public TeamfieldWorkData() {
    }

    public ArrayList<Member> getList() {
        return list;
    }

    /**
     * Static nested, so Gson can create it without an enclosing instance. Missing keys leave
     * user_id and counts at 0.
     */
    public static class Member {
        @Expose
        private int user_id;
        @Expose
        private String emp_name;
        @Expose
        private int counts;

        public int getUser_id() {
            return user_id;
        }

        public String getEmp_name() {
            return emp_name;
        }

        public int getCounts() {
            return counts;
        }
    }
}
