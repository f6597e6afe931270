/*
 * Callbacks for a fieldwork screen, with one success and failure pair for card records and another
 * for a fieldwork record; each failure carries a message.
 */
package com.valtefen.xsoft.x6.features.checkin.ui.view;

import com.valtefen.xsoft.x6.entity.crm.CardRecords;
import com.valtefen.xsoft.x6.entity.crm.FieldworkRecord;
import com.android.common.mvp.IBaseView;

public interface IFieldworkView extends IBaseView {
    void handlerGetCardRecordsSuccess(CardRecords data);

    void handlerGetCardRecordsFailed(String msg);

    void handleFieldwork(FieldworkRecord data);

    void handleFieldworkFailed(String msg);
}
