/*
 * Fills a ViewPager with address fragments, each created with the id of the ShopCartAddress at
 * that page. Page 0 and page 1 get the list fragment and the new-address fragment; for
 * left-to-right layouts these two swap and the list is read backwards. getItem, getPageTitle and
 * getCurrentItem all apply the same index mapping. Created fragments are kept in a SparseArray
 * keyed by address id so getCurrentItem can return them later.
 */
package ir.braderix.robinfood.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ir.braderix.robinfood.BaseSwipeBackFragment;
import ir.braderix.robinfood.models.ShopCartAddress;
import ir.braderix.robinfood.template.ShopCartAddressListFragment;
import ir.braderix.robinfood.template.ShopCartNewAddressFragment;

import java.util.List;

public class ShopCartAddressAdapter extends FragmentPagerAdapter {
    private List<ShopCartAddress> mainList;

    /**
     * Fragments made by getItem, keyed by address id. A repeated id replaces the earlier entry,
     * and get returns null for an id not yet added.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();

    private boolean isLTR;

    public ShopCartAddressAdapter(FragmentManager fm, List<ShopCartAddress> mainList, boolean isLTR) {
        super(fm);
        this.mainList = mainList;
        this.isLTR = isLTR;
    }

    @Override
    public Fragment getItem(int position) {
        BaseSwipeBackFragment currentFragment = null;
        int addressId;

        if (isLTR) {
            // Reads the list backwards. Example with three addresses: page 0 reads index 2, and
            // page 2 reads index 0.
            addressId = mainList.get(getCount() - position - 1).getId();
            // Only positions 0 and 1 create a fragment; here page 0 is the new-address form, the
            // mirror of the else branch.
            switch (position) {
                case 0:
                    currentFragment = ShopCartNewAddressFragment.newInstance(addressId);
                    fragments.append(addressId, currentFragment);
                    break;
                case 1:
                    currentFragment = ShopCartAddressListFragment.newInstance(addressId);
                    fragments.append(addressId, currentFragment);
                    break;
            }
        } else {
            addressId = mainList.get(position).getId();
            switch (position) {
                case 0:
                    currentFragment = ShopCartAddressListFragment.newInstance(addressId);
                    fragments.append(addressId, currentFragment);
                    break;
                case 1:
                    currentFragment = ShopCartNewAddressFragment.newInstance(addressId);
                    fragments.append(addressId, currentFragment);
                    break;
            }
        }

        return currentFragment;
    }

    @Override
    public int getCount() {
        return mainList == null ? 0 : mainList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Uses the same reversed index as getItem, so titles line up with their fragments.
        if (isLTR)
            return mainList.get(getCount() - position - 1).getName();
        else
            return mainList.get(position).getName();
    }

    public Fragment getCurrentItem(int position) {
        // Looks up by the same address id that getItem used as the key.
        if (isLTR)
            return fragments.get(mainList.get(getCount() - position - 1).getId());
        else
            return fragments.get(mainList.get(position).getId());
    }

}
