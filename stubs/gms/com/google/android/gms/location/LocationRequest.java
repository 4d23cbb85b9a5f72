// Stand-in for Google Play services (play-services-location), which no machine here has; written from the callers.
package com.google.android.gms.location;

/** How often location updates are wanted; the stand-in asks Android's LocationManager at the interval. */
public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    long interval = 3600000;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    /**
     * This and setPriority are ignored, unlike the real request.
     */
    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    public LocationRequest setPriority(int priority) {
        return this;
    }
}
