package ir.braderix.robinfood.models;

import com.google.gson.annotations.SerializedName;

/**
 * A text page from the server: the about text, or the terms as HTML.
 */
public class About {
    /**
     * Null when the response has no description key.
     */
    @SerializedName("description")
    private String description;

    public String getDescription() {
        return description;
    }
}
