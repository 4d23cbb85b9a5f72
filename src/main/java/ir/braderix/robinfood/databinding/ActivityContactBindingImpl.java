/*
 * Maps a ContactInfo and a loading flag onto the activity_contact views. Each of the item's five
 * has* checks picks VISIBLE or GONE for its text row and, for four of them, a divider line, while
 * the loading flag shows or hides the progress bar. The setters store the value, mark a dirty bit
 * under synchronized(this), notify the property id and request a rebind, and executeBindings then
 * takes the bits and applies only the affected groups. Only loading is observed, through local
 * slot 0, so its set() calls also reach onChangeLoading. The bits are 0x1 for loading, 0x2 for
 * item and 0x4 for a full rebind.
 */
package ir.braderix.robinfood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public class ActivityContactBindingImpl extends ActivityContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 21 come from view ids. Slots 0 to 10, which hold the root, progress bar,
        // five text rows and four lines, are filled by mapBindings from the layout's tags, and the
        // constructor clears those tags with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 11);
        sViewsWithIds.put(R.id.imgBack, 12);
        sViewsWithIds.put(R.id.textView, 13);
        sViewsWithIds.put(R.id.nested, 14);
        sViewsWithIds.put(R.id.clMain, 15);
        sViewsWithIds.put(R.id.textView9, 16);
        sViewsWithIds.put(R.id.cardView, 17);
        sViewsWithIds.put(R.id.frameLayout, 18);
        sViewsWithIds.put(R.id.imageView40, 19);
        sViewsWithIds.put(R.id.linear, 20);
        sViewsWithIds.put(R.id.textView81, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, so slots run from 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is used: loading is watched, while item is a plain object.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the lookup tags on the tagged views now that these views are held in fields.
        this.line.setTag(null);
        this.line2.setTag(null);
        this.line3.setTag(null);
        this.line4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textView13.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass sets every visibility and the progress bar, even
        // while item and loading are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 selects loading and 32 selects item. Any other id returns false, and an object of the
        // wrong type throws ClassCastException at the cast.
        if (35 == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (32 == variableId) {
            setItem((ir.braderix.robinfood.models.ContactInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
        // Moves slot 0's observer to the new ObservableBoolean; with null the slot stops
        // observing.
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setItem(@Nullable ir.braderix.robinfood.models.ContactInfo Item) {
        // Nothing is registered, so the item's has* values are read only during rebinds requested
        // here or by a full rebind.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // Only fieldId 0, a change of the observable's value, marks loading dirty; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so bits set by another thread after this
            // point survive into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemHasGoogleGoneGone = 0;
        boolean itemHasGoogle = false;
        int itemHasFacebookGoneGone = 0;
        int itemHasTwitterGoneGone = 0;
        androidx.databinding.ObservableBoolean loading = mLoading;
        int itemHasTelegramGoneGone = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        int itemHasInstagramGoneGone = 0;
        boolean itemHasFacebook = false;
        boolean itemHasTwitter = false;
        boolean itemHasTelegram = false;
        boolean itemHasInstagram = false;
        ir.braderix.robinfood.models.ContactInfo item = mItem;
        int ivisible = 0;

        // 0x5 is loading together with full rebind.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null loading leaves the flag false, so the bar is INVISIBLE.
                if (loading != null) {
                    // read loading.get()
                    androidxDatabindingViewDataBindingSafeUnboxLoading = loading.get();
                }


                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                        ivisible = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // 0x6 is item together with full rebind, so a change to loading alone skips these reads.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item every check stays false, so all five rows and four lines become
                // GONE.
                if (item != null) {
                    // read item.hasGoogle()
                    itemHasGoogle = item.hasGoogle();
                    // read item.hasFacebook()
                    itemHasFacebook = item.hasFacebook();
                    // read item.hasTwitter()
                    itemHasTwitter = item.hasTwitter();
                    // read item.hasTelegram()
                    itemHasTelegram = item.hasTelegram();
                    // read item.hasInstagram()
                    itemHasInstagram = item.hasInstagram();
                }


                if((dirtyFlags & 0x6L) != 0) {
                    if(itemHasGoogle) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemHasFacebook) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemHasTwitter) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemHasTelegram) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemHasInstagram) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                        // Uses GONE rather than INVISIBLE, so a missing channel takes no space and
                        // the rows after it close up.
                        itemHasGoogleGoneGone = ((itemHasGoogle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        itemHasFacebookGoneGone = ((itemHasFacebook) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        itemHasTwitterGoneGone = ((itemHasTwitter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        itemHasTelegramGoneGone = ((itemHasTelegram) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        itemHasInstagramGoneGone = ((itemHasInstagram) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: an item where only hasTelegram() and hasInstagram() return true shows line,
        // textView6 and textView5, and hides line2 to line4 along with textView7, textView8 and
        // textView13.
        if ((dirtyFlags & 0x6L) != 0) {

            // The pairs are telegram with line and textView6, facebook with line2 and textView7,
            // twitter with line3 and textView8, and google with line4 and textView13. Instagram's
            // textView5 has no divider.
            this.line.setVisibility(itemHasTelegramGoneGone);
            this.line2.setVisibility(itemHasFacebookGoneGone);
            this.line3.setVisibility(itemHasTwitterGoneGone);
            this.line4.setVisibility(itemHasGoogleGoneGone);
            this.textView13.setVisibility(itemHasGoogleGoneGone);
            this.textView5.setVisibility(itemHasInstagramGoneGone);
            this.textView6.setVisibility(itemHasTelegramGoneGone);
            this.textView7.setVisibility(itemHasFacebookGoneGone);
            this.textView8.setVisibility(itemHasTwitterGoneGone);
        }
        // Example: loading.set(true) sets only 0x1, so the item block is skipped and this one
        // makes the bar VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.progressBar.setVisibility(ivisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): item
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
