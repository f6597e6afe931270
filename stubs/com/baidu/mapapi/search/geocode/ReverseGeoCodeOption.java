/*
 * Stand-in for the Baidu map search SDK, which no registry serves: with no map data here, each
 * search answers through its listener, on the main thread, with a result made from its input.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
    LatLng location;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }
}
