/*
 * Holds a notice's title, text and date, filled either by Gson from the JSON names or by the
 * constructor; nothing changes after that, and although it extends BaseObservable it has no
 * bindable getters or notifications.
 */
package ir.braderix.robinfood.models;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

/**
 * A message to the user, from the server list or from a push.
 */
public class MyNotice extends BaseObservable {
    @SerializedName("title")
    private String title;
    @SerializedName("text")
    private String text;
    @SerializedName("date")
    private String date;

    public MyNotice(String title, String text, String date) {
        this.title = title;
        this.text = text;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getDate() {
        return date;
    }
}
