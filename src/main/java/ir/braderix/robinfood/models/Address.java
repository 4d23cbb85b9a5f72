/*
 * Holds one delivery address that moves three ways: Gson fills it from server JSON by the
 * serialized names, data-binding layouts read it through the @Bindable getters, and it passes
 * between screens as a Parcelable. Each setter stores the value, tells listeners which BR property
 * changed and returns this so calls can be chained. The Parcel constructor and writeToParcel must
 * list the same nine fields in the same order and types, or every field after a mismatch is read
 * from the wrong bytes.
 */
package ir.braderix.robinfood.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import ir.braderix.robinfood.BR;

/**
 * A saved delivery address; inArea and checked are local (free-delivery match, selection).
 */
public class Address extends BaseObservable implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("address")
    private String address;
    @SerializedName("lat")
    private double lat;
    @SerializedName("lon")
    private double lon;
    @SerializedName("place_id")
    private String placeId;

    // optional fields
    private int inArea = 0;
    /**
     * inArea and checked start at 0 and false and carry no serialized name.
     */
    private boolean checked = false;


    /**
     * The empty constructor lets callers build an address step by step with the chained setters.
     */
    public Address() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private Address(Parcel in) {
        id = in.readInt();
        name = in.readString();
        mobile = in.readString();
        address = in.readString();
        lat = in.readDouble();
        lon = in.readDouble();
        placeId = in.readString();
        inArea = in.readInt();
        // checked was written as a byte, 1 for true and 0 for false, so any nonzero byte reads
        // back as true.
        checked = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild addresses from a Parcel; newArray only allocates, leaving
     * every slot null.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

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
    public String getAddress() {
        return address;
    }

    @Bindable
    public double getLat() {
        return lat;
    }

    @Bindable
    public double getLon() {
        return lon;
    }

    @Bindable
    public String getPlaceId() {
        return placeId;
    }

    @Bindable
    public int getInArea() {
        return inArea;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    /**
     * Each setter fires notifyPropertyChanged with its own BR id, so only views bound to that
     * property refresh.
     */
    public Address setId(int id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
        return this;
    }

    public Address setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
        return this;
    }

    public Address setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.mobile);
        return this;
    }

    public Address setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
        return this;
    }

    public Address setLat(double lat) {
        this.lat = lat;
        notifyPropertyChanged(BR.lat);
        return this;
    }

    public Address setLon(double lon) {
        this.lon = lon;
        notifyPropertyChanged(BR.lon);
        return this;
    }

    public Address setPlaceId(String placeId) {
        this.placeId = placeId;
        notifyPropertyChanged(BR.placeId);
        return this;
    }

    public Address setInArea(int inArea) {
        this.inArea = inArea;
        notifyPropertyChanged(BR.inArea);
        return this;
    }

    public Address setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
        return this;
    }

    /**
     * No file descriptors are written, so the contents flag is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Example: an address with lat 35.7 and checked true writes id, name, mobile, address, 35.7,
     * lon, placeId, inArea and then the byte 1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(address);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeString(placeId);
        dest.writeInt(inArea);
        dest.writeByte((byte) (checked ? 1 : 0));
    }
}
