/*
 * Stand-in for the Baidu location SDK, which no registry serves: the location client is a device,
 * so it plainly reports the place a setting gives (see LocationSetting).
 */
package com.baidu.location;

/**
 * The stand-in's own setting, not part of the SDK: the place this device is at, from system
 * properties (a test or a run sets them):
 * baidu.location.latitude, baidu.location.longitude (bd09ll degrees; both needed for a fix),
 * and optionally baidu.location.province, .city, .district, .street, .address (the full
 * address; built from the parts when unset) and .poi (the name of the place there).
 */
public final class LocationSetting {
    private static final String PREFIX = "baidu.location.";

    private LocationSetting() {
    }

    private static String get(String key) {
        String value = System.getProperty(PREFIX + key);
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    /** The set place as a GPS fix, or null when no place is set. */
    public static BDLocation read() {
        String latitude = get("latitude");
        String longitude = get("longitude");
        if (latitude == null || longitude == null) {
            return null;
        }
        BDLocation location = new BDLocation();
        location.setLatitude(Double.parseDouble(latitude));
        location.setLongitude(Double.parseDouble(longitude));
        location.setLocType(BDLocation.TypeGpsLocation);
        location.province = get("province");
        location.city = get("city");
        location.district = get("district");
        location.street = get("street");
        String address = get("address");
        if (address == null) {
            StringBuilder parts = new StringBuilder();
            for (String part : new String[]{location.province, location.city, location.district, location.street}) {
                if (part != null) {
                    parts.append(part);
                }
            }
            address = parts.length() > 0 ? parts.toString() : null;
        }
        location.addrStr = address;
        String poi = get("poi");
        if (poi != null) {
            location.poiList.add(new Poi("0", poi, 1.0));
        }
        return location;
    }
}
