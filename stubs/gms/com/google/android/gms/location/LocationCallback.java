// Stand-in for Google Play services (play-services-location), which no machine here has; written from the callers.
package com.google.android.gms.location;

public class LocationCallback {
    /**
     * Real also has onLocationAvailability.
     */
    public void onLocationResult(LocationResult locationResult) {
    }
}
