/*
 * One selectable material in a maker step. Gson fills the server fields, including copies of its
 * step's name, priority and step_side value; the rest is view state: a chosen count and three edge
 * flags. setValue notifies every bound text and the add flag that depend on the count.
 */
package ir.braderix.robinfood.models;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import ir.braderix.robinfood.BR;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class MakerMaterialItem extends BaseObservable {
    @SerializedName("id")
    private int id;
    @SerializedName("step_id")
    private int stepId;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("image")
    private String image;
    @SerializedName("plate")
    private String plate;
    @SerializedName("plate2")
    private String plate2;
    @SerializedName("price")
    private int price;
    @SerializedName("price2")
    private int price2;
    @SerializedName("max_count")
    private int maxCount;
    @SerializedName("type")
    private int type;
    @SerializedName("priority")
    private int priority;

    // is_active arrives as an int; isShowAdd treats any nonzero value as active.
    @SerializedName("is_active")
    private int active;

    @SerializedName("step_name")
    private String stepName;

    @SerializedName("step_priority")
    private int stepPriority;

    // The step_side key is stored under this name; MakerStep maps the same key the same way.
    @SerializedName("step_side")
    private int stepKitchenEnabled;

    public int getId() {
        return id;
    }

    public int getStepId() {
        return stepId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getPlate() {
        return plate;
    }

    public String getPlate2() {
        return plate2;
    }

    public int getPrice() {
        return price;
    }

    public int getPrice2() {
        return price2;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getType() {
        return type;
    }

    public int getPriority() {
        return priority;
    }

    public int getActive() {
        return active;
    }

    public String getStepName() {
        return stepName;
    }

    public int getStepPriority() {
        return stepPriority;
    }

    public int getStepKitchenEnabled() {
        return stepKitchenEnabled;
    }

    // The count starts at 0 and the three edge flags at false; the setters below change them and
    // fire the bindings.
    private int value = 0;
    private boolean showLeft = false;
    private boolean showRight = false;
    private boolean showBottom = false;

    @Bindable
    public int getValue() {
        return value;
    }

    // Caps the count text: 120 gives "+99", 5 gives "5", and a negative count prints as is, such
    // as "-1".
    @Bindable
    public String getValueText() {
        if (value > 99)
            return "+99";
        else
            return value + "";
    }

    @Bindable
    public boolean isShowLeft() {
        return showLeft;
    }

    @Bindable
    public boolean isShowRight() {
        return showRight;
    }

    @Bindable
    public boolean isShowBottom() {
        return showBottom;
    }

    // Shows the add control only for an active item with no count yet: active 1 with value 0 gives
    // true, value 2 gives false, and active 0 gives false for any value.
    @Bindable
    public boolean isShowAdd() {
        return active != 0 && value <= 0;
    }

    // Not bindable, since type has no setter; any type other than 1 shows the badge.
    public boolean isShowDialogBadge() {
        return type != 1;
    }

    // valueText and showAdd are computed from value, so all three ids fire; no bounds are checked
    // here.
    public void setValue(int value) {
        this.value = value;
        notifyPropertyChanged(BR.value);
        notifyPropertyChanged(BR.valueText);
        notifyPropertyChanged(BR.showAdd);
    }

    public void setShowLeft(boolean showLeft) {
        this.showLeft = showLeft;
        notifyPropertyChanged(BR.showLeft);
    }

    public void setShowRight(boolean showRight) {
        this.showRight = showRight;
        notifyPropertyChanged(BR.showRight);
    }

    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        notifyPropertyChanged(BR.showBottom);
    }

    // Type 1 and any unknown type give an empty string; type 2 gives "2x" only when the count is
    // exactly 2 and "1x" otherwise, even for 0; type 3 gives the capped count. Not bindable, so
    // callers must read it again after setValue.
    public String getValueTextDialog() {
        switch (type) {
            case 1:
            default:
                return "";
            case 2:
                if (value != 2)
                    return "1x";
                else
                    return "2x";
            case 3:
                if (value > 99)
                    return "+99";
                else
                    return value + "";
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "MakerMaterialItem{" +
                "stepId=" + stepId +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
