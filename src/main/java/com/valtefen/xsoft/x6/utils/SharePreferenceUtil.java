/*
 * Wraps one named SharedPreferences file and stores the business group list in it as a single JSON
 * string under a fixed key.
 */
package com.valtefen.xsoft.x6.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceUtil {
    private SharedPreferences sp;// 存储函数初始化
    private SharedPreferences.Editor editor;// 生成存储文件的编辑类

    /**
     * 构造函数
     * @param mContext 初始化存储
     * @param name 存储文件名称
     */
    public SharePreferenceUtil(Context mContext, String name) {
        // Mode 0 is MODE_PRIVATE.
        this.sp = mContext.getSharedPreferences(name, 0);
        // One editor is created here and reused for every write.
        this.editor = sp.edit();
    }

    /**
     * 存储业务分组列表
     */
    public void setBusinsessList(String json) {
        this.editor.putString("businsessList",json);
        // commit writes synchronously and blocks the calling thread until the value is stored.
        this.editor.commit();
    }
    /**
     * 获取业务分组列表
     */
    public String  getBusinsessList() {
        // Returns the given default when the key has never been written.
        return this.sp.getString("businsessList","");
    }

}
