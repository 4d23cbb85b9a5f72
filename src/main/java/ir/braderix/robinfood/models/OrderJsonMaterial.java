/*
 * Represents one chosen option of an order item. It serves both as the JSON sent with the order
 * and as the source of an option badge in a dialog. init copies a stored option record into string
 * fields and derives the price from the option type. getType, getValueTextDialog and
 * isShowDialogBadge read those strings back for display. type must be set, by init or setType,
 * before any of these three readers runs.
 */
package ir.braderix.robinfood.models;

import com.google.gson.annotations.SerializedName;

public class OrderJsonMaterial {

    @SerializedName("mid")
    private String materialId;

    @SerializedName("step")
    private String stepId;

    @SerializedName("step_name")
    private String stepName;

    @SerializedName("step_priority")
    private String stepPriority;

    @SerializedName("name")
    private String name;

    @SerializedName("img")
    private String image;

    @SerializedName("value")
    private String value;

    @SerializedName("priority")
    private String priority;

    @SerializedName("price")
    private String price;

    @SerializedName("type")
    private String type;

    @SerializedName("step_kitchen_enabled")
    private String stepKitchenEnabled;


    public OrderJsonMaterial() {
    }

    /**
     * Price depends on type. Type 1 takes getPrice as is. Type 2 takes getPrice when value is 1
     * and getPrice2 when value is 2. Type 3 multiplies getPrice by value, so price 5000 with value
     * 3 gives "15000". Any other type, or type 2 with another value, leaves price as it was, which
     * is null on a fresh object. Returns this so the result can be added to a list directly.
     */
    public OrderJsonMaterial init(MakerMaterialItem makerMaterialItem) {
        materialId = String.valueOf(makerMaterialItem.getId());
        stepId = String.valueOf(makerMaterialItem.getStepId());
        name = makerMaterialItem.getName();
        image = makerMaterialItem.getImage();
        value = String.valueOf(makerMaterialItem.getValue());
        priority = String.valueOf(makerMaterialItem.getPriority());
        switch (makerMaterialItem.getType()) {
            case 1:
                price = String.valueOf(makerMaterialItem.getPrice());
                break;

            case 2:
                switch (makerMaterialItem.getValue()) {
                    case 1:
                        price = String.valueOf(makerMaterialItem.getPrice());
                        break;

                    case 2:
                        price = String.valueOf(makerMaterialItem.getPrice2());
                        break;
                }
                break;

            case 3:
                price = String.valueOf(makerMaterialItem.getPrice() * makerMaterialItem.getValue());
                break;
        }
        type = String.valueOf(makerMaterialItem.getType());
        stepName = makerMaterialItem.getStepName();
        stepPriority = String.valueOf(makerMaterialItem.getStepPriority());
        stepKitchenEnabled = String.valueOf(makerMaterialItem.getStepKitchenEnabled());
        return this;
    }

    public OrderJsonMaterial setMaterialId(String materialId) {
        this.materialId = materialId;
        return this;
    }

    public OrderJsonMaterial setStepId(String stepId) {
        this.stepId = stepId;
        return this;
    }

    public OrderJsonMaterial setName(String name) {
        this.name = name;
        return this;
    }

    public OrderJsonMaterial setImage(String image) {
        this.image = image;
        return this;
    }

    public OrderJsonMaterial setValue(String value) {
        this.value = value;
        return this;
    }

    public OrderJsonMaterial setPriority(String priority) {
        this.priority = priority;
        return this;
    }

    public OrderJsonMaterial setPrice(String price) {
        this.price = price;
        return this;
    }

    public OrderJsonMaterial setType(String type) {
        this.type = type;
        return this;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    /**
     * Parses the stored string on each call; a non-numeric type throws NumberFormatException.
     */
    public int getType() {
        return Integer.valueOf(type);
    }

    /**
     * Builds the badge text. Type "1" gives an empty string. Type "2" gives "2x" when value is 2
     * and "1x" for any other value. Type "3" gives the count itself, capped so that 150 shows as
     * "+99". Unknown types fall through to an empty string. value must be numeric for types 2 and
     * 3.
     */
    public String getValueTextDialog() {
        switch (type) {
            case "1":
                return "";

            case "2":
                if (Integer.valueOf(value) != 2) return "1x";
                else return "2x";

            case "3":
                if (Integer.valueOf(value) > 99) return "+99";
                else return value;
        }

        return "";
    }

    /**
     * Only type "1" options hide the badge, which matches the empty text getValueTextDialog
     * returns for them.
     */
    public boolean isShowDialogBadge() {
        return !type.equals("1");
    }
}
