package ir.braderix.robinfood.models;

import com.google.gson.annotations.SerializedName;

/**
 * A page of the cart's address step, read from the address.json asset.
 */
public class ShopCartAddress {
    /**
     * Both values come from the asset file, not from the server.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
