/*
 * Dialog listener for deleting a team member: when the dialog calls it, it asks the fragment's
 * detail presenter to remove the member by customer id, uid and position id; the outcome arrives
 * in handlerDeleteMember.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.content.DialogInterface;

import com.valtefen.xsoft.x6.entity.contacts.TeamMember;

class DeleteMemberClickListener implements DialogInterface.OnClickListener {
    final CustomerDetailTeamFragment fragment;
    final TeamMember baseUser;

    DeleteMemberClickListener(CustomerDetailTeamFragment fragment, TeamMember baseUser) {
        this.fragment = fragment;
        this.baseUser = baseUser;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        fragment.mPresenter.deleteMember(fragment.customer.getId(), baseUser.getUid(), baseUser.getPositionId());
    }
}
