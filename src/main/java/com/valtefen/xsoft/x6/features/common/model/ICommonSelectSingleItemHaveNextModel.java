/*
 * Model contract that adds the worker-type fetch to the base model methods.
 */
package com.valtefen.xsoft.x6.features.common.model;

import com.android.common.mvp.IBaseModel;

public interface ICommonSelectSingleItemHaveNextModel extends IBaseModel {

    /**
     * 获取工种
     */
    void getWorkerType();
}
