/*
 * Stand-in for Android-PickerView, which no registry serves: a small working options picker, a
 * dialog listing the options; the chosen one's index goes to the listener on submit.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /**
     * @param options1 index of the chosen option
     * @param options2 index in the second column (0: this picker has one column)
     * @param options3 index in the third column (0: this picker has one column)
     * @param v        the submit button
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
