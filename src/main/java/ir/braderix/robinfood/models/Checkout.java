/*
 * Observable checkout state that screens update and bound views read: price totals, tax,
 * discounts, cash and gift use, payment method, delivery price, a note and three force-add values.
 * Values are only stored here; no setter computes one total from another, so callers must set
 * totalToPay and the others themselves. Each setter fires the binding ids of everything derived
 * from its field, and destroy clears the running totals.
 */
package ir.braderix.robinfood.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ir.braderix.robinfood.BR;
import ir.braderix.robinfood.utilities.PriceFormat;

public class Checkout extends BaseObservable {
    private int branchId;
    private int totalPrice = 0;
    private int totalTax = 0;
    private int totalToPay = 0;
    private int productDiscount = 0;
    /**
     * itemsCount and branchId have no initializer and so start at 0 like the other ints.
     */
    private int itemsCount;
    private int codeDiscount = 0;
    private int codeId = 0;
    private int totalCash = 0;
    /**
     * useCash and useGift are flags kept apart from the totals, so turning one off does not clear
     * totalCash or totalGift.
     */
    private boolean useCash = false;
    private int totalGift = 0;
    private boolean useGift = false;
    /**
     * -1 means no payment method chosen yet, so isOnline and isOffline both return false until
     * setMethod is called with 1 or 0.
     */
    private int method = -1;
    private int peykPrice = 0;
    private String description;
    /**
     * The three forceAdd values are plain ints stored and exposed for binding; nothing in this
     * class reads them.
     */
    private int forceAddArea;
    private int forceAddOrder;
    private int forceAddTime;

    @Bindable
    public int getTotalPrice() {
        return totalPrice;
    }

    @Bindable
    public int getTotalTax() {
        return totalTax;
    }

    @Bindable
    public int getTotalToPay() {
        return totalToPay;
    }

    @Bindable
    public int getProductDiscount() {
        return productDiscount;
    }

    @Bindable
    public int getCodeDiscount() {
        return codeDiscount;
    }

    @Bindable
    public int getCodeId() {
        return codeId;
    }

    @Bindable
    public int getTotalCash() {
        return totalCash;
    }

    @Bindable
    public boolean isUseCash() {
        return useCash;
    }

    @Bindable
    public int getTotalGift() {
        return totalGift;
    }

    @Bindable
    public boolean isUseGift() {
        return useGift;
    }

    @Bindable
    public int getMethod() {
        return method;
    }

    /**
     * True only for method 1; any other value, including the initial -1, gives false.
     */
    @Bindable
    public boolean isOnline() {
        return method == 1;
    }

    @Bindable
    public boolean isOffline() {
        return method == 0;
    }

    @Bindable
    public int getPeykPrice() {
        return peykPrice;
    }

    /**
     * Prefixes a fixed Persian label to the price text from a fresh PriceFormat instance; it is
     * derived from peykPrice, which is why setPeykPrice notifies both ids.
     */
    @Bindable
    public String getPeykPriceString() {
        return "هزینه ارسال : " + new PriceFormat().getPrice(peykPrice);
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    @Bindable
    public int getItemsCount() {
        return itemsCount;
    }

    @Bindable
    public int getBranchId() {
        return branchId;
    }

    @Bindable
    public int getForceAddArea() {
        return forceAddArea;
    }

    @Bindable
    public int getForceAddOrder() {
        return forceAddOrder;
    }

    @Bindable
    public int getForceAddTime() {
        return forceAddTime;
    }

    /**
     * Setters store the value as given without checks, so negative or zero totals are accepted.
     */
    public Checkout setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
        notifyPropertyChanged(BR.totalPrice);
        return this;
    }

    public Checkout setTotalTax(int totalTax) {
        this.totalTax = totalTax;
        notifyPropertyChanged(BR.totalTax);
        return this;
    }

    public Checkout setTotalToPay(int totalToPay) {
        this.totalToPay = totalToPay;
        notifyPropertyChanged(BR.totalToPay);
        return this;
    }

    public Checkout setProductDiscount(int productDiscount) {
        this.productDiscount = productDiscount;
        notifyPropertyChanged(BR.productDiscount);
        return this;
    }

    public Checkout setCodeDiscount(int codeDiscount) {
        this.codeDiscount = codeDiscount;
        notifyPropertyChanged(BR.codeDiscount);
        return this;
    }

    public Checkout setCodeId(int codeId) {
        this.codeId = codeId;
        notifyPropertyChanged(BR.codeId);
        return this;
    }

    public Checkout setTotalCash(int totalCash) {
        this.totalCash = totalCash;
        notifyPropertyChanged(BR.totalCash);
        return this;
    }

    public Checkout setUseCash(boolean useCash) {
        this.useCash = useCash;
        notifyPropertyChanged(BR.useCash);
        return this;
    }

    public Checkout setTotalGift(int totalGift) {
        this.totalGift = totalGift;
        notifyPropertyChanged(BR.totalGift);
        return this;
    }

    public Checkout setUseGift(boolean useGift) {
        this.useGift = useGift;
        notifyPropertyChanged(BR.useGift);
        return this;
    }

    /**
     * Both isOffline and isOnline read method, so they are notified here too; setting 1 flips
     * online to true and offline to false in one call.
     */
    public Checkout setMethod(int method) {
        this.method = method;
        notifyPropertyChanged(BR.method);
        notifyPropertyChanged(BR.offline);
        notifyPropertyChanged(BR.online);
        return this;
    }

    public Checkout setPeykPrice(int peykPrice) {
        this.peykPrice = peykPrice;
        notifyPropertyChanged(BR.peykPrice);
        notifyPropertyChanged(BR.peykPriceString);
        return this;
    }

    public Checkout setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
        return this;
    }

    public Checkout setItemsCount(int itemsCount) {
        this.itemsCount = itemsCount;
        notifyPropertyChanged(BR.itemsCount);
        return this;
    }

    public Checkout setBranchId(int branchId) {
        this.branchId = branchId;
        notifyPropertyChanged(BR.branchId);
        return this;
    }

    public Checkout setForceAddArea(int forceAddArea) {
        this.forceAddArea = forceAddArea;
        notifyPropertyChanged(BR.forceAddArea);
        return this;
    }

    public Checkout setForceAddOrder(int forceAddOrder) {
        this.forceAddOrder = forceAddOrder;
        notifyPropertyChanged(BR.forceAddOrder);
        return this;
    }

    public Checkout setForceAddTime(int forceAddTime) {
        this.forceAddTime = forceAddTime;
        notifyPropertyChanged(BR.forceAddTime);
        return this;
    }

    /**
     * Resets only the five price and count totals to zero; discount code, cash, gift, method, peyk
     * price, description, branch and force-add values keep their values. notifyChange tells every
     * bound property to refresh, since several ids change at once.
     */
    public void destroy() {
        this.totalPrice = 0;
        this.totalTax = 0;
        this.totalToPay = 0;
        this.productDiscount = 0;
        this.itemsCount = 0;
        notifyChange();
    }
}
