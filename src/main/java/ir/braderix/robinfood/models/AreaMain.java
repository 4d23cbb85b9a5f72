/*
 * Top-level area payload read by Gson: a map zoom level, the per-branch regions with their colors,
 * and a flat list of area names.
 */
package ir.braderix.robinfood.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AreaMain {
    @SerializedName("zoom")
    private int zoom;
    @SerializedName("branches")
    private List<AreaBranch> branches;
    @SerializedName("areas")
    private List<AreaName> areas;

    public List<AreaBranch> getBranches() {
        return branches;
    }

    public List<AreaName> getAreas() {
        return areas;
    }

    public int getZoom() {
        return zoom;
    }
}
