/*
 * Lets the user set a delivery address by centring a Google map on the spot and typing the address
 * text and a mobile number, then creates or updates that address on the server. The parent
 * ShopCartAddressFragment calls showMap, addAddress, editAddress and onDeleteAddress; it receives
 * saved addresses and owns the loading flag. Once the map is ready, getPermission leads to
 * turnOnGPS, which leads to makeFusedLocation. The location callback then recentres the camera on
 * the first fix. A set of boolean flags decides whether a camera move comes from a GPS fix, a
 * search result or an edited address. The location that gets saved is the camera target at the
 * moment saveAddress runs, not a tapped point.
 */
package ir.braderix.robinfood.template;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.braderix.robinfood.BaseSwipeBackFragment;
import ir.braderix.robinfood.MainActivity;
import ir.braderix.robinfood.MyApp;
import ir.braderix.robinfood.R;
import ir.braderix.robinfood.SearchAddressActivity;
import ir.braderix.robinfood.databinding.FragmentShopAddAddressBinding;
import ir.braderix.robinfood.fragments.ShopCartAddressFragment;
import ir.braderix.robinfood.models.Address;
import ir.braderix.robinfood.models.User;
import ir.braderix.robinfood.retrofit.MsgModel;
import ir.braderix.robinfood.retrofit.ResultModel;
import ir.braderix.robinfood.utilities.Constants;

import java.io.IOException;
import java.util.List;

public class ShopCartNewAddressFragment extends BaseSwipeBackFragment implements OnMapReadyCallback, GoogleMap.OnMapClickListener, GoogleMap.OnMapLoadedCallback {
    private static final String TAG = "ShopCartNewAddress";

    /**
     * Request code used twice: for the runtime permission request and for the location-settings
     * resolution dialog, whose outcome arrives in onActivityResult.
     */
    private static final int REQUEST_CODE_TURN_ON_GPS = 1;
    private static final int SEARCH_ADDRESS = 3;

    /**
     * Set in onAttach; the host activity must be a MainActivity or the cast there throws.
     */
    private Context context;
    private MainActivity mainActivity;
    /**
     * Must be a ShopCartAddressFragment; its loading flag and onSaveAddress are used by both
     * network calls.
     */
    private ShopCartAddressFragment parentFragment;

    /**
     * Created in onCreate but only placed into R.id.frameLayout by showMap.
     */
    private SupportMapFragment mapFragment;
    private GoogleMap mGoogleMap;

    /**
     * Read once when the fragment is constructed; its name and mobile are reused for every request
     * and every form reset.
     */
    private User user = MyApp.getUser_2();
    /**
     * Holds the in-flight create or update call so that onDestroy can dispose of it.
     */
    private Disposable apiD;
    private Gson gson = new Gson();

    private LocationRequest mLocationRequest;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback mLocationCallback;
    /**
     * Null until the first fix. The callback moves the camera only while this is still null, so
     * only the first fix recentres the map.
     */
    private Location lastLocation;
    /**
     * Updated together with lastLocation on every fix; resetForm uses it to recentre after a save.
     */
    private Location currentLocation;

    /**
     * Cleared after the first permission result, so getPermission never prompts again.
     */
    private boolean isRequestPermission = true;
    /**
     * Cleared once GPS is known to be usable, so turnOnGPS stops showing the resolution dialog.
     */
    private boolean isTurnOnGps = true;
    /**
     * Cleared in onMapReady, so later showMap calls do not replace the map fragment again.
     */
    private boolean isShowMap = true;
    /**
     * True while an existing address is being edited. It stops GPS fixes from moving the camera
     * away from that address.
     */
    private boolean isEdit = false;
    /**
     * Set after a search result has moved the camera, so a later first GPS fix does not override
     * it.
     */
    private boolean isFromResult = false;
    /**
     * List position of the address being edited, or -1 in new-address mode.
     */
    private int addressPosition = -1;
    private Address editAddress = null;
    /**
     * Sent with every request. It becomes 1 after the user confirms the server's "area" prompt,
     * and the save is then retried.
     */
    private int forceAdd = 0;
    /**
     * Camera target captured by saveAddress and read by both request methods and their callbacks.
     */
    private LatLng target;

