/*
 * Describes one ordered item as Gson reads it. It keeps both the original price, discount and base
 * price and their update_* counterparts, plus quantity, type, category, and the options left as a
 * raw JsonElement. OrderItemDB.initOrderItem copies the update_* values and the options text from
 * it into a cart row. Only showLine can be changed after parsing, through its setter.
 */
package ir.braderix.robinfood.models;

import androidx.databinding.BaseObservable;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class OrderItemsDetail extends BaseObservable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("price")
    private int price;
    @SerializedName("discount")
    private int discount;
    @SerializedName("update_price")
    private int updatePrice;
    @SerializedName("update_discount")
    private int updateDiscount;
    @SerializedName("base_price")
    private int basePrice;
    @SerializedName("update_base_price")
    private int updateBasePrice;
    @SerializedName("qty")
    private int qty;
    @SerializedName("type")
    private int type;
    @SerializedName("category_type")
    private int categoryType;
    @SerializedName("category_id")
    private int categoryId;
    /**
     * options stays an untyped JsonElement, so any JSON shape is accepted. Its toString yields the
     * JSON text that OrderItemDB stores as a string.
     */
    @SerializedName("options")
    private JsonElement options;

     /**
      * Starts as true and is the only field with a setter.
      */
     private boolean showLine = true;

    public OrderItemsDetail() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getPrice() {
        return price;
    }

    public int getDiscount() {
        return discount;
    }

    public int getUpdatePrice() {
        return updatePrice;
    }

    public int getUpdateDiscount() {
        return updateDiscount;
    }

    public int getBasePrice() {
        return basePrice;
    }

    public int getUpdateBasePrice() {
        return updateBasePrice;
    }

    public int getQty() {
        return qty;
    }

    public int getType() {
        return type;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public JsonElement getOptions() {
        return options;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }
}
