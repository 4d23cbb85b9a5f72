// Stand-in for Google Play services (play-services-maps), which no machine here has; written from the callers.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
