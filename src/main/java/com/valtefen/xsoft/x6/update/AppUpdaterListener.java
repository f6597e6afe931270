/*
 * Callback contract for update checks: a new version, or a failure message.
 */
package com.valtefen.xsoft.x6.update;

public interface AppUpdaterListener {

    /**
     * 加载新版本
     *
     * @param data 新版本
     */
    void onLoadNewVersion(AppUpdate data);

    void onLoadNewVersionFailed(String msg);

}
