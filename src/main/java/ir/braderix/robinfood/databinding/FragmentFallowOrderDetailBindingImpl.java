/*
 * Implements the order-detail binding by unpacking the view array built by mapBindings into the
 * abstract binding's fields. It records which inputs changed as bits in mDirtyFlags. Setters and
 * observable callbacks only set bits and request a rebind. executeBindings then writes the views
 * in one pass, guarded by those bits: it fills the order texts, toggles the map frame and the
 * progress bar, forwards the item and the price format to the included order factor binding, and
 * finally runs that binding and any inflated stub binding.
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import ir.braderix.robinfood.BR;
import ir.braderix.robinfood.R;

public class FragmentFallowOrderDetailBindingImpl extends FragmentFallowOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include is declared: the view at binding index 8 (cardView3) holds the
        // template_order_factor layout, whose binding is stored at index 9 of the 25-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(8, 
            new String[] {"template_order_factor"},
            new int[] {9},
            new int[] {R.layout.template_order_factor});
        // Views that have an id but no bound expression are located by id and placed at indices 10
        // to 24; indices 0 to 8 are the bound views found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 10);
        sViewsWithIds.put(R.id.imgBack, 11);
        sViewsWithIds.put(R.id.nested, 12);
        sViewsWithIds.put(R.id.cardView, 13);
        sViewsWithIds.put(R.id.constraint, 14);
        sViewsWithIds.put(R.id.viewStub, 15);
        sViewsWithIds.put(R.id.mapOver, 16);
        sViewsWithIds.put(R.id.textView89, 17);
        sViewsWithIds.put(R.id.cardView4, 18);
        sViewsWithIds.put(R.id.textView90, 19);
        sViewsWithIds.put(R.id.cardView2, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
        sViewsWithIds.put(R.id.textView91, 22);
        sViewsWithIds.put(R.id.textView79, 23);
        sViewsWithIds.put(R.id.textView80, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final ir.braderix.robinfood.databinding.TemplateOrderFactorBinding mboundView8;

    /**
     * Public entry point after inflation: mapBindings walks the view tree once and returns the
     * 25-slot array that the private constructor unpacks.
     */
    public FragmentFallowOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentFallowOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count because loading and item are the only variables
        // registered for change callbacks (slots 0 and 1); priceFormat is not observed.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , new ViewStubProxy((android.view.ViewStub) bindings[15])
            );
        // Clears the tags that mapBindings used to find the bound views, leaving them free for
        // other code; views found only by id, such as cardView, are not touched.
        this.cardView3.setTag(null);
        this.frameMap.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ir.braderix.robinfood.databinding.TemplateOrderFactorBinding) bindings[9];
        setContainedBinding(this.mboundView8);
        this.progressBar.setTag(null);
        this.textView.setTag(null);
        this.textView75.setTag(null);
        this.textView76.setTag(null);
        // Lets the stub, once inflated, hand its layout's binding back to this binding, which
        // executeBindings then runs.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-dirty bit: every mask tested in executeBindings (0x11, 0x12,
                // 0x14, 0x1a, 0x1b) includes it, so one pass rewrites every view. It replaces the
                // flags instead of ORing them in.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately or it
        // would keep stale values.
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (32 == variableId) {
            setItem((ir.braderix.robinfood.models.OrderItem) variable);
        }
        else if (52 == variableId) {
            setPriceFormat((ir.braderix.robinfood.utilities.PriceFormat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
        // Moves the slot-0 observer from the old ObservableBoolean to the new one, so later set()
        // calls on it reach onFieldChange.
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setItem(@Nullable ir.braderix.robinfood.models.OrderItem Item) {
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setPriceFormat(@Nullable ir.braderix.robinfood.utilities.PriceFormat PriceFormat) {
        // Not registered for callbacks, so changes inside an existing PriceFormat go unseen; only
        // calling this setter again sets flag 0x4.
        this.mPriceFormat = PriceFormat;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItem((ir.braderix.robinfood.models.OrderItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(ir.braderix.robinfood.models.OrderItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change made while this pass runs sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loading = mLoading;
        ir.braderix.robinfood.models.OrderItem item = mItem;
        ir.braderix.robinfood.utilities.PriceFormat priceFormat = mPriceFormat;
        java.lang.String itemTime = null;
        int itemOrderStatusItemOrderStatusInt3Int0 = 0;
        boolean loadingGet = false;
        java.lang.String textViewAndroidStringOrderIdTextViewResourcesGetStringTextView75IntsItemId = null;
        java.lang.String itemAddress = null;
        int loadingViewVISIBLEViewINVISIBLE = 0;
        boolean itemOrderStatusInt3 = false;
        java.lang.String itemName = null;
        java.lang.String textView75AndroidStringOrderIdTextView75ResourcesGetStringTextView75IntsItemId = null;
        int itemId = 0;
        int itemOrderStatus = 0;

        // 0x1b combines loading, item, item.orderStatus and the all-dirty bit, so this block is
        // skipped when only priceFormat changed (0x4).
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {
                    if (loading != null) {
                        // read loading.get()
                        loadingGet = loading.get();
                    }
                if((dirtyFlags & 0x11L) != 0) {
                    if(loadingGet) {
                            dirtyFlags |= 0x40L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                        }
                }
                    // read loading.get() ? View.VISIBLE : View.INVISIBLE
                    loadingViewVISIBLEViewINVISIBLE = ((loadingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if ((dirtyFlags & 0x12L) != 0) {

                        // With a null item all strings stay null and itemId stays 0, so the text
                        // views are cleared and both order-id texts are formatted with 0.
                        if (item != null) {
                            // read item.getOrderTime()
                            itemTime = item.getOrderTime();
                            // read item.getAddress()
                            itemAddress = item.getAddress();
                            // read item.getName()
                            itemName = item.getName();
                            // read item.getId()
                            itemId = item.getId();
                        }


                        // read String.format(@string/orderId, item.getId())
                        textView75AndroidStringOrderIdTextView75ResourcesGetStringTextView75IntsItemId = java.lang.String.format(textView75.getResources().getString(R.string.orderId), itemId);
                        // textView and textView75 receive the same text, formatted from the
                        // orderId resource with the item id.
                        textViewAndroidStringOrderIdTextViewResourcesGetStringTextView75IntsItemId = java.lang.String.format(textView.getResources().getString(R.string.orderId), itemId);
                }

                if (item != null) {
                    // read item.getOrderStatus()
                    itemOrderStatus = item.getOrderStatus();
                }
                // read item.getOrderStatus() == 3
                itemOrderStatusInt3 = (itemOrderStatus) == (3);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(itemOrderStatusInt3) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read item.getOrderStatus() == 3 ? View.VISIBLE : View.GONE
                itemOrderStatusItemOrderStatusInt3Int0 = ((itemOrderStatusInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            this.frameMap.setVisibility(itemOrderStatusItemOrderStatusInt3Int0);
        }
        // The texts and the included binding's item are written only when the item reference
        // changed or everything is dirty, not on a change to orderStatus alone.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemName);
            this.mboundView8.setItem(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewAndroidStringOrderIdTextViewResourcesGetStringTextView75IntsItemId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView75, textView75AndroidStringOrderIdTextView75ResourcesGetStringTextView75IntsItemId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView76, itemTime);
        }
        // Passes priceFormat to the included binding when it or the all-dirty bit changed; a null
        // formatter is forwarded as it is.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView8.setPriceFormat(priceFormat);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.progressBar.setVisibility(loadingViewVISIBLEViewINVISIBLE);
        }
        // Runs the included binding on every pass, and the stub's binding once the stub is
        // inflated, even when no flag here was set, so their own pending changes are applied now.
        executeBindingsOn(mboundView8);
        if (this.viewStub.getBinding() != null) {
            executeBindingsOn(this.viewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): item
        flag 2 (0x4L): priceFormat
        flag 3 (0x8L): item.orderStatus
        flag 4 (0x10L): null
        flag 5 (0x20L): loading.get() ? View.VISIBLE : View.INVISIBLE == false
        flag 6 (0x40L): loading.get() ? View.VISIBLE : View.INVISIBLE == true
        flag 7 (0x80L): item.getOrderStatus() == 3 ? View.VISIBLE : View.GONE == false
        flag 8 (0x100L): item.getOrderStatus() == 3 ? View.VISIBLE : View.GONE == true
    flag mapping end*/

}
