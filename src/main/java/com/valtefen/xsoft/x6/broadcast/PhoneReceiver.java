/*
 * Watches phone state to look up the call-log entry of a tracked call once it ends. Outgoing-call
 * broadcasts are only logged; any other broadcast replaces the single static PhoneStateListener
 * with a new one. When the state turns idle, the listener reads the tracked start time, customer
 * id and number from AppPreference, skips untracked or already handled calls, and marks the start
 * time as handled. A background thread then waits three seconds and queries the call log for that
 * number since the start time.
 */
package com.valtefen.xsoft.x6.broadcast;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.features.crm.presenter.PhoneRecordsPresenter;

public class PhoneReceiver extends BroadcastReceiver {

    /**
     * Static so the listener outlives the receiver instance, letting the next onReceive unregister
     * it before registering a new one; otherwise listeners would pile up and each idle state would
     * be handled once per listener.
     */
    private static PhoneStateListener sListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("action" + intent.getAction());
        // An outgoing call is only logged with its number; no listener is registered for it.
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            // 如果是去电
            String phoneNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            Log.d("d", "call OUT:" + phoneNumber);
        } else {
            // 如果是来电
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (sListener != null) {
                tm.listen(sListener, PhoneStateListener.LISTEN_NONE);
            }
            // The new listener is stored before registration, so the next broadcast can find it
            // and unregister it.
            tm.listen(sListener = new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String incomingNumber) {
                    super.onCallStateChanged(state, incomingNumber);
                    switch (state) {
                        case TelephonyManager.CALL_STATE_RINGING:// 响铃
                            // 输出来电号码
                            System.out.println("响铃:来电号码"+incomingNumber);
                            break;
                        case TelephonyManager.CALL_STATE_OFFHOOK:// 接起电话
                            System.out.println("接听");
                            break;
                        case TelephonyManager.CALL_STATE_IDLE:// 挂断电话
                            long starttimeCopy = AppPreference.getInstance().getStartDateCopy();
                            long startTiime = AppPreference.getInstance().getStartDate();
                            long customerId = AppPreference.getInstance().getCustomerId();
                            String phoneNum =AppPreference.getInstance().getPhoneNum();
                            AppPreference.getInstance().isOrder();
                            // A start time of zero or less, a customer id of 0, or an empty number
                            // means no call is being tracked.
                            if(startTiime<=0 || customerId == 0 || TextUtils.isEmpty(phoneNum)){
                                return;
                            }

                            // StartDateCopy holds the start time of the last call already handled;
                            // for example a start of 1000 with a copy of 1000 returns, while a
                            // start of 2000 with a copy of 1000 continues and sets the copy to
                            // 2000.
                            if(startTiime == starttimeCopy){
                                return;
                            }
                            // The start time is marked as handled before the thread starts, so
                            // further idle events during the three-second wait are turned away by
                            // the check above.
                            AppPreference.getInstance().setStartDateCopy(startTiime);
                                // The sleep and the content query run off the listener's callback
                                // thread.
                                new Thread(new Runnable() {
                                    @Override public void run() {
                                        Uri callLogUri = CallLog.Calls.CONTENT_URI;
                                        String projection[] = {CallLog.Calls.CACHED_NAME,
                                                CallLog.Calls.NUMBER, CallLog.Calls.DATE,
                                                CallLog.Calls.DURATION, CallLog.Calls.TYPE};
                                        final ContentResolver resolver = context.getContentResolver();
                                        new PhoneRecordsPresenter();
                                        try {
                                            // The pause comes before the query, so a call-log
                                            // entry written shortly after the call ends can still
                                            // be matched.
                                            Thread.sleep(3000);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        // Selects entries with this number dated at or after the
                                        // tracked start time, passing both values as string
                                        // arguments, in the call log's default order.
                                        Cursor cursor = resolver.query(callLogUri, projection, CallLog.Calls.NUMBER + "=? and " + CallLog.Calls.DATE + ">=?", new String[]{phoneNum, ""+startTiime}, CallLog.Calls.DEFAULT_SORT_ORDER);
                                        if (cursor != null) {
                                            cursor.close();
                                        }
                                    }

                                }
                                ).start();

                            System.out.println("挂断");


                            break;
                    }
                }
            }, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }


}
