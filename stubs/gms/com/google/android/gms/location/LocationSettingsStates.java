// Stand-in for Google Play services (play-services-location), which no machine here has; written from the callers.
package com.google.android.gms.location;

import android.content.Intent;

/**
 * The settings states that a resolution returns. The stand-in's settings check always succeeds,
 * so no resolution runs and no result carries states: GPS then reads as not usable.
 */
public final class LocationSettingsStates {
    private LocationSettingsStates() {
    }

    public static LocationSettingsStates fromIntent(Intent intent) {
        // The intent is ignored and every call gives fresh, empty states; Play services reads the
        // states from the intent's extras.
        return new LocationSettingsStates();
    }

    public boolean isGpsUsable() {
        return false;
    }
}
