package ir.braderix.robinfood.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;

import ir.braderix.robinfood.models.MakerStep;
import ir.braderix.robinfood.template.FoodMakerLastStepFragment;
import ir.braderix.robinfood.template.MakerMaterialFragment;

import java.util.List;

/**
 * One page per step; a step with a negative id becomes the last-step page, any other id a material
 * page.
 */
public class FoodMakerAdapter extends FragmentPagerAdapter {
    private List<MakerStep> mainList;
    private Gson gson = new Gson();
    /**
     * Kept to look up fragments already created by the pager.
     */
    private FragmentManager fragmentManager;


    public FoodMakerAdapter(FragmentManager fm, List<MakerStep> mainList) {
        super(fm);
        this.fragmentManager = fm;
        this.mainList = mainList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        Fragment frag;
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

    /**
     * Assumes the manager's fragment list matches page order and holds only these pages; the cast
     * fails on the last-step page.
     */
    public MakerMaterialFragment getCurrentItem(int position) {
        if (mainList.get(position) == null)
            return null;
        return (MakerMaterialFragment) fragmentManager.getFragments().get(position);
    }

    public FoodMakerLastStepFragment getLastStep() {
        // Assumes the last fragment in the manager is the last-step page.
        return (FoodMakerLastStepFragment) fragmentManager.getFragments().get(mainList.size() - 1);
    }

}
