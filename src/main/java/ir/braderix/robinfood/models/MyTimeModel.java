/*
 * Holds one time string for a data-bound list, together with whether it is selected. Each setter
 * stores its value, calls notifyPropertyChanged with that property's id so bound views refresh,
 * and returns this for chaining.
 */
package ir.braderix.robinfood.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class MyTimeModel extends BaseObservable {

    private String time;
    private boolean selected = false;

    public MyTimeModel(String time){
        this.time = time;
    }

    @Bindable
    public String getTime() {
        return time;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public MyTimeModel setTime(String time) {
        this.time = time;
        notifyPropertyChanged(75);
        return this;
    }

    public MyTimeModel setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(60);
        return this;
    }
}
