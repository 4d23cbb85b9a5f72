/*
 * Tells which checkout modes are allowed, parsed by Gson from is_online and is_offline.
 */
package ir.braderix.robinfood.models;

import com.google.gson.annotations.SerializedName;

public class ShopCartCheckout {

    /**
     * Both flags default to true, so a response missing a key leaves that mode enabled; Gson keeps
     * the initializer values set by the no-arg constructor.
     */
    @SerializedName("is_online")
    private boolean isOnline = true;

    @SerializedName("is_offline")
    private boolean isOffline = true;


    public ShopCartCheckout() {
    }

    public boolean isOnline() {
        return isOnline;
    }

    public boolean isOffline() {
        return isOffline;
    }

    @Override
    public String toString() {
        return "ShopCartCheckout{" +
                "isOnline=" + isOnline +
                ", isOffline=" + isOffline +
                '}';
    }
}
