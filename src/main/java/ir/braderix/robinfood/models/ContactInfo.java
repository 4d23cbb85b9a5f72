/*
 * Contact details read by Gson: lists of titled phone numbers, emails and addresses, five social
 * link strings and a coordinate pair. Each social link has a getter plus a has-check that views
 * can use to hide an entry whose link is missing or empty.
 */
package ir.braderix.robinfood.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactInfo {
    @SerializedName("tel")
    private List<TitleValue> tel;
    @SerializedName("email")
    private List<TitleValue> email;
    @SerializedName("address")
    private List<TitleValue> address;
    @SerializedName("facebook")
    private String facebook;
    @SerializedName("twitter")
    private String twitter;
    @SerializedName("instagram")
    private String instagram;
    @SerializedName("telegram")
    private String telegram;
    @SerializedName("google")
    private String google;
    /**
     * Primitive doubles, so an absent lat or lon key leaves 0.0 rather than null, and callers
     * cannot tell a missing point from 0,0.
     */
    @SerializedName("lat")
    private double lat;
    @SerializedName("lon")
    private double lon;

    public List<TitleValue> getTel() {
        return tel;
    }

    public List<TitleValue> getEmail() {
        return email;
    }

    public List<TitleValue> getAddress() {
        return address;
    }

    public String getFacebook() {
        return facebook;
    }

    /**
     * These has-checks return false if the field was absent from the payload and is still null.
     */
    public boolean hasFacebook() {
        // An empty string also returns false, so a key sent as "" counts as absent.
        return facebook != null && !facebook.isEmpty();
    }

    public String getTwitter() {
        return twitter;
    }

    /**
     * Same rule as hasFacebook, non-null and non-empty; a single space still counts as present.
     */
    public boolean hasTwitter() {
        return twitter != null && !twitter.isEmpty();
    }

    public String getInstagram() {
        return instagram;
    }

    public boolean hasInstagram() {
        return instagram != null && !instagram.isEmpty();
    }

    public String getTelegram() {
        return telegram;
    }

    public boolean hasTelegram() {
        return telegram != null && !telegram.isEmpty();
    }

    public String getGoogle() {
        return google;
    }

    public boolean hasGoogle() {
        return google != null && !google.isEmpty();
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