    /**
     * Packs the given id into the arguments under the key "id".
     */
    public static ShopCartNewAddressFragment newInstance(int id) {
        ShopCartNewAddressFragment fragment = new ShopCartNewAddressFragment();
        Bundle bdl = new Bundle();
        bdl.putInt("id", id);
        fragment.setArguments(bdl);

        return fragment;
    }

    @BindView(R.id.nested)
    NestedScrollView nsvMain;
    @BindView(R.id.fabButton)
    FloatingActionButton myLocation;
    @BindViews({R.id.editText, R.id.editText2})
    List<EditText> editTexts;
    @BindView(R.id.frameLayout)
    FrameLayout frameMap;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mapFragment = SupportMapFragment.newInstance();
        parentFragment = (ShopCartAddressFragment) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a container there is nothing to attach to, so no view is created.
        if (container == null) {
            return null;
        }
        FragmentShopAddAddressBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_add_address, container, false);

        // Binds the @BindView fields and the click and touch handlers to the inflated root, so
        // editTexts and the other views are usable from here on.
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The mobile field starts filled with the user's own number.
        editTexts.get(1).setText(user.getMobile());

        // Asks for high-accuracy fixes every 10 s, and accepts them as often as every 5 s.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Takes only the first non-null location in each batch, thanks to the break below.
                for (Location location : locationResult.getLocations()) {
                    if (location == null) {
                        continue;
                    }
                    if (mGoogleMap != null && lastLocation == null && !isFromResult && !isEdit) {
                        CameraPosition cameraPosition = new CameraPosition.Builder().zoom(16.0F).target(new LatLng(location.getLatitude(), location.getLongitude())).build();
                        mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    }
                    currentLocation = location;
                    lastLocation = location;
                    break;
                }
            }
        };

        // Posted so that it runs after layout, when the view positions and heights that
        // isViewVisible reads are known.
        view.post(() -> {
            // If the mobile field is not fully on screen, the map frame gets a 10:6 ratio. For
            // example, a 1000 px wide frame becomes 600 px tall when the width is the fixed side.
            if (!isViewVisible(editTexts.get(1))) {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) frameMap.getLayoutParams();
                lp.dimensionRatio = "10:6";
                frameMap.setLayoutParams(lp);
            }
        });
    }

// --------------------------------------------------- Location life cycle ---------------------------------------------------


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Runs for any request code. It looks at the current permission state, not at
        // grantResults. Having either fine or coarse location is enough to enable the blue dot and
        // continue to the GPS settings check.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        isRequestPermission = false;
        // Below Android M, permissions are granted at install time, so there is nothing more to do
        // here.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                if (mGoogleMap != null) {
                    mGoogleMap.setMyLocationEnabled(true);
                }
                turnOnGPS();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Result of the settings dialog started in turnOnGPS.
            case REQUEST_CODE_TURN_ON_GPS:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        isTurnOnGps = false;
                        makeFusedLocation();
                        break;
                    case Activity.RESULT_CANCELED:
                        // Even after a cancel, location can already be usable, for example when
                        // GPS was switched on some other way. In that case, updates start anyway.
                        LocationSettingsStates states = LocationSettingsStates.fromIntent(data);
                        if (states.isGpsUsable()) {
                            isTurnOnGps = false;
                            makeFusedLocation();
                        }
                        break;
                }
                break;
            // Result of SearchAddressActivity. It needs both the "lat" and "lng" extras, and
            // anything less is ignored.
            case SEARCH_ADDRESS:
                if (resultCode == Activity.RESULT_OK) {
                    if (data.getExtras() == null) {
                        return;
                    }
                    if (!data.hasExtra("lat") || !data.hasExtra("lng")) {
                        return;
                    }
                    // Set before the camera moves, so the first-fix logic in the location callback
                    // leaves this position alone.
                    isFromResult = true;

                    double lat = data.getDoubleExtra("lat", 0);
                    double lon = data.getDoubleExtra("lng", 0);
                    if (mGoogleMap != null) {
                        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 16.0F));
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending create or update, so its callbacks do not touch views after destruction.
        if (apiD != null && !apiD.isDisposed()) {
            apiD.dispose();
        }
        if (mFusedLocationClient != null && mLocationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Location updates run only while the fragment is shown. Showing it again re-registers
        // them through makeFusedLocation.
        if (hidden) {
            if (mFusedLocationClient != null && mLocationCallback != null) {
                mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            }
        } else {
            makeFusedLocation();
        }
    }

    //------------------------------------------------ Map -------------------------------------------------------------

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Every later map operation checks this field. Until the map is ready, camera moves from
        // GPS, search or edit are skipped.
        mGoogleMap = googleMap;

        UiSettings uiSettings = mGoogleMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setRotateGesturesEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setIndoorLevelPickerEnabled(false);
        uiSettings.setMapToolbarEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);

        // Here both fine and coarse permission are required, while the other checks in this class
        // accept either one.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mGoogleMap.setMyLocationEnabled(true);
        }

        // Marks the map as attached, so showMap becomes a no-op from now on.
        isShowMap = false;
        mGoogleMap.setOnMapClickListener(this);
        mGoogleMap.setOnMapLoadedCallback(this);
        // In edit mode, the camera goes to the saved address at zoom 14 and no permission request
        // starts. Otherwise, it jumps to a fixed default position and the permission and GPS chain
        // begins.
        if (isEdit) {
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(editAddress.getLat(), editAddress.getLon()), 14.0F));
        } else {
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(29.614587, 52.525067), 14.0F));
            getPermission();
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public void onMapLoaded() {

    }

