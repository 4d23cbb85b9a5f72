/*
 * Lets the user place an address on a map, fill in its text and mobile, and send it as a new or
 * edited address. onCreate binds the views, fills the form from an edit's extras or from the
 * user's mobile, and attaches a map fragment. onMapReady positions the camera and then either
 * starts location updates or asks for permissions; the answers come back through
 * onRequestPermissionsResult and onActivityResult. saveAddress validates the form, takes the
 * camera centre as the location and chooses apiRequest or apiRequestUpdate, which end in
 * finishWith on success or onSaveError on failure.
 */
package ir.braderix.robinfood;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTouch;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.braderix.robinfood.databinding.ActivityAddressBinding;
import ir.braderix.robinfood.models.Address;
import ir.braderix.robinfood.models.MapModel;
import ir.braderix.robinfood.models.User;
import ir.braderix.robinfood.retrofit.MsgModel;
import ir.braderix.robinfood.retrofit.ResultModel;
import ir.braderix.robinfood.retrofit.UserInterface;
import ir.braderix.robinfood.utilities.Constants;
import ir.braderix.robinfood.utilities.ToastMaker;

import java.io.IOException;
import java.util.List;

/**
 * Adds or edits a profile address on a map: the camera centre under the marker is the location,
 * the form holds the address text and the mobile. Extras: "addressAction" (addAddress or
 * editAddress), and for an edit "currentAddress" (Address JSON) and "addressPosition". A saved
 * address leaves with RESULT_OK, "json" (the Address) and "addressPosition".
 */
