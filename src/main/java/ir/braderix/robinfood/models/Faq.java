/*
 * One FAQ entry from Gson with question and answer, plus a bindable selected flag held on the
 * object for the view.
 */
package ir.braderix.robinfood.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import ir.braderix.robinfood.BR;

public class Faq extends BaseObservable {
    @SerializedName("question")
    private String question;
    @SerializedName("answer")
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    private boolean selected = false;

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Notifies selected so bound views update, and returns this for chaining.
     */
    public Faq setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
        return this;
    }
}
