/*
 * Shows the replies to one support ticket and lets the user post another. onCreate decodes the
 * ticket from the intent, binds it and the loading flag to the layout, and loads the replies with
 * apiRequest. sendAnswer posts the typed text and appends the reply the server returns. Both calls
 * share the loading flag, so neither can start while the other runs, and apiD keeps whichever
 * subscription is newest for onDestroy to dispose. A 403 from either call sets logout and leaves;
 * answered records a successful post for onBackPressed.
 */
package ir.braderix.robinfood;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.braderix.robinfood.adapter.TicketAnswerAdapter;
import ir.braderix.robinfood.databinding.ActivityTicketAnswerBinding;
import ir.braderix.robinfood.models.Ticket;
import ir.braderix.robinfood.models.TicketAnswer;
import ir.braderix.robinfood.retrofit.MsgModel;
import ir.braderix.robinfood.retrofit.ResultModel;
import ir.braderix.robinfood.retrofit.UserInterface;
import ir.braderix.robinfood.utilities.Constants;
import ir.braderix.robinfood.utilities.ToastMaker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The thread of one support ticket (passed as JSON under "json"), with a box to answer it.
 * Leaves with RESULT_OK once the user has answered, so the list can mark the ticket.
 */
public class TicketAnswerActivity extends AppCompatActivity {
    private ActivityTicketAnswerBinding binding;
    private Ticket ticket;
    /**
     * The adapter is given this same list, so it is changed in place and then notified, never
     * replaced.
     */
    private List<TicketAnswer> mainList = new ArrayList<>();
    private TicketAnswerAdapter adapter;
    private Toast toast;
    private MaterialDialog refreshDialog;
    private UserInterface userInterface = MyApp.getUserInterface();
    private Gson gson = new Gson();
    private ObservableBoolean loading = new ObservableBoolean(false);
    private Disposable apiD;
    /**
     * Set by a 403 from either the load or the send.
     */
    private boolean logout = false;
    /**
     * Set once a reply is posted and never cleared, even if a later call fails.
     */
    private boolean answered = false;

