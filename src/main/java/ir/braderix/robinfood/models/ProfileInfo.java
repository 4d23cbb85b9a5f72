/*
 * Holds a user's profile summary as parsed by Gson: name, mobile number, and integer counts of
 * orders, cash and gift. There are no setters, so values come only from the parsed JSON.
 */
package ir.braderix.robinfood.models;

import com.google.gson.annotations.SerializedName;

public class ProfileInfo {

    @SerializedName("name")
    private String name;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("orders")
    private int orders;

    @SerializedName("cash")
    private int cash;

    @SerializedName("gift")
    private int gift;


    public ProfileInfo() {
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public int getOrders() {
        return orders;
    }

    public int getGift() {
        return gift;
    }

    public int getCash() {
        return cash;
    }
}
