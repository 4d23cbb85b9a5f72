/*
 * Shows the details of one order passed in as JSON, and keeps that screen in step with the order's
 * status as it changes. The order's items are fetched from the server once per view, either when
 * the enter animation ends or at once, and fed to a list adapter. Failures open a retry dialog,
 * and a 403 response logs out. A status template is stubbed in when the view is created, and
 * updateOrder or openOrder swap it for later status changes. While the order is in status 3, a map
 * fragment shows a marker that later updates move, and the survey and reorder buttons report back
 * through the base class's listener.
 */
package ir.braderix.robinfood.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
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
import ir.braderix.robinfood.SurveyActivity;
import ir.braderix.robinfood.adapter.OrderDetailAdapter;
import ir.braderix.robinfood.databinding.FragmentFallowOrderDetailBinding;
import ir.braderix.robinfood.models.OrderItem;
import ir.braderix.robinfood.models.OrderItemDetail;
import ir.braderix.robinfood.models.OrderItemsDetail;
import ir.braderix.robinfood.retrofit.ResultModel;
import ir.braderix.robinfood.retrofit.UserInterface;
import ir.braderix.robinfood.utilities.PriceFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnMapReadyCallback so showMap can pass the fragment itself to getMapAsync and receive
 * the map in onMapReady.
 */
