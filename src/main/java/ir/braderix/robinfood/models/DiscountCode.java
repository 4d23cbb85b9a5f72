/*
 * Gson model of a discount code: its id and a whole-number percent.
 */
package ir.braderix.robinfood.models;

import com.google.gson.annotations.SerializedName;

public class DiscountCode {
    @SerializedName("id")
    private int id;
    @SerializedName("percent")
    private int percent;

    public int getId() {
        return id;
    }

    public int getPercent() {
        return percent;
    }
}
