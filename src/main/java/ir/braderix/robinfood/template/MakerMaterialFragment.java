package ir.braderix.robinfood.template;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.braderix.robinfood.MainActivity;
import ir.braderix.robinfood.R;
import ir.braderix.robinfood.adapter.FoodMakerMaterialAdapter;
import ir.braderix.robinfood.adapterTools.MakerTools;
import ir.braderix.robinfood.models.MakerStep;

/**
 * One food maker page: the materials of one step in a two-column grid. The step is the same
 * object the parent FoodMaker2Fragment keeps in its list, and the taps go to the parent (the
 * MakerTools), which changes the materials' values; the rows follow through data binding.
 */
public class MakerMaterialFragment extends Fragment {
    /**
     * Both fields are set in onAttach and point at the same host activity.
     */
    private Context context;
    private MainActivity mainActivity;
    private MakerStep currentStep;

    @BindView(R.id.recyclerView)
    RecyclerView maker;

    public static MakerMaterialFragment newInstance() {
        return new MakerMaterialFragment();
    }

    /**
     * Called by FoodMakerAdapter before the page is added.
     */
    public void setCurrentStep(MakerStep currentStep) {
        // Must be called before onViewCreated, which reads currentStep without a null check.
        this.currentStep = currentStep;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be a MainActivity; any other host fails this cast on attach.
        mainActivity = (MainActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no container no view is made, so onViewCreated does not run.
        if (container == null) {
            return null;
        }
        View view = inflater.inflate(R.layout.fragment_maker_material, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FoodMakerMaterialAdapter adapter = new FoodMakerMaterialAdapter(mainActivity, currentStep.getMaterials(), getString(R.string.uploadUrl), context.getResources().getDisplayMetrics().density);
        // The parent fragment must implement MakerTools, because the material taps go to it.
        adapter.setMakerTools((MakerTools) getParentFragment());

        // Two columns, as described above.
        maker.setLayoutManager(new GridLayoutManager(context, 2));
        maker.setAdapter(adapter);
    }
}
