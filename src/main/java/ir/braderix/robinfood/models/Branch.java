/*
 * Holds a pickup branch that Gson fills from JSON, that layouts observe through the bindable name,
 * address and checked, and that screens pass along as a Parcelable. init and destroy rewrite every
 * field at once and call notifyChange, so all bound views refresh together; setName and setChecked
 * notify only their own property. The Parcel constructor reads the four fields in the order
 * writeToParcel writes them.
 */
package ir.braderix.robinfood.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import ir.braderix.robinfood.BR;

/**
 * A branch for pickup; checked is local selection state.
 */
public class Branch extends BaseObservable implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("address")
    private String address;

    // optional fields
    private boolean checked = false;


    public Branch() {
    }

    private Branch(Parcel in) {
        id = in.readInt();
        name = in.readString();
        address = in.readString();
        checked = in.readByte() != 0;
    }

    public static final Creator<Branch> CREATOR = new Creator<Branch>() {
        @Override
        public Branch createFromParcel(Parcel in) {
            return new Branch(in);
        }

        @Override
        public Branch[] newArray(int size) {
            return new Branch[size];
        }
    };

    public int getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    /**
     * Copies another branch, selection included, into this one.
     */
    public void init(Branch branch) {
        // Reads through the other branch's getters; a null branch throws NullPointerException
        // before anything changes.
        this.id = branch.getId();
        this.name = branch.getName();
        this.address = branch.getAddress();
        this.checked = branch.isChecked();
        notifyChange();
    }

    /**
     * Clears the branch (id 0, unchecked) and shows the given placeholder texts.
     */
    public void destroy(String defaultName, String defaultAddress) {
        this.id = 0;
        this.name = defaultName;
        this.address = defaultAddress;
        this.checked = false;
        // One notifyChange covers all four fields instead of a notification per field.
        notifyChange();
    }

    public Branch setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
        return this;
    }

    public Branch setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor: int, two strings, then checked as a byte
        // 1 or 0.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeByte((byte) (checked ? 1 : 0));
    }
}
