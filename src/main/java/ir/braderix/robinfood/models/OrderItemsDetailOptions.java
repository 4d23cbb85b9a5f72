/*
 * Holds one option entry as Gson reads it from the keys img, mid, name, price, priority, step,
 * type and value. The class has only getters, so its fields come from deserialization. The fields
 * line up with the material, step, priority, type, value and price columns of MaterialsDB.
 */
package ir.braderix.robinfood.models;

import com.google.gson.annotations.SerializedName;

public class OrderItemsDetailOptions {
    @SerializedName("img")
    private String img;
    @SerializedName("mid")
    private int mid;
    @SerializedName("name")
    private String name;
    @SerializedName("price")
    private int price;
    @SerializedName("priority")
    private int priority;
    @SerializedName("step")
    private int step;
    @SerializedName("type")
    private int type;
    @SerializedName("value")
    private int value;

    public OrderItemsDetailOptions() {
    }

    public String getImg() {
        return img;
    }

    public int getMid() {
        return mid;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getPriority() {
        return priority;
    }

    public int getStep() {
        return step;
    }

    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }
}
