/*
 * Home screen fragment that inflates its layout through data binding, then binds Butter Knife
 * fields and click handlers against that same root view. onClick routes taps on three views by id.
 * Two of them ask the host, through baseFragmentListener, to add a category or food-maker fragment
 * under the PART tag with a Constants key. The third opens the phone dialer on the support number
 * MyApp holds.
 */
package ir.braderix.robinfood.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.braderix.robinfood.BaseSwipeBackFragment;
import ir.braderix.robinfood.MainActivity;
import ir.braderix.robinfood.MyApp;
import ir.braderix.robinfood.R;
import ir.braderix.robinfood.databinding.FragmentHomeBinding;
import ir.braderix.robinfood.utilities.Constants;

/**
 * The home tab: the menu, the food maker and a call to support.
 */
public class HomeFragment extends BaseSwipeBackFragment {

    /**
     * Taken from the first entry of MainActivity.FRAGMENT_TAGS and passed with both fragments this
     * screen adds.
     */
    private static final String PART = MainActivity.FRAGMENT_TAGS[0];

    @BindView(R.id.frameLayout1)
    TextView btnMaker;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without a parent no view is built and ButterKnife.bind is skipped, so btnMaker stays
        // null.
        if (container == null) {
            return null;
        }
        FragmentHomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    @OnClick({R.id.frameLayout, R.id.frameLayout1, R.id.callSupport})
    public void onClick(View view) {
        // With no listener set, every click is ignored, the support call included.
        if (baseFragmentListener == null) return;
        switch (view.getId()) {
            case R.id.frameLayout:
                baseFragmentListener.onAddFragment(this, CategoryFragment.newInstance(), PART, Constants.category);
                break;
            case R.id.frameLayout1:
                baseFragmentListener.onAddFragment(this, FoodMakerFragment.newInstance(), PART, Constants.maker);
                break;
            case R.id.callSupport:
                // Both checks guard against dialing a bare "tel:" URI. ACTION_DIAL only fills in
                // the dialer, so the user still places the call.
                if (MyApp.getSupportCall() != null && !MyApp.getSupportCall().isEmpty()) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + MyApp.getSupportCall())));
                }
                break;
        }
    }
}
