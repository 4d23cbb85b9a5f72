/*
 * Runs a place search on the server as the user types and hands the chosen place back to the
 * caller. Each text change reaches search, which disposes the earlier request, sets hasText,
 * loading and status, and on a reply parses the result with Gson into mainList, which the
 * PlacesAdapter shows. The three observables are bound to the layout, which reads them. A tap
 * arrives in onItemClick through GeneralRecyclerTools, and a notificationOpen broadcast closes the
 * screen; onDestroy disposes the running request and removes that receiver.
 */
package ir.braderix.robinfood;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.braderix.robinfood.adapter.PlacesAdapter;
import ir.braderix.robinfood.adapterTools.GeneralRecyclerTools;
import ir.braderix.robinfood.databinding.ActivitySearchAddressBinding;
import ir.braderix.robinfood.models.PlaceAutocompleted;
import ir.braderix.robinfood.retrofit.ResultModel;
import ir.braderix.robinfood.retrofit.UserInterface;
import ir.braderix.robinfood.utilities.Constants;
import ir.braderix.robinfood.utilities.ToastMaker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Searches places as the user types; picking one leaves with RESULT_OK and the double extras "lat"
 * and "lng". status: 0 prompt, 1 results, 2 nothing found.
 */
public class SearchAddressActivity extends AppCompatActivity implements GeneralRecyclerTools {
    private ActivitySearchAddressBinding binding;
    /**
     * Taken when the activity object is built, so MyApp.onCreate must already have run.
     */
    private UserInterface userInterface = MyApp.getUserInterface();
    private Gson gson = new Gson();
    /**
     * The one running search request, held so a new text or onDestroy can cancel it.
     */
    private Disposable apiD;
    private Toast toast;
    private ObservableBoolean loading = new ObservableBoolean(false);
    private ObservableBoolean hasText = new ObservableBoolean(false);
    private ObservableInt status = new ObservableInt(0);
    /**
     * Shared with the adapter by reference; every change to it is followed by
     * notifyDataSetChanged.
     */
    private List<PlaceAutocompleted> mainList = new ArrayList<>();
    private PlacesAdapter adapter;

    private BroadcastReceiver notificationR = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents with no action or another action are ignored.
            if (intent.getAction() != null && intent.getAction().equals("notificationOpen")) {
                finish();
            }
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        // Needed for the default font set up in MyApp to apply to this screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_address);
        binding.setLoading(loading);
        binding.setHasText(hasText);
        binding.setStatus(status);
        binding.progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);

        adapter = new PlacesAdapter(mainList);
        adapter.setGeneralRecyclerTools(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        binding.imgBack.setOnClickListener(v -> onBackPressed());
        // Clearing the text fires afterTextChanged, which takes search back to the prompt.
        binding.imageView3.setOnClickListener(v -> binding.editText.setText(null));
        binding.editText.setOnEditorActionListener((v, actionId, event) -> {
            // The search key only hides the keyboard and consumes the action, because a search
            // already runs on each change.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Constants.hideSoftKeyboard(this);
                return true;
            }
            return false;
        });
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so text of spaces alone counts as empty and shows the prompt.
                search(s.toString().trim());
            }
        });
        binding.editText.requestFocus();
        Constants.openSoftKeyboard(this, binding.editText);

        IntentFilter filter = new IntentFilter();
        filter.addAction("notificationOpen");
        // RECEIVER_NOT_EXPORTED exists from Android 13 on and keeps other apps' broadcasts out;
        // older versions have only the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(notificationR, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(notificationR, filter);
        }
    }

    @Override
    public void onBackPressed() {
        Constants.hideSoftKeyboard(this);
        // The caller gets RESULT_CANCELED and no extras, meaning no place was picked.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a late reply from touching the views of a finished screen.
        if (apiD != null && !apiD.isDisposed()) {
            apiD.dispose();
        }
        // Pairs with the registration in onCreate; each screen registers once and unregisters
        // once.
        unregisterReceiver(notificationR);
    }

    @Override
    public void onItemClick(int position) {
        // A negative position names no row, so nothing happens.
        if (position < 0) {
            return;
        }
        PlaceAutocompleted place = mainList.get(position);
        Constants.hideSoftKeyboard(this);
        // Only the coordinates go back, not the rest of the place.
        Intent intent = new Intent();
        intent.putExtra("lat", place.getLat());
        intent.putExtra("lng", place.getLng());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Each change drops the request still running; the short delay lets fast typing send only the
     * last text. An empty text goes back to the prompt.
     */
    private void search(String query) {
        if (apiD != null && !apiD.isDisposed()) {
            apiD.dispose();
        }
        hasText.set(!query.isEmpty());
        // loading is cleared here too, since the request just disposed will never call back.
        if (query.isEmpty()) {
            loading.set(false);
            mainList.clear();
            adapter.notifyDataSetChanged();
            status.set(0);
            return;
        }

        // Example: typing a and then b 100 ms later subscribes for a and starts its 300 ms wait; b
        // disposes that request before the wait ends, so only ab reaches the server.
        userInterface.searchPlaces(query)
                .delaySubscription(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs at once, before the delay, so apiD can be disposed during the wait
                        // and the spinner shows while waiting.
                        apiD = d;
                        loading.set(true);
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        loading.set(false);
                        try {
                            // The reply's result is parsed as a JSON list of places.
                            List<PlaceAutocompleted> places = gson.fromJson(resultModel.getResult(), new TypeToken<List<PlaceAutocompleted>>() {
                            }.getType());
                            mainList.clear();
                            mainList.addAll(places);
                            adapter.notifyDataSetChanged();
                            // Example: an empty list gives status 2, nothing found; a list of
                            // three places gives 1.
                            status.set(mainList.isEmpty() ? 2 : 1);
                        } catch (JsonSyntaxException e) {
                            // A result that isn't such a list leaves the old list and status as
                            // they were.
                            makeToast(getString(R.string.connectionError));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        // HttpException means the server answered with an error code and shows the
                        // connection error; any other failure, such as no network, shows the
                        // internet error.
                        makeToast(getString(e instanceof HttpException ? R.string.connectionError : R.string.internetError));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows an error toast; only one toast is shown at a time.
     */
    private void makeToast(String message) {
        // ToastMaker gets the previous toast and returns the one it shows, which is kept for the
        // next call.
        toast = ToastMaker.show(this, toast, message, 1);
    }
}
