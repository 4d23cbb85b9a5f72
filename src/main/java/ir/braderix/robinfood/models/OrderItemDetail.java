/*
 * Holds what Gson reads for an order's contents: the list of ordered items and a can_reorder flag.
 * It has no setters, so its values come only from deserialization.
 */
package ir.braderix.robinfood.models;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderItemDetail extends BaseObservable {
    @SerializedName("can_reorder")
    private boolean canReorder;
    @SerializedName("order_items")
    private List<OrderItemsDetail> orderItems;

    public OrderItemDetail() {
    }

    public boolean isCanReorder() {
        return canReorder;
    }
    public List<OrderItemsDetail> getOrderItems() {
        return orderItems;
    }
}
