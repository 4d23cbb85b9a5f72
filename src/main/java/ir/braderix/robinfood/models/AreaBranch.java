/*
 * Describes one branch's drawn region for Gson: fill and outline color strings exactly as sent,
 * and the list of areas that belong to the branch.
 */
package ir.braderix.robinfood.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AreaBranch {
    @SerializedName("inner_color")
    private String innerColor;
    @SerializedName("stroke_color")
    private String strokeColor;
    @SerializedName("area")
    private List<Area> areas;

    public String getInnerColor() {
        return innerColor;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public List<Area> getAreas() {
        return areas;
    }
}
