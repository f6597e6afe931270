/*
 * Declares loading a user's detail and the lookTaDynamic and notLookTaDynamic calls, each by user
 * id.
 */
package com.valtefen.xsoft.x6.features.my.model;

import com.android.common.mvp.IBaseModel;

public interface IUserDetailMoreModel extends IBaseModel {

    void loadUserDetail(long userId);

    void lookTaDynamic(long userId);

    void notLookTaDynamic(long userId);
}
