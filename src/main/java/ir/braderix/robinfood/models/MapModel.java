/*
 * Keeps one observable flag for the map screen: setEnableMyLocation stores it, notifies
 * BR.enableMyLocation so bound views update, and returns this for chaining.
 */
package ir.braderix.robinfood.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ir.braderix.robinfood.BR;

/**
 * Map screen state: whether the my-location button shows.
 */
public class MapModel extends BaseObservable {
    /**
     * Starts false, so the button stays hidden until the setter is called.
     */
    private boolean enableMyLocation = false;

    @Bindable
    public boolean isEnableMyLocation() {
        return enableMyLocation;
    }

    public MapModel setEnableMyLocation(boolean enableMyLocation) {
        this.enableMyLocation = enableMyLocation;
        notifyPropertyChanged(BR.enableMyLocation);
        return this;
    }
}
