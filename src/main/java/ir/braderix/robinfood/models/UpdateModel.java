/*
 * App update notice parsed by Gson: an integer updateType, a message and a link, read through
 * getters with no setters.
 */
package ir.braderix.robinfood.models;

import com.google.gson.annotations.SerializedName;

public class UpdateModel {

    @SerializedName("updateType")
    private int updateType;

    @SerializedName("updateMsg")
    private String updateMsg;

    @SerializedName("updateLink")
    private String updateLink;


    public UpdateModel() {
    }

    public int getUpdateType() {
        return updateType;
    }

    public String getUpdateMsg() {
        return updateMsg;
    }

    public String getUpdateLink() {
        return updateLink;
    }
}
