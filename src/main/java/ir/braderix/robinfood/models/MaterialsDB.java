/*
 * Stores one chosen material of a product as an ActiveAndroid table row, copying step and pricing
 * details out of a MakerMaterialItem. A caller creates an empty instance, calls init with the item
 * and the priority of its step, and then saves the row through the Model base class. The chainable
 * setters let any column be changed afterwards. getValueText turns the stored type and value into
 * a short display string, and the price kept depends on the type and value at the moment init
 * runs.
 */
package ir.braderix.robinfood.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "MaterialsDB")
public class MaterialsDB extends Model {
    /**
     * materialId and materialPriority come from the item's id and priority, but stepPriority is
     * not on the item and must be passed into init.
     */
    @Column(name = "materialId")
    private int materialId;
    @Column(name = "materialPriority")
    private int materialPriority;
    @Column(name = "stepId")
    private int stepId;
    @Column(name = "stepPriority")
    private int stepPriority;
    @Column(name = "name")
    private String name;
    @Column(name = "image")
    private String image;
    @Column(name = "type")
    private int type;
    @Column(name = "value")
    private int value;
    @Column(name = "price")
    private int price;

    public MaterialsDB() {
    }

    /**
     * Copies every field and returns this, so the call can be chained with save or the setters.
     * Price is the only derived column: type 2 with value 2 stores getPrice2, and every other
     * combination stores getPrice. For example, type 2 with value 1 stores getPrice, and so does
     * type 1 with value 2, because the inner test runs only for type 2.
     */
    public MaterialsDB init(MakerMaterialItem makerMaterialItem, int stepPriority) {
        this.materialId = makerMaterialItem.getId();
        this.materialPriority = makerMaterialItem.getPriority();
        this.stepId = makerMaterialItem.getStepId();
        this.name = makerMaterialItem.getName();
        this.image = makerMaterialItem.getImage();
        this.type = makerMaterialItem.getType();
        this.value = makerMaterialItem.getValue();
        this.stepPriority = stepPriority;
        if (makerMaterialItem.getType() == 2) {
            if (makerMaterialItem.getValue() == 2) {
                this.price = makerMaterialItem.getPrice2();
            } else {
                this.price = makerMaterialItem.getPrice();
            }
        } else {
            this.price = makerMaterialItem.getPrice();
        }

        return this;
    }

    public int getMaterialId() {
        return materialId;
    }

    public int getMaterialPriority() {
        return materialPriority;
    }

    public int getStepId() {
        return stepId;
    }

    public int getStepPriority() {
        return stepPriority;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    /**
     * Builds the label from type and value. Type 1 gives the number as text. Type 4 caps it, so
     * 150 becomes "+99" while 99 stays "99". Type 2 picks one of two fixed labels. Any other type
     * returns the empty string.
     */
    public String getValueText() {
        String s = "";
        switch (type) {
            case 1:
                s = value + "";
                break;
            case 4:
                if (value > 99) {
                    s = "+99";
                } else
                    s = value + "";
                break;
            case 2:
                // Only value 1 gets the first label; any other value, such as 2 or 0, falls to the
                // second.
                if (value == 1) {
                    s = "نصف";
                } else {
                    s = "کامل";
                }
                break;
        }
        return s;
    }

    public int getPrice() {
        return price;
    }

    /**
     * Setters change only the in-memory field and return this, and nothing is written until the
     * row is saved. Setting type or value does not recompute price.
     */
    public MaterialsDB setMaterialId(int materialId) {
        this.materialId = materialId;
        return this;
    }

    public MaterialsDB setMaterialPriority(int materialPriority) {
        this.materialPriority = materialPriority;
        return this;
    }

    public MaterialsDB setStepId(int stepId) {
        this.stepId = stepId;
        return this;
    }

    public MaterialsDB setStepPriority(int stepPriority) {
        this.stepPriority = stepPriority;
        return this;
    }

    public MaterialsDB setName(String name) {
        this.name = name;
        return this;
    }

    public MaterialsDB setImage(String image) {
        this.image = image;
        return this;
    }

    public MaterialsDB setType(int type) {
        this.type = type;
        return this;
    }

    public MaterialsDB setValue(int value) {
        this.value = value;
        return this;
    }


    public MaterialsDB setPrice(int price) {
        this.price = price;
        return this;
    }

    @Override
    public String toString() {
        return "MaterialsDB{" +
                "name='" + name + '\'' +
                '}';
    }
}
