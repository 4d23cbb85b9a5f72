/*
 * Implements the wallet checkout binding. The loading flag toggles the progress bar, and a User's
 * gift plus cash is summed, formatted by PriceFormat.formatPrice and shown in textView90. Setters
 * and observable callbacks set bits in mDirtyFlags: 0x1 for loading, 0x2 for the user object, 0x4
 * and 0x8 for two user properties, and 0x10 for everything. executeBindings clears those bits
 * under the lock and updates each view only when a bit in its mask is set. The constructor maps
 * the inflated views and calls invalidateAll, so the first pass fills both views.
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public class ActivityWalletCheckoutBindingImpl extends ActivityWalletCheckoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-mapped views take slots 3 to 10. Slots 0 to 2 are the root, the progress bar and the
        // total text, which carry binding tags because expressions write to them.
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.imgBack, 5);
        sViewsWithIds.put(R.id.frameLayout, 6);
        sViewsWithIds.put(R.id.textView88, 7);
        sViewsWithIds.put(R.id.textInputLayout, 8);
        sViewsWithIds.put(R.id.editText3, 9);
        sViewsWithIds.put(R.id.textView27, 10);
    }

    public ActivityWalletCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, enough for slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWalletCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: 0 for loading and 1 for user, the numbers onFieldChange
        // switches on.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The tagged views have their binding tags cleared after mapping; the root then gets this
        // binding as its tag.
        this.clMain.setTag(null);
        this.progressBar.setTag(null);
        this.textView90.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks, 0x11 and 0x1e, so this bit alone refreshes both views.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false. A value of the wrong type for id 35 or 86 fails at the cast.
        boolean variableSet = true;
        // 35: loading, 86: user
        if (35 == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (86 == variableId) {
            setUser((ir.braderix.robinfood.models.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
        // The flag is registered as slot 0 before it is stored, so its set() calls reach
        // onChangeLoading.
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable ir.braderix.robinfood.models.User User) {
        // The user is registered as observable slot 1, so its property notifications arrive in
        // onChangeUser.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUser((ir.braderix.robinfood.models.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The whole-object notification and two specific property ids each set their own bit, and all
     * three bits fall inside mask 0x1e, so any of them recomputes the total. Any other property id
     * returns false and causes no rebind.
     */
    private boolean onChangeUser(ir.braderix.robinfood.models.User User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock keeps changes made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loading = mLoading;
        java.lang.String userGiftUserCashPrice = null;
        int userGift = 0;
        int loadingVisibilityProgressBarAndroidVisibleInvisible = 0;
        int userCash = 0;
        int userGiftUserCash = 0;
        ir.braderix.robinfood.models.User user = mUser;

        // 0x11 is the loading bit plus invalidate-all. A null flag reads as false and hides the
        // progress bar with INVISIBLE, which keeps its space in the layout.
        if ((dirtyFlags & 0x11L) != 0) {



                    // read loading.get()
                    boolean loadingGet = false;
                    if (loading != null) {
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
                    loadingVisibilityProgressBarAndroidVisibleInvisible = ((loadingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x1e covers the three user bits and invalidate-all. With gift 3000 and cash 7000, the
        // formatter receives 10000. A null user leaves both values at 0, and formatPrice still
        // runs, with 0.
        if ((dirtyFlags & 0x1eL) != 0) {


                if (user != null) {
                    // read user.gift
                    userGift = user.getGift();
                    // read user.cash
                    userCash = user.getCash();
                }


                    // read (user.gift) + (user.cash)
                    userGiftUserCash = (userGift) + (userCash);

                // read PriceFormat.formatPrice((user.gift) + (user.cash))
                userGiftUserCashPrice = ir.braderix.robinfood.utilities.PriceFormat.formatPrice((userGiftUserCash))
                    ;
        }
        // Views are written only after every value is computed, and each view is guarded by the
        // same mask that computed its value.
        if ((dirtyFlags & 0x11L) != 0) {

            this.progressBar.setVisibility(loadingVisibilityProgressBarAndroidVisibleInvisible);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the formatted total equals the
            // text already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView90, userGiftUserCashPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