public class AddressActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Shared by the location-settings resolution and the permission request.
     */
    private static final int REQUEST_CODE_TURN_ON_GPS = 1;
    /**
     * Request code for SearchAddressActivity, whose result may carry lat and lng extras.
     */
    private static final int SEARCH_ADDRESS = 3;

    @BindView(R.id.nested)
    NestedScrollView nsvMain;
    @BindView(R.id.btnSave)
    ImageView btnSave;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Index 0 is the address text and index 1 the mobile.
     */
    @BindViews({R.id.editText2, R.id.editText3})
    List<EditText> editTexts;

    /**
     * Read when the activity object is constructed; the add request sends this user's name, and a
     * new address starts with this user's mobile.
     */
    private User user = MyApp.getUser_2();
    private UserInterface userInterface = MyApp.getUserInterface();
    private Gson gson = new Gson();
    /**
     * The request in flight, if any; onDestroy disposes it so its callbacks do not run against a
     * destroyed activity.
     */
    private Disposable apiD;
    private Toast toast;
    /**
     * Bound to the layout in onCreate; set true when a request subscribes and false when a result
     * or error arrives.
     */
    private ObservableBoolean loading = new ObservableBoolean(false);
    private MapModel mapModel = new MapModel();
    /**
     * Set by a 403 and passed back to the caller in the cancel result.
     */
    private boolean logout = false;

    private GoogleMap mGoogleMap;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest mLocationRequest;
    private LocationCallback mLocationCallback;
    /**
     * Most recent fix; it stays null until the first fix arrives, and that null is what lets the
     * first fix centre the camera.
     */
    private Location lastLocation;

    /**
     * Cleared once settings are satisfied, so later checks stop offering the resolution dialog.
     */
    private boolean isTurnOnGps = true;
    /**
     * Set once a searched place is applied, so location fixes no longer move the camera.
     */
    private boolean isFromResult = false;
    /**
     * True while editing until the my-location button is pressed; location fixes may then move the
     * camera again.
     */
    private boolean isEdit = false;
    /**
     * Non-null only when editing. Its presence selects apiRequestUpdate, and the same object is
     * updated and returned on success.
     */
    private Address editAddress = null;
    /**
     * Echoed back in every successful result; it is -1 for an add or when the extra is missing.
     */
    private int addressPosition = -1;
    /**
     * Becomes 1 after the user accepts the server's "area" prompt.
     */
    private int forceAdd = 0;
    /**
     * Camera centre taken by saveAddress and read back by the request callbacks.
     */
    private LatLng target;

    /**
     * Registered in onCreate and unregistered in onDestroy; it closes the screen when a
     * notificationOpen broadcast arrives.
     */
    private BroadcastReceiver notificationR = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals("notificationOpen")) {
                finish();
            }
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so its interceptors apply to every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the false set in onDestroy.
        MyApp.setInOtherActivity(true);
        ActivityAddressBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_address);
        binding.setLoading(loading);
        binding.setMapModel(mapModel);
        // ButterKnife.bind must come after setContentView, because it looks up the views in the
        // layout just set.
        ButterKnife.bind(this);
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);

        if (Constants.editAddress.equals(getIntent().getStringExtra("addressAction"))) {
            // The form gets the edited address's text and mobile; its coordinates are used later,
            // when onMapReady centres the camera.
            editAddress = gson.fromJson(getIntent().getStringExtra(Constants.currentAddress), Address.class);
            isEdit = true;
            addressPosition = getIntent().getIntExtra("addressPosition", -1);
            editTexts.get(0).setText(editAddress.getAddress());
            editTexts.get(1).setText(editAddress.getMobile());
        } else {
            // A new address starts with the signed-in user's mobile.
            editTexts.get(1).setText(user.getMobile());
        }

        // Asks for high-accuracy updates every 10 s, accepting them as often as every 5 s; the
        // request is only registered in makeFusedLocation.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Only the first non-null location in a batch is used; the break ends the loop
                // after it.
                for (Location location : locationResult.getLocations()) {
                    if (location == null) {
                        continue;
                    }
                    // Only the first fix centres the camera, and only when neither an edit nor a
                    // search already placed it.
                    if (mGoogleMap != null && lastLocation == null && !isFromResult && !isEdit) {
                        CameraPosition cameraPosition = new CameraPosition.Builder().zoom(16.0F).target(new LatLng(location.getLatitude(), location.getLongitude())).build();
                        mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    }
                    // Recorded even when the camera is not moved, so btnMyLocation can jump
                    // straight to it later.
                    lastLocation = location;
                    break;
                }
            }
        };

        // The fragment is created in code and placed in flMapContainer; getMapAsync then calls
        // onMapReady on this activity.
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.flMapContainer, mapFragment).commit();
        mapFragment.getMapAsync(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("notificationOpen");
        // From API 33 a runtime receiver must state whether it is exported; RECEIVER_NOT_EXPORTED
        // keeps other apps from delivering the action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(notificationR, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(notificationR, filter);
        }
    }

    /**
     * Leaves with RESULT_CANCELED; "logout" tells the caller whether the session expired.
     */
    @Override
    public void onBackPressed() {
        Constants.hideSoftKeyboard(this);
        Intent intent = new Intent();
        // False unless a 403 ended a request.
        intent.putExtra("logout", logout);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the request stops its callbacks from calling finish or showing dialogs after
        // destruction.
        if (apiD != null && !apiD.isDisposed()) {
            apiD.dispose();
        }
        if (mFusedLocationClient != null) {
            // Stops the updates started in makeFusedLocation; the client exists only once
            // makeFusedLocation has run.
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        MyApp.setInOtherActivity(false);
        // Balances the registerReceiver call in onCreate.
        unregisterReceiver(notificationR);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Either permission is enough here, while onMapReady needs both; the request code is
        // shared with the settings dialog, but only permission answers arrive in this method.
        if (requestCode == REQUEST_CODE_TURN_ON_GPS && hasPermission(false)) {
            enableMyLocation();
            turnOnGPS();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_TURN_ON_GPS:
                // A cancelled dialog can still leave GPS usable, so the states are read back.
                if (resultCode == RESULT_OK || (data != null && LocationSettingsStates.fromIntent(data).isGpsUsable())) {
                    // Further settings checks no longer offer the dialog, and updates are
                    // requested again now that settings allow them.
                    isTurnOnGps = false;
                    makeFusedLocation();
                }
                break;
            case SEARCH_ADDRESS:
                // Both coordinates must be present. If the map is not ready yet, the move is
                // skipped, but isFromResult still stops later fixes from recentring.
                if (resultCode == RESULT_OK && data != null && data.hasExtra("lat") && data.hasExtra("lng")) {
                    isFromResult = true;
                    if (mGoogleMap != null) {
                        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(data.getDoubleExtra("lat", 0), data.getDoubleExtra("lng", 0)), 16.0F));
                    }
                }
                break;
        }
    }

    //------------------------------------------------ Map -------------------------------------------------------------

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;

        UiSettings uiSettings = mGoogleMap.getUiSettings();
        // btnMyLocation replaces the built-in button.
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setRotateGesturesEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setIndoorLevelPickerEnabled(false);
        uiSettings.setMapToolbarEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);

        // An edit opens on the saved point at zoom 16; an add opens on a fixed default point at
        // zoom 14 until a fix or a search moves it.
        if (isEdit) {
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(editAddress.getLat(), editAddress.getLon()), 16.0F));
        } else {
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(29.614587, 52.525067), 14.0F));
        }
        // Both permissions must be held to start at once. Otherwise an add asks for both, while an
        // edit asks nothing until btnMyLocation is pressed.
        if (hasPermission(true)) {
            enableMyLocation();
            turnOnGPS();
        } else if (!isEdit) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_TURN_ON_GPS);
        }
    }

    /**
     * both: fine and coarse are both needed, otherwise either one is enough.
     */
    private boolean hasPermission(boolean both) {
        boolean fine = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // e.g. fine granted and coarse denied gives false for both=true and true for both=false.
        return both ? fine && coarse : fine || coarse;
    }

    /**
     * The mapModel flag is set even when the map is not ready yet, so the bound layout still
     * learns that my-location is on.
     */
    private void enableMyLocation() {
        if (mGoogleMap != null) {
            mGoogleMap.setMyLocationEnabled(true);
        }
        mapModel.setEnableMyLocation(true);
    }

    private void turnOnGPS() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY));
        builder.setNeedBle(true);

        // Updates start before the settings answer arrives; if the check needs a dialog and the
        // user accepts, onActivityResult calls makeFusedLocation again.
        makeFusedLocation();

        LocationServices.getSettingsClient(this).checkLocationSettings(builder.build()).addOnCompleteListener(task -> {
            try {
                // getResult rethrows the task's ApiException. Only RESOLUTION_REQUIRED while
                // isTurnOnGps is still set opens the system dialog, whose answer comes back under
                // REQUEST_CODE_TURN_ON_GPS; other failures are dropped.
                task.getResult(ApiException.class);
            } catch (ApiException ex) {
                if (isTurnOnGps && ex.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        ((ResolvableApiException) ex).startResolutionForResult(this, REQUEST_CODE_TURN_ON_GPS);
                    } catch (IntentSender.SendIntentException | ClassCastException ignored) {
                        // Ignore
                    }
                }
            }
        });
    }

    private void makeFusedLocation() {
        // The client is created once and reused, so removeLocationUpdates in onDestroy acts on the
        // same client.
        if (mFusedLocationClient == null) {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        }
        // With neither permission no updates are requested, though the client is still created.
        if (hasPermission(false)) {
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null);
        }
    }

