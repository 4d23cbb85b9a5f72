/*
 * Holds process-wide state in static fields that screens read and write through static accessors,
 * and builds the two Retrofit server interfaces lazily on first use. onCreate must run before any
 * accessor: it stores the instance that getSharedPreferences and retrofit read, resets each static
 * field, sets up the ActiveAndroid database, Fresco and the default font, then registers itself
 * for activity lifecycle callbacks. Those callbacks keep inApp and inPause current, so other code
 * can tell whether MainActivity exists and whether any screen is in front. Calls through the user
 * interface carry the session user's token, read again on every request.
 */
package ir.braderix.robinfood;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Configuration;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.braderix.robinfood.models.MaterialsDB;
import ir.braderix.robinfood.models.OrderItemDB;
import ir.braderix.robinfood.models.User;
import ir.braderix.robinfood.retrofit.LoginInterface;
import ir.braderix.robinfood.retrofit.MsgModel;
import ir.braderix.robinfood.retrofit.UserInterface;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application: app-wide state the screens share (session user, settings, push data), the
 * server interfaces, and the start of the cart database, Fresco and the app font.
 */
public class MyApp extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Set in onCreate; getSharedPreferences and retrofit read through it, so calling them before
     * onCreate throws a NullPointerException.
     */
    private static MyApp instance;
    /**
     * Stays null until the first getUser_2 call creates it.
     */
    private static User user;
    /**
     * Built once on first request and then reused for the life of the process.
     */
    private static UserInterface userInterface;
    private static LoginInterface loginInterface;
    private static String tempMobile;
    private static JSONObject data;
    private static String supportCall;
    private static boolean inApp;
    /**
     * Starts true because no screen is resumed until the first onActivityResumed.
     */
    private static boolean inPause = true;
    private static boolean inOtherActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Static fields outlive one Application object in the same process, so each is reset here
        // and the field initializers alone are not enough.
        user = null;
        userInterface = null;
        loginInterface = null;
        // A new application (one per test) has no push data, settings or screens of an earlier one.
        data = null;
        supportCall = null;
        inApp = false;
        inPause = true;
        inOtherActivity = false;
        // Only these two model classes are registered with ActiveAndroid in this configuration.
        ActiveAndroid.initialize(new Configuration.Builder(this)
                .addModelClass(MaterialsDB.class)
                .addModelClass(OrderItemDB.class)
                .create());
        // Downloaded pictures go into Java buffers: the default native ones need libimagepipeline,
        // which a plain JVM (the Robolectric runs) can't load, and the download then never ends.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
        // Text views get the font named by the IranSans string resource by default, or the one set
        // with the fontPath attribute; a screen applies it only by wrapping its base context, as
        // SearchAddressActivity does.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                        .setDefaultFontPath(getString(R.string.IranSans))
                        .setFontAttrId(R.attr.fontPath)
                        .build()))
                .build());
        // Without this registration the lifecycle methods below never run and inApp and inPause
        // keep their reset values.
        registerActivityLifecycleCallbacks(this);
    }

    /**
     * Every setting used here, such as pushToken and pushTokenSaved, lives in the one private file
     * robinFood.
     */
    public static SharedPreferences getSharedPreferences() {
        return instance.getSharedPreferences("robinFood", Context.MODE_PRIVATE);
    }

    /**
     * Never returns null: the first call creates an empty User and later calls return that same
     * object.
     */
    public static User getUser_2() {
        if (user == null) user = new User();
        return user;
    }

    public static boolean isLogin() {
        return getUser_2().isLogin();
    }

    public static UserInterface getUserInterface() {
        if (userInterface == null) {
            // The header is set inside the interceptor for each request, so it always carries the
            // current user's token, not the one present when the client was built.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", getUser_2().getToken())
                            .build()))
                    .build();
            userInterface = retrofit(client).create(UserInterface.class);
        }
        return userInterface;
    }

    public static LoginInterface getLoginInterface() {
        if (loginInterface == null) {
            // Login calls use a plain client and carry no token header.
            loginInterface = retrofit(new OkHttpClient()).create(LoginInterface.class);
        }
        return loginInterface;
    }

    /**
     * Both interfaces share this setup: base URL from the baseUrl string resource, Gson for
     * bodies, and RxJava 2 adapters so interface methods return Observables.
     */
    private static Retrofit retrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(instance.getString(R.string.baseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Sends the stored push token; it is marked saved once the server has it.
     */
    public static void savePushToken() {
        // An empty string is sent when no token is stored; an error is dropped and leaves
        // pushTokenSaved unchanged.
        getUserInterface().savePushToken(getSharedPreferences().getString("pushToken", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MsgModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MsgModel msgModel) {
                        // Any reply reaching onNext counts as saved, without checking its
                        // contents; the flag goes both to the session user and to preferences, so
                        // it is kept after the process ends.
                        getUser_2().setPushTokenSaved(true);
                        getSharedPreferences().edit().putBoolean("pushTokenSaved", true).apply();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public static String getTempMobile() {
        return tempMobile;
    }

    public static void setTempMobile(String tempMobile) {
        MyApp.tempMobile = tempMobile;
    }

    /**
     * Null until set and again after each onCreate.
     */
    public static JSONObject getData() {
        return data;
    }

    public static void setData(JSONObject data) {
        MyApp.data = data;
    }

    public static String getSupportCall() {
        return supportCall;
    }

    public static void setSupportCall(String supportCall) {
        MyApp.supportCall = supportCall;
    }

    /**
     * True while MainActivity exists.
     */
    public static boolean isInApp() {
        return inApp;
    }

    /**
     * True while no activity of the app is in the foreground.
     */
    public static boolean isInPause() {
        return inPause;
    }

    public static boolean isInOtherActivity() {
        return inOtherActivity;
    }

    public static void setInOtherActivity(boolean inOtherActivity) {
        MyApp.inOtherActivity = inOtherActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only MainActivity moves inApp; other screens leave it as it is.
        if (activity instanceof MainActivity) inApp = true;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // When switching screens the leaving one pauses before the next resumes, so inPause is
        // briefly true between them.
        inPause = false;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        inPause = true;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Destroying MainActivity clears inApp even if other screens still exist.
        if (activity instanceof MainActivity) inApp = false;
    }
}
