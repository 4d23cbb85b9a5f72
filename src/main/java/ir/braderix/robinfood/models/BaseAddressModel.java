/*
 * Observable container for the address step, filled by Gson and then kept in sync with bound
 * views: saved addresses, branches, the peyk price, the user's cash record and branch location
 * polygons. Each setter replaces the whole field, fires the matching binding id and returns this
 * for chaining; changing an element inside a returned list fires nothing.
 */
package ir.braderix.robinfood.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ir.braderix.robinfood.BR;

public class BaseAddressModel extends BaseObservable {
    @SerializedName("addressList")
    private List<Address> addresses;
    @SerializedName("branches")
    private List<Branch> branches;
    @SerializedName("peykPrice")
    private int peykPrice;
    @SerializedName("userCash")
    private UserCash userCash;
    /**
     * Each inner list is one polygon given as a run of points, read from the branchesLocation key,
     * so an absent key leaves it null.
     */
    @SerializedName("branchesLocation")
    private List<List<MyLatLng>> polygons;

    @Bindable
    public List<Address> getAddresses() {
        return addresses;
    }

    @Bindable
    public UserCash getUserCash() {
        return userCash;
    }

    @Bindable
    public List<Branch> getBranches() {
        return branches;
    }

    @Bindable
    public int getPeykPrice() {
        return peykPrice;
    }

    @Bindable
    public List<List<MyLatLng>> getPolygons() {
        return polygons;
    }

    /**
     * Replaces the list reference; views bound to addresses refresh only through this
     * notification.
     */
    public BaseAddressModel setAddresses(List<Address> addresses) {
        this.addresses = addresses;
        notifyPropertyChanged(BR.addresses);
        return this;
    }

    public BaseAddressModel setUserCash(UserCash userCash) {
        this.userCash = userCash;
        notifyPropertyChanged(BR.userCash);
        return this;
    }

    public BaseAddressModel setBranches(List<Branch> branches) {
        this.branches = branches;
        notifyPropertyChanged(BR.branches);
        return this;
    }

    public BaseAddressModel setPeykPrice(int peykPrice) {
        this.peykPrice = peykPrice;
        notifyPropertyChanged(BR.peykPrice);
        return this;
    }

    public BaseAddressModel setPolygons(List<List<MyLatLng>> polygons) {
        this.polygons = polygons;
        notifyPropertyChanged(BR.polygons);
        return this;
    }
}
