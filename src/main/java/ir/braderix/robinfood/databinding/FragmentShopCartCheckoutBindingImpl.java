/*
 * Binds the shop-cart checkout screen's views to four variables: a loading flag, the user's cash,
 * a checkout and a price formatter. The setters and the observed property changes OR bits into
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits, recomputes only the values whose masks overlap them and writes those values to the views.
 * Loading, userCash and checkout are observed in slots 0, 1 and 2, so their change notifications
 * reach onFieldChange; priceFormat is only stored. The constructor ends with invalidateAll so that
 * the first pass fills every view.
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.braderix.robinfood.R;

public class FragmentShopCartCheckoutBindingImpl extends FragmentShopCartCheckoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 11 to 43 here. Slots 0 to 10
        // are the views that carry expressions, and mapBindings fills those from the views'
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 11);
        sViewsWithIds.put(R.id.textView, 12);
        sViewsWithIds.put(R.id.imgBack, 13);
        sViewsWithIds.put(R.id.constraint, 14);
        sViewsWithIds.put(R.id.textView2, 15);
        sViewsWithIds.put(R.id.nested, 16);
        sViewsWithIds.put(R.id.constraint5, 17);
        sViewsWithIds.put(R.id.textView58, 18);
        sViewsWithIds.put(R.id.textView59, 19);
        sViewsWithIds.put(R.id.constraint2, 20);
        sViewsWithIds.put(R.id.radioButton1, 21);
        sViewsWithIds.put(R.id.textView5, 22);
        sViewsWithIds.put(R.id.textView6, 23);
        sViewsWithIds.put(R.id.radioButton2, 24);
        sViewsWithIds.put(R.id.textView7, 25);
        sViewsWithIds.put(R.id.textView8, 26);
        sViewsWithIds.put(R.id.textView9, 27);
        sViewsWithIds.put(R.id.textView15, 28);
        sViewsWithIds.put(R.id.constraint3, 29);
        sViewsWithIds.put(R.id.editText, 30);
        sViewsWithIds.put(R.id.textView16, 31);
        sViewsWithIds.put(R.id.textView17, 32);
        sViewsWithIds.put(R.id.textView12, 33);
        sViewsWithIds.put(R.id.switchButton, 34);
        sViewsWithIds.put(R.id.textView18, 35);
        sViewsWithIds.put(R.id.line2, 36);
        sViewsWithIds.put(R.id.textView14, 37);
        sViewsWithIds.put(R.id.textView20, 38);
        sViewsWithIds.put(R.id.editText2, 39);
        sViewsWithIds.put(R.id.textView21, 40);
        sViewsWithIds.put(R.id.line4, 41);
        sViewsWithIds.put(R.id.constraint8, 42);
        sViewsWithIds.put(R.id.textView45, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.RadioButton mboundView4;
    @NonNull
    private final android.widget.RadioButton mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentShopCartCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the slot count, one for each index from 0 to 43 that the private constructor
        // unpacks. mapBindings walks root once to fill that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentShopCartCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: loading, userCash and checkout. It matches
        // the slot numbers passed to updateRegistration and the cases switched on in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[39]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // The tags were only needed to locate the bound views during mapBindings, so they are
        // cleared once the references are held.
        this.constraint4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        // This runs last so that every field the first rebind touches has already been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2000 appears in every mask that executeBindings
                // tests, so this single bit forces every view to be rebound.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means values are waiting to be written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatch is by variable id. An id not handled here returns false, and a value of the
        // wrong type fails with ClassCastException at its cast.
        if (35 == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (87 == variableId) {
            setUserCash((ir.braderix.robinfood.models.UserCash) variable);
        }
        else if (52 == variableId) {
            setPriceFormat((ir.braderix.robinfood.utilities.PriceFormat) variable);
        }
        else if (9 == variableId) {
            setCheckout((ir.braderix.robinfood.models.Checkout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
        // Registers the new object in slot 0, replacing any earlier one, so that its later changes
        // arrive through onFieldChange as localFieldId 0.
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setUserCash(@Nullable ir.braderix.robinfood.models.UserCash UserCash) {
        updateRegistration(1, UserCash);
        this.mUserCash = UserCash;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setPriceFormat(@Nullable ir.braderix.robinfood.utilities.PriceFormat PriceFormat) {
        // Unlike the other setters this one does not call updateRegistration. A change inside the
        // formatter therefore triggers no rebind; only passing a formatter through this setter
        // does.
        this.mPriceFormat = PriceFormat;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setCheckout(@Nullable ir.braderix.robinfood.models.Checkout Checkout) {
        updateRegistration(2, Checkout);
        this.mCheckout = Checkout;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was given to updateRegistration. Any other slot
        // returns false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUserCash((ir.braderix.robinfood.models.UserCash) object, fieldId);
            case 2 :
                return onChangeCheckout((ir.braderix.robinfood.models.Checkout) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // Field id 0 means the whole object reported a change, so it sets the same bit as
        // replacing the object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserCash(ir.braderix.robinfood.models.UserCash UserCash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckout(ir.braderix.robinfood.models.Checkout Checkout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being set then marks fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works from one set of
        // references even if a setter runs meanwhile.
        androidx.databinding.ObservableBoolean loading = mLoading;
        ir.braderix.robinfood.models.UserCash userCash = mUserCash;
        ir.braderix.robinfood.utilities.PriceFormat priceFormat = mPriceFormat;
        ir.braderix.robinfood.models.Checkout checkout = mCheckout;
        java.lang.String remainingCashPrice = null;
        int loadingBooleanGetViewVISIBLEViewGONE = 0;
        int loadingBooleanGetViewVISIBLEViewINVISIBLE = 0;
        int userCashWallet = 0;
        int userCashWalletVisibility = 0;
        java.lang.String totalToPayPrice = null;
        boolean checkoutIsOffline = false;
        java.lang.String checkoutPeykPriceString = null;
        int checkoutPeykPriceVisibility = 0;
        boolean checkoutIsOnline = false;
        java.lang.String discountCodeText = null;

        // 0x2001 is the loading bit plus invalidate-all. A null loading reads as false, so the
        // overlay is GONE and the progress bar INVISIBLE.
        if ((dirtyFlags & 0x2001L) != 0) {
                boolean loadingGet = false;
                if (loading != null) {
                    loadingGet = loading.get();
                }
                if((dirtyFlags & 0x2001L) != 0) {
                    if(loadingGet) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                // the overlay is removed while idle, the progress bar only hidden
                loadingBooleanGetViewVISIBLEViewGONE = ((loadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                loadingBooleanGetViewVISIBLEViewINVISIBLE = ((loadingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // 0x381e covers every input of the remaining-cash text, including the wallet, so the
        // wallet is read for that text as well as for the visibility. A null userCash leaves the
        // wallet at 0.
        if ((dirtyFlags & 0x381eL) != 0) {
                if (userCash != null) {
                    userCashWallet = userCash.getWallet();
                }
                // 0x2012 means userCash was replaced, its wallet changed, or everything was
                // invalidated. A wallet of exactly 0 is not positive, so constraint4 and
                // textView11 become GONE.
                if ((dirtyFlags & 0x2012L) != 0) {
                    boolean userCashWalletPositive = userCashWallet > 0;
                    if ((dirtyFlags & 0x2012L) != 0) {
                        if (userCashWalletPositive) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    userCashWalletVisibility = ((userCashWalletPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // 0x3ffe is every input bit except loading's. Each inner mask then narrows the work to the
        // values that the changed input affects.
        if ((dirtyFlags & 0x3ffeL) != 0) {
                if ((dirtyFlags & 0x202cL) != 0) {
                    // A null checkout prices a total of 0. A null priceFormat leaves the text
                    // null, which empties textView3.
                    int checkoutTotalToPay = ((checkout) != null) ? checkout.getTotalToPay() : 0;
                    if (priceFormat != null) {
                        totalToPayPrice = priceFormat.getPrice(checkoutTotalToPay);
                    }
                }
                // Without a checkout, the peyk price string stays null and online and offline stay
                // false, so both radio buttons end up unchecked.
                if ((dirtyFlags & 0x2044L) != 0 && checkout != null) {
                    checkoutPeykPriceString = checkout.getPeykPriceString();
                }
                if ((dirtyFlags & 0x2204L) != 0 && checkout != null) {
                    checkoutIsOffline = checkout.isOffline();
                }
                if ((dirtyFlags & 0x2104L) != 0 && checkout != null) {
                    checkoutIsOnline = checkout.isOnline();
                }
                if ((dirtyFlags & 0x2404L) != 0) {
                    // A codeId above 0 shows the removeDiscountCode string in textView10;
                    // otherwise it shows reviewDiscountCode. A null checkout counts as 0.
                    boolean checkoutCodeIdPositive = (((checkout) != null) ? checkout.getCodeId() : 0) > 0;
                    if ((dirtyFlags & 0x2404L) != 0) {
                        if (checkoutCodeIdPositive) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    discountCodeText = checkoutCodeIdPositive ? textView10.getResources().getString(R.string.removeDiscountCode) : textView10.getResources().getString(R.string.reviewDiscountCode);
                }
                if ((dirtyFlags & 0x2084L) != 0) {
                    // textView4 is GONE when the peyk price is 0 or below, or when there is no
                    // checkout. Its text is still set separately under 0x2044.
                    boolean checkoutPeykPricePositive = (((checkout) != null) ? checkout.getPeykPrice() : 0) > 0;
                    if ((dirtyFlags & 0x2084L) != 0) {
                        if (checkoutPeykPricePositive) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    checkoutPeykPriceVisibility = ((checkoutPeykPricePositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x381eL) != 0) {
                    int checkoutTotalCash = 0;
                    int checkoutTotalGift = 0;
                    if (checkout != null) {
                        checkoutTotalCash = checkout.getTotalCash();
                        checkoutTotalGift = checkout.getTotalGift();
                    }
                    // wallet balance left after this order
                    int remainingCash = userCashWallet - checkoutTotalCash - checkoutTotalGift;
                    // No lower bound is applied. A wallet of 50000 with totalCash 30000 and
                    // totalGift 5000 gives 15000, while a wallet of 10000 with totalCash 20000 and
                    // gift 0 passes -10000 to getPrice unchanged.
                    if (priceFormat != null) {
                        remainingCashPrice = priceFormat.getPrice(remainingCash);
                    }
                }
        }

        // Each write below repeats the mask that guarded its value, so a view is touched only when
        // one of its inputs changed. For example, a new priceFormat (0x8) matches only 0x202c and
        // 0x381e, so only textView3 and mboundView9 are rewritten.
        if ((dirtyFlags & 0x2012L) != 0) {
            // One visibility value drives both views.
            this.constraint4.setVisibility(userCashWalletVisibility);
            this.textView11.setVisibility(userCashWalletVisibility);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            this.mboundView10.setVisibility(loadingBooleanGetViewVISIBLEViewGONE);
            this.progressBar.setVisibility(loadingBooleanGetViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x2104L) != 0) {
            // mboundView4 follows isOnline and mboundView5 follows isOffline; the two are computed
            // independently.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, checkoutIsOnline);
        }
        if ((dirtyFlags & 0x2204L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, checkoutIsOffline);
        }
        if ((dirtyFlags & 0x381eL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, remainingCashPrice);
        }
        if ((dirtyFlags & 0x2404L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, discountCodeText);
        }
        if ((dirtyFlags & 0x202cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, totalToPayPrice);
        }
        if ((dirtyFlags & 0x2044L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, checkoutPeykPriceString);
        }
        if ((dirtyFlags & 0x2084L) != 0) {
            this.textView4.setVisibility(checkoutPeykPriceVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: loading
        0x2L: userCash
        0x4L: checkout
        0x8L: priceFormat
        0x10L: userCash.wallet
        0x20L: checkout.totalToPay
        0x40L: checkout.peykPriceString
        0x80L: checkout.peykPrice
        0x100L: checkout.online
        0x200L: checkout.offline
        0x400L: checkout.codeId
        0x800L: checkout.totalCash
        0x1000L: checkout.totalGift
        0x2000L: invalidate all
        0x4000L / 0x8000L: checkout.peykPrice > 0 false / true
        0x10000L / 0x20000L: userCash.wallet > 0 false / true
        0x40000L / 0x80000L: checkout.codeId > 0 false / true
        0x100000L / 0x200000L: loading.get() false / true
        0x400000L / 0x800000L: loading.get() false / true
    flag mapping end*/
}
