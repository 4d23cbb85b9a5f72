/*
 * Shows two badge counters on the main layout from one observable Badge model. Each counter is a
 * TextSwitcher whose text comes from a string getter and whose visibility depends on whether an
 * int count is above zero. Replacing the Badge through setBadge, or the Badge reporting a change,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits
 * under the lock and updates only the text or visibility whose bit is set. Bit 0x1 means a new
 * Badge object and 0x20 means a full refresh; each bit from 0x2 to 0x10 follows one Badge
 * property.
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 are views found by id. Slot 0 is the root and slots 1 and 2 are the tagged
        // TextSwitchers.
        sViewsWithIds.put(R.id.flMain, 3);
        sViewsWithIds.put(R.id.linear, 4);
        sViewsWithIds.put(R.id.bottomNavigation, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, one for each index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, holds the Badge.
        super(bindingComponent, root, 1
            , (android.widget.TextSwitcher) bindings[2]
            , (android.widget.TextSwitcher) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.badgeProfile.setTag(null);
        this.badgeShop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the views are assigned, so the first rebind has its targets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls within every mask that executeBindings tests (0x23, 0x25, 0x29 and
                // 0x31), so both texts and both visibilities are set on the first pass.
                mDirtyFlags = 0x20L;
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
        // Only id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setBadge((ir.braderix.robinfood.models.Badge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBadge(@Nullable ir.braderix.robinfood.models.Badge Badge) {
        // Moves the slot-0 listener to the new Badge so that its property changes reach
        // onFieldChange. Bit 0x1 then refreshes all four view values.
        updateRegistration(0, Badge);
        this.mBadge = Badge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBadge((ir.braderix.robinfood.models.Badge) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBadge(ir.braderix.robinfood.models.Badge Badge, int fieldId) {
        // fieldId 0 means the whole Badge changed. Every other accepted id sets one bit that feeds
        // exactly one view value in executeBindings: 62 sets 0x2 for badgeShop's text, 61 sets 0x4
        // for badgeShop's visibility, 55 sets 0x8 for badgeProfile's text and 54 sets 0x10 for
        // badgeProfile's visibility. Unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 54) {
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
        // Reading and clearing in one locked step keeps a change that arrives mid-update for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int badgeProfileBadgeVISIBLEViewINVISIBLE = 0;
        int badgeShopBadgeVISIBLEViewINVISIBLE = 0;
        java.lang.String badgeShopBadge2 = null;
        java.lang.String badgeProfileBadge2 = null;
        int value0Int0 = 0;
        boolean badgeProfileBadgeGT0Boolean1Boolean0 = false;
        boolean badgeShopBadgeGT0Boolean1Boolean0 = false;

        ir.braderix.robinfood.models.Badge badge = mBadge;

        // Each inner block calls only the getters its own mask needs, so a change to one property
        // skips the others.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                if (badge != null) {
                    // read badge.shopBadge2
                    badgeShopBadge2 = badge.getShopBadge2();
                }
            }
            // Example: shopBadge 3 gives VISIBLE. 0, a negative count or a null Badge (the count
            // stays 0) gives INVISIBLE, which keeps the switcher's space.
            if ((dirtyFlags & 0x25L) != 0) {
                if (badge != null) {
                    // read badge.shopBadge
                    value0Int0 = badge.getShopBadge();
                }
                    // read (badge.shopBadge) > (0)
                    badgeShopBadgeGT0Boolean1Boolean0 = (value0Int0) > (0);
            if((dirtyFlags & 0x25L) != 0) {
                if(badgeShopBadgeGT0Boolean1Boolean0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                if(badgeShopBadgeGT0Boolean1Boolean0) {
                        badgeShopBadgeVISIBLEViewINVISIBLE = android.view.View.VISIBLE;
                }
                else {
                        badgeShopBadgeVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // value0Int0 is shared with the shop count, so it is reset here. The profile test
                // then sees only the profile count, or 0 for a null Badge.
                value0Int0 = 0;
                if (badge != null) {
                    // read badge.profileBadge
                    value0Int0 = badge.getProfileBadge();
                }
                    // read (badge.profileBadge) > (0)
                    badgeProfileBadgeGT0Boolean1Boolean0 = (value0Int0) > (0);
            if((dirtyFlags & 0x31L) != 0) {
                if(badgeProfileBadgeGT0Boolean1Boolean0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                if(badgeProfileBadgeGT0Boolean1Boolean0) {
                        badgeProfileBadgeVISIBLEViewINVISIBLE = android.view.View.VISIBLE;
                }
                else {
                        badgeProfileBadgeVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (badge != null) {
                    // read badge.profileBadge2
                    badgeProfileBadge2 = badge.getProfileBadge2();
                }
            }
        }
        // A null Badge leaves both strings null, and they are passed to setText as they are.
        if ((dirtyFlags & 0x29L) != 0) {
            this.badgeProfile.setText(badgeProfileBadge2);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.badgeProfile.setVisibility(badgeProfileBadgeVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.badgeShop.setText(badgeShopBadge2);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.badgeShop.setVisibility(badgeShopBadgeVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
