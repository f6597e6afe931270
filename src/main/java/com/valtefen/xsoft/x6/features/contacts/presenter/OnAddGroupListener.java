/*
 * Callbacks that report the created group on success or a message on failure.
 */
package com.valtefen.xsoft.x6.features.contacts.presenter;

import com.valtefen.xsoft.x6.entity.contacts.Group;

public interface OnAddGroupListener {
    void addGroupSuccess(Group group);

    void addGroupFailed(String message);
}
