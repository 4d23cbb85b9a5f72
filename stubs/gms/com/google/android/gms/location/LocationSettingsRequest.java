// Stand-in for Google Play services (play-services-location), which no machine here has; written from the callers.
package com.google.android.gms.location;

/** The location settings a caller needs; the stand-in's check accepts any. */
public final class LocationSettingsRequest {
    private LocationSettingsRequest() {
    }

    public static final class Builder {
        /**
         * Dropped here, unlike the real builder.
         */
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public Builder setNeedBle(boolean needBle) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
