/*
 * Gson-parsed add result: an integer id from key id and a message from key msg.
 */
package ir.braderix.robinfood.models;

import com.google.gson.annotations.SerializedName;

public class AddModel {
    @SerializedName("id")
    private int id;
    @SerializedName("msg")
    private String message;

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }
}
