/*
 * Groups the entries Gson reads from the product and material keys into two lists. A key missing
 * from the JSON leaves its list null.
 */
package ir.braderix.robinfood.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderAddErrorBase {

    @SerializedName("product")
    private List<OrderAddError> products;
    @SerializedName("material")
    private List<OrderAddError> materials;

    public List<OrderAddError> getMaterials() {
        return materials;
    }

    public List<OrderAddError> getProducts() {
        return products;
    }
}
