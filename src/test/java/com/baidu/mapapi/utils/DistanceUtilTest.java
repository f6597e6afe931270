package com.baidu.mapapi.utils;

import static org.junit.Assert.assertEquals;

import com.baidu.mapapi.model.LatLng;

import org.junit.Test;

/**
 * The check-in screen compares this distance with a point's radius. The screen is not in the build
 * yet, so the distance is checked directly.
 */
public class DistanceUtilTest {
    @Test
    public void greatCircleDistanceInMetres() {
        // One degree along the equator, and Beijing to Shanghai.
        assertEquals(111319.49, DistanceUtil.getDistance(new LatLng(0, 0), new LatLng(0, 1)), 0.01);
        assertEquals(1069.3e3, DistanceUtil.getDistance(new LatLng(39.9087, 116.3975), new LatLng(31.2304, 121.4737)), 1e3);
        assertEquals(0, DistanceUtil.getDistance(new LatLng(31.2304, 121.4737), new LatLng(31.2304, 121.4737)), 1e-9);
        assertEquals(-1, DistanceUtil.getDistance(null, new LatLng(0, 0)), 0);
    }
}
