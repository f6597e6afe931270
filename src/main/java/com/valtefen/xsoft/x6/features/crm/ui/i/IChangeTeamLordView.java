package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.valtefen.xsoft.x6.entity.contacts.Group;
import com.android.common.mvp.IBaseView;

import java.util.ArrayList;

/**
 * Member loading reports through two success callbacks, members and letters, but has only one
 * failure callback. The lord change reports both outcomes through one boolean callback.
 */
public interface IChangeTeamLordView extends IBaseView {


    /**
     * 让 p 负责显示进度
     */
    void showProgressDialog(boolean show);

    /**
     * 处理成员列表
     *
     * @param group
     */
    void handleMemberList(Group group);

    /**
     * 处理字母
     *
     * @param pinyin
     */
    void handleLetters(ArrayList<String> pinyin);

    /**
     * 处理加载成员失败
     *
     * @param msg
     */
    void handleLoadMembersFailed(String msg);

    /**
     * 处理 转移队长结果
     *
     * @param success
     * @param msg
     */
    void handleChangeTeamLord(boolean success, String msg);
}
