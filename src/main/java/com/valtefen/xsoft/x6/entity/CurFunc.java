/*
 * Gson-filled holder of one function code, readable only through its getter; the code is null when
 * the JSON omits it.
 */
package com.valtefen.xsoft.x6.entity;

import com.google.gson.annotations.Expose;

/**
 * 当前用户有权限的功能，func_code 为功能编码（自定义表单以表单 id 出现在编码中）。
 */
public class CurFunc {
    @Expose
    private String func_code;

    public CurFunc() {
    }

    public String getFunc_code() {
        return func_code;
    }
}
