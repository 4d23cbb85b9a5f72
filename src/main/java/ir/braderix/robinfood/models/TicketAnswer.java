/*
 * One message in a ticket thread. It is either parsed by Gson or built locally through the
 * three-argument constructor from a date, a text and an is_admin flag.
 */
package ir.braderix.robinfood.models;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

public class TicketAnswer extends BaseObservable {

    @SerializedName("date")
    private String date;

    @SerializedName("text")
    private String text;

    @SerializedName("is_admin")
    private int isAdmin;


    public TicketAnswer() {
    }

    public TicketAnswer(String date, String text, int isAdmin) {
        this.date = date;
        this.text = text;
        this.isAdmin = isAdmin;
    }

    public String getDate() {
        return date;
    }

    public String getText() {
        return text;
    }

    /**
     * Converts the integer flag: only 1 counts as admin, while 0, 2 or any other value reads as
     * false.
     */
    public boolean getIsAdmin() {
        return isAdmin == 1;
    }
}
