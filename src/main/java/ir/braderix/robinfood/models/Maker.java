/*
 * Gson model for the maker configuration: a list of steps, each holding its materials, and a base
 * price.
 */
package ir.braderix.robinfood.models;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Maker {
    @SerializedName("steps")
    private List<MakerStep> steps;
    @SerializedName("base_price")
    private int basePrice;

    public List<MakerStep> getSteps() {
        return steps;
    }

    public int getBasePrice() {
        return basePrice;
    }

    /**
     * Prints only the steps; basePrice is left out of the text.
     */
    @NonNull
    @Override
    public String toString() {
        return "Maker{" +
                "steps=" + steps +
                '}';
    }
}
