package ir.braderix.robinfood.retrofit;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * Success body of a call: {"result": payload}, where the payload is any JSON value.
 */
public class ResultModel {
    @SerializedName("result")
    private JsonElement result;

    /**
     * The payload as JSON text (object, array or number), for the callers to parse with Gson.
     */
    public String getResult() {
        // A missing result key gives null. A number payload 12 comes back as the text "12".
        return result == null ? null : result.toString();
    }
}
