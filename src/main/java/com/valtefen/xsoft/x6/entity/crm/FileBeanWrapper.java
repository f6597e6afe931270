/*
 * Gson target for a JSON object whose file key holds a list of FileBean entries. file stays null
 * when the key is absent.
 */
package com.valtefen.xsoft.x6.entity.crm;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * 工单或订单项下的文件列表。
 */
public class FileBeanWrapper {
    @Expose
    private ArrayList<FileBean> file;

    public FileBeanWrapper() {
    }

    public ArrayList<FileBean> getFile() {
        return file;
    }
}
