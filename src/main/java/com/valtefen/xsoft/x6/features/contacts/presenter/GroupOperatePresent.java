/*
 * Connects group operations (deleting a group or member, loading and updating group info, adding
 * members, editing member remarks, changing owner) between one of four view kinds and a
 * GroupOperateModel. The model is given this presenter as its OnGroupOperateListener and answers
 * through the callbacks below. A request usually turns the view's progress on and calls the model,
 * and the matching callback turns progress off and hands the message to the same view. Each
 * constructor fills only its own view field, so an instance can serve only the operations whose
 * code uses that view.
 */
package com.valtefen.xsoft.x6.features.contacts.presenter;

import com.valtefen.xsoft.x6.entity.contacts.Group;
import com.valtefen.xsoft.x6.features.contacts.model.GroupOperateModel;
import com.valtefen.xsoft.x6.features.contacts.model.IGroupOperateModel;
import com.valtefen.xsoft.x6.features.contacts.ui.i.IAddGroupView;
import com.valtefen.xsoft.x6.features.contacts.ui.i.IGroupOperateView;

public class GroupOperatePresent implements IGroupOperatePresenter, OnGroupOperateListener {

    private IGroupOperateView mGroupOperateView;
    private IGroupOperateView.IGroupMemberView mGroupMemberView;
    private IGroupOperateView.IGroupMemberActivityView mGroupMemberActivityView;
    private IAddGroupView.IAddGroupActivityView mAddGroupActivityView;
    private IGroupOperateModel model;
    /**
     * Holds the view name passed to the most recent delMember or modRemark call. The delMember and
     * editRemark callbacks switch on it to pick the view. It holds one value, so a second request
     * sent before the first is answered changes where both answers go.
     */
    private String tag;

    /**
     * Each constructor keeps one view and leaves the other three view fields null. Every
     * constructor builds its own model with this presenter as the listener.
     */
    public GroupOperatePresent(IGroupOperateView view) {
        mGroupOperateView = view;
        model = new GroupOperateModel(this);
    }

    public GroupOperatePresent(IGroupOperateView.IGroupMemberView view) {
        mGroupMemberView = view;
        model = new GroupOperateModel(this);
    }

    public GroupOperatePresent(IGroupOperateView.IGroupMemberActivityView view) {
        mGroupMemberActivityView = view;
        model = new GroupOperateModel(this);
    }

    public GroupOperatePresent(IAddGroupView.IAddGroupActivityView view) {
        mAddGroupActivityView = view;
        model = new GroupOperateModel(this);
    }

    @Override
    public void delGroup(long id) {
        // Uses mGroupOperateView, so it needs an instance built with the IGroupOperateView
        // constructor; its callbacks report to the same view.
        mGroupOperateView.showProgress(true);
        model.delGroup(id);
    }

    @Override
    public void delMember(long id, long friendId, String view) {
        // The tag is set before the switch so that delMemberSuccess and delMemberFailed can reach
        // the view that asked. Only the three field-name strings match a case. Any other string
        // still overwrites tag, but no progress is shown and the model is never called.
        tag = view;
        switch (view) {
            case "mGroupOperateView":
                mGroupOperateView.showProgress(true);
                model.delMember(id, friendId);
                break;
            case "mGroupMemberView":
                mGroupMemberView.showProgress(true);
                model.delMember(id, friendId);
                break;
            case "mGroupMemberActivityView":
                mGroupMemberActivityView.showProgress(true);
                model.delMember(id, friendId);
                break;
        }
    }

    @Override
    public void getGroupDetail(long id) {
        // No progress is shown here, and the detail callbacks never hide it either.
        model.loadGroupDetail(id);
    }

    @Override
    public void updateGroupInfo(Group group) {
        mGroupOperateView.showProgress(true);
        model.updateGroupInfo(group);
    }

    @Override
    public void addMember(Group group) {
        // Uses the add-group activity view, so it needs an instance built with the
        // IAddGroupActivityView constructor.
        mAddGroupActivityView.showProgress(true);
        model.addMember(group);
    }

    @Override
    public void modRemark(long id, String memberRemark, String view, long clickId) {
        tag = view;

        // Only two view names are accepted here. "mGroupMemberView" matches no case, so the remark
        // is not sent. clickId is passed to the model unchanged.
        switch (view) {
            case "mGroupOperateView":
                mGroupOperateView.showProgress(true);
                model.modRemark(id, memberRemark, clickId);
                break;
            case "mGroupMemberActivityView":
                mGroupMemberActivityView.showProgress(true);
                model.modRemark(id, memberRemark, clickId);
                break;
        }
    }

