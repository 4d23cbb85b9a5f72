package ir.braderix.robinfood.models;

import com.google.gson.annotations.SerializedName;

/**
 * One corner of a branch's delivery area on the areas map.
 */
public class Area {
    @SerializedName("lat")
    private double lat;
    /**
     * The key is "lng", unlike Address, which reads "lon".
     */
    @SerializedName("lng")
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
