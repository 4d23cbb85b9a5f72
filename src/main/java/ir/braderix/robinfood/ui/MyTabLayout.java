/*
 * A TabLayout that applies a custom font, read from the fontPath XML attribute, to each tab's text
 * as the tab is added. Only the two-argument constructor reads the attribute. With the other
 * constructors fontPath stays null, and that null is what gets passed to the Calligraphy helper.
 */
package ir.braderix.robinfood.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import io.github.inflationx.calligraphy3.CalligraphyUtils;

import ir.braderix.robinfood.R;

import java.util.ArrayList;

public class MyTabLayout extends TabLayout {
    private String fontPath;
    private final ArrayList<Tab> mTabs = new ArrayList<>();

    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is the constructor used when the layout is inflated from XML, and it is the only
        // one that sets fontPath.
        fontPath = pullFontPathFromView(context, attrs, new int[]{R.attr.fontPath});
    }


    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Finds the attribute's name from its resource id, then reads that name from the XML
     * attributes without a namespace. A string resource reference wins over a literal value.
     * Returns null when attrs or the id array is null, or when the name cannot be resolved.
     */
    static String pullFontPathFromView(Context context, AttributeSet attrs, int[] attributeId) {
        if (attributeId != null && attrs != null) {

            String attributeName;
            try {
                attributeName = context.getResources().getResourceEntryName(attributeId[0]);
            } catch (Resources.NotFoundException e) {
                return null;
            }

            // First try string
            int attributeResourceId = attrs.getAttributeResourceValue(null, attributeName, -1);
            // getAttributeResourceValue returns the default -1 when the attribute is not a
            // resource reference, so only positive ids are resolved as strings.
            if (attributeResourceId > 0) {
                return context.getString(attributeResourceId);
            }

            // Then raw string
            String attributeValue = attrs.getAttributeValue(null, attributeName);
            return attributeValue;

        }
        return null;
    }

    @Override
    public void addTab(Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        // The TabLayout's first child holds one view per tab. The tab's view is indexed by its
        // position, which is valid only after super.addTab has inserted it.
        ViewGroup mainView = (ViewGroup) getChildAt(0);
        ViewGroup tabView = (ViewGroup) mainView.getChildAt(tab.getPosition());
        int tabChildCount = tabView.getChildCount();
        for (int i = 0; i < tabChildCount; i++) {
            View tabViewChild = tabView.getChildAt(i);
            // Only TextView children get the font; icons and other children are left unchanged.
            if (tabViewChild instanceof TextView) {
                CalligraphyUtils.applyFontToTextView(getContext(), (TextView) tabViewChild, fontPath);
            }
        }
    }
}
