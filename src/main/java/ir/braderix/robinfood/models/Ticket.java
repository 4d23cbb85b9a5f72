/*
 * Holds a support ticket, parsed by Gson through the no-argument constructor or built directly
 * with all five values. Only status and statusText are bindable and settable; each setter notifies
 * its BR property and returns this, so a shown ticket can change its state in place while id,
 * title and date stay fixed.
 */
package ir.braderix.robinfood.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import ir.braderix.robinfood.BR;

/**
 * A support ticket; status 0 waiting, 1 answered, 2 user answered, 3 closed.
 */
public class Ticket extends BaseObservable {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("date")
    private String date;
    @SerializedName("status")
    private int status;
    @SerializedName("status_text")
    private String statusText;

    public Ticket() {
    }

    public Ticket(int id, String title, String date, int status, String statusText) {
        this.id = id;
        this.title = title;
        this.date = date;
        this.status = status;
        this.statusText = statusText;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    @Bindable
    public String getStatusText() {
        return statusText;
    }

    /**
     * setStatus leaves statusText as it was, so the two can disagree until setStatusText is also
     * called.
     */
    public Ticket setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
        return this;
    }

    public Ticket setStatusText(String statusText) {
        this.statusText = statusText;
        notifyPropertyChanged(BR.statusText);
        return this;
    }
}
