/*
 * Carries one order as Gson reads it from JSON: money totals, status, the time of each stage as
 * text and as a number, the delivery address and coordinates, and the payment method. Getters
 * marked @Bindable feed data-bound views, and only those properties have setters. Each setter
 * stores the value, calls notifyPropertyChanged with that property's id and returns this, so a
 * screen can update status, courier name, coordinates, survey or decline reason in place. Every
 * other field is set only by deserialization through the empty constructor.
 */
package ir.braderix.robinfood.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

public class OrderItem extends BaseObservable {
    @SerializedName("id")
    private int id;
    @SerializedName("wallet_amount")
    private int walletAmount;
    @SerializedName("order_sum")
    private int orderSum;
    @SerializedName("tax")
    private int tax;
    /**
     * The Java field is named discount, but its JSON key is discount_amount; productDiscount is a
     * separate figure read from product_discount.
     */
    @SerializedName("discount_amount")
    private int discount;
    @SerializedName("product_discount")
    private int productDiscount;
    @SerializedName("total_cost")
    private int totalCost;
    @SerializedName("total_remain")
    private int totalRemain;
    /**
     * orderStatus and statusText come from separate keys and have separate setters, so changing
     * one never updates the other.
     */
    @SerializedName("order_status")
    private int orderStatus;
    /**
     * Each stage has two forms, a text time from a *_time key and a long from the matching
     * *_timestamp key, and neither is derived from the other here.
     */
    @SerializedName("order_time")
    private String orderTime;
    @SerializedName("accept_time")
    private String acceptTime;
    @SerializedName("send_time")
    private String sendTime;
    @SerializedName("decline_time")
    private String declineTime;
    @SerializedName("deliver_time")
    private String deliverTime;
    @SerializedName("description")
    private String description;
    @SerializedName("decline_reason")
    private String declineReason;
    @SerializedName("reference_id")
    private String referenceId;
    @SerializedName("survey")
    private int survey;
    @SerializedName("address_id")
    private int addressId;
    @SerializedName("name")
    private String name;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("address")
    private String address;
    /**
     * Coordinates are doubles here, unlike OrderJsonAddress, which keeps lat and lng as strings.
     */
    @SerializedName("lat")
    private double lat;
    @SerializedName("lon")
    private double lon;
    @SerializedName("peyk_name")
    private String peykName;
    @SerializedName("status_text")
    private String statusText;
    @SerializedName("method")
    private int method;
    @SerializedName("method_text")
    private String methodText;
    /**
     * A timestamp key absent from the JSON leaves the field at 0.
     */
    @SerializedName("order_timestamp")
    private long orderTimestamp;
    @SerializedName("deliver_timestamp")
    private long deliverTimestamp;
    @SerializedName("accept_timestamp")
    private long acceptTimestamp;
    @SerializedName("send_timestamp")
    private long sendTimestamp;
    @SerializedName("decline_timestamp")
    private long declineTimestamp;

    public OrderItem() {
    }

    public int getId() {
        return id;
    }

    public int getWalletAmount() {
        return walletAmount;
    }

    public int getOrderSum() {
        return orderSum;
    }

    public int getTax() {
        return tax;
    }

    public int getDiscount() {
        return discount;
    }

    public int getProductDiscount() {
        return productDiscount;
    }

    public int getTotalCost() {
        return totalCost;
    }

    public int getTotalRemain() {
        return totalRemain;
    }

    @Bindable
    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getDeclineTime() {
        return declineTime;
    }

    public String getDeliverTime() {
        return deliverTime;
    }

    public String getDescription() {
        return description;
    }

    @Bindable
    public String getDeclineReason() {
        return declineReason;
    }

    public String getReferenceId() {
        return referenceId;
    }

    @Bindable
    public int getSurvey() {
        return survey;
    }

    public int getAddressId() {
        return addressId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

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
    public String getPeykName() {
        return peykName;
    }

    @Bindable
    public String getStatusText() {
        return statusText;
    }

    public int getMethod() {
        return method;
    }

    public String getMethodText() {
        return methodText;
    }

    public long getOrderTimestamp() {
        return orderTimestamp;
    }

    public long getDeliverTimestamp() {
        return deliverTimestamp;
    }

    public long getAcceptTimestamp() {
        return acceptTimestamp;
    }

    public long getSendTimestamp() {
        return sendTimestamp;
    }

    public long getDeclineTimestamp() {
        return declineTimestamp;
    }

    /**
     * Each setter passes a different integer id to notifyPropertyChanged. The id must be the one
     * data binding assigns to that property, so that only views bound to it refresh. A new
     * bindable setter needs its own matching id.
     */
    public OrderItem setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
        notifyPropertyChanged(44);
        return this;
    }

    public OrderItem setLat(double lat) {
        this.lat = lat;
        notifyPropertyChanged(34);
        return this;
    }

    public OrderItem setLon(double lon) {
        this.lon = lon;
        notifyPropertyChanged(37);
        return this;
    }

    public OrderItem setPeykName(String peykName) {
        this.peykName = peykName;
        notifyPropertyChanged(45);
        return this;
    }

    public OrderItem setSurvey(int survey) {
        this.survey = survey;
        notifyPropertyChanged(74);
        return this;
    }

    public OrderItem setStatusText(String statusText) {
        this.statusText = statusText;
        notifyPropertyChanged(72);
        return this;
    }

    public OrderItem setDeclineReason(String declineReason) {
        this.declineReason = declineReason;
        notifyPropertyChanged(17);
        return this;
    }
}
