/*
 * Declares a category list request and a paged list of undispatched workers, loaded from the first
 * page and then page by page.
 */
package com.valtefen.xsoft.x6.features.crm.model;

import com.android.common.mvp.IBaseModel;

public interface IDispatchWorkersModel extends IBaseModel{
	void getDispatchCategaryList();

	void getUnDispatchWorkersList( Integer postionType , String keyword);

	void getNext( Integer postionType , String keyword);
}
