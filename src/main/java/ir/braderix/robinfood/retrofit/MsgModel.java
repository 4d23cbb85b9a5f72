package ir.braderix.robinfood.retrofit;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * Message body of a confirming call, and the body of every 500 error; part names the failed rule.
 */
public class MsgModel {
    @SerializedName("message")
    private String message;
    @SerializedName("part")
    private String part;
    /**
     * Kept as a JsonElement so any JSON shape parses; getData turns it back into text.
     */
    @SerializedName("data")
    private JsonElement data;

    public String getMessage() {
        return message;
    }

    public String getPart() {
        return part;
    }

    /**
     * Extra data of the error as JSON text, or null when the body has none.
     */
    public String getData() {
        // A missing key and a JSON null both give null.
        return data == null || data.isJsonNull() ? null : data.toString();
    }
}
