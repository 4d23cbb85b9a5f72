/*
 * Builds a ProductFragment for each MyCategory and keeps each one it creates in a SparseArray
 * keyed by category id, so getCurrentItem can return the live page for a pager position. Every
 * lookup goes through category(), which maps a pager position to a list index, so titles, pages
 * and getCurrentItem stay in the same order.
 */
package ir.braderix.robinfood.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ir.braderix.robinfood.models.MyCategory;
import ir.braderix.robinfood.template.ProductFragment;

import java.util.List;

/**
 * One product page per category; in LTR the pages run in reverse, as in ShopCartAddressAdapter.
 */
public class CategoryAdapter extends FragmentPagerAdapter {
    private SparseArray<ProductFragment> fragments = new SparseArray<>();
    private List<MyCategory> mainList;
    private boolean isLTR;

    public CategoryAdapter(FragmentManager fm, List<MyCategory> mainList, boolean isLTR) {
        super(fm);
        this.mainList = mainList;
        this.isLTR = isLTR;
    }

    private MyCategory category(int position) {
        // In LTR with three categories, position 0 reads index 2 and position 2 reads index 0.
        return isLTR ? mainList.get(getCount() - position - 1) : mainList.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        ProductFragment fragment = ProductFragment.newInstance(category(position).getId());
        fragments.append(category(position).getId(), fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return mainList == null ? 0 : mainList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return category(position).getName();
    }

    public ProductFragment getCurrentItem(int position) {
        return fragments.get(category(position).getId());
    }
}
