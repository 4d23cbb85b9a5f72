/*
 * Turns a list of maker steps into pager pages. A step with a negative id gets the last-step
 * fragment, and any other step gets a material fragment holding that step. Fragments are recorded
 * by position as the pager instantiates them, so callers can reach the live pages through
 * getCurrentItem and getLastStep.
 */
package ir.braderix.robinfood.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;

import ir.braderix.robinfood.models.MakerStep;
import ir.braderix.robinfood.template.FoodMakerLastStepFragment;
import ir.braderix.robinfood.template.MakerMaterialFragment;

import java.util.List;

public class FoodMakerAdapter extends FragmentPagerAdapter {
    private List<MakerStep> mainList;
    private Gson gson = new Gson();
    /**
     * Fragments handed out by the pager, by page position.
     */
    private SparseArray<Fragment> pageFragments = new SparseArray<>();


    public FoodMakerAdapter(FragmentManager fm, List<MakerStep> mainList) {
        super(fm);
        this.mainList = mainList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        Fragment frag;
        // A negative id marks the final step, and its fragment is given no step object.
        if (mainList.get(position).getId() < 0) {
            frag = FoodMakerLastStepFragment.newInstance();
        } else {
            MakerMaterialFragment makerMaterialFragment = MakerMaterialFragment.newInstance();
            makerMaterialFragment.setCurrentStep(mainList.get(position));
            frag = makerMaterialFragment;
        }

        return frag;
    }

    @Override
    public int getCount() {
        return mainList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Recording here rather than in getItem also catches fragments that the FragmentManager
        // already holds, for which the pager does not call getItem again.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        pageFragments.put(position, fragment);
        return fragment;
    }

    /**
     * Returns the material page at the given position, or null if it is not created yet or is the
     * last-step page.
     */
    public MakerMaterialFragment getCurrentItem(int position) {
        // A position outside mainList throws IndexOutOfBoundsException, as List.get does.
        if (mainList.get(position) == null)
            return null;
        Fragment fragment = pageFragments.get(position);
        return fragment instanceof MakerMaterialFragment ? (MakerMaterialFragment) fragment : null;
    }

    public FoodMakerLastStepFragment getLastStep() {
        // The last page is the last-step page; null until the pager has created it.
        Fragment fragment = pageFragments.get(mainList.size() - 1);
        return fragment instanceof FoodMakerLastStepFragment ? (FoodMakerLastStepFragment) fragment : null;
    }

}