//----------------------------------------------- events --------------------------------------------------------------

    @OnClick({R.id.imageView24, R.id.fabButton, R.id.fabButton2})
    public void mapToolsClick(View view) {
        // Handles three buttons: the location button, the search button and the save button.
        switch (view.getId()) {
            case R.id.fabButton:
                // Pressing the location button leaves edit mode, so the camera may follow GPS
                // again.
                isEdit = false;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        // With a fix already in hand, it only recentres. Without one, it goes
                        // through the GPS settings check, which also starts updates.
                        if (mFusedLocationClient != null && lastLocation != null) {
                            if (mGoogleMap != null) {
                                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), 16.0F));
                            }
                        } else {
                            turnOnGPS();
                        }
                    } else {
                        // Uses the same request code as the GPS dialog. onRequestPermissionsResult
                        // does not check it, so it is only a label.
                        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_TURN_ON_GPS);
                    }
                } else {
                    if (mFusedLocationClient != null && lastLocation != null) {
                        if (mGoogleMap != null) {
                            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), 16.0F));
                        }
                    } else {
                        turnOnGPS();
                    }
                }
                break;
            case R.id.fabButton2:
                Intent intent = new Intent(context, SearchAddressActivity.class);
                // The result comes back in onActivityResult under SEARCH_ADDRESS.
                startActivityForResult(intent, SEARCH_ADDRESS);
                break;
            case R.id.imageView24:
                saveAddress();
                break;
        }
    }

    @OnTouch({R.id.clMain, R.id.imageView3})
    public boolean onTouch(View v, MotionEvent event) {
        // Touch handler for the root layout and for imageView3.
        switch (v.getId()) {
            case R.id.clMain:
                // Touching anywhere in the root layout hides the keyboard and clears both fields.
                // It returns false, so the touch still reaches other handlers.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Constants.hideSoftKeyboard(mainActivity);
                    editTexts.get(0).clearFocus();
                    editTexts.get(1).clearFocus();
                }
                return false;
            case R.id.imageView3:
                // While a finger is down or moving on this view, the NestedScrollView is told not
                // to steal the gesture, so the drag stays with the view. On ACTION_UP, the scroll
                // view may intercept again and the event is consumed.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        nsvMain.requestDisallowInterceptTouchEvent(true);
                        Constants.hideSoftKeyboard(mainActivity);
                        editTexts.get(0).clearFocus();
                        editTexts.get(1).clearFocus();
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        nsvMain.requestDisallowInterceptTouchEvent(true);
                        return false;
                    case MotionEvent.ACTION_UP:
                        nsvMain.requestDisallowInterceptTouchEvent(false);
                        return true;
                }
                return true;
        }
        return true;
    }

