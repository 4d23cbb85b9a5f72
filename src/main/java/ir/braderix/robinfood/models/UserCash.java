/*
 * Wallet balance made of cash and gift. It is parsed by Gson, bindable for views, and Parcelable
 * so it can be passed between Android components. getWallet derives the total from the two fields
 * on each read.
 */
package ir.braderix.robinfood.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

public class UserCash extends BaseObservable implements Parcelable {

    @SerializedName("cash")
    private int cash;

    @SerializedName("gift")
    private int gift;


    public UserCash() {
    }

    /**
     * Reads cash and then gift, the same order in which writeToParcel writes them; changing the
     * order on either side swaps the two values.
     */
    private UserCash(Parcel in) {
        cash = in.readInt();
        gift = in.readInt();
    }

    public static final Creator<UserCash> CREATOR = new Creator<UserCash>() {
        @Override
        public UserCash createFromParcel(Parcel in) {
            return new UserCash(in);
        }

        @Override
        public UserCash[] newArray(int size) {
            return new UserCash[size];
        }
    };

    @Bindable
    public int getCash() {
        return cash;
    }

    @Bindable
    public int getGift() {
        return gift;
    }

    @Bindable
    public int getWallet() {
        // Computes the sum on each read; for example, cash 3000 and gift 500 give 3500.
        return cash + gift;
    }

    /**
     * Besides its own id, each setter also fires one id common to both setters.
     */
    public UserCash setCash(int cash) {
        this.cash = cash;
        notifyPropertyChanged(6);
        notifyPropertyChanged(90);
        return this;
    }

    public UserCash setGift(int gift) {
        this.gift = gift;
        notifyPropertyChanged(25);
        notifyPropertyChanged(90);
        return this;
    }

    @Override
    public int describeContents() {
        // no file descriptors are written to the parcel
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cash);
        dest.writeInt(gift);
    }
}
