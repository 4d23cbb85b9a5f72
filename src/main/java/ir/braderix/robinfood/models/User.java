/*
 * Current user, backed by the app's SharedPreferences and exposed to data binding. The constructor
 * loads every field from stored keys with default values, so a fresh install gives id 0, empty
 * strings and logged out. Setters change the in-memory field and fire binding notifications. Only
 * the successfulOrders, cash and gift setters persist their values; identity fields reach storage
 * only through session or sessionInfo. destroy clears the in-memory copy.
 */
package ir.braderix.robinfood.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ir.braderix.robinfood.MyApp;
import ir.braderix.robinfood.utilities.Constants;
import ir.braderix.robinfood.utilities.PriceFormat;

public class User extends BaseObservable {

    private int id;
    private String name;
    private String mobile;
    private String phone;
    private String token;
    private String pushToken;
    private boolean pushTokenSaved;
    private int successfulOrders;
    private int cash;
    private int gift;
    private boolean login;


    public User() {
        id = MyApp.getSharedPreferences().getInt("userId", 0);
        name = MyApp.getSharedPreferences().getString("userName", "");
        mobile = MyApp.getSharedPreferences().getString("userMobile", "");
        phone = MyApp.getSharedPreferences().getString("userPhone", "");
        token = MyApp.getSharedPreferences().getString("userToken", "");
        pushToken = MyApp.getSharedPreferences().getString("pushToken", "");
        pushTokenSaved = MyApp.getSharedPreferences().getBoolean("pushTokenSaved", false);
        successfulOrders = MyApp.getSharedPreferences().getInt(Constants.successfulOrders, 0);
        cash = MyApp.getSharedPreferences().getInt(Constants.cash, 0);
        gift = MyApp.getSharedPreferences().getInt(Constants.gift, 0);
        login = MyApp.getSharedPreferences().getBoolean("isLogin", false);
        // Notifies all bound getters after the bulk load, since the fields above were assigned
        // without per-property notifications.
        notifyChange();
    }

    @Bindable
    public int getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    @Bindable
    public String getToken() {
        return token;
    }

    @Bindable
    public String getPushToken() {
        return pushToken;
    }

    @Bindable
    public boolean isPushTokenSaved() {
        return pushTokenSaved;
    }

    @Bindable
    public int getSuccessfulOrders() {
        return successfulOrders;
    }

    @Bindable
    public int getCash() {
        return cash;
    }

    @Bindable
    public int getGift() {
        return gift;
    }

    /**
     * Sums cash and gift before formatting; for example, cash 20000 and gift 5000 pass 25000 to
     * PriceFormat.formatPrice.
     */
    @Bindable
    public String getCredit() {
        int credit = cash + gift;
        return PriceFormat.formatPrice(credit);
    }

    @Bindable
    public boolean isLogin() {
        return login;
    }

    public User setId(int id) {
        this.id = id;
        notifyPropertyChanged(28);
        return this;
    }

    public User setName(String name) {
        this.name = name;
        notifyPropertyChanged(41);
        return this;
    }

    public User setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(40);
        return this;
    }

    public User setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(48);
        return this;
    }

    public User setToken(String token) {
        this.token = token;
        notifyPropertyChanged(77);
        return this;
    }

    public User setPushToken(String pushToken) {
        this.pushToken = pushToken;
        notifyPropertyChanged(56);
        return this;
    }

    public User setPushTokenSaved(boolean pushTokenSaved) {
        this.pushTokenSaved = pushTokenSaved;
        notifyPropertyChanged(57);
        return this;
    }

    /**
     * Writes through to storage with apply, which returns at once and saves in the background, so
     * a User constructed later reads the new count.
     */
    public User setSuccessfulOrders(int successfulOrders) {
        this.successfulOrders = successfulOrders;
        notifyPropertyChanged(73);
        MyApp.getSharedPreferences()
                .edit()
                .putInt(Constants.successfulOrders, successfulOrders)
                .apply();
        return this;
    }

    /**
     * Fires two notifications, and the second id is also fired by setGift. The value is persisted
     * with apply, like the other counters.
     */
    public User setCash(int cash) {
        this.cash = cash;
        notifyPropertyChanged(6);
        notifyPropertyChanged(12);
        MyApp.getSharedPreferences()
                .edit()
                .putInt(Constants.cash, cash)
                .apply();
        return this;
    }

    public User setGift(int gift) {
        this.gift = gift;
        notifyPropertyChanged(25);
        notifyPropertyChanged(12);
        MyApp.getSharedPreferences()
                .edit()
                .putInt(Constants.gift, gift)
                .apply();
        return this;
    }

    /**
     * Changes memory only; call session afterwards to store the login flag.
     */
    public User setLogin(boolean login) {
        this.login = login;
        notifyPropertyChanged(36);
        return this;
    }

    /**
     * Saves id, name, mobile, phone, token and the login flag in one synchronous commit and
     * returns whether the write succeeded. pushToken, pushTokenSaved and the counters are not part
     * of this write.
     */
    public boolean session() {
        return MyApp.getSharedPreferences()
                .edit()
                .putInt("userId", id)
                .putString("userName", name)
                .putString("userMobile", mobile)
                .putString("userPhone", phone)
                .putString("userToken", token)
                .putBoolean("isLogin", login)
                .commit();
    }

    /**
     * Commits only name and phone, leaving the stored id, mobile, token and login flag unchanged;
     * returns whether the write succeeded.
     */
    public boolean sessionInfo() {
        return MyApp.getSharedPreferences()
                .edit()
                .putString("userName", name)
                .putString("userPhone", phone)
                .commit();
    }

    /**
     * Resets memory only and notifies all bindings. Stored keys are left as they are, so a User
     * constructed later reloads the saved values.
     */
    public void destroy() {
        id = 0;
        name = "";
        mobile = "";
        phone = "";
        token = "";
        pushToken = "";
        pushTokenSaved = false;
        successfulOrders = 0;
        cash = 0;
        gift = 0;
        login = false;
        notifyChange();
    }
}
