/*
 * Shows a platform DatePickerDialog, styled with R.style.dialog_date, inside a DialogFragment and
 * reports the picked date through a DatePickerDialog.OnDateSetListener. The static show methods
 * put year, zero-based month, day and the cancel flag into the arguments Bundle, add the fragment,
 * and then store the listener. onCreateDialog later reads those arguments, builds the dialog once
 * and keeps it in mPickerDialog, which updateDate also uses. On API 16 and above the date is
 * delivered only by a custom positive button, and an OnShowListener hides the negative button when
 * asked. The lifecycle overrides wrap each super call in NBS tracing calls.
 */
package com.valtefen.xsoft.x6.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.valtefen.xsoft.x6.R;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.Calendar;

/**
 * 日期选择器, 自定义样式
 */
public class DatePickerDialogFragment extends DialogFragment {
    public NBSTraceUnit _nbs_trace;
    //日期选择监听
    private DatePickerDialog.OnDateSetListener mDateSetListener;
    //日期选择对话框
    private DatePickerDialog mPickerDialog;
    /**
     * Argument keys shared by show and onCreateDialog; the value under KEY_MONTH is zero-based as
     * in Calendar, so the third month is stored as 2.
     */
    public static final String KEY_YEAR = "year";
    public static final String KEY_MONTH = "month";
    public static final String KEY_DAY = "day";
    /**
     * Read in the OnShowListener with a default of true, so a Bundle without this key keeps the
     * cancel button visible.
     */
    public static final String KEY_IS_SHOW_CANCEL = "isShowCancel";

    /**
     * 显示日期选择对话框
     */
    public static DatePickerDialogFragment show(FragmentManager fragmentManager,
                                         DatePickerDialog.OnDateSetListener dateSetListener,
                                         int year, int monthOfYear, int dayOfMonth) {
        // Passes isShowCancel as true, so both buttons stay visible.
        return show(fragmentManager, dateSetListener, year, monthOfYear, dayOfMonth, true);
    }

    /**
     * 显示日期选择对话框
     *
     * @param isShowCancel 是否显示取消
     */
    public static DatePickerDialogFragment show(FragmentManager fragmentManager,
                                         DatePickerDialog.OnDateSetListener dateSetListener,
                                         int year, int monthOfYear, int dayOfMonth,
                                         boolean isShowCancel) {
        // setOnDateSetListener runs only after show() has been called; this works on API 16+
        // because the positive button reads mDateSetListener at click time, not when the dialog is
        // built. The fragment is added under the fixed tag "DatePickerDialogFragment".
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_YEAR, year);
        bundle.putInt(KEY_MONTH, monthOfYear);
        bundle.putInt(KEY_DAY, dayOfMonth);
        bundle.putBoolean(KEY_IS_SHOW_CANCEL, isShowCancel);
        fragment.setArguments(bundle);
        fragment.show(fragmentManager, "DatePickerDialogFragment");
        fragment.setOnDateSetListener(dateSetListener);
        return fragment;
    }



    /**
     * Can be replaced at any time; with a null listener, OK only closes the dialog and reports
     * nothing.
     */
    public void setOnDateSetListener(DatePickerDialog.OnDateSetListener dateSetListener) {
        mDateSetListener = dateSetListener;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // The dialog is built once and reused, so a repeated call returns the same instance with
        // its current date instead of resetting it to the arguments.
        if (mPickerDialog == null) {
            Calendar c = Calendar.getInstance();
            // Each Bundle key falls back to today's value from Calendar; when there is no
            // arguments Bundle at all, year, month and day stay 0.
            int year = 0, month = 0, day = 0;
            if (bundle != null) {
                year = bundle.getInt(KEY_YEAR, c.get(Calendar.YEAR));
                month = bundle.getInt(KEY_MONTH, c.get(Calendar.MONTH));
                day = bundle.getInt(KEY_DAY, c.get(Calendar.DAY_OF_MONTH));
            }
            // On API 16+ the constructor receives a null listener (see getConstructorListener), so
            // the platform's own date-set callback reports nothing and the date comes only from
            // the positive button below.
            mPickerDialog = new DatePickerDialog(getActivity(),
                    R.style.dialog_date,
                    getConstructorListener(),
                    year,
                    month,
                    day);
            if (hasJellyBeanAndAbove()) {
                // Reads the picker's values when clicked, so a user who picks day 5 of the third
                // month reaches the listener as month 2, day 5.
                mPickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, getActivity().getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DatePicker dp = mPickerDialog.getDatePicker();
                        if (mDateSetListener != null) {
                            mDateSetListener.onDateSet(dp, dp.getYear(), dp.getMonth(), dp.getDayOfMonth());
                        }
                    }
                });
                // The empty handler means cancel closes the dialog without calling
                // mDateSetListener.
                mPickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getActivity().getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
            }
            // getButton returns a button only once the dialog exists on screen, so the cancel flag
            // is applied on show rather than at construction; the null check covers a dialog with
            // no negative button.
            mPickerDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    if(getArguments() != null){
                        boolean isShowCancel = getArguments().getBoolean(KEY_IS_SHOW_CANCEL, true);
                        Button button = mPickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        if(isShowCancel == false && button != null){
                            button.setVisibility(View.GONE);
                        }
                    }

                }
            });

        }
        return mPickerDialog;
    }


    /**
     * 更新日期
     *
     * @param year       年份
     * @param monthOfYear 月份
     * @param dayOfMonth 日期
     */
    public void updateDate(int year, int monthOfYear, int dayOfMonth) {
        // Before onCreateDialog has run there is no dialog, and the call does nothing; monthOfYear
        // is zero-based.
        if (mPickerDialog != null) {
            mPickerDialog.updateDate(year, monthOfYear, dayOfMonth);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The begin and end calls bracket super.onCreateView so the traced span covers view
        // creation; the returned view is passed through unchanged.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.dialog.DatePickerDialogFragment");
        View view = super.onCreateView(inflater, container, savedInstanceState);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.dialog.DatePickerDialogFragment");
        return view;
    }


    /**
     * API 16 is the threshold that selects the custom-button path in onCreateDialog and the null
     * constructor listener.
     */
    private static boolean hasJellyBeanAndAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    private DatePickerDialog.OnDateSetListener getConstructorListener() {
        // Below API 16 the listener goes to the constructor because no custom buttons are
        // installed there; it is captured once when the dialog is built, so a listener set later
        // does not reach that dialog.
        return hasJellyBeanAndAbove() ? null : mDateSetListener;
    }

    /**
     * Re-shows under the fragment's current tag; the arguments Bundle must already be set for
     * onCreateDialog to use the requested date.
     */
    public void show(FragmentManager manager) {
        show(manager, getTag());
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate and the end mark follows it, so the traced span
        // includes the call.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // Pause is reported, with the current visibility, before the fragment itself pauses.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // The begin and end marks surround super.onResume so that call falls inside the traced
        // span.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.dialog.DatePickerDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.dialog.DatePickerDialogFragment");
    }

    @Override
    public void onStart() {
        // The started and end marks surround super.onStart so that call falls inside the traced
        // span.
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.valtefen.xsoft.x6.dialog.DatePickerDialogFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.valtefen.xsoft.x6.dialog.DatePickerDialogFragment");
    }
}
