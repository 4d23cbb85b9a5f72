/*
 * Holds a search result's title and coordinates as Gson reads them from JSON; it has no setters or
 * constructor of its own, so its values are fixed once parsed.
 */
package ir.braderix.robinfood.models;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

/**
 * A place found by the address search, with its position.
 */
public class PlaceAutocompleted extends BaseObservable {
    @SerializedName("title")
    private String title;
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;

    public String getTitle() {
        return title;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
