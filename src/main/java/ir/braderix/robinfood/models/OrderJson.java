/*
 * Builds the request body for placing an order, which Gson writes as JSON. init copies the totals
 * and flags from a Checkout, along with the item list and the delivery address. The three force
 * setters then let a caller change those flags without rebuilding the body. They must be called
 * after init, because init would otherwise overwrite them. Numbers are sent as strings, while
 * wallet and gift stay booleans.
 */
package ir.braderix.robinfood.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderJson {
    @SerializedName("orderSum")
    private String orderSum;
    @SerializedName("peykPrice")
    private String peykPrice;
    @SerializedName("productDiscount")
    private String productDiscount;
    @SerializedName("totalCost")
    private String totalCost;
    @SerializedName("tax")
    private String tax;
    @SerializedName("discountAmount")
    private String discount;
    @SerializedName("discountId")
    private String discountId;
    @SerializedName("wallet")
    private boolean wallet;
    @SerializedName("walletAmount")
    private String walletAmount;
    @SerializedName("gift")
    private boolean gift;
    @SerializedName("giftAmount")
    private String giftAmount;
    @SerializedName("paymentType")
    private String paymentType;
    @SerializedName("description")
    private String description;
    @SerializedName("itemsCount")
    private String itemsCount;
    @SerializedName("branchId")
    private String branchId;
    @SerializedName("forceAddArea")
    private String forceAddArea;
    @SerializedName("forceAddOrder")
    private String forceAddOrder;
    @SerializedName("forceAddTime")
    private String forceAddTime;
    @SerializedName("orderItems")
    private List<OrderJsonItem> orderItems;
    @SerializedName("address")
    private OrderJsonAddress orderAddress;

    public OrderJson() {
    }

    /**
     * Each numeric Checkout value goes through String.valueOf, so a total of 125000 is sent as
     * "125000". A null description becomes the empty string. orderItems holds the same list that
     * was passed in.
     */
    public void init(Checkout checkout, List<OrderJsonItem> orderItems, OrderJsonAddress orderAddress) {
        this.orderSum = String.valueOf(checkout.getTotalPrice());
        this.peykPrice = String.valueOf(checkout.getPeykPrice());
        this.productDiscount = String.valueOf(checkout.getProductDiscount());
        this.totalCost = String.valueOf(checkout.getTotalToPay());
        this.tax = String.valueOf(checkout.getTotalTax());
        this.discount = String.valueOf(checkout.getCodeDiscount());
        this.discountId = String.valueOf(checkout.getCodeId());
        this.wallet = checkout.isUseCash();
        this.walletAmount = String.valueOf(checkout.getTotalCash());
        this.gift = checkout.isUseGift();
        this.giftAmount = String.valueOf(checkout.getTotalGift());
        this.paymentType = String.valueOf(checkout.getMethod());
        this.description = checkout.getDescription() == null ? "" : checkout.getDescription();
        this.itemsCount = String.valueOf(checkout.getItemsCount());
        this.branchId = String.valueOf(checkout.getBranchId());
        this.forceAddArea = String.valueOf(checkout.getForceAddArea());
        this.forceAddOrder = String.valueOf(checkout.getForceAddOrder());
        this.forceAddTime = String.valueOf(checkout.getForceAddTime());
        this.orderItems = orderItems;
        // A null address is replaced by an empty OrderJsonAddress whose fields are all null, so
        // the address key still holds an object. Under Gson's default of skipping nulls, it is
        // written as {}.
        if(orderAddress == null){
            this.orderAddress = new OrderJsonAddress();
        }else
            this.orderAddress = orderAddress;
    }

    public void setForceAddArea(String forceAddArea) {
        this.forceAddArea = forceAddArea;
    }

    public void setForceAddOrder(String forceAddOrder) {
        this.forceAddOrder = forceAddOrder;
    }

    public void setForceAddTime(String forceAddTime) {
        this.forceAddTime = forceAddTime;
    }
}