public class FallowOrderDetailFragment extends BaseSwipeBackFragment implements OnMapReadyCallback {
    private static final String TAG = "FallowOrderDetail";
    private static final int SURVEY_RESULT_CODE = 3;
    private UserInterface userInterface = MyApp.getUserInterface();
    private Gson gson = new Gson();
    /**
     * Subscription of the detail request; set in onSubscribe and disposed in onDestroy so no
     * result is delivered to a destroyed fragment.
     */
    private Disposable apiD;
    private OrderItem orderItem;
    private OrderItemDetail orderItemDetail;
    /**
     * Items of the order; starts empty and is replaced by the list from each successful response,
     * and this list is what a reorder sends.
     */
    private List<OrderItemsDetail> mainList = new ArrayList<>();
    /**
     * True while a detail request is pending; bound into the layout and checked by apiRequest to
     * drop overlapping requests.
     */
    private ObservableBoolean loading = new ObservableBoolean(false);
    private OrderDetailAdapter adapter;
    /**
     * List position received through newInstance, reported back to the listener when a survey is
     * completed.
     */
    private int position;
    private MaterialDialog refreshDialog;
    private GoogleMap mGoogleMap;
    private SupportMapFragment mapFragment;
    /**
     * Marker placed by the latest onMapReady; updateOrder and openOrder move it and change its
     * title.
     */
    private Marker lastMarker;
    private MainActivity mainActivity;
    private Context context;
    /**
     * Makes firstLoad run once per view: it is reset in onViewCreated and set on the first call,
     * so the animation-end path and the restore path cannot both start a request.
     */
    private boolean firstLoadStarted;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.recyclerView)
    RecyclerView rvData;
    @BindView(R.id.textView80)
    TextView survey;
    @BindView(R.id.constraint)
    ConstraintLayout orderStatus;
    @BindView(R.id.textView79)
    TextView reorder;
    @BindView(R.id.nested)
    NestedScrollView nsvMain;
    @BindView(R.id.viewStub)
    ViewStub viewStub;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Stores the order as JSON text plus its list position in the arguments; onCreate parses the
     * text back into an OrderItem with Gson.
     */
    public static FallowOrderDetailFragment newInstance(String orderItem, int position){
        FallowOrderDetailFragment fragment = new FallowOrderDetailFragment();
        Bundle args = new Bundle();
        args.putString("json",orderItem);
        args.putInt("position",position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        mainActivity = (MainActivity) context;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The enter animation from the right starts the first load when it ends. With any other
        // enter animation, the first load starts at once.
        if (enter && nextAnim == R.anim.in_anim_from_right){
            Animation animation = AnimationUtils.loadAnimation(context,nextAnim);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    firstLoad();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            return animation;
        }else {
            if (enter) firstLoad();
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments there is no order to show, so the fragment backs out right away.
        if (getArguments() != null){
            orderItem = gson.fromJson(getArguments().getString("json"),OrderItem.class);
            position = getArguments().getInt("position");
        }else {
            mainActivity.onBackPressed();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no container nothing is inflated and no view is returned; otherwise the binding
        // gets the order, the shared loading flag and a price formatter before ButterKnife fills
        // the view fields.
        if (container != null){
            FragmentFallowOrderDetailBinding binding = DataBindingUtil.inflate(inflater,R.layout.fragment_fallow_order_detail,container,false);
            binding.setItem(orderItem);
            binding.setLoading(loading);
            binding.setPriceFormat(new PriceFormat());
            ButterKnife.bind(this,binding.getRoot());
            // initToolbar receives imgBack and progressBar, so it has to follow the bind call that
            // assigns them.
            initToolbar(imgBack,progressBar);
            return binding.getRoot();
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Retry dialog used for every failed or unparsable response: its positive button repeats
        // apiRequest, its negative button leaves the screen, and it cannot be cancelled any other
        // way.
        refreshDialog = new MaterialDialog.Builder(context)
                .content(R.string.connectionError)
                .positiveText(R.string.tryAgain)
                .positiveColorRes(R.color.colorPrimary)
                .onPositive(((dialog, which) -> apiRequest()))
                .negativeText(R.string.close)
                .negativeColorRes(R.color.grey500)
                .onNegative(((dialog, which) -> mainActivity.onBackPressed()))
                .cancelable(false)
                .autoDismiss(true)
                .build();

        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is off so the list moves with the surrounding NestedScrollView instead
        // of scrolling on its own.
        rvData.setNestedScrollingEnabled(false);
        // The adapter starts on the empty mainList and gets the real items later from onNext
        // through setMainList.
        adapter = new OrderDetailAdapter(context,mainList);
        rvData.setAdapter(adapter);

        // The survey button stays usable only when the status is 4 and the survey flag is not 1.
        // For example, status 4 with survey 0 keeps it enabled, while status 3 greys it out.
        if (orderItem.getOrderStatus() != 4 || orderItem.getSurvey() == 1) {
            survey.setAlpha(0.5f);
            survey.setEnabled(false);
        }

        // Picks the template the stub inflates; statuses 0 to 4 each have one, and any other value
        // sets no layout here.
        switch (orderItem.getOrderStatus()) {
            case 0:
                viewStub.setLayoutResource(R.layout.template_order_status0);
                break;
            case 1:
                viewStub.setLayoutResource(R.layout.template_order_status1);
                break;
            case 2:
                viewStub.setLayoutResource(R.layout.template_order_status2);
                break;
            case 3:
                viewStub.setLayoutResource(R.layout.template_order_status3);
                break;
            case 4:
                viewStub.setLayoutResource(R.layout.template_order_status4);
                break;
        }

        // Inflating replaces the stub with the chosen template, and a ViewStub can be inflated
        // only once, so later status changes add views by hand in updateOrder and openOrder.
        viewStub.inflate();

        // A new view always re-arms firstLoad, and a restored fragment loads straight away instead
        // of waiting for an enter animation.
        firstLoadStarted = false;
        if (savedInstanceState != null) firstLoad();
    }

    /**
     * Starts the detail request and, for orders in status 3, the map. The guard makes repeated
     * calls from the animation and restore paths harmless.
     */
    private void firstLoad(){
        if (firstLoadStarted) return;
        firstLoadStarted = true;
        apiRequest();
        if(orderItem.getOrderStatus() == 3){
            showMap();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(apiD != null && !apiD.isDisposed()){
            apiD.dispose();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result code is checked. -1 (RESULT_OK) means the survey was sent, so the button
        // is disabled and the listener gets this order's position. 0 (RESULT_CANCELED) with a true
        // logout extra asks the listener to log out.
        switch (resultCode){
            case -1:
                survey.setAlpha(0.5f);
                survey.setEnabled(false);
                if(baseFragmentListener != null) baseFragmentListener.onSurvey(position);
                break;
            case 0:
                if (data != null && data.getBooleanExtra("logout",false)) if (baseFragmentListener != null) baseFragmentListener.logout();
                break;
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Places a marker at the order's lat and lon, titled with getPeykName and drawn with the
        // motor icon, then centres the camera on it at zoom 16 with its info window open.
        mGoogleMap = googleMap;
        googleMap.getUiSettings().setZoomGesturesEnabled(true);

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ic_motor);
        lastMarker = mGoogleMap.addMarker(new MarkerOptions()
                .position(new LatLng(orderItem.getLat(),orderItem.getLon()))
                .title(orderItem.getPeykName())
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                .draggable(false));
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lastMarker.getPosition(),16.0f));
        lastMarker.showInfoWindow();

        // A tap on the map brings the info window back, since the map closes an open info window
        // on a plain tap.
        mGoogleMap.setOnMapClickListener(latLng -> {
            lastMarker.showInfoWindow();
        });

        // Returning true consumes the marker tap, which skips the map's default camera move, so
        // the info window is shown by hand instead.
        mGoogleMap.setOnMarkerClickListener(marker -> {
            marker.showInfoWindow();
            return true;
        });

    }

    @OnClick({R.id.textView80, R.id.textView79})
    public void onSurvey(View view){
        // Both bound views route here. textView79 asks for confirmation before sending the item
        // list to onReorder, and textView80 opens SurveyActivity with request code 2 and the order
        // id.
        switch (view.getId()){
            case R.id.textView79:
                new MaterialDialog.Builder(context)
                        .content(R.string.sureReorder)
                        .positiveColorRes(R.color.colorPrimary)
                        .positiveText(R.string.reOrder)
                        .onPositive(((dialog, which) -> {
                            // mainList holds whatever the last successful response had, so a
                            // reorder before the list has loaded sends an empty list.
                            if(baseFragmentListener != null) baseFragmentListener.onReorder(mainList);
                        }))
                        .negativeColorRes(R.color.grey400)
                        .negativeText(R.string.close)
                        .autoDismiss(true)
                        .cancelable(true)
                        .show();
                break;
            case R.id.textView80:
                Intent intent = new Intent(context, SurveyActivity.class);
                intent.putExtra("orderId",orderItem.getId());
                startActivityForResult(intent,2);
                break;
        }
    }

    @OnTouch(R.id.mapOver)
    public boolean onTouch(View view, MotionEvent event){
        // Down and move events return false, so this listener does not consume them. Up releases
        // the lock so the page can scroll again and is consumed, and any other action is consumed
        // as well.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Keep the scroll view from taking the gesture while the map is touched
                nsvMain.requestDisallowInterceptTouchEvent(true);
                return false;
            case MotionEvent.ACTION_MOVE:
                nsvMain.requestDisallowInterceptTouchEvent(true);
                return false;
            case MotionEvent.ACTION_UP:
                nsvMain.requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }

    /**
     * Each call builds a new SupportMapFragment in frameMap, replacing any earlier one, and
     * onMapReady then adds a fresh marker. commitAllowingStateLoss lets this run even after the
     * activity has saved its state.
     */
    private void showMap(){
        mapFragment = SupportMapFragment.newInstance();
        FragmentManager fragmentManager = getChildFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.frameMap,mapFragment)
                .commitAllowingStateLoss();
        mapFragment.getMapAsync(this);
    }

    /**
     * Fetches the order detail on a new thread, delays the result by 150 ms and delivers it on the
     * main thread. loading turns true in onSubscribe and false on either outcome, so a call made
     * while a request is pending returns at the guard.
     */
    private void apiRequest(){
        if (loading.get()) return;
        userInterface.getOrderDetail(orderItem.getId())
                .subscribeOn(Schedulers.newThread())
                .delay(150, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiD = d;
                        loading.set(true);
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        // loading is cleared before parsing, so a retry started from the dialog is
                        // not blocked by the guard.
                        loading.set(false);
                        try {
                            // The result string is parsed into OrderItemDetail. Its item list
                            // replaces mainList in the fragment and the adapter, and an order that
                            // cannot be reordered greys out the reorder button.
                            orderItemDetail = gson.fromJson(resultModel.getResult(),OrderItemDetail.class);
                            mainList = orderItemDetail.getOrderItems();
                            adapter.setMainList(mainList);
                            if (!orderItemDetail.isCanReorder()){
                                reorder.setEnabled(false);
                                reorder.setAlpha(0.5f);
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            refreshDialog.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        // HTTP 403 logs out. Every other HTTP code, and any non-HTTP error, opens
                        // the retry dialog.
                        if (e instanceof HttpException){
                            switch (((HttpException) e).code()){
                                case 403:
                                    if (baseFragmentListener != null) baseFragmentListener.logout();
                                    break;
                                case 500:
                                    refreshDialog.show();
                                    break;
                                default:
                                    refreshDialog.show();
                                    break;
                            }
                        }else {
                            refreshDialog.show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Id of the order on this screen, the value that updateOrder and openOrder compare incoming
     * ids against.
     */
    public int getOrderId() {
        return orderItem.getId();
    }

    /**
     * Applies a status or position change to this order, and calls for any other id do nothing. A
     * new status replaces the status view and records declineReasone. Status 2 or 4 drops the map,
     * status 3 stores the position and peyk name and shows a map, and status 4 also enables the
     * survey.
     */
    public void updateOrder(int orderId, int orderStatus, double lat, double lon, String peykName, String declineReasone) {
        if (orderItem.getId() == orderId) {
            if (orderItem.getOrderStatus() != orderStatus) {
                // The previous status view carries the order id as its view id, and that is how it
                // is found and removed here.
                if (this.orderStatus.findViewById(orderItem.getId()) != null)
                    this.orderStatus.removeView(this.orderStatus.findViewById(orderItem.getId()));

                View v = null;
                orderItem.setDeclineReason(declineReasone);

                // Statuses without a case here, such as 0, add no view, yet the old view is still
                // removed and the new status is still recorded.
                switch (orderStatus) {
                    case 1:
                        v = LayoutInflater.from(context).inflate(R.layout.template_order_status1, this.orderStatus, false);
                        break;
                    case 2:
                        v = LayoutInflater.from(context).inflate(R.layout.template_order_status2, this.orderStatus, false);
                        if (mapFragment != null)
                            getChildFragmentManager().beginTransaction()
                                    .remove(mapFragment)
                                    .commit();
                        break;
                    case 3:
                        v = LayoutInflater.from(context).inflate(R.layout.template_order_status3, this.orderStatus, false);
                        // Coordinates and name are stored before showMap, so onMapReady places the
                        // new marker at them.
                        orderItem.setLat(lat).setLon(lon).setPeykName(peykName);
                        showMap();
                        break;
                    case 4:
                        v = LayoutInflater.from(context).inflate(R.layout.template_order_status4, this.orderStatus, false);
                        if (mapFragment != null)
                            getChildFragmentManager().beginTransaction()
                                    .remove(mapFragment)
                                    .commit();
                        survey.setAlpha(1.0f);
                        survey.setEnabled(true);
                        break;
                }

                if (v != null) {
                    v.setId(orderItem.getId());
                    // A size of 0 by 0 means match constraints. Start and end are pinned to the
                    // parent (id 0), and top and bottom to the view with id orderStatus, so the
                    // template fills that area.
                    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, 0);
                    params.startToStart = 0;
                    params.endToEnd = 0;
                    params.topToTop = R.id.orderStatus;
                    params.bottomToBottom = R.id.orderStatus;
                    v.setLayoutParams(params);
                    this.orderStatus.addView(v);
                }

                // The status is recorded last, so the comparison above sees the old value. A
                // repeat of the same status skips straight to the position step.
                orderItem.setOrderStatus(orderStatus);
            }

            // Position-only step: while in status 3, and once a map and marker exist, the marker
            // gets the new title and position and the camera animates there at zoom 16. For
            // example, a second status-3 update with new coordinates skips the block above and
            // lands here.
            if (orderItem.getOrderStatus() == 3 && mGoogleMap != null && lastMarker != null){
                orderItem.setLat(lat).setLon(lon);
                LatLng latLng = new LatLng(orderItem.getLat(),orderItem.getLon());
                lastMarker.setTitle(peykName);
                lastMarker.setPosition(latLng);
                lastMarker.showInfoWindow();
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(lastMarker.getPosition(),16.0f));
            }
        }
    }

    /**
     * Same flow as updateOrder, except the values are read from a JSON object and statusText is
     * stored instead of a decline reason. All six keys are read before anything changes, so a
     * missing or mistyped key throws a JSONException, which is only logged, and the order is left
     * as it was.
     */
    public void openOrder(JSONObject data) {
        if (data != null){
            try {
                int orderId = data.getInt("orderId");
                int orderStatus = data.getInt("orderStatus");
                String peykName = data.getString("peykName");
                String statusText = data.getString("statusText");
                double lat = data.getDouble("lat");
                double lon = data.getDouble("lon");
                if (orderItem.getId() == orderId) {
                    if (orderItem.getOrderStatus() != orderStatus) {
                        if (this.orderStatus.findViewById(orderItem.getId()) != null)
                            this.orderStatus.removeView(this.orderStatus.findViewById(orderItem.getId()));

                        orderItem.setStatusText(statusText);
                        View v = null;

                        switch (orderStatus) {
                            case 1:
                                v = LayoutInflater.from(context).inflate(R.layout.template_order_status1, this.orderStatus, false);
                                break;
                            case 2:
                                v = LayoutInflater.from(context).inflate(R.layout.template_order_status2, this.orderStatus, false);
                                if (mapFragment != null)
                                    getChildFragmentManager().beginTransaction()
                                            .remove(mapFragment)
                                            .commit();
                                break;
                            case 3:
                                v = LayoutInflater.from(context).inflate(R.layout.template_order_status3, this.orderStatus, false);
                                orderItem.setLat(lat).setLon(lon).setPeykName(peykName);
                                showMap();
                                break;
                            case 4:
                                v = LayoutInflater.from(context).inflate(R.layout.template_order_status4, this.orderStatus, false);
                                if (mapFragment != null)
                                    getChildFragmentManager().beginTransaction()
                                            .remove(mapFragment)
                                            .commit();
                                survey.setAlpha(1.0f);
                                survey.setEnabled(true);
                                break;
                        }

                        if (v != null) {
                            v.setId(orderItem.getId());
                            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, 0);
                            params.startToStart = 0;
                            params.endToEnd = 0;
                            params.topToTop = R.id.orderStatus;
                            params.bottomToBottom = R.id.orderStatus;
                            v.setLayoutParams(params);
                            this.orderStatus.addView(v);
                        }

                        orderItem.setOrderStatus(orderStatus);
                    }

                    if (orderItem.getOrderStatus() == 3 && mGoogleMap != null && lastMarker != null){
                        orderItem.setLat(lat).setLon(lon);
                        LatLng latLng = new LatLng(orderItem.getLat(),orderItem.getLon());
                        lastMarker.setTitle(peykName);
                        lastMarker.setPosition(latLng);
                        lastMarker.showInfoWindow();
                        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(lastMarker.getPosition(),16.0f));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
}