//-------------------------------------------------- my methods -----------------------------------------------------------

    //show map
    public void showMap() {
        // Guarded by isShowMap, so the map fragment is added and getMapAsync is requested only
        // until onMapReady has run.
        if (!isShowMap) {
            return;
        }
        // commitAllowingStateLoss lets the transaction go through even if the host state has
        // already been saved.
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, mapFragment).commitAllowingStateLoss();
        mapFragment.getMapAsync(this);
    }

    public void getPermission() {
        // TODO: show why we need location to user
        if (!isRequestPermission) {
            return;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Both permissions already granted: enable the blue dot and go straight to the GPS
            // check. Otherwise ask for both, and the answer arrives in onRequestPermissionsResult.
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                if (mGoogleMap != null) {
                    mGoogleMap.setMyLocationEnabled(true);
                }
                turnOnGPS();
            } else {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_TURN_ON_GPS);
            }
        } else {
            // Below Android M, permissions come from the manifest, so only the settings check is
            // needed.
            turnOnGPS();
        }
    }

    private void turnOnGPS() {
        // Builds a settings check for a high-accuracy request that also needs BLE. It only tests
        // the device settings; the updates themselves use mLocationRequest.
        LocationRequest lowPriorityReq = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder lowPriorityBuilder = new LocationSettingsRequest.Builder().addLocationRequest(lowPriorityReq);
        lowPriorityBuilder.setNeedBle(true);

        // Updates are requested before the settings outcome is known. If GPS is off, the callback
        // simply gets no fixes until onActivityResult calls makeFusedLocation again.
        makeFusedLocation();

        SettingsClient client = LocationServices.getSettingsClient(context);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(lowPriorityBuilder.build());

        task.addOnCompleteListener(task1 -> {
            // A successful result needs no action. Only a failure is handled.
            try {
                LocationSettingsResponse response = task1.getResult(ApiException.class);
            } catch (ApiException ex) {
                // Once GPS has been confirmed usable, no further resolution dialogs are shown.
                if (!isTurnOnGps) {
                    return;
                }
                switch (ex.getStatusCode()) {
                    // Only RESOLUTION_REQUIRED can be fixed by the user, through a system dialog
                    // whose answer returns to onActivityResult with REQUEST_CODE_TURN_ON_GPS.
                    // Other status codes are dropped.
                    case CommonStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            ResolvableApiException resolvableApiException = (ResolvableApiException) ex;
                            resolvableApiException.startResolutionForResult(getActivity(), REQUEST_CODE_TURN_ON_GPS);
                        } catch (IntentSender.SendIntentException | ClassCastException exc) {
                            // Ignore
                        }
                }
            }
        });
    }

    private void makeFusedLocation() {
        // The client is created lazily and reused, so the removeLocationUpdates calls elsewhere
        // target the same client.
        if (mFusedLocationClient == null) {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        }
        // Updates need either permission. Without one, the client exists but delivers nothing.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null);
        }
        // Unless editing, it recentres on the newest known fix at zoom 16. It relies on mGoogleMap
        // being set by the time a fix exists.
        if (!isEdit && lastLocation != null) {
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), 16.0F));
        }
    }

