package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.valtefen.xsoft.x6.entity.crm.TeamList;
import com.android.common.mvp.IBaseView;

/**
 * Group creation and member deletion report through boolean callbacks, while team loading and
 * changes use success and failure pairs.
 */
public interface ITeamListView extends IBaseView {
    /**
     * 让 presenter 负责显示进度
     *
     * @param show
     */
    void showProgressDialog(boolean show);

    /**
     * 处理 创建环信群聊的结果
     *
     * @param success
     * @param msg
     */
    void handleCreateHxGroupResult(boolean success, String msg);

    void handlerTeam(TeamList team);

    void handlerTeamFailed(String msg);

    /**
     * Change success takes Object, so its type is not fixed here.
     */
    void handlerChangeSuccess(Object result);

    void handlerChangeFailed(String tip);

    /**
     * 处理 删除团队成员的结果
     *
     * @param success
     * @param msg
     */
    void handlerDeleteMember(boolean success, String msg);
}
