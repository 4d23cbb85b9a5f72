/*
 * Binds the profile wallet layout to three observable inputs: a loading flag, an integer status
 * and a User. Each setter registers its value under a local slot, ORs a bit into mDirtyFlags and
 * requests a rebind. Changes to an observed object arrive through onFieldChange and set the same
 * bit or a finer one. executeBindings later takes and clears those bits under the instance lock.
 * It then recomputes only the groups whose masks are set and pushes them to the progress bar, the
 * status-dependent views and the balance text.
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.utilities.PriceFormat;

public class FragmentProfileWalletBindingImpl extends FragmentProfileWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by id into slots 7–12 and receive no bound values; slots 1–6 hold
        // the views that executeBindings updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.imgBack, 9);
        sViewsWithIds.put(R.id.frameLayout, 10);
        sViewsWithIds.put(R.id.textView88, 11);
        sViewsWithIds.put(R.id.textView90, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProfileWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a 13-slot array: slot 0 is the root,
        // and the other slots follow the tags and ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProfileWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the updateRegistration indexes 0
        // (loading), 1 (status) and 2 (user).
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // The tag on each bound view is cleared once the view is held in its slot.
        this.imageView26.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.textView4.setTag(null);
        this.textView54.setTag(null);
        this.textView89.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass so every group is computed once, even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and each mask in executeBindings (0x21, 0x22,
                // 0x3c) includes it. Plain assignment is enough because this bit already covers
                // whatever was pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id not listed below, so the caller knows the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (35 == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (71 == variableId) {
            setStatus((androidx.databinding.ObservableInt) variable);
        }
        else if (86 == variableId) {
            setUser((ir.braderix.robinfood.models.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
        // Moves the change listener from the previous object in slot 0 to the new one, so later
        // set() calls reach onFieldChange with localFieldId 0.
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable maps to setLoading. requestRebind only
        // schedules executeBindings and does not run it now.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setStatus(@Nullable androidx.databinding.ObservableInt Status) {
        // Same sequence as setLoading, but with slot 1, dirty bit 0x2 and id 71.
        updateRegistration(1, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setUser(@Nullable ir.braderix.robinfood.models.User User) {
        // Same sequence, with slot 2, dirty bit 0x4 and id 86.
        updateRegistration(2, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true asks for a rebind,
        // and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeUser((ir.braderix.robinfood.models.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // Only field id 0 marks loading dirty; any other id is ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(androidx.databinding.ObservableInt Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(ir.braderix.robinfood.models.User User, int fieldId) {
        // The User can report field-level changes. Id 0 sets 0x4, 25 sets 0x8 and 6 sets 0x10. All
        // three bits are inside mask 0x3c, so any of them recomputes the balance text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. A change that lands during
        // the pass sets fresh bits and schedules another rebind instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep each input fixed for the whole pass, even if a setter swaps a field
        // meanwhile.
        androidx.databinding.ObservableBoolean Loading = mLoading;
        androidx.databinding.ObservableInt Status = mStatus;
        ir.braderix.robinfood.models.User User = mUser;

        // These defaults reach a view only under the same mask that computes them, so a group that
        // is not dirty is never overwritten.
        int loadingVisibility = 0;
        int statusZeroVisibility = 0;
        int statusOneVisibility = 0;
        java.lang.String balanceText = null;
        boolean loadingGet = false;
        int userGift = 0;
        int userCash = 0;
        int statusGet = 0;
        boolean statusIsZero = false;
        boolean statusIsOne = false;

        // 0x21 is the loading bit or invalidate-all.
        if ((dirtyFlags & 0x21L) != 0) {
                // read loading.get()
                if (Loading != null) {
                    // A null loading leaves loadingGet false, so the progress bar becomes
                    // INVISIBLE and keeps its layout space.
                    loadingGet = Loading.get();
                }
            if((dirtyFlags & 0x21L) != 0) {
                if(loadingGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                loadingVisibility = ((loadingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x22 is the status bit or invalidate-all.
        if ((dirtyFlags & 0x22L) != 0) {
                // read status.get()
                if (Status != null) {
                    // A null status leaves statusGet at 0, so the status-0 views are shown.
                    statusGet = Status.get();
                }

                statusIsZero = (statusGet) == (0);
                statusIsOne = (statusGet) == (1);
            if((dirtyFlags & 0x22L) != 0) {
                if(statusIsZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(statusIsOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // Example: status 0 gives VISIBLE and INVISIBLE, and status 1 gives GONE and
                // VISIBLE. Status 2 gives GONE and INVISIBLE, so neither group shows.
                statusZeroVisibility = ((statusIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                statusOneVisibility = ((statusIsOne) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // 0x3c is 0x4 | 0x8 | 0x10 | 0x20: a replaced user, either field-level change, or
        // invalidate-all.
        if ((dirtyFlags & 0x3cL) != 0) {
            // read user.gift and user.cash
            if (User != null) {
                // A null user leaves both values at 0, so formatPrice(0) is shown.
                userGift = User.getGift();
                userCash = User.getCash();
            }

            // shown balance is gift plus cash
            balanceText = PriceFormat.formatPrice(userGift + userCash);
        }
        // imageView26 and textView54 follow the status-0 visibility, while recyclerView and
        // textView4 follow the status-1 visibility.
        if ((dirtyFlags & 0x22L) != 0) {
            this.imageView26.setVisibility(statusZeroVisibility);
            this.recyclerView.setVisibility(statusOneVisibility);
            this.textView4.setVisibility(statusOneVisibility);
            this.textView54.setVisibility(statusZeroVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.progressBar.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // The text goes through the library's TextView binding adapter rather than a direct
            // setText call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView89, balanceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): status
        flag 2 (0x4L): user
        flag 3 (0x8L): user.gift
        flag 4 (0x10L): user.cash
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): loading.get() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): loading.get() ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): status.get() == 1
        flag 9 (0x200L): status.get() == 1
        flag 10 (0x400L): status.get() == 0
        flag 11 (0x800L): status.get() == 0
    flag mapping end*/
}
