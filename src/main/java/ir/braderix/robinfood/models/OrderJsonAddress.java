/*
 * Holds the delivery-address part of an order request. init copies it from an Address, turning the
 * id and coordinates into strings with String.valueOf, while name, mobile, address and placeId are
 * copied as they are.
 */
package ir.braderix.robinfood.models;

import com.google.gson.annotations.SerializedName;

public class OrderJsonAddress {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("address")
    private String address;
    @SerializedName("lat")
    private String lat;
    @SerializedName("lng")
    private String lng;
    @SerializedName("placeId")
    private String placeId;

    public OrderJsonAddress() {
    }

    public void init(Address address) {
        this.id = String.valueOf(address.getId());
        this.name = address.getName();
        this.mobile = address.getMobile();
        this.address = address.getAddress();
        this.lat = String.valueOf(address.getLat());
        // The JSON key is lng, but the value comes from Address.getLon.
        this.lng = String.valueOf(address.getLon());
        this.placeId = address.getPlaceId();
    }
}
