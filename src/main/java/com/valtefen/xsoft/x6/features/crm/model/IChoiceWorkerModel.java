/*
 * Declares one request for the workers of a given worker type.
 */
package com.valtefen.xsoft.x6.features.crm.model;

import com.android.common.mvp.IBaseModel;

public interface IChoiceWorkerModel extends IBaseModel{

	void GetWorkersByWorkerType(String type);
}
