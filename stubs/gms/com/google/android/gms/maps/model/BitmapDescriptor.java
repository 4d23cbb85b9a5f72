// Stand-in for Google Play services (play-services-maps), which no machine here has; written from the callers.
package com.google.android.gms.maps.model;

/** A marker icon; nothing is drawn here. */
public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
