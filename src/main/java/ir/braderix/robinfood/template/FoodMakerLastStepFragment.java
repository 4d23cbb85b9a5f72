package ir.braderix.robinfood.template;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.databinding.FragmentFoodMakerLastStepBinding;
import ir.braderix.robinfood.fragments.FoodMaker2Fragment;
import ir.braderix.robinfood.utilities.PriceFormat;

/**
 * The food maker's save page: the food's name, its quantity and the price the parent
 * FoodMaker2Fragment computed (shown times the quantity). The parent reads name and quantity
 * when the food is saved.
 */
public class FoodMakerLastStepFragment extends Fragment {

    /**
     * Quantity starts at one and the down arrow never takes it below one, so getQuantity is always
     * at least one. Price shows 0 until the parent calls setPrice.
     */
    private ObservableInt quantity = new ObservableInt(1);
    private ObservableInt price = new ObservableInt(0);

    @BindView(R.id.textInputEditText)
    TextInputEditText etName;

    public static FoodMakerLastStepFragment newInstance() {
        return new FoodMakerLastStepFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no container there is no view, so etName stays unbound and getName cannot be used.
        if (container == null) {
            return null;
        }
        // attachToRoot is false because the fragment manager adds the returned root itself.
        FragmentFoodMakerLastStepBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_food_maker_last_step, container, false);
        binding.setPriceFormat(new PriceFormat());
        binding.setQuantity(quantity);
        binding.setPrice(price);

        // Binding must follow the inflate: it sets etName and wires the three click targets to
        // changeQuantity.
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    /**
     * The up arrow adds one; the down arrow takes one away, down to one. fabButton saves the food
     * through the parent FoodMaker2Fragment.
     */
    @OnClick({R.id.imageView29, R.id.imageView30, R.id.fabButton})
    public void changeQuantity(View view) {
        switch (view.getId()) {
            case R.id.imageView29:
                quantity.set(quantity.get() + 1);
                break;
            case R.id.fabButton:
                ((FoodMaker2Fragment) getParentFragment()).addToCart();
                break;
            case R.id.imageView30:
                if (quantity.get() > 1)
                    quantity.set(quantity.get() - 1);
                break;
        }
    }

    public String getName() {
        // Gives "" when there is no text, and because of trim a name of only spaces also gives "".
        return etName.getText() == null ? "" : etName.getText().toString().trim();
    }

    public int getQuantity() {
        return quantity.get();
    }

    /**
     * The price of one food, set by the parent when this page is selected.
     */
    public void setPrice(int price) {
        this.price.set(price);
    }
}
