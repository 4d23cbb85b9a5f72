/*
 * Observable badge counters for data binding: a shop count, plus message and ticket counts that
 * are shown summed as one profile count. Each setter stores its value, notifies the bound
 * properties that depend on it and returns this so calls can be chained.
 */
package ir.braderix.robinfood.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ir.braderix.robinfood.BR;

public class Badge extends BaseObservable {

    private int shopBadge = 0;
    private int messageBadge = 0;
    private int ticketBadge = 0;

    @Bindable
    public int getShopBadge() {
        return shopBadge;
    }

    /**
     * Caps the shown text at three characters: 150 gives "+99", 99 gives "99" and 0 gives "0".
     */
    @Bindable
    public String getShopBadge2() {
        if (shopBadge > 99) {
            return "+99";
        } else {
            return "" + shopBadge;
        }
    }

    /**
     * Derived rather than stored, so the message and ticket setters both notify it; 3 messages and
     * 4 tickets give 7.
     */
    @Bindable
    public int getProfileBadge() {
        return messageBadge + ticketBadge;
    }

    @Bindable
    public String getProfileBadge2() {
        if (messageBadge + ticketBadge > 99) {
            return "+99";
        } else {
            return String.valueOf(messageBadge + ticketBadge);
        }
    }

    public int getMessageBadge() {
        return messageBadge;
    }

    public int getTicketBadge() {
        return ticketBadge;
    }

    public Badge setShopBadge(int shopBadge) {
        this.shopBadge = shopBadge;
        notifyPropertyChanged(BR.shopBadge);
        notifyPropertyChanged(BR.shopBadge2);
        return this;
    }

    public Badge setMessageBadge(int messageBadge) {
        this.messageBadge = messageBadge;
        notifyPropertyChanged(BR.profileBadge);
        notifyPropertyChanged(BR.profileBadge2);
        return this;
    }

    public Badge setTicketBadge(int ticketBadge) {
        this.ticketBadge = ticketBadge;
        notifyPropertyChanged(BR.profileBadge);
        notifyPropertyChanged(BR.profileBadge2);
        return this;
    }
}
