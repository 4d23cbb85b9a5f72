/*
 * Builds one line of an order in the JSON shape sent with the order. init copies a stored order
 * row into string fields, sends its id to either the pizza slot or the product slot, and attaches
 * an option list the caller has already built. Gson writes each field under its annotated key. The
 * chained setters let callers override single values after init, or build an item without a stored
 * row.
 */
package ir.braderix.robinfood.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderJsonItem {

    /**
     * Holds the row id only for items whose type is zero or negative; otherwise it holds "0".
     */
    @SerializedName("productId")
    private String productId;

    @SerializedName("pizzaId")
    private String pizzaId;

    @SerializedName("pizzaName")
    private String pizzaName;

    @SerializedName("price")
    private String price;

    @SerializedName("basePrice")
    private String basePrice;

    @SerializedName("discount")
    private String discount;

    @SerializedName("qty")
    private String quantity;

    @SerializedName("type")
    private String type;

    @SerializedName("categoryType")
    private String categoryType;

    @SerializedName("options")
    private List<OrderJsonMaterial> options;


    public OrderJsonItem() {
    }

    /**
     * Every numeric value becomes its decimal string, so the JSON carries strings rather than
     * numbers. The option list is kept by reference, so later changes to it show in this item.
     * Example: a row with type 2 and itemId 17 gives pizzaId "17" and productId "0"; type 0 with
     * the same id gives productId "17" and pizzaId "0".
     */
    public void init(OrderItemDB orderItemDB, List<OrderJsonMaterial> orderJsonMaterialsList) {
        if (orderItemDB.getType() > 0) {
            pizzaId = String.valueOf(orderItemDB.getItemId());
            productId = "0";
        } else {
            productId = String.valueOf(orderItemDB.getItemId());
            pizzaId = "0";
        }
        // The name goes to pizzaName in both branches, so products also send their name under that
        // key.
        pizzaName = orderItemDB.getName();
        price = String.valueOf(orderItemDB.getPrice());
        basePrice = String.valueOf(orderItemDB.getBasePrice());
        discount = String.valueOf(orderItemDB.getDiscountAmount());
        quantity = String.valueOf(orderItemDB.getQuantity());
        type = String.valueOf(orderItemDB.getType());
        categoryType = String.valueOf(orderItemDB.getCategoryType());
        options = orderJsonMaterialsList;
    }

    /**
     * Each setter returns this so calls can be chained.
     */
    public OrderJsonItem setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public OrderJsonItem setPizzaId(String pizzaId) {
        this.pizzaId = pizzaId;
        return this;
    }

    public OrderJsonItem setPizzaName(String pizzaName) {
        this.pizzaName = pizzaName;
        return this;
    }

    public OrderJsonItem setPrice(String price) {
        this.price = price;
        return this;
    }

    public OrderJsonItem setBasePrice(String basePrice) {
        this.basePrice = basePrice;
        return this;
    }

    public OrderJsonItem setDiscount(String discount) {
        this.discount = discount;
        return this;
    }

    public OrderJsonItem setQuantity(String quantity) {
        this.quantity = quantity;
        return this;
    }

    public OrderJsonItem setType(String type) {
        this.type = type;
        return this;
    }

    public OrderJsonItem setCategoryType(String categoryType) {
        this.categoryType = categoryType;
        return this;
    }

    public OrderJsonItem setOptions(List<OrderJsonMaterial> options) {
        this.options = options;
        return this;
    }
}
