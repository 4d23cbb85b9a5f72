// Stand-in for Google Play services (play-services-location), which no machine here has; written from the callers.
package com.google.android.gms.location;

/** The answer of a settings check that succeeded. */
public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
