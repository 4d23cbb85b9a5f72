/*
 * Represents one entry of an order-add error response: a name and image read by Gson, plus a head
 * flag that defaults to false. The two-argument constructor builds an entry directly with a head
 * flag and no image, and image has no setter.
 */
package ir.braderix.robinfood.models;

import com.google.gson.annotations.SerializedName;

public class OrderAddError {

    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    private boolean head = false;

    public OrderAddError() {
    }

    public OrderAddError(String name, boolean head) {
        this.name = name;
        this.head = head;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public boolean isHead() {
        return head;
    }

    public OrderAddError setName(String name) {
        this.name = name;
        return this;
    }

    public OrderAddError setHead(boolean head) {
        this.head = head;
        return this;
    }
}
