package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.valtefen.xsoft.x6.entity.crm.FileBean;
import com.valtefen.xsoft.x6.entity.crm.WebPhoto;
import com.android.common.mvp.IBaseView;

import java.util.ArrayList;

/**
 * 文件相关视图
 */
public interface IFileListView extends IBaseView {

    /**
     * 让 p 负责显示进度
     *
     * @param show
     */
    void showProgressDialog(boolean show);

    /**
     * 加载客户文件的响应
     *
     * @param fileBeans
     */
    void handlerLoadFilesSuccess(ArrayList<FileBean> fileBeans);

    /**
     * 处理 加载客户文件失败的响应
     *
     * @param msg
     */
    void handlerLoadFilesFailed(String msg);

    /**
     * 处理 上传文件的结果
     *
     * @param photoItems
     */
    void handlerUploadFileSuccess(ArrayList<WebPhoto.PhotoItem> photoItems);

    /**
     * 处理 上传文件失败的结果
     *
     * @param msg 提醒消息
     */
    void handlerUploadFilesFailed(String msg);

    /**
     * 处理 添加文件的结果
     *
     * @param msg
     */
    void handlerAddFileSuccess(String msg);

    /**
     * 处理 添加文件失败的结果
     *
     * @param msg
     */
    void handlerAddFileFailed(String msg);
}
