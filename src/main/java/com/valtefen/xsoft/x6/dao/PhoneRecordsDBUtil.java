/*
 * Runs a background pass with two stages. First it backfills call details, taken from the device
 * call log, into stored phone records whose DATELONG is still 0. Then it sends every record with
 * UPLOADED=0 through PhoneRecordsPresenter. It returns at once when the activity is null or, on
 * Android 6.0 and above, when READ_CALL_LOG has not been granted.
 */
package com.valtefen.xsoft.x6.dao;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import com.valtefen.xsoft.x6.entity.PhoneRecords;
import com.valtefen.xsoft.x6.features.crm.presenter.IPhoneRecordsPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.PhoneRecordsPresenter;
import com.valtefen.xsoft.x6.utils.DateUtil;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class PhoneRecordsDBUtil {

    public static void updateNotCompleteDataThenUpload(final Activity context) {

        if (context == null) {
            return;
        }
        //6.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean lacksCallLogPermission = context.checkSelfPermission(Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED;

            if (lacksCallLogPermission) {
                return;
            }
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The pass waits two seconds before touching the database; an interrupt only
                    // cuts the wait short.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                IPhoneRecordsPresenter phoneRecordsPresenter = new PhoneRecordsPresenter();
                PhoneRecordsDao phoneRecordsDao = new PhoneRecordsDao(context);
                List<PhoneRecords> queryDataList = phoneRecordsDao.queryNotCompletedData();
                if (queryDataList != null && queryDataList.size() > 0) {
                    for (PhoneRecords queryData : queryDataList) {
                        // Looks up the call log by the record's number and CALL_TIME. A record
                        // with no matching call keeps DATELONG=0, so a later run selects it again.
                        PhoneRecords phoneRecords = phoneRecordsDao.getPhonRecordFromLocal(queryData.getNumber(), queryData.getCallTime());
                        if (phoneRecords == null) {
                            continue;
                        }
                        queryData.setType(phoneRecords.getType());
                        queryData.setDuration(phoneRecords.getDuration());
                        queryData.setDateLong(phoneRecords.getDateLong());
                        // Only type, duration and dateLong are copied over. The update matches by
                        // CALL_TIME, so any other row with the same call time is overwritten too.
                        phoneRecordsDao.updateNotCompleteData(queryData);
                    }
                }

                List<PhoneRecords> notUploadedList = phoneRecordsDao.queryNotUploadedData();

                // Sorting uses the PhoneRecords natural ordering, so uploads are sent in that
                // order.
                Collections.sort(notUploadedList);
                if (notUploadedList != null) {
                    for (PhoneRecords phoneRecords : notUploadedList) {
                        String timeStr = DateUtil.getDateString("yyyy", new Date(phoneRecords.getDateLong()));
                        // A record whose date formats to the year 1970 is skipped and is not
                        // marked in any way here, so it stays in the not-uploaded set.
                        if ("1970".equals(timeStr)) {
                            continue;
                        }
                        phoneRecordsPresenter.addCustomerPhoneRecord(phoneRecords.getCustomerId(), phoneRecords.getDuration(),
                                new Date(phoneRecords.getDateLong()), new Date(phoneRecords.getDateLong() + phoneRecords.getDuration()),
                                phoneRecords.getIsOrder(), phoneRecords.getUserId(), phoneRecords.getbId());
                    }
                }
            }
        }).start();
    }
}
