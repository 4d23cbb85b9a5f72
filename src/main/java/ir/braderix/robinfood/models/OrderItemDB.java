/*
 * Stores one cart line as an ActiveAndroid table row and also acts as a data-binding Observable.
 * Because it extends Model, it cannot also extend BaseObservable. A row is filled either from a
 * Product through initProduct or from an earlier order's OrderItemsDetail through initOrderItem,
 * then adjusted with chainable setters. The class keeps its own PropertyChangeRegistry.
 * setQuantity is the only setter that notifies listeners; other changes reach bound views only
 * through notifyChange or a rebind.
 */
package ir.braderix.robinfood.models;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "OrderItemDB")
public class OrderItemDB extends Model implements Observable {
    @Column(name = "itemId")
    private int itemId;
    @Column(name = "categoryId")
    private int categoryId;
    @Column(name = "name")
    private String name;
    @Column(name = "price")
    private int price;
    @Column(name = "discountAmount")
    private int discountAmount;
    @Column(name = "image")
    private String image;
    @Column(name = "type")
    private int type;
    @Column(name = "categoryType")
    private int categoryType;
    @Column(name = "quantity")
    private int quantity;
    /**
     * The Java field options is stored under the column name materials. It holds the options as
     * text, and is empty for a product of type 0.
     */
    @Column(name = "materials")
    private String options;
    @Column(name = "basePrice")
    private int basePrice;

    private boolean showLine = true;

    /**
     * transient keeps the listener registry out of serialization, and addOnPropertyChangedCallback
     * recreates it if it is ever null.
     */
    private transient PropertyChangeRegistry mCallbacks = new PropertyChangeRegistry();

    public OrderItemDB() {
    }

    /**
     * Starts a new line at quantity 1 with basePrice 0, copying price and discount from the
     * product. For type 0, options becomes the empty string and getOptions is not called; any
     * other type stores getOptions().toString().
     */
    public OrderItemDB initProduct(Product product) {
        this.itemId = product.getId();
        this.categoryId = product.getCategoryId();
        this.name = product.getName();
        this.price = product.getPrice();
        this.discountAmount = product.getDiscountAmount();
        this.image = product.getImage();
        this.type = product.getType();
        this.categoryType = product.getCategoryType();
        this.quantity = 1;
        this.basePrice = 0;
        if (product.getType() == 0) {
            this.options = "";
        } else this.options = product.getOptions().toString();
        return this;
    }

    /**
     * Takes the update_* values for price, discount and base price rather than the original ones,
     * keeps the ordered quantity, and stores the options JSON as text. Unlike initProduct, it
     * converts options for every type.
     */
    public OrderItemDB initOrderItem(OrderItemsDetail orderItemsDetail) {
        this.itemId = orderItemsDetail.getId();
        this.categoryId = orderItemsDetail.getCategoryId();
        this.name = orderItemsDetail.getName();
        this.price = orderItemsDetail.getUpdatePrice();
        this.discountAmount = orderItemsDetail.getUpdateDiscount();
        this.image = orderItemsDetail.getImage();
        this.type = orderItemsDetail.getType();
        this.categoryType = orderItemsDetail.getCategoryType();
        this.quantity = orderItemsDetail.getQty();
        this.basePrice = orderItemsDetail.getUpdateBasePrice();
        this.options = orderItemsDetail.getOptions().toString();
        return this;
    }

    public int getItemId() {
        return itemId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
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

    public int getCategoryType() {
        return categoryType;
    }

    @Bindable
    public int getQuantity() {
        return quantity;
    }

    /**
     * Display form of quantity: 150 gives "+99" and 7 gives "7".
     */
    @Bindable
    public String getQuantity2() {
        if (quantity > 99) {
            return "+99";
        } else return quantity + "";
    }

    public int getBasePrice() {
        return basePrice;
    }

    public String getOptions() {
        return options;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public OrderItemDB setItemId(int itemId) {
        this.itemId = itemId;
        return this;
    }

    public OrderItemDB setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public OrderItemDB setName(String name) {
        this.name = name;
        return this;
    }

    public OrderItemDB setPrice(int price) {
        this.price = price;
        return this;
    }

    public OrderItemDB setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
        return this;
    }

    public OrderItemDB setImage(String image) {
        this.image = image;
        return this;
    }

    public OrderItemDB setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Notifies two property ids one after the other, so listeners on either are told of the
     * change.
     */
    public OrderItemDB setQuantity(int quantity) {
        this.quantity = quantity;
        notifyPropertyChanged(58);
        notifyPropertyChanged(59);
        return this;
    }

    public OrderItemDB setOptions(String options) {
        this.options = options;
        return this;
    }

    public OrderItemDB setCategoryType(int categoryType) {
        this.categoryType = categoryType;
        return this;
    }

    public OrderItemDB setBasePrice(int basePrice) {
        this.basePrice = basePrice;
        return this;
    }

    public OrderItemDB setShowLine(boolean showLine) {
        this.showLine = showLine;
        return this;
    }

    /**
     * The lock guards only the creation of the registry; the add itself runs after the lock is
     * released.
     */
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (this.mCallbacks == null) this.mCallbacks = new PropertyChangeRegistry();
        }
        this.mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (this.mCallbacks == null) return;
        }
        this.mCallbacks.remove(callback);
    }

    /**
     * Id 0 tells listeners that every property may have changed. Both notify methods return
     * quietly when the registry is null.
     */
    public void notifyChange() {
        synchronized (this) {
            if (this.mCallbacks == null) return;
        }
        this.mCallbacks.notifyCallbacks(this, 0, null);
    }

    public void notifyPropertyChanged(int fieldId) {
        synchronized (this) {
            if (this.mCallbacks == null) return;
        }
        this.mCallbacks.notifyCallbacks(this, fieldId, null);
    }
}
