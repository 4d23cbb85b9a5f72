/*
 * Bindable holder for the cart's four money totals. Callers compute the values and push them
 * through chained setters, and each setter notifies its own bound property so only that view
 * updates. destroy returns every total to zero.
 */
package ir.braderix.robinfood.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ShopCartPrice extends BaseObservable {

    private int totalPrice;
    private int totalDiscount;
    private int totalTax;
    private int totalToPay;


    public ShopCartPrice() {
    }

    @Bindable
    public int getTotalPrice() {
        return totalPrice;
    }

    @Bindable
    public int getTotalDiscount() {
        return totalDiscount;
    }

    @Bindable
    public int getTotalTax() {
        return totalTax;
    }

    @Bindable
    public int getTotalToPay() {
        return totalToPay;
    }

    public ShopCartPrice setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
        notifyPropertyChanged(81);
        return this;
    }

    public ShopCartPrice setTotalDiscount(int totalDiscount) {
        this.totalDiscount = totalDiscount;
        notifyPropertyChanged(79);
        return this;
    }

    public ShopCartPrice setTotalTax(int totalTax) {
        this.totalTax = totalTax;
        notifyPropertyChanged(82);
        return this;
    }

    public ShopCartPrice setTotalToPay(int totalToPay) {
        this.totalToPay = totalToPay;
        notifyPropertyChanged(83);
        return this;
    }

    public void destroy() {
        totalPrice = 0;
        totalDiscount = 0;
        totalTax = 0;
        totalToPay = 0;

        // A single notifyChange refreshes every bound getter at once. It is needed because the
        // fields above were assigned directly, so no per-property notifications fired.
        notifyChange();
    }
}
