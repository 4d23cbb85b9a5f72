/*
 * One cash transaction record read by Gson: amount, date text, description and a payment type
 * code, with a formatted amount for display.
 */
package ir.braderix.robinfood.models;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import ir.braderix.robinfood.utilities.PriceFormat;

public class Cash extends BaseObservable {
    @SerializedName("amount")
    private int amount;
    @SerializedName("date")
    private String date;
    @SerializedName("description")
    private String description;
    @SerializedName("payment_type")
    private int paymentType;

    public int getPaymentType() {
        return paymentType;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * Built on each call from the raw amount through PriceFormat.formatPrice, so it always follows
     * the current amount.
     */
    public String getAmountText() {
        return PriceFormat.formatPrice(amount);
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }
}
