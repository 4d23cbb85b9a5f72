/*
 * Catalog item that Gson fills from the server and that views bind to for display state. Server
 * fields are read-only. inDb, dbCount and fromProfile are local state set after parsing, and each
 * of their setters fires data-binding notifications so bound views re-read the affected getters.
 * entity decides whether the add and discount flags can be true.
 */
package ir.braderix.robinfood.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Product extends BaseObservable implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("category_id")
    private int categoryId;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("price")
    private int price;

    @SerializedName("image")
    private String image;

    @SerializedName("discount_amount")
    private int discountAmount;

    @SerializedName("type")
    private int type;

    /**
     * Starts at -1. Gson builds the object through the no-arg constructor, so -1 survives when the
     * key is absent from the response.
     */
    @SerializedName("entity")
    private int entity = -1;

    @SerializedName("category_type")
    private int categoryType;

    /**
     * Kept as an unparsed JsonElement, left for callers to interpret.
     */
    @SerializedName("options")
    private JsonElement options;

    // optional fields
    private boolean inDb = false;
    private int dbCount = 0;
    private boolean fromProfile = false;


    public Product() {
    }

    public int getId() {
        return id;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getPrice() {
        return price;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public String getImage() {
        return image;
    }

    public int getType() {
        return type;
    }

    public int getEntity() {
        return entity;
    }

    /**
     * Same as getEntity, except that 0 maps to -1, so 0 and a missing entity read the same; 1
     * stays 1.
     */
    public int getEntity2() {
        return entity == 0 ? -1: entity;
    }

    public JsonElement getOptions() {
        return options;
    }

    @Bindable
    public boolean isInDb() {
        return inDb;
    }

    /**
     * Text for the count badge: 7 shows as "7" and 120 shows as "+99".
     */
    @Bindable
    public String getDbCount() {
        if (dbCount > 99)
            return "+99";

        return dbCount + "";
    }

    @Bindable
    public int getDbCount2() {
        return dbCount;
    }

    /**
     * True only when entity is 1 and nothing has been counted yet (dbCount 0); any count above
     * zero hides it.
     */
    @Bindable
    public boolean isShowAdd() {
        return entity == 1 && dbCount == 0;
    }

    public boolean isShowDiscount() {
        return entity == 1 && discountAmount > 0;
    }

    @Bindable
    public boolean isFromProfile() {
        return fromProfile;
    }

    @Bindable
    public int getCategoryType() {
        return categoryType;
    }

    public Product setInDb(boolean inDb) {
        this.inDb = inDb;
        notifyPropertyChanged(30);
        return this;
    }

    /**
     * Fires three notifications, since more than one bound getter derives from dbCount.
     */
    public Product setDbCount(int dbCount) {
        this.dbCount = dbCount;
        notifyPropertyChanged(15);
        notifyPropertyChanged(16);
        notifyPropertyChanged(64);
        return this;
    }

    public Product setFromProfile(boolean fromProfile) {
        this.fromProfile = fromProfile;
        notifyPropertyChanged(24);
        return this;
    }
}
