/*
 * Lists the share actions a view asks its presenter to start; onDestroy teardown is inherited
 * through IBasePresenter.
 */
package com.valtefen.xsoft.x6.features.share.presenter;

import com.valtefen.xsoft.x6.entity.dynamic.DynamicComment;
import com.android.common.mvp.IBasePresenter;

import java.util.Map;

public interface ISharePresenter extends IBasePresenter {

    void ShareToDynamic(Map<String, Object> shareContent);

    void submitComment(DynamicComment contentBody);

    void submitShareInfo(long dynamicid, long timestamp);

}
