/*
 * Confirm-button listener for deleting a dispatched worker: it passes the worker and the
 * fragment's customer id to the fragment's workers presenter, whatever button value it receives.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.content.DialogInterface;

import com.valtefen.xsoft.x6.entity.dispatching.Emp;

class DeleteEmpClickListener implements DialogInterface.OnClickListener {
    final CustomerDetailTeamFragment fragment;
    final Emp emp;

    DeleteEmpClickListener(CustomerDetailTeamFragment fragment, Emp emp) {
        this.fragment = fragment;
        this.emp = emp;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.dispatchingPresenter.deleteWorker(emp, fragment.customer.getId());
    }
}