    private BroadcastReceiver notificationR = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals("notificationOpen")) {
                // Finishing here skips onBackPressed, so the list gets RESULT_CANCELED even after
                // a reply was posted.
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_answer);
        // The id of this decoded ticket drives both server calls.
        ticket = gson.fromJson(getIntent().getStringExtra("json"), Ticket.class);
        // The layout reads the ticket directly and observes loading.
        binding.setItem(ticket);
        binding.setLoading(loading);
        binding.progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.white),
                PorterDuff.Mode.SRC_IN);

        // Used only for load failures; send failures show toasts instead, so a retry here reloads
        // the thread and never resends text.
        refreshDialog = new MaterialDialog.Builder(this)
                .content(R.string.connectionError)
                .positiveText(R.string.tryAgain)
                .positiveColorRes(R.color.colorPrimary)
                .onPositive((dialog, which) -> apiRequest())
                .negativeText(R.string.close)
                .negativeColorRes(R.color.grey500)
                .onNegative((dialog, which) -> onBackPressed())
                .cancelable(false)
                .autoDismiss(true)
                .build();

        // The adapter keeps a reference to mainList, so later changes appear after a notify call.
        adapter = new TicketAnswerAdapter(mainList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // Hides the keyboard first, since it may still be open on editText4.
        binding.imgBack.setOnClickListener(v -> {
            Constants.hideSoftKeyboard(this);
            onBackPressed();
        });
        // A tap on imageView36 posts the typed reply.
        binding.imageView36.setOnClickListener(v -> sendAnswer());

        IntentFilter filter = new IntentFilter();
        filter.addAction("notificationOpen");
        // From API 33 the flag keeps broadcasts sent by other apps out; older versions lack this
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(notificationR, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(notificationR, filter);
        }

        // The first load runs at once; if it fails, the retry dialog appears.
        apiRequest();
    }

    /**
     * The "logout" extra is only added when it is true: the ticket list logs out on its presence.
     */
    @Override
    public void onBackPressed() {
        // logout takes priority over answered: a refused token leaves RESULT_CANCELED with the
        // extra even after a post.
        if (logout) {
            Intent intent = new Intent();
            intent.putExtra("logout", true);
            setResult(RESULT_CANCELED, intent);
        } else {
            // With no extra, RESULT_OK tells the list only that a reply was posted.
            setResult(answered ? RESULT_OK : RESULT_CANCELED);
        }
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

    private void apiRequest() {
        // Skips a reload while a load or a send is running; the retry button then does nothing.
        if (loading.get()) {
            return;
        }

        // The request runs on a new thread and the callbacks run on the main thread; unlike
        // ServerPageActivity, no delay is added.
        userInterface.getTicketAnswers(ticket.getId())
                .subscribeOn(Schedulers.newThread())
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
                            // The TypeToken keeps the element type at runtime, so Gson builds
                            // TicketAnswer objects rather than maps.
                            List<TicketAnswer> answers = gson.fromJson(resultModel.getResult(),
                                    new TypeToken<List<TicketAnswer>>() {
                                    }.getType());
                            // The whole thread replaces the list, so a retry never duplicates
                            // rows.
                            mainList.clear();
                            mainList.addAll(answers);
                            adapter.notifyDataSetChanged();
                            // Guards the empty thread, where size 0 would ask for position -1;
                            // with 5 replies it scrolls to index 4.
                            if (!mainList.isEmpty()) {
                                binding.recyclerView.scrollToPosition(mainList.size() - 1);
                            }
                        } catch (JsonSyntaxException e) {
                            // Unreadable JSON counts as a failed load.
                            refreshDialog.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        // A 403 ends the page with logout; every other error offers a retry.
                        if (e instanceof HttpException && ((HttpException) e).code() == 403) {
                            logout = true;
                            onBackPressed();
                        } else {
                            refreshDialog.show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void sendAnswer() {
        // Blocks a send while the thread loads or a previous send is pending, so a double tap
        // cannot post twice.
        if (loading.get()) {
            return;
        }
        // Trimmed before the check, so a reply made only of spaces counts as empty.
        String text = Constants.enNumber(binding.editText4.getText().toString().trim());
        // Empty text makes no request: an error toast appears and the keyboard opens on the field.
        if (text.isEmpty()) {
            makeToast(getString(R.string.enterSupportText), 1);
            binding.editText4.requestFocus();
            Constants.openSoftKeyboard(this, binding.editText4);
            return;
        }
        Constants.hideSoftKeyboard(this);

        // The server returns the new reply, which is appended instead of reloading the whole
        // thread.
        userInterface.sendTicketAnswer(ticket.getId(), text)
                .subscribeOn(Schedulers.newThread())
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
                            TicketAnswer answer = gson.fromJson(resultModel.getResult(), TicketAnswer.class);
                            mainList.add(answer);
                            // Notifies only the new last index: 3 replies become 4 and index 3 is
                            // inserted, so just that row animates.
                            adapter.notifyItemInserted(mainList.size() - 1);
                            binding.recyclerView.scrollToPosition(mainList.size() - 1);
                            // The field is cleared only after the server accepted the text, so a
                            // failed post keeps it for another try.
                            binding.editText4.setText("");
                            answered = true;
                        } catch (JsonSyntaxException e) {
                            // The post may have gone through, but its reply could not be read;
                            // only a toast is shown and answered stays unchanged.
                            makeToast(getString(R.string.connectionError), 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        // Only HTTP failures carry a status code; any other error gets the
                        // internetError toast.
                        if (e instanceof HttpException) {
                            switch (((HttpException) e).code()) {
                                case 500:
                                    try {
                                        // A 500 body is decoded as a MsgModel so the server's own
                                        // message is shown; a response body can be read only once.
                                        String error = ((HttpException) e).response().errorBody().string();
                                        MsgModel message = gson.fromJson(error, MsgModel.class);
                                        // A null decode falls back to connectionError, as does a
                                        // read or parse failure below.
                                        makeToast(message != null ? message.getMessage() : getString(R.string.connectionError), 1);
                                    } catch (IOException | JsonSyntaxException ignored) {
                                        makeToast(getString(R.string.connectionError), 1);
                                    }
                                    break;
                                // As in a load, a refused token leaves with logout.
                                case 403:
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
