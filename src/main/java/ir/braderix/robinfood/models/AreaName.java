/*
 * Gson model holding a single area name from key name.
 */
package ir.braderix.robinfood.models;

import com.google.gson.annotations.SerializedName;

public class AreaName {
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
