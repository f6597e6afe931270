/*
 * Contract with a single shield action that takes no arguments.
 */
package com.valtefen.xsoft.x6.features.dynamic.model;

import com.android.common.mvp.IBaseModel;

public interface IDynamicShieldModel extends IBaseModel {
    void shield();
}
