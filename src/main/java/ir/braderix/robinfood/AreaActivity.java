/*
 * Shows the delivery areas from the server as filled polygons on a Google map, with the list of
 * area names below it. The map fragment reports back asynchronously from getMapAsync, and the
 * server answer reaches show as a JSON string. Each path stores its object in a field and calls
 * drawAreas, which does nothing until both fields are set. The my-location button asks for
 * location permission when needed, then requests fused location updates and keeps only the first
 * fix to move the camera.
 */
package ir.braderix.robinfood;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;

import io.reactivex.Observable;

import ir.braderix.robinfood.databinding.ActivityAreaBinding;
import ir.braderix.robinfood.adapter.AreaNameAdapter;
import ir.braderix.robinfood.models.Area;
import ir.braderix.robinfood.models.AreaBranch;
import ir.braderix.robinfood.models.AreaMain;
import ir.braderix.robinfood.retrofit.ResultModel;

import java.util.List;

/**
 * Delivery areas: each branch's area drawn on the map in its own colours, and the list of area
 * names. The map and the server answer may come in either order; whichever comes last draws.
 */
public class AreaActivity extends ServerPageActivity {

    private ActivityAreaBinding binding;

    /**
     * -1 until the server answers, then 0 when there are no branches and 1 otherwise; bound to the
     * layout to choose which views show.
     */
    private ObservableInt status = new ObservableInt(-1);
    /**
     * Null until getMapAsync calls back; every use checks it because a location fix or the server
     * answer can arrive first.
     */
    private GoogleMap googleMap;
    /**
     * Null until show parses the server answer.
     */
    private AreaMain areaMain;
    /**
     * Created on the first location request only; onDestroy unregisters only when it exists.
     */
    private FusedLocationProviderClient locationClient;
    /**
     * Request code matched again in onRequestPermissionsResult.
     */
    private static final int REQUEST_LOCATION = 1;

    /**
     * Takes one fix, centres the map on it and stops listening.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // Unregistered first so the 5-second updates stop after this single fix.
            locationClient.removeLocationUpdates(this);
            // The result lists fixes oldest first, so the last entry is the newest.
            Location location = locationResult.getLocations().get(locationResult.getLocations().size() - 1);
            if (googleMap != null) {
                // A fix that arrives before the map is ready is dropped.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16.0F));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_area);
        binding.setLoading(loading);
        binding.setStatus(status);
        // With permission the location is fetched at once; otherwise the system dialog opens and
        // onRequestPermissionsResult carries on.
        binding.btnMyLocation.setOnClickListener(v -> {
            if (hasLocationPermission()) {
                findMyLocation();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.flMapContainer, mapFragment).commit();
        mapFragment.getMapAsync(map -> {
            googleMap = map;
            // The map's own location button is hidden because btnMyLocation takes its place; the
            // location dot is only turned on when permission already exists, since
            // setMyLocationEnabled needs it.
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            if (hasLocationPermission()) {
                googleMap.setMyLocationEnabled(true);
            }
            // Draws now if the server answer came first; otherwise show draws.
            drawAreas();
        });

        initPage(binding.imgBack, binding.progressBar);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops updates if the screen closes before any fix arrived.
        if (locationClient != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
    }

    @Override
    protected Observable<ResultModel> request() {
        return userInterface.getAreas();
    }

    @Override
    protected void show(String result) {
        areaMain = gson.fromJson(result, AreaMain.class);
        // The name list is filled from areas, while the polygons come from branches.
        binding.recyclerView.setAdapter(new AreaNameAdapter(areaMain.getAreas()));
        status.set(areaMain.getBranches().isEmpty() ? 0 : 1);
        // Draws now if the map is ready; otherwise the map callback draws.
        drawAreas();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reads the current permission state rather than grantResults, so granting either fine or
        // coarse is enough.
        if (requestCode == REQUEST_LOCATION && hasLocationPermission()) {
            if (googleMap != null) {
                googleMap.setMyLocationEnabled(true);
            }
            findMyLocation();
        }
    }

    private boolean hasLocationPermission() {
        return ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void findMyLocation() {
        if (locationClient == null) {
            locationClient = LocationServices.getFusedLocationProviderClient(this);
        }
        // High accuracy every 5000 ms; a null looper makes the callback run on the calling
        // thread's looper, here the main thread.
        locationClient.requestLocationUpdates(LocationRequest.create().setInterval(5000)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY), locationCallback, null);
    }

    /**
     * Draws every branch's area once both the map and the data are here, then centres the camera
     * on the first area at the server's zoom.
     */
    private void drawAreas() {
        // Both the map and the data must be present; with no branches nothing is drawn and the
        // camera stays where it is.
        if (googleMap == null || areaMain == null || areaMain.getBranches().isEmpty()) {
            return;
        }
        for (AreaBranch branch : areaMain.getBranches()) {
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot read,
            // such as one without the leading #.
            PolygonOptions polygonOptions = new PolygonOptions()
                    .fillColor(Color.parseColor(branch.getInnerColor()))
                    .strokeColor(Color.parseColor(branch.getStrokeColor()))
                    .strokeWidth(3);
            // Points are joined in list order, and the polygon closes back to its first point on
            // its own.
            for (Area area : branch.getAreas()) {
                polygonOptions.add(new LatLng(area.getLat(), area.getLng()));
            }
            googleMap.addPolygon(polygonOptions);
        }
        List<Area> first = areaMain.getBranches().get(0).getAreas();
        // Min and max start at the first point, so the loop only widens the box.
        double minLat = first.get(0).getLat(), maxLat = minLat, minLng = first.get(0).getLng(), maxLng = minLng;
        for (Area area : first) {
            minLat = Math.min(minLat, area.getLat());
            maxLat = Math.max(maxLat, area.getLat());
            minLng = Math.min(minLng, area.getLng());
            maxLng = Math.max(maxLng, area.getLng());
        }
        // Centres on the middle of the first branch's bounding box: lats 35.70 to 35.74 and lngs
        // 51.30 to 51.40 give 35.72, 51.35.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng((minLat + maxLat) / 2, (minLng + maxLng) / 2), areaMain.getZoom()));
    }
}
