/*
 * Holds app-wide settings that Gson fills from one JSON object: a tax value, update details, a
 * message, the category list, share texts, a support contact string and the maker switch with its
 * message. Only the two maker fields can be changed after parsing, through their setters.
 */
package ir.braderix.robinfood.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppTools {
    @SerializedName("tax")
    private int tax;
    @SerializedName("update")
    private UpdateModel updateModel;
    @SerializedName("msg")
    private String msg;
    @SerializedName("category")
    private List<MyCategory> categories;
    @SerializedName("share_text")
    private String shareText;
    @SerializedName("share_content")
    private String shareContent;
    @SerializedName("support_call")
    private String supportCall;
    /**
     * Starts true, so when the maker_active key is absent Gson keeps true, because the class has a
     * no-argument constructor that runs this initializer.
     */
    @SerializedName("maker_active")
    private boolean makerActive = true;
    @SerializedName("maker_msg")
    private String makerMsg;

    public int getTax() {
        return tax;
    }

    public UpdateModel getUpdateModel() {
        return updateModel;
    }

    public String getMsg() {
        return msg;
    }

    public List<MyCategory> getCategories() {
        return categories;
    }

    public String getShareText() {
        return shareText;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getSupportCall() {
        return supportCall;
    }

    public boolean isMakerActive() {
        return makerActive;
    }

    public void setMakerActive(boolean makerActive) {
        this.makerActive = makerActive;
    }

    public String getMakerMsg() {
        return makerMsg;
    }

    public void setMakerMsg(String makerMsg) {
        this.makerMsg = makerMsg;
    }
}
