/*
 * Tops up the user's wallet in two server steps separated by a trip to the browser. pay checks the
 * amount, calls walletCharge, stores the returned AddModel and opens its gateway URL. When the
 * user comes back, onResume sees addModel set and runs checkoutWallet, which asks
 * walletCheckoutApp whether that top-up was paid. Both steps go through request, which runs the
 * call off the main thread and passes the result to an OnResult callback on the main thread.
 * Failures become toasts or, on a 403, a logout exit. The loading flag and apiD belong to
 * whichever call is running.
 */
package ir.braderix.robinfood;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.braderix.robinfood.databinding.ActivityWalletCheckoutBinding;
import ir.braderix.robinfood.models.AddModel;
import ir.braderix.robinfood.models.OrderPayment;
import ir.braderix.robinfood.retrofit.MsgModel;
import ir.braderix.robinfood.retrofit.ResultModel;
import ir.braderix.robinfood.retrofit.UserInterface;
import ir.braderix.robinfood.utilities.Constants;
import ir.braderix.robinfood.utilities.ToastMaker;

import java.io.IOException;

/**
 * Tops up the wallet: the amount goes to the server, the gateway page opens in the browser, and on
 * return the payment is checked. A paid top-up leaves with RESULT_OK and its cash row under "json".
 */
public class WalletCheckoutActivity extends AppCompatActivity {
    private ActivityWalletCheckoutBinding binding;
    private Toast toast;
    private UserInterface userInterface = MyApp.getUserInterface();
    private Gson gson = new Gson();
    private ObservableBoolean loading = new ObservableBoolean(false);
    private Disposable apiD;
    /**
     * Set only by a 403; onBackPressed always puts it in the result, true or false.
     */
    private boolean logout = false;
    /**
     * Set once the gateway page is opened; onResume then asks whether it was paid.
     */
    private AddModel addModel;

    private BroadcastReceiver notificationR = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals("notificationOpen")) {
                // Finishing here skips onBackPressed, so the caller gets RESULT_CANCELED with no
                // logout extra.
                finish();
            }
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApp.setInOtherActivity(true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_checkout);
        // The layout shows the user from MyApp and observes loading.
        binding.setUser(MyApp.getUser_2());
        binding.setLoading(loading);
        binding.progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.white),
                PorterDuff.Mode.SRC_IN);

        binding.imgBack.setOnClickListener(v -> {
            Constants.hideSoftKeyboard(this);
            onBackPressed();
        });
        // A tap on textView27 starts a top-up.
        binding.textView27.setOnClickListener(v -> pay());

        IntentFilter filter = new IntentFilter();
        filter.addAction("notificationOpen");
        // From API 33 the flag keeps broadcasts sent by other apps out; older versions lack this
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(notificationR, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(notificationR, filter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first start and after any other pause, so only a pending top-up
        // triggers the check.
        if (addModel != null) {
            checkoutWallet();
        }
    }

    @Override
    public void onBackPressed() {
        // A plain exit carries the logout extra; a paid exit carries json instead.
        Intent intent = new Intent();
        intent.putExtra("logout", logout);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (apiD != null && !apiD.isDisposed()) {
            apiD.dispose();
        }
        MyApp.setInOtherActivity(false);
        unregisterReceiver(notificationR);
    }

    private void pay() {
        // A tap while a call runs is ignored.
        if (loading.get()) {
            return;
        }
        String text = Constants.enNumber(binding.editText3.getText().toString());
        int amount;
        try {
            // Empty text, non-digits and values beyond int range, such as 3000000000, all end as 0
            // and are rejected below.
            amount = text.isEmpty() ? 0 : Integer.valueOf(text);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        // No request is made: an error toast asks for an amount and the keyboard opens on the
        // field.
        if (amount == 0) {
            makeToast(getString(R.string.enterChargeAmount), 1);
            binding.editText3.requestFocus();
            Constants.openSoftKeyboard(this, binding.editText3);
            return;
        }
        Constants.hideSoftKeyboard(this);

        // addModel is stored before the browser opens, so the next onResume knows which top-up to
        // check.
        request(userInterface.walletCharge(amount), resultModel -> {
            addModel = gson.fromJson(resultModel.getResult(), AddModel.class);
            makeToast(addModel.getMessage(), 2);
            // The URL is baseUrl, then walletCheckout/, the top-up id and a fixed last segment; id
            // 42 gives baseUrl + walletCheckout/42/ followed by that segment.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.baseUrl)
                    + "walletCheckout/" + addModel.getId() + "/CHECKOUT_KEY_PLACEHOLDER")));
        });
    }

    /**
     * An unpaid top-up stays on this screen with the server's message; a paid one is handed back.
     */
    private void checkoutWallet() {
        // Uses the id that pay stored.
        request(userInterface.walletCheckoutApp(addModel.getId()), resultModel -> {
            OrderPayment payment = gson.fromJson(resultModel.getResult(), OrderPayment.class);
            // Cleared once the status is read, so a later resume does not ask again; if the call
            // fails or its JSON is unreadable, addModel stays set and the next resume asks again.
            addModel = null;
            // A status of 0 leaves the user here with the server's message, and pay can be used
            // again.
            if (payment.getPaymentStatus() == 0) {
                makeToast(payment.getMessage(), 1);
            } else {
                Intent intent = new Intent();
                // The raw result JSON is passed back whole for the caller to read.
                intent.putExtra("json", resultModel.getResult());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Lets pay and checkoutWallet share request; a JsonSyntaxException thrown from onResult is
     * caught there.
     */
    private interface OnResult {
        void onResult(ResultModel resultModel);
    }

    private void request(Observable<ResultModel> call, OnResult onResult) {
        // Each call overwrites apiD, so onDestroy disposes only the latest subscription.
        call.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiD = d;
                        loading.set(true);
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        loading.set(false);
                        try {
                            // A decoding error in the callback becomes a connectionError toast;
                            // this screen has no retry dialog.
                            onResult.onResult(resultModel);
                        } catch (JsonSyntaxException e) {
                            makeToast(getString(R.string.connectionError), 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        // A 500 shows the server's message, a 403 logs out, any other HTTP code
                        // shows connectionError, and a non-HTTP error shows internetError.
                        if (e instanceof HttpException) {
                            switch (((HttpException) e).code()) {
                                case 500:
                                    try {
                                        // The body can be read only once; a null decode, a read
                                        // failure or bad JSON all fall back to connectionError.
                                        String error = ((HttpException) e).response().errorBody().string();
                                        MsgModel message = gson.fromJson(error, MsgModel.class);
                                        makeToast(message != null ? message.getMessage() : getString(R.string.connectionError), 1);
                                    } catch (IOException | JsonSyntaxException ignored) {
                                        makeToast(getString(R.string.connectionError), 1);
                                    }
                                    break;
                                case 403:
                                    // Leaving on a refused token also drops any pending top-up
                                    // check.
                                    logout = true;
                                    onBackPressed();
                                    break;
                                default:
                                    makeToast(getString(R.string.connectionError), 1);
                                    break;
                            }
                        } else {
                            makeToast(getString(R.string.internetError), 1);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * type 1 is error, 2 success; only one toast is shown at a time.
     */
    public void makeToast(String message, int type) {
        // Storing the returned toast lets the next call replace it.
        toast = ToastMaker.show(this, toast, message, type);
    }
}
