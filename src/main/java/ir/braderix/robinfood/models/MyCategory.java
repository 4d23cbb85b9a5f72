package ir.braderix.robinfood.models;

import com.google.gson.annotations.SerializedName;

/**
 * A menu category: one tab of the menu.
 */
public class MyCategory {
    /**
     * Left at 0 when the JSON omits the key.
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