//---------------------------------------------------- actions --------------------------------------------------------------

    public void addAddress() {
        // Switches the form to new-address mode: no edited address, position -1, empty address
        // text and the user's own mobile.
        isEdit = false;
        editAddress = null;
        addressPosition = -1;

        editTexts.get(0).setText(null);
        editTexts.get(1).setText(user.getMobile());
    }

    public void editAddress(Address address, int position) {
        // A non-null address enters edit mode: it fills both fields from the address and moves the
        // camera there if the map is ready. A null address behaves exactly like addAddress.
        if (address != null) {
            editAddress = address;
            isEdit = true;
            addressPosition = position;

            editTexts.get(0).setText(address.getAddress());
            editTexts.get(1).setText(address.getMobile());

            if (mGoogleMap != null) {
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(address.getLat(), address.getLon()), 16.0F));
            }
        } else {
            editAddress = null;
            isEdit = false;
            addressPosition = -1;

            editTexts.get(0).setText(null);
            editTexts.get(1).setText(user.getMobile());
        }
    }

    public int saveAddress() {
        // Both fields are trimmed and normalised through Constants.enNumber before any check. The
        // request methods repeat this, so they send the same strings that were validated here.
        String address = Constants.enNumber(editTexts.get(0).getText().toString().trim());
        String mobile = Constants.enNumber(editTexts.get(1).getText().toString().trim());

        // Checks run in a fixed order: empty address, address judged English by
        // Constants.isEnglish, empty mobile, invalid mobile, map not ready, no camera target. The
        // first failure shows a toast, focuses the field where that applies, and returns 0.
        if (address.isEmpty()) {
            if (baseFragmentListener != null) {
                baseFragmentListener.showToast(getString(R.string.emptyAddress), 1);
            }
            editTexts.get(0).requestFocus();
            Constants.openSoftKeyboard(context, editTexts.get(0));
            return 0;
        } else if (Constants.isEnglish(address, false)) {
            if (baseFragmentListener != null) {
                baseFragmentListener.showToast(getString(R.string.wrongAddress), 1);
            }
            editTexts.get(0).requestFocus();
            editTexts.get(0).setSelection(address.length());
            Constants.openSoftKeyboard(context, editTexts.get(0));
            return 0;
        } else if (mobile.isEmpty()) {
            if (baseFragmentListener != null) {
                baseFragmentListener.showToast(getString(R.string.emptyMobile), 1);
            }
            editTexts.get(1).requestFocus();
            Constants.openSoftKeyboard(context, editTexts.get(1));
            return 0;
        } else if (!Constants.validateMobile(mobile)) {
            if (baseFragmentListener != null) {
                baseFragmentListener.showToast(getString(R.string.wrongMobile), 1);
            }
            editTexts.get(1).requestFocus();
            editTexts.get(1).setSelection(mobile.length());
            Constants.openSoftKeyboard(context, editTexts.get(1));
            return 0;
        } else if (mGoogleMap == null) {
            if (baseFragmentListener != null) {
                baseFragmentListener.showToast(getString(R.string.selectYourLocation), 1);
            }
            return 0;
        } else if (mGoogleMap.getCameraPosition().target == null) {
            if (baseFragmentListener != null) {
                baseFragmentListener.showToast(getString(R.string.selectYourLocation), 1);
            }
            return 0;
        }

        // The saved point is wherever the camera is centred, for example after dragging the map or
        // after a search result moved it.
        target = mGoogleMap.getCameraPosition().target;

        // Whether editAddress is null picks create or update. A return of 1 only means a request
        // was sent, not that it succeeded.
        if (editAddress == null) {
            apiRequest();
        } else {
            apiRequestUpdate();
        }

        return 1;
    }

    private void apiRequest() {
        String address = Constants.enNumber(editTexts.get(0).getText().toString().trim());
        String mobile = Constants.enNumber(editTexts.get(1).getText().toString().trim());

        // Sends forceAdd together with the camera target. The Observer below maps each outcome to
        // the parent's loading flag, toasts, dialogs or logout.
        MyApp.getUserInterface().addAddress(user.getName(), mobile, address, target.latitude, target.longitude, "", forceAdd).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiD = d;
                // The parent's loading flag stays on until onNext or onError clears it.
                parentFragment.getLoading().set(true);
            }

            @Override
            public void onNext(ResultModel my) {
                parentFragment.getLoading().set(false);

                try {
                    // The result holds the new server id. If it is not valid JSON, the catch below
                    // shows a connection-error toast and nothing is saved locally.
                    int addressId = gson.fromJson(my.getResult(), Integer.class);

                    Address newAddress = new Address();
                    // The local copy mirrors what was sent, with an empty place id, and is marked
                    // checked.
                    newAddress.setId(addressId).setName(user.getName()).setMobile(mobile).setAddress(address).setLat(target.latitude).setLon(target.longitude).setPlaceId("").setChecked(true);

                    // The parent gets the current addressPosition, while the other listener is
                    // always told -1, meaning a new entry. Both run before resetForm clears the
                    // form.
                    parentFragment.onSaveAddress(newAddress, addressPosition, 1);
                    if (baseFragmentListener != null) {
                        baseFragmentListener.onSaveAddress(newAddress, -1, 1);
                    }

                    resetForm();
                } catch (JsonSyntaxException e) {
                    if (baseFragmentListener != null) {
                        baseFragmentListener.showToast(getString(R.string.connectionError), 1);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                parentFragment.getLoading().set(false);

                if (e instanceof HttpException) {
                    HttpException error = (HttpException) e;
                    switch (error.code()) {
                        // A 500 response carries a JSON body whose "part" chooses the reaction.
                        // Any other or missing part, or an unreadable body, shows the generic
                        // connection error.
                        case 500:
                            try {
                                String jsonError = error.response().errorBody().string();
                                MsgModel jsonResult = gson.fromJson(jsonError, MsgModel.class);
                                // A missing body or part falls through to the generic error.
                                switch (jsonResult == null || jsonResult.getPart() == null ? "" : jsonResult.getPart()) {
                                    case "area":
                                        // "area" asks for confirmation. Answering yes sets
                                        // forceAdd to 1 and runs saveAddress again, which
                                        // re-validates and re-sends with the force flag. No, or
                                        // any dismissal, clears the loading flag.
                                        new MaterialDialog.Builder(context).content(jsonResult.getMessage()).positiveText(R.string.yes).positiveColor(ContextCompat.getColor(context, R.color.colorPrimary)).onPositive((dialog, which) -> {
                                            forceAdd = 1;
                                            saveAddress();
                                        }).negativeText(R.string.no).negativeColor(ContextCompat.getColor(context, R.color.grey400)).onNegative((dialog, which) -> {
                                            parentFragment.getLoading().set(false);
                                        }).autoDismiss(true).cancelable(true).dismissListener(dialog -> {
                                            parentFragment.getLoading().set(false);
                                        }).show();
                                        break;
                                    case "area2":
                                        // "area2" only shows the server message with a close
                                        // button; nothing is retried.
                                        new MaterialDialog.Builder(context).content(jsonResult.getMessage()).positiveText(R.string.close).positiveColor(ContextCompat.getColor(context, R.color.colorPrimary)).autoDismiss(true).cancelable(true).show();
                                        break;
                                    default:
                                        if (baseFragmentListener != null) {
                                            baseFragmentListener.showToast(getString(R.string.connectionError), 1);
                                        }
                                        break;
                                }
                            } catch (IOException | JsonSyntaxException ignored) {
                                if (baseFragmentListener != null) {
                                    baseFragmentListener.showToast(getString(R.string.connectionError), 1);
                                }
                            }
                            break;
                        case 403:
                            // A 403 response ends the session through the listener.
                            if (baseFragmentListener != null) {
                                baseFragmentListener.logout();
                            }
                            break;
                        default:
                            if (baseFragmentListener != null) {
                                baseFragmentListener.showToast(getString(R.string.connectionError), 1);
                            }
                            break;
                    }
                } else {
                    // Any failure that is not an HTTP error, such as no network, gets the
                    // internet-error toast.
                    if (baseFragmentListener != null) {
                        baseFragmentListener.showToast(getString(R.string.internetError), 1);
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void apiRequestUpdate() {
        String address = Constants.enNumber(editTexts.get(0).getText().toString().trim());
        String mobile = Constants.enNumber(editTexts.get(1).getText().toString().trim());

        // Update counterpart of apiRequest. It sends the edited address's id with the same fields
        // and force flag, and expects a message instead of an id.
        MyApp.getUserInterface().editAddress(editAddress.getId(), user.getName(), mobile, address, target.latitude, target.longitude, "", forceAdd).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MsgModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiD = d;
                parentFragment.getLoading().set(true);
            }

            @Override
            public void onNext(MsgModel msg) {
                parentFragment.getLoading().set(false);

                // Changes the edited Address object in place, so any holder of the same instance
                // sees the new values.
                editAddress.setMobile(mobile).setAddress(address).setLat(target.latitude).setLon(target.longitude);

                // Both receivers get the real position. This happens before resetForm resets
                // addressPosition to -1 and editAddress to null.
                parentFragment.onSaveAddress(editAddress, addressPosition, 1);
                if (baseFragmentListener != null) {
                    baseFragmentListener.onSaveAddress(editAddress, addressPosition, 1);
                }

                resetForm();

                if (baseFragmentListener != null) {
                    baseFragmentListener.showToast(msg.getMessage(), 2);
                }
            }

            @Override
            public void onError(Throwable e) {
                parentFragment.getLoading().set(false);

                if (e instanceof HttpException) {
                    HttpException error = (HttpException) e;
                    switch (error.code()) {
                        case 500:
                            try {
                                String jsonError = error.response().errorBody().string();
                                MsgModel jsonResult = gson.fromJson(jsonError, MsgModel.class);
                                // A body that parses to null is turned into a JsonSyntaxException,
                                // so it reaches the same connection-error toast as an unreadable
                                // body.
                                if (jsonResult == null)
                                    throw new JsonSyntaxException("Empty error body");
                                switch (jsonResult.getPart() == null ? "" : jsonResult.getPart()) {
                                    case "area":
                                        // Same confirm-and-force flow as apiRequest, except that
                                        // only the no button clears the loading flag; there is no
                                        // dismiss listener.
                                        new MaterialDialog.Builder(context).content(jsonResult.getMessage()).positiveText(R.string.yes).positiveColor(ContextCompat.getColor(context, R.color.colorPrimary)).onPositive((dialog, which) -> {
                                            forceAdd = 1;
                                            saveAddress();
                                        }).negativeText(R.string.no).negativeColor(ContextCompat.getColor(context, R.color.grey400)).onNegative((dialog, which) -> {
                                            parentFragment.getLoading().set(false);
                                        }).autoDismiss(true).cancelable(true).show();
                                        break;
                                    case "area2":
                                        new MaterialDialog.Builder(context).content(jsonResult.getMessage()).positiveText(R.string.close).positiveColor(ContextCompat.getColor(context, R.color.colorPrimary)).autoDismiss(true).cancelable(true).show();
                                        break;
                                    default:
                                        if (baseFragmentListener != null) {
                                            // Unlike apiRequest, an unknown part shows the
                                            // server's own message instead of the generic
                                            // connection error.
                                            baseFragmentListener.showToast(jsonResult.getMessage(), 1);
                                        }
                                        break;
                                }
                            } catch (IOException | JsonSyntaxException ignored) {
                                if (baseFragmentListener != null) {
                                    baseFragmentListener.showToast(getString(R.string.connectionError), 1);
                                }
                            }
                            break;
                        case 403:
                            if (baseFragmentListener != null) {
                                baseFragmentListener.logout();
                            }
                            break;
                        default:
                            if (baseFragmentListener != null) {
                                baseFragmentListener.showToast(getString(R.string.connectionError), 1);
                            }
                            break;
                    }
                } else {
                    if (baseFragmentListener != null) {
                        baseFragmentListener.showToast(getString(R.string.internetError), 1);
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void resetForm() {
        // Returns the form to new-address input: empty address, the user's mobile, no focus, no
        // edited address and position -1. The camera goes back to the current fix when there is
        // one.
        editTexts.get(0).setText(null);
        editTexts.get(1).setText(user.getMobile());
        editTexts.get(0).clearFocus();
        editTexts.get(1).clearFocus();
        editAddress = null;
        addressPosition = -1;

        if (mGoogleMap != null && currentLocation != null) {
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), 16.0F));
        }
    }

    public void onDeleteAddress(int position) {
        // Clears the form only when the deleted entry is the one being edited. Other deletions
        // leave the form alone.
        if (addressPosition == position) {
            resetForm();
        }
    }

    // true when the view lies fully inside the visible area of the scroll view
    private boolean isViewVisible(View view) {
        // getDrawingRect includes the scroll offset, so the rectangle covers the visible part of
        // the content. For example, with bounds 0 to 800, a view at y 700 with height 150 ends at
        // 850, so it is not fully visible.
        Rect scrollBounds = new Rect();
        nsvMain.getDrawingRect(scrollBounds);

        float top = view.getY();
        float bottom = top + view.getHeight();
        return scrollBounds.top < top && scrollBounds.bottom > bottom;
    }
}
