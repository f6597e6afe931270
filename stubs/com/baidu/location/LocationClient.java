/*
 * Stand-in for the Baidu location SDK, which no registry serves: the location client is a device,
 * so it plainly reports the place a setting gives (see LocationSetting).
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reports fixes to its listeners on the main thread: one on start and on each request, or one
 * every scan span while started when the option sets a span. A fix is the place LocationSetting
 * gives; with no place set, a fix of type TypeCriteriaException (no location).
 */
public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable scan = new Runnable() {
        @Override
        public void run() {
            if (started) {
                report();
                if (option.scanSpan >= 1000) {
                    handler.postDelayed(this, option.scanSpan);
                }
            }
        }
    };

    public LocationClient(Context context) {
    }

    public LocationClient(Context context, LocationClientOption option) {
        setLocOption(option);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(scan);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(scan);
    }

    public boolean isStarted() {
        return started;
    }

    /** @return 0 when a fix is on its way, 1 when the client is not started */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                report();
            }
        });
        return 0;
    }

    private void report() {
        BDLocation location = LocationSetting.read();
        if (location == null) {
            location = new BDLocation();
            location.setLocType(BDLocation.TypeCriteriaException);
        } else {
            if (!option.isNeedAddress) {
                location.addrStr = null;
                location.province = null;
                location.city = null;
                location.district = null;
                location.street = null;
            }
            if (!option.isNeedLocationPoiList) {
                location.poiList.clear();
            }
        }
        for (BDLocationListener listener : listeners) {
            listener.onReceiveLocation(location);
        }
    }

    /**
     * Converts a fix to another coordinate system; "bd09ll2gcj" takes Baidu's coordinates to the
     * national (GCJ-02) ones by the published formula. Other kinds keep the coordinates.
     */
    public static BDLocation getBDLocationInCoorType(BDLocation from, String coorType) {
        BDLocation to = new BDLocation();
        to.setLocType(from.getLocType());
        to.addrStr = from.addrStr;
        to.province = from.province;
        to.city = from.city;
        to.district = from.district;
        to.street = from.street;
        to.poiList.addAll(from.poiList);
        double latitude = from.getLatitude();
        double longitude = from.getLongitude();
        if ("bd09ll2gcj".equals(coorType)) {
            double xPi = Math.PI * 3000.0 / 180.0;
            double x = longitude - 0.0065;
            double y = latitude - 0.006;
            double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
            double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
            longitude = z * Math.cos(theta);
            latitude = z * Math.sin(theta);
        }
        to.setLatitude(latitude);
        to.setLongitude(longitude);
        return to;
    }
}
