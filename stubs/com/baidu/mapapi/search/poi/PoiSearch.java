/*
 * Stand-in for the Baidu map search SDK, which no registry serves: with no map data here, each
 * search answers through its listener, on the main thread, with a result made from its input.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationSetting;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

/**
 * A search in a city finds, on its first page, one place: named by the keyword, in that city,
 * standing where LocationSetting puts this device (the only place known here). Later pages,
 * and any search while no place is set, find nothing (RESULT_NOT_FOUND).
 */
public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (option == null || option.city == null || option.keyword == null) {
            return false;
        }
        final PoiResult result = new PoiResult();
        BDLocation here = LocationSetting.read();
        if (here == null || option.pageNum > 0) {
            result.error = PoiResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            PoiInfo poi = new PoiInfo();
            poi.uid = option.city + "/" + option.keyword;
            poi.name = option.keyword;
            poi.city = option.city;
            poi.address = option.city + option.keyword;
            poi.location = new LatLng(here.getLatitude(), here.getLongitude());
            result.allPoi.add(poi);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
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