//----------------------------------------------- events --------------------------------------------------------------

    @OnClick({R.id.btnSave, R.id.imgBack, R.id.editText, R.id.btnMyLocation, R.id.icMarker})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                saveAddress();
                break;
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.editText:
                // The chosen place comes back in onActivityResult under SEARCH_ADDRESS.
                startActivityForResult(new Intent(this, SearchAddressActivity.class), SEARCH_ADDRESS);
                break;
            case R.id.btnMyLocation:
                // Pressing my-location ends edit mode, so a later first fix may move the camera
                // again. Without permission it asks for permission; with a known fix it flies
                // there at zoom 16; otherwise it reruns the settings check and starts updates.
                isEdit = false;
                if (!hasPermission(false)) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_TURN_ON_GPS);
                } else if (lastLocation != null && mGoogleMap != null) {
                    mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), 16.0F));
                } else {
                    turnOnGPS();
                }
                break;
            case R.id.icMarker:
                // The marker stands on the chosen point: go on to the address text.
                editTexts.get(0).requestFocus();
                Constants.openSoftKeyboard(this, editTexts.get(0));
                break;
        }
    }

    /**
     * "Next" on the address moves to the mobile; "done" on the mobile saves.
     */
    @OnEditorAction({R.id.editText2, R.id.editText3})
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // editText2 is the address field (index 0), so any action on it moves focus to the mobile.
        // On the mobile only IME_ACTION_DONE saves, and returning false leaves other actions to
        // their default handling.
        if (view.getId() == R.id.editText2) {
            editTexts.get(1).requestFocus();
            return true;
        } else if (actionId == EditorInfo.IME_ACTION_DONE) {
            Constants.hideSoftKeyboard(this);
            saveAddress();
            return true;
        }
        return false;
    }

    /**
     * While a finger is on the overlay above the map, the scroll view may not take the gesture, so
     * the map can pan.
     */
    @OnTouch({R.id.clMain, R.id.imageView3})
    public boolean onTouch(View view, MotionEvent event) {
        // Any touch on either view hides the keyboard and clears focus from both fields; only
        // imageView3 also stops the scroll view from intercepting.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Constants.hideSoftKeyboard(this);
                editTexts.get(0).clearFocus();
                editTexts.get(1).clearFocus();
                if (view.getId() == R.id.imageView3) {
                    nsvMain.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false leaves DOWN and MOVE unconsumed by this listener.
                return false;
            case MotionEvent.ACTION_MOVE:
                if (view.getId() == R.id.imageView3) {
                    nsvMain.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            case MotionEvent.ACTION_UP:
                if (view.getId() == R.id.imageView3) {
                    // Lifting the finger hands interception back to the scroll view, and the UP on
                    // imageView3 is consumed.
                    nsvMain.requestDisallowInterceptTouchEvent(false);
                    return true;
                }
                return false;
        }
        // Other actions, e.g. ACTION_CANCEL, are consumed only on imageView3.
        return view.getId() == R.id.imageView3;
    }

//---------------------------------------------------- actions --------------------------------------------------------------

    /**
     * Checks the form in order and reports only the first problem; a valid form is sent as an add
     * or, with editAddress set, as an edit.
     */
    private void saveAddress() {
        // Both fields are trimmed and passed through Constants.enNumber, and the checks and the
        // request use those results.
        String address = Constants.enNumber(editTexts.get(0).getText().toString().trim());
        String mobile = Constants.enNumber(editTexts.get(1).getText().toString().trim());

        if (address.isEmpty()) {
            makeToast(getString(R.string.emptyAddress), 1);
            editTexts.get(0).requestFocus();
            Constants.openSoftKeyboard(this, editTexts.get(0));
            return;
        } else if (Constants.isEnglish(address, false)) {
            makeToast(getString(R.string.wrongAddress), 1);
            editTexts.get(0).requestFocus();
            editTexts.get(0).setSelection(address.length());
            Constants.openSoftKeyboard(this, editTexts.get(0));
            return;
        } else if (mobile.isEmpty()) {
            makeToast(getString(R.string.emptyMobile), 1);
            editTexts.get(1).requestFocus();
            Constants.openSoftKeyboard(this, editTexts.get(1));
            return;
        } else if (!Constants.validateMobile(mobile)) {
            makeToast(getString(R.string.wrongMobile), 1);
            editTexts.get(1).requestFocus();
            editTexts.get(1).setSelection(mobile.length());
            Constants.openSoftKeyboard(this, editTexts.get(1));
            return;
        } else if (mGoogleMap == null || mGoogleMap.getCameraPosition().target == null) {
            makeToast(getString(R.string.selectYourLocation), 1);
            return;
        }

        // Stored in the field because the request callbacks read it after this method has
        // returned.
        target = mGoogleMap.getCameraPosition().target;
        if (editAddress == null) {
            apiRequest(address, mobile);
        } else {
            apiRequestUpdate(address, mobile);
        }
    }

    private void apiRequest(String address, String mobile) {
        // The request runs on a new thread and its callbacks on the main thread; forceAdd is 0
        // until the user accepts the area prompt.
        userInterface.addAddress(user.getName(), mobile, address, target.latitude, target.longitude, "", forceAdd).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so onDestroy can dispose the request; the spinner shows while it runs.
                apiD = d;
                loading.set(true);
            }

            @Override
            public void onNext(ResultModel resultModel) {
                loading.set(false);
                try {
                    // The result holds the new address id.
                    int addressId = gson.fromJson(resultModel.getResult(), Integer.class);
                    Address newAddress = new Address();
                    newAddress.setId(addressId).setName(user.getName()).setMobile(mobile).setAddress(address).setLat(target.latitude).setLon(target.longitude).setPlaceId("");
                    // The returned address is built locally from the form and the camera centre,
                    // with only the id taken from the server.
                    finishWith(newAddress);
                } catch (JsonSyntaxException e) {
                    // A result Gson cannot parse as a number keeps the screen open and shows the
                    // generic connection error.
                    makeToast(getString(R.string.connectionError), 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                onSaveError(e, false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void apiRequestUpdate(String address, String mobile) {
        userInterface.editAddress(editAddress.getId(), user.getName(), mobile, address, target.latitude, target.longitude, "", forceAdd).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MsgModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiD = d;
                loading.set(true);
            }

            @Override
            public void onNext(MsgModel msg) {
                loading.set(false);
                // The edited object is changed only after the server accepts, and it keeps its id
                // and name.
                editAddress.setMobile(mobile).setAddress(address).setLat(target.latitude).setLon(target.longitude);
                makeToast(msg.getMessage(), 2);
                finishWith(editAddress);
            }

            @Override
            public void onError(Throwable e) {
                onSaveError(e, true);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void finishWith(Address address) {
        Constants.hideSoftKeyboard(this);
        Intent intent = new Intent();
        // The caller receives the Address as JSON, together with the list position it passed in.
        intent.putExtra("json", gson.toJson(address));
        intent.putExtra("addressPosition", addressPosition);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * A 500 carries a MsgModel whose part selects the handling: "area" offers to send again with
     * forceAdd=1, "area2" only explains. Any other part shows the server's message for an edit and
     * a generic error for an add.
     */
    private void onSaveError(Throwable e, boolean isEdit) {
        // Clears the spinner before any of the failure branches run.
        loading.set(false);
        if (e instanceof HttpException) {
            HttpException error = (HttpException) e;
            switch (error.code()) {
                case 500:
                    try {
                        // The error body is parsed as a MsgModel; an empty body or malformed JSON
                        // falls into the catch below and shows the generic error.
                        MsgModel jsonResult = gson.fromJson(error.response().errorBody().string(), MsgModel.class);
                        if (jsonResult == null)
                            throw new JsonSyntaxException("Empty error body");
                        // A null part is treated as empty, so it takes the default branch.
                        switch (jsonResult.getPart() == null ? "" : jsonResult.getPart()) {
                            case "area":
                                new MaterialDialog.Builder(this).content(jsonResult.getMessage()).positiveText(R.string.yes).positiveColor(ContextCompat.getColor(this, R.color.colorPrimary)).onPositive((dialog, which) -> {
                                    // Accepting sets forceAdd to 1 and reruns saveAddress, which
                                    // validates again and re-reads the camera centre, so a map
                                    // moved in the meantime changes the point sent.
                                    forceAdd = 1;
                                    saveAddress();
                                }).negativeText(R.string.no).negativeColor(ContextCompat.getColor(this, R.color.grey400)).autoDismiss(true).cancelable(true).show();
                                break;
                            case "area2":
                                new MaterialDialog.Builder(this).content(jsonResult.getMessage()).positiveText(R.string.close).positiveColor(ContextCompat.getColor(this, R.color.colorPrimary)).autoDismiss(true).cancelable(true).show();
                                break;
                            default:
                                makeToast(isEdit ? jsonResult.getMessage() : getString(R.string.connectionError), 1);
                                break;
                        }
                    } catch (IOException | JsonSyntaxException ignored) {
                        makeToast(getString(R.string.connectionError), 1);
                    }
                    break;
                case 403:
                    // A 403 marks the session as expired and leaves through onBackPressed, which
                    // returns logout=true with RESULT_CANCELED.
                    logout = true;
                    onBackPressed();
                    break;
                default:
                    makeToast(getString(R.string.connectionError), 1);
                    break;
            }
        } else {
            // Any non-HTTP error, e.g. an IOException when there is no network, shows the internet
            // message.
            makeToast(getString(R.string.internetError), 1);
        }
    }

    /**
     * type 1 is error, 2 success; only one toast is shown at a time.
     */
    public void makeToast(String message, int type) {
        // The previous toast is passed in, and the one ToastMaker returns is stored for the next
        // call.
        toast = ToastMaker.show(this, toast, message, type);
    }
}
