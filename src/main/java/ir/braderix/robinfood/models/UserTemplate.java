package ir.braderix.robinfood.models;

import com.google.gson.annotations.SerializedName;

/**
 * The user returned by login, with the token for later calls; an empty name means not registered.
 */
public class UserTemplate {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    /**
     * Sent with every UserInterface call; login is the only call made without it.
     */
    @SerializedName("token")
    private String token;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }
}
