/*
 * Holds a payment result parsed by Gson: an id, an integer payment_status and a msg text, exposed
 * only through getters.
 */
package ir.braderix.robinfood.models;

import com.google.gson.annotations.SerializedName;

public class OrderPayment {

    @SerializedName("id")
    private int id;

    @SerializedName("payment_status")
    private int paymentStatus;

    @SerializedName("msg")
    private String message;


    public OrderPayment() {
    }

    public int getId() {
        return id;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public String getMessage() {
        return message;
    }
}
