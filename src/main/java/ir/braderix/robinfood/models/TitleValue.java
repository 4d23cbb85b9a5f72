/*
 * Title and value pair for a display row, with local flags for drawing a divider line and for
 * including the title in the text.
 */
package ir.braderix.robinfood.models;

import com.google.gson.annotations.SerializedName;

public class TitleValue {

    @SerializedName("title")
    private String title;

    @SerializedName("value")
    private String value;

    // optional fields
    private boolean showLine = true;
    private boolean showFull = true;


    public TitleValue() {
    }

    public String getTitle() {
        return title;
    }

    /**
     * With showFull on, which is the default, title "Tax" and value "900" give "Tax : 900"; with
     * it off, the result is only "900".
     */
    public String getValue() {
        if (showFull) return title + " : " + value;
        return value;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public void setShowFull(boolean showFull) {
        this.showFull = showFull;
    }
}
