/*
 * Loads the maker steps from the server as soon as the view exists and lets the user move on to
 * the second maker screen once they have arrived. apiRequest parses the response into maker and
 * sets isLoaded only when the steps list is non-empty. nextStep either pushes FoodMaker2Fragment
 * with maker serialized back to JSON, or, when nothing usable is loaded, starts a reload. The
 * isFirst flag keeps the automatic first load from navigating, while a reload started by the
 * button advances by itself when it succeeds. A 403 logs the user out and a 500 shows the server's
 * message in a dialog.
 */
package ir.braderix.robinfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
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
import ir.braderix.robinfood.databinding.FragmentFoodMakerBinding;
import ir.braderix.robinfood.models.Maker;
import ir.braderix.robinfood.retrofit.MsgModel;
import ir.braderix.robinfood.retrofit.ResultModel;
import ir.braderix.robinfood.retrofit.UserInterface;

import java.io.IOException;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FoodMakerFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FoodMakerFragment extends BaseSwipeBackFragment {

    private static final String TAG = "FoodMaker";
    /**
     * Tag of the part this screen belongs to, passed on when the next fragment is pushed.
     */
    private static final String PART = MainActivity.FRAGMENT_TAGS[0];

    private Context context;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    /**
     * Kept as a field so onNext can replay a tap on the next button after a reload.
     */
    @BindView(R.id.textView61)
    TextView btnNext;
    /**
     * Result of the last successful parse; it is serialized back to JSON as the argument of
     * FoodMaker2Fragment.
     */
    private Maker maker;
    /**
     * Subscription of the most recent request; each apiRequest overwrites it, and onDestroy
     * disposes whatever it holds.
     */
    private Disposable apiD;
    private boolean isAnimation = false;
    private UserInterface userInterface = MyApp.getUserInterface();
    private Gson gson = new Gson();
    private MainActivity mainActivity;
    /**
     * Bound into the layout; true only while a reload started from the next button is in flight,
     * and it blocks further taps meanwhile. The initial request never sets it.
     */
    private ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * True only after a response parsed with a non-empty steps list; every error resets it to
     * false.
     */
    private boolean isLoaded = false;
    /**
     * Separates the automatic request from onViewCreated from reloads started by the button; it is
     * cleared after the first successful parse.
     */
    private boolean isFirst = true;

    public FoodMakerFragment() {
        // Required empty public constructor
    }


    public static FoodMakerFragment newInstance() {
        return new FoodMakerFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be a MainActivity, otherwise this cast throws ClassCastException.
        mainActivity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (container == null) {
            return null;
        }
        final FragmentFoodMakerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_food_maker,
                container, false);
        binding.setLoading(loading);

        // Binding has to come before initToolbar because it fills the imgBack and progressBar
        // fields that initToolbar receives.
        ButterKnife.bind(this, binding.getRoot());

        initToolbar(imgBack, progressBar);


        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs while isFirst is still true, so a successful result only stores the data and does
        // not navigate.
        apiRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops callbacks from reaching a fragment that is already destroyed.
        if (apiD != null && !apiD.isDisposed())
            apiD.dispose();
    }

    @OnClick({R.id.textView61, R.id.textView62})
    public void nextStep(View view) {
        switch (view.getId()) {
            case R.id.textView61:
                // Ignores repeated taps while a reload is pending.
                if (loading.get())
                    return;

                // Example: the first response brings an empty steps list, so isLoaded is false. A
                // tap then sets loading and requests again. When that reply has steps, isFirst is
                // already false, so onNext calls nextStep again and this time takes the else
                // branch and pushes the next screen.
                if (!isLoaded) {
                    loading.set(true);
                    apiRequest();
                } else {
                    if (baseFragmentListener != null) {
                        baseFragmentListener.onAddFragment(this, FoodMaker2Fragment.newInstance(gson.toJson(maker)), PART, "maker2");
                    }
                }
                break;

            case R.id.textView62:
                // The second button reuses whatever click handling imgBack has.
                imgBack.performClick();
                break;

        }
    }


    private void apiRequest() {
        // The request runs on a new thread and the callbacks run on the main thread, so the views
        // and flags are only touched there.
        userInterface.getSteps().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiD = d;
            }

            @Override
            public void onNext(ResultModel resultModel) {
                // Clearing loading before parsing matters, because the nextStep call below returns
                // at once while loading is true.
                loading.set(false);
                try {
                    final String resultJson = resultModel.getResult();
                    maker = gson.fromJson(resultJson, Maker.class);
                    isLoaded = !maker.getSteps().isEmpty();

                    // Only a reload started by the button advances automatically.
                    if (!isFirst)
                        nextStep(btnNext);

                    isFirst = false;

                } catch (JsonSyntaxException e) {
                    if (baseFragmentListener != null)
                        baseFragmentListener.showToast(getString(R.string.connectionError), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(Throwable e) {
                loading.set(false);
                isLoaded = false;
                // Errors that are not HTTP errors, and HTTP codes other than 403 and 500, only
                // clear the flags and show nothing.
                if (e instanceof HttpException) {
                    final HttpException httpError = (HttpException) e;
                    switch (httpError.code()) {
                        case 403:
                            if (baseFragmentListener != null)
                                baseFragmentListener.logout();
                            break;
                        case 500:
                            try {
                                // Reads the raw error body so the server's message can be shown.
                                final String errorMessage = httpError.response().errorBody().string();
                                final MsgModel msgModel = gson.fromJson(errorMessage, MsgModel.class);
                                // Gson returns null for an empty body, so that case is routed to
                                // the same toast as a parse failure.
                                if (msgModel == null)
                                    throw new JsonSyntaxException("Empty error body");
                                // Closing the dialog leaves the screen through a back press.
                                new MaterialDialog.Builder(requireContext())
                                        .cancelable(true)
                                        .content(msgModel.getMessage())
                                        .positiveText(R.string.close)
                                        .onPositive((dialog, which) -> {
                                            requireActivity().onBackPressed();
                                            dialog.dismiss();
                                        })
                                        .show();

                            } catch (IOException | JsonSyntaxException ce) {
                                if (baseFragmentListener != null)
                                    baseFragmentListener.showToast(getString(R.string.connectionError), Toast.LENGTH_LONG);
                            }
                            break;
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
