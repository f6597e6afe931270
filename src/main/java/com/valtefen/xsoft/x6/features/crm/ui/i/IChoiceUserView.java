/*
 * Receives the TeamMember list or a failure message, and the list of pinyin initials through a
 * separate callback.
 */
package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.valtefen.xsoft.x6.entity.contacts.TeamMember;
import com.android.common.mvp.IBaseView;

import java.util.ArrayList;

public interface IChoiceUserView  extends IBaseView{
    /**
     * 处理联系人数据
     * @param teamMembers
     */
    void handlerUser(ArrayList<TeamMember> teamMembers);
    void handlerUserFailed(String msg);

    /**
     * 处理 拼音首字母
     * @param pinyin
     */
    void handlePinyin(ArrayList<String> pinyin);
}
