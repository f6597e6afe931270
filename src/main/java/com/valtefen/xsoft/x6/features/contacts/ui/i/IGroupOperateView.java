/*
 * View callbacks for group operations. The outer interface covers the full set: updating group
 * info, removing members, editing a remark, leaving the group and loading details. The two nested
 * interfaces hold the smaller subsets that a member list and a member activity need. Each
 * operation reports success with a message or the loaded Group, and failure with a message.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.i;

import com.valtefen.xsoft.x6.entity.contacts.Group;
import com.android.common.mvp.IBaseView;

/**
 * 群组相关
 */
public interface IGroupOperateView extends IBaseView {

    /**
     * Member-list subset, made of member removal plus ownership transfer; the outer interface has
     * no ownership callbacks.
     */
    interface IGroupMemberView extends IBaseView{
        void handlerDelMemberSuccess(String message);//删除成功
        void handlerDelMemberFailed(String message);//删除失败
        void handlerChangeOwnerFailed(String message);//授权群主失败
        void handlerChangeOwnerSuccess(String message);//授权群主成功
    }
    /**
     * Repeats the outer removal and remark callbacks without group info, exit or detail loading.
     */
    interface IGroupMemberActivityView extends IBaseView{
        void handlerDelMemberSuccess(String message);//删除成功
        void handlerDelMemberFailed(String message);//删除失败
        void handlerEditRemarkSuccess(String message);//更新备注 成功
        void handlerEditRemarkFailed(String message);//更新备注 失败
    }

    /**更新群信息结果*/
    void handlerUpdateGroupInfoSuccess(String message);
    void handlerUpdateGroupInfoFailed(String message);

    /**删除群成员结果*/
    void handlerDelMemberSuccess(String message);
    void handlerDelMemberFailed(String message);
    /**更改备注结果*/
    void handlerEditRemarkSuccess(String message);
    void handlerEditRemarkFailed(String message);

    /**退出群结果*/
    void handlerDelGroupSuccess(String message);
    void handlerDelGroupFailed(String message);

    /**群详情*/
    void handlerGroupDetailSuccess(Group data);
    void handlerGroupDetailFailed(String message);
}
