/*
 * Callbacks that tell a view whether adding a contacts class worked, with the class or an error
 * message.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.i;

import com.valtefen.xsoft.x6.entity.contacts.ContactsClass;
import com.android.common.mvp.IBaseView;

public interface IAddClassView extends IBaseView {
    void handlerAddClass(ContactsClass data);
    void handlerAddClassFailed(String message);
}
