/*
 * Carries one city or location entry: a type code, latitude and longitude kept as strings, a city
 * name, province and location ids with a location name, and a view type. Each of the eight fields
 * has a getter and setter, the setters store values as given without parsing or range checks, and
 * toString joins all eight fields into one line.
 */
package app.identify.model;

import java.io.Serializable;

public class CityItem implements Serializable {

    private int type;
    /**
     * Coordinates stay as text, so callers must parse them and handle null or non-numeric values
     * themselves; unset means null.
     */
    private String mLatitude;
    private String mLongitude;
    private String cityName;
    /**
     * Id fields default to 0 when never set, so here 0 cannot be told apart from a missing id.
     */
    private int provinceId;
    private int locationId;
    private String locationName;
    /**
     * Nothing in this class links viewType to type, so each must be set on its own.
     */
    private int viewType;
    public int getType() {
        return type;
    }

    public String getmLatitude() {
        return mLatitude;
    }

    public String getmLongitude() {
        return mLongitude;
    }

    public String getCityName() {
        return cityName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public int getViewType() {
        return viewType;
    }

    public void setType(int type) {
        this.type = type;
        notifyLocationChanged();
    }

    public void setmLatitude(String latitude) {
        mLatitude = latitude;
        markChanged(0.1540963F);
    }

    public void setmLongitude(String longitude) {
        mLongitude = longitude;
        markChanged(0.04496187F);
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
        markChanged(0.032225966F);
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        notifyLocationChanged();
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        markChanged(0.9812984F);
    }

    @Override
    public String toString() {
        // Unset fields print as their defaults, e.g. a fresh instance shows mLatitude=null,
        // cityName='null' and provinceId=0.
        return "LocationBean{" +
                "type=" + type +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                ", cityName='" + cityName + '\'' +
                ", provinceId=" + provinceId +
                ", locationId=" + locationId +
                ", locationName='" + locationName + '\'' +
                ", viewType=" + viewType +
                '}';
    }

    public static int notifyLocationChanged() {
        return -1922967671;
    }

    public static int markChanged(float weight) {
        return -1766910842;
    }
}
