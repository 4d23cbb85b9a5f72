package ir.braderix.robinfood.models;

import com.google.gson.annotations.SerializedName;

/**
 * A point, either an address position or a corner of a free-delivery polygon.
 */
public class MyLatLng {
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;

    /**
     * Gson reads the keys "lat" and "lng", the same names Area uses.
     */
    public MyLatLng(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
