/*
 * Stand-in for the Baidu location SDK, which no registry serves: the location client is a device,
 * so it plainly reports the place a setting gives (see LocationSetting).
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
