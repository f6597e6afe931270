/*
 * Contract for models that release pending work on teardown.
 */
package com.android.common.mvp;

public interface IBaseModel {
    void onDestroy();
}
