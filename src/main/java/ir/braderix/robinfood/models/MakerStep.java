/*
 * One step of the maker flow as read by Gson: limits on how many materials may be chosen, a
 * percent array, an image, a priority, the step_side flag and its materials list, plus an items
 * count. Steps can also be built by hand, copied field by field from another step with
 * init(MakerStep) or made as a titled placeholder with init(String). Only name and description are
 * bindable; the other setters change fields without notifying views.
 */
package ir.braderix.robinfood.models;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ir.braderix.robinfood.BR;

public class MakerStep extends BaseObservable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("min_choice")
    private int minChoice;
    @SerializedName("max_choice")
    private int maxChoice;
    @SerializedName("percent")
    private int[] percent;
    @SerializedName("image")
    private String image;
    @SerializedName("priority")
    private int priority;
    @SerializedName("step_side")
    private int stepKitchenEnabled;
    @SerializedName("materials")
    private List<MakerMaterialItem> materials;
    /**
     * Gson reads it from a key named items if one is present, since no SerializedName overrides
     * the field name.
     */
    private int items;

    public MakerStep() {

    }

    public MakerStep(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Copies every field of temp into this step and returns this; percent and materials are
     * assigned, not copied, so both steps share the same array and list and a change through one
     * shows in the other. No bindings are notified.
     */
    public MakerStep init(MakerStep temp) {
        this.id = temp.getId();
        this.name = temp.getName();
        this.description = temp.getDescription();
        this.minChoice = temp.getMinChoice();
        this.maxChoice = temp.getMaxChoice();
        this.percent = temp.getPercent();
        this.image = temp.getImage();
        this.priority = temp.getPriority();
        this.stepKitchenEnabled = temp.getStepKitchenEnabled();
        this.materials = temp.getMaterials();
        this.items = temp.getItems();
        return this;
    }

    /**
     * Turns this step into a titled placeholder: id 0, the given name and an empty description;
     * limits, materials, percent and items keep whatever they held. No bindings fire.
     */
    public MakerStep init(String title) {
        this.id = 0;
        this.name = title;
        this.description = "";
        return this;
    }

    public int getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    /**
     * Null and empty both count as no description.
     */
    public boolean isHasDescription() {
        return description != null && !description.isEmpty();
    }

    public int getMinChoice() {
        return minChoice;
    }

    public int getMaxChoice() {
        return maxChoice;
    }

    public int[] getPercent() {
        return percent;
    }

    public String getImage() {
        return image;
    }

    public int getPriority() {
        return priority;
    }

    public int getStepKitchenEnabled() {
        return stepKitchenEnabled;
    }

    /**
     * True unless step_side is 1 or the id is negative: step_side 0 with id 0 gives true, and id
     * -1 gives false.
     */
    public boolean isShowPlate() {
        return stepKitchenEnabled != 1 && id >= 0;
    }

    public List<MakerMaterialItem> getMaterials() {
        return materials;
    }

    public int getItems() {
        return items;
    }

    public MakerStep setId(int id) {
        this.id = id;
        return this;
    }

    /**
     * name and description are the only bound fields, so only their setters notify.
     */
    public MakerStep setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
        return this;
    }

    public MakerStep setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
        return this;
    }

    public MakerStep setMinChoice(int minChoice) {
        this.minChoice = minChoice;
        return this;
    }

    public MakerStep setMaxChoice(int maxChoice) {
        this.maxChoice = maxChoice;
        return this;
    }

    public MakerStep setPercent(int[] percent) {
        this.percent = percent;
        return this;
    }

    public MakerStep setImage(String image) {
        this.image = image;
        return this;
    }

    public MakerStep setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public MakerStep setStepKitchenEnabled(int stepKitchenEnabled) {
        this.stepKitchenEnabled = stepKitchenEnabled;
        return this;
    }

    public MakerStep setMaterials(List<MakerMaterialItem> materials) {
        this.materials = materials;
        return this;
    }

    public MakerStep setItems(int items) {
        this.items = items;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        return "MakerStep{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", materials=" + materials +
                '}';
    }
}
