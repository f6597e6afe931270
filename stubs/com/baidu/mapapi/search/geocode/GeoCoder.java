/*
 * Stand-in for the Baidu map search SDK, which no registry serves: with no map data here, each
 * search answers through its listener, on the main thread, with a result made from its input.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationSetting;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.Locale;

/**
 * Reverse geocoding: the result stands at the asked point. The only place known here is the one
 * LocationSetting gives: a point within 100 m of it gets its address and a nearby place of its
 * poi name; any other point is described by its coordinates and has no places near it.
 */
public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        LatLng point = option.location;
        result.location = point;
        result.address = String.format(Locale.CHINA, "%.6f,%.6f", point.latitude, point.longitude);
        BDLocation known = LocationSetting.read();
        if (known != null && DistanceUtil.getDistance(point, new LatLng(known.getLatitude(), known.getLongitude())) <= 100) {
            if (known.getAddrStr() != null) {
                result.address = known.getAddrStr();
            }
            result.addressDetail.province = known.getProvince();
            result.addressDetail.city = known.getCity();
            result.addressDetail.district = known.getDistrict();
            result.addressDetail.street = known.getStreet();
            if (!known.getPoiList().isEmpty()) {
                PoiInfo poi = new PoiInfo();
                poi.name = known.getPoiList().get(0).getName();
                poi.address = result.address;
                poi.city = known.getCity();
                poi.location = new LatLng(known.getLatitude(), known.getLongitude());
                result.poiList.add(poi);
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
