/*
 * Stand-in for the Baidu location SDK, which no registry serves: the location client is a device,
 * so it plainly reports the place a setting gives (see LocationSetting).
 */
package com.baidu.location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** A fix: where, how it was got (locType), and the address there. */
public class BDLocation implements Parcelable {
    public static final int TypeNone = 0;
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkLocation = 161;

    private double latitude;
    private double longitude;
    private int locType = TypeNone;
    String addrStr;
    String province;
    String city;
    String district;
    String street;
    final List<Poi> poiList = new ArrayList<>();
    public BDLocation() {
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }

    private BDLocation(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        locType = in.readInt();
        addrStr = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        street = in.readString();
        int pois = in.readInt();
        for (int i = 0; i < pois; i++) {
            poiList.add(new Poi(in.readString(), in.readString(), in.readDouble()));
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This stub parcels only the position, the fix type, the address parts and the places; the
        // SDK's BDLocation also carries fields such as radius and time, which this class does not
        // have.
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeInt(locType);
        dest.writeString(addrStr);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(street);
        dest.writeInt(poiList.size());
        for (Poi poi : poiList) {
            dest.writeString(poi.id);
            dest.writeString(poi.name);
            dest.writeDouble(poi.rank);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BDLocation> CREATOR = new Creator<BDLocation>() {
        @Override
        public BDLocation createFromParcel(Parcel source) {
            return new BDLocation(source);
        }

        @Override
        public BDLocation[] newArray(int size) {
            return new BDLocation[size];
        }
    };
}