    @Override
    public void changeOwner(long id, long uid) {
        // Neither ownership request touches progress. The changeOwner callbacks report only to
        // mGroupMemberView.
        model.changeOwner(id, uid);
    }

    @Override
    public void changeServerOwner(long id, long uid) {
        model.changeServerOwner(id, uid);
    }

    @Override
    public void delGroupSuccess(String message) {
        mGroupOperateView.showProgress(false);
        mGroupOperateView.handlerDelGroupSuccess(message);
    }

    @Override
    public void delGroupFailed(String message) {
        mGroupOperateView.showProgress(false);
        mGroupOperateView.handlerDelGroupFailed(message);
    }

    @Override
    public void delMemberSuccess(String message) {
        // Requires an earlier delMember call on this instance, because the switch needs a non-null
        // tag. A tag that matches no case means the answer is dropped.
        switch (tag) {
            case "mGroupOperateView":
                mGroupOperateView.showProgress(false);
                mGroupOperateView.handlerDelMemberSuccess(message);
                break;
            case "mGroupMemberView":
                mGroupMemberView.showProgress(false);
                mGroupMemberView.handlerDelMemberSuccess(message);
                break;
            case "mGroupMemberActivityView":
                mGroupMemberActivityView.showProgress(false);
                mGroupMemberActivityView.handlerDelMemberSuccess(message);
                break;
        }
    }

    @Override
    public void delMemberFailed(String message) {
        switch (tag) {
            case "mGroupOperateView":
                mGroupOperateView.showProgress(false);
                mGroupOperateView.handlerDelMemberFailed(message);
                break;
            case "mGroupMemberView":
                mGroupMemberView.showProgress(false);
                mGroupMemberView.handlerDelMemberFailed(message);
                break;
            case "mGroupMemberActivityView":
                mGroupMemberActivityView.showProgress(false);
                mGroupMemberActivityView.handlerDelMemberFailed(message);
                break;
        }
    }

    @Override
    public void getGroupDetailSuccess(Group group) {
        // Progress is left as it is, to match getGroupDetail, which never shows it.
        mGroupOperateView.handlerGroupDetailSuccess(group);
    }

    @Override
    public void getGroupDetailFailed(String message) {
        mGroupOperateView.handlerGroupDetailFailed(message);
    }

    @Override
    public void updateGroupInfoSuccess(String message) {
        mGroupOperateView.showProgress(false);
        mGroupOperateView.handlerUpdateGroupInfoSuccess(message);
    }

    @Override
    public void updateGroupInfoFailed(String message) {
        mGroupOperateView.showProgress(false);
        mGroupOperateView.handlerUpdateGroupInfoFailed(message);
    }

    @Override
    public void addMemberSuccess(String message) {
        mAddGroupActivityView.showProgress(false);
        mAddGroupActivityView.handlerAddMemberSuccess(message);
    }

    @Override
    public void addMemberFailed(String message) {
        mAddGroupActivityView.showProgress(false);
        mAddGroupActivityView.handlerAddMemberFailed(message);
    }

    @Override
    public void changeOwnerSuccess(String message) {
        mGroupMemberView.handlerChangeOwnerSuccess(message);
    }

    @Override
    public void changeOwnerFailed(String message) {
        mGroupMemberView.handlerChangeOwnerFailed(message);
    }

    @Override
    public void editRemarkSuccess(String message) {
        // Routes on the same tag as the delMember callbacks. For example, after delMember(…,
        // "mGroupMemberView") the tag matches no case here, so a remark answer that arrives later
        // is dropped.
        switch (tag) {
            case "mGroupOperateView":
                mGroupOperateView.showProgress(false);
                mGroupOperateView.handlerEditRemarkSuccess(message);
                break;
            case "mGroupMemberActivityView":
                mGroupMemberActivityView.showProgress(false);
                mGroupMemberActivityView.handlerEditRemarkSuccess(message);
                break;
        }
    }

    @Override
    public void editRemarkFailed(String message) {
        switch (tag) {
            case "mGroupOperateView":
                mGroupOperateView.showProgress(false);
                mGroupOperateView.handlerEditRemarkFailed(message);
                break;
            case "mGroupMemberActivityView":
                mGroupMemberActivityView.showProgress(false);
                mGroupMemberActivityView.handlerEditRemarkFailed(message);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The model is told to stop before its field is cleared. Only mGroupOperateView is
        // cleared; the other three view fields keep their references.
        if (model != null) {
            model.onDestroy();
        }
        mGroupOperateView = null;
        model = null;
    }
}
