/*
 * Runs a step-by-step custom food builder: a Maker is read from the "json" argument, its steps are
 * shown as ViewPager pages, and a synthetic last step with id -1 collects the food's name and
 * quantity. Taps on materials arrive through the MakerTools callbacks, which change each
 * material's value and its step's item count against the step's maxChoice and the material's
 * maxCount, and add, swap or remove that material's image on the plate. Selecting the last page
 * runs calculatePrice, which rebuilds materialItems and the total. Pressing Next on that page
 * saves an OrderItemDB and hands it to the listener.
 */
package ir.braderix.robinfood.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import ir.braderix.robinfood.BaseSwipeBackFragment;
import ir.braderix.robinfood.MainActivity;
import ir.braderix.robinfood.MyApp;
import ir.braderix.robinfood.R;
import ir.braderix.robinfood.adapter.FoodMakerAdapter;
import ir.braderix.robinfood.adapter.FoodMakerDialogMaterialAdapter;
import ir.braderix.robinfood.adapterTools.MakerTools;
import ir.braderix.robinfood.databinding.FragmentFoodMaker2Binding;
import ir.braderix.robinfood.models.Maker;
import ir.braderix.robinfood.models.MakerMaterialItem;
import ir.braderix.robinfood.models.MakerStep;
import ir.braderix.robinfood.models.OrderItemDB;
import ir.braderix.robinfood.models.OrderJsonMaterial;
import ir.braderix.robinfood.models.User;
import ir.braderix.robinfood.ui.MyViewPager;
import ir.braderix.robinfood.utilities.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives material taps from the step pages through MakerTools and page changes from the
 * ViewPager. All of these read and write the shared mainList.
 */
public class FoodMaker2Fragment extends BaseSwipeBackFragment implements ViewPager.OnPageChangeListener, MakerTools  {
    private static final String TAG = "FoodMaker2";

    // Activity
    private Context context;
    /**
     * Set in onAttach by casting the context, so the host must be a MainActivity. onCreate already
     * uses it to set the soft input mode.
     */
    private MainActivity mainActivity;

    /**
     * Built in initViews, but given to the ViewPager only when the enter animation ends. Its
     * getLastStep page supplies the name and quantity and receives the computed price.
     */
    private FoodMakerAdapter foodMakerAdapter;


    //User
    private User user = MyApp.getUser_2();

    // Disposable
    private Disposable apiD;

    // Variable
    private boolean isAnimation = false;
    /**
     * Used both to parse the Maker argument and to serialize the chosen materials into the order's
     * options.
     */
    private Gson gson = new Gson();
    /**
     * Handed to the layout binding in onCreateView.
     */
    private ObservableBoolean loading = new ObservableBoolean(false);

    /**
     * Parsed in onCreate. Its base price starts every total and is stored on the saved order.
     */
    private Maker maker;

    /**
     * The same list object as maker.getSteps(), with one extra step of id -1 appended. Pages,
     * plate layers and every material callback index into it by the ViewPager's current item.
     */
    private List<MakerStep> mainList = new ArrayList<>();


    /**
     * Updated on each page selection. The minChoice check in prevNextStep reads it.
     */
    private int currentStepPosition = 0;
    /**
     * Bound to the layout once in onCreateView. It is refilled in place with
     * init(...).notifyChange() rather than replaced, so the binding keeps the same object.
     */
    private MakerStep currentStep = new MakerStep();
    private ObservableInt quantity = new ObservableInt(1);
    /**
     * Holds the total from the last calculatePrice run. It is shown on the last page and stored on
     * the saved order.
     */
    private ObservableInt price = new ObservableInt(0);
    /**
     * A field rather than a local because the RxJava lambda in calculatePrice must add to it, and
     * Java lambdas can only capture effectively final locals. It is reset to 0 for each step.
     */
    private int stepPrice;

    /**
     * Filled only by calculatePrice with every material whose value is above 0. Both the saved
     * order and the material dialog read this snapshot, not the live step data.
     */
    private List<MakerMaterialItem> materialItems = new ArrayList<>();


    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.imageViewPlate)
    ImageView imageViewPlate;
    @BindView(R.id.frameLayout)
    FrameLayout plate;
    /**
     * A ViewPager whose current item is the index into mainList for all material callbacks.
     */
    @BindView(R.id.myViewPager)
    MyViewPager step;

    /**
     * Passes the Maker as raw JSON in the arguments. onCreate parses it with Gson.
     */
    public static FoodMaker2Fragment newInstance(String json) {
        FoodMaker2Fragment fragment = new FoodMaker2Fragment();
        Bundle args = new Bundle();
        args.putString("json", json);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException if the host activity is not a MainActivity.
        this.mainActivity = (MainActivity) context;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, final int nextAnim) {
        // The adapter is attached only after the slide-in animation finishes, and only for that
        // enter animation; any other transition falls through to the default.
        if (enter && nextAnim == R.anim.in_anim_from_right) {
            Animation animation = AnimationUtils.loadAnimation(context, nextAnim);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    step.setAdapter(foodMakerAdapter);
                    if (mainList.size() > 2) {
                        // Keeps every step page alive off screen once there are more than two
                        // pages, so pages are not torn down and rebuilt while swiping.
                        step.setOffscreenPageLimit(mainList.size());
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            return animation;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode is used while this screen is visible; onHiddenChanged and onDestroy switch back
        // to resize.
        mainActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        if (getArguments() != null) {

            // Throws if the argument is missing or malformed. A null "json" string makes fromJson
            // return null, and the next line then fails.
            maker = gson.fromJson(getArguments().getString("json"), Maker.class);
            mainList = maker.getSteps();
            if (mainList.size() > 0) {
                // The appended step has id -1. onPageSelected uses that id to trigger pricing, and
                // calculatePrice skips it because only ids above 0 are priced. It is added only
                // when there are real steps.
                mainList.add(new MakerStep(-1, getString(R.string.saveFood)));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a parent container, no view is built, and onViewCreated does not run.
        if (container == null)
            return null;

        FragmentFoodMaker2Binding fragmentFoodMakerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_food_maker2, container, false);
        fragmentFoodMakerBinding.setLoading(loading);
        fragmentFoodMakerBinding.setCurrentStep(currentStep);

        // The views must be bound before initToolbar, which receives imgBack.
        ButterKnife.bind(this, fragmentFoodMakerBinding.getRoot());
        // setup action toolbar
        initToolbar(imgBack, null);


        return fragmentFoodMakerBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Undoes the pan mode set in onCreate and onHiddenChanged.
        mainActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Disposes any pending request so its callback cannot reach a destroyed fragment.
        if (apiD != null && !apiD.isDisposed()) {
            apiD.dispose();
            apiD = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Mirrors onCreate and onDestroy when the fragment is shown or hidden without being
        // recreated.
        if (!hidden) {
            mainActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        } else {
            mainActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }


    private void initViews() {

        // Seeds the bound currentStep from the first step before any page is selected. An empty
        // mainList leaves it unseeded.
        if (currentStepPosition < mainList.size() && mainList.get(currentStepPosition) != null) {

            currentStep.init(mainList.get(currentStepPosition)).notifyChange();
        }

        // Receives the same mainList instance, so value and item-count changes made here are
        // visible to the pages.
        foodMakerAdapter = new FoodMakerAdapter(getChildFragmentManager(), mainList);
        step.addOnPageChangeListener(this);

        // one layer per step on the plate, holding that step's material images
        for (int i = 0; i < mainList.size(); i++) {
            FrameLayout frameLayout = new FrameLayout(context);
            // A layer's tag is "step" plus the step id. addPic and removePic look up a layer this
            // way, and the last step's layer is "step-1".
            frameLayout.setTag("step" + mainList.get(i).getId());
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            plate.addView(frameLayout);
        }

    }

    @OnClick({R.id.imgPrev, R.id.imgNext})
    public void prevNextStep(View view) {
        switch (view.getId()) {
            case R.id.imgPrev:
                // Does nothing on the first page.
                if (step.getCurrentItem() != 0)
                    step.setCurrentItem(step.getCurrentItem() - 1, true);
                break;

            case R.id.imgNext:

                // On the last page (the id -1 step), Next saves the built food instead of
                // advancing. materialItems was filled by calculatePrice when this page was
                // selected.
                if (step.getCurrentItem() == mainList.size() - 1) {

                    String name = foodMakerAdapter.getLastStep().getName();
                    int quantity = foodMakerAdapter.getLastStep().getQuantity();

                    // An empty name stops the save with a toast. A null name would throw here.
                    if (name.isEmpty()) {
                        if (baseFragmentListener != null)
                            baseFragmentListener.showToast(getString(R.string.enterFoodName), Toast.LENGTH_LONG);
                        return;
                    }

                    // Each priced material becomes an OrderJsonMaterial. The list is stored as
                    // JSON in the order's options.
                    List<OrderJsonMaterial> jsonMaterialList = new ArrayList<>();
                    for (MakerMaterialItem makerMaterialItem : materialItems) {
                        OrderJsonMaterial orderJsonMaterial = new OrderJsonMaterial();
                        orderJsonMaterial.init(makerMaterialItem);
                        jsonMaterialList.add(orderJsonMaterial);
                    }

                    OrderItemDB item = new OrderItemDB();
                    // Stored as a custom item: item id 0, category -1, no image and no discount.
                    // The price is the total from calculatePrice, and the base price comes from
                    // the Maker.
                    item.setItemId(0)
                            .setCategoryId(-1)
                            .setName(name)
                            .setPrice(price.get())
                            .setDiscountAmount(0)
                            .setImage("")
                            .setType(1)
                            .setCategoryType(1)
                            .setQuantity(quantity)
                            .setBasePrice(maker.getBasePrice())
                            .setOptions(gson.toJson(jsonMaterialList))
                            .save();


                    // The listener receives the saved item. Without a listener, the row is still
                    // saved.
                    if (baseFragmentListener != null)
                        baseFragmentListener.onMakerAdd(item);

                    return;
                }

                // Blocks moving forward until the step has at least minChoice selections. For
                // example, with minChoice 2 and items 1, a toast names the step and nothing moves.
                if (mainList.get(step.getCurrentItem()).getItems() < mainList.get(currentStepPosition).getMinChoice()) {
                    String msg = "برای مرحله " + mainList.get(step.getCurrentItem()).getName() + " حداقل باید " + mainList.get(step.getCurrentItem()).getMinChoice() + " انتخاب کنید";
                    if (baseFragmentListener != null)
                        baseFragmentListener.showToast(msg, Toast.LENGTH_LONG);
                    return;
                }

                // Always true here, since the last page returned above. The page change then
                // triggers onPageSelected.
                if (step.getCurrentItem() < mainList.size() - 1) {
                    step.setCurrentItem(step.getCurrentItem() + 1, true);

                }

                break;
        }
    }

    /**
     * Runs the same name check, material list and OrderItemDB save as Next on the last page, using
     * whatever materialItems and price the last calculatePrice left.
     */
    public void addToCart() {


        String name = foodMakerAdapter.getLastStep().getName();
        int quantity = foodMakerAdapter.getLastStep().getQuantity();

        if (name.isEmpty()) {
            if (baseFragmentListener != null)
                baseFragmentListener.showToast(getString(R.string.enterFoodName), Toast.LENGTH_LONG);
            return;
        }
        List<OrderJsonMaterial> jsonMaterialList = new ArrayList<>();
        for (MakerMaterialItem makerMaterialItem : materialItems) {
            OrderJsonMaterial orderJsonMaterial = new OrderJsonMaterial();
            orderJsonMaterial.init(makerMaterialItem);
            jsonMaterialList.add(orderJsonMaterial);
        }

        OrderItemDB item = new OrderItemDB();
        item.setItemId(0)
                .setCategoryId(-1)
                .setName(name)
                .setPrice(price.get())
                .setDiscountAmount(0)
                .setImage("")
                .setType(1)
                .setCategoryType(1)
                .setQuantity(quantity)
                .setBasePrice(maker.getBasePrice())
                .setOptions(gson.toJson(jsonMaterialList))
                .save();


        if (baseFragmentListener != null)
            baseFragmentListener.onMakerAdd(item);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Called for every page change, including programmatic ones from prevNextStep.
        currentStepPosition = position;

        // Refills the bound currentStep so the layout shows the new step's data.
        currentStep.init(mainList.get(position)).notifyChange();

        // Reaching the save page recomputes the total from all steps' current values. Going back
        // and changing materials is reflected on the next visit.
        if (currentStep.getId() == -1) {
            calculatePrice();
        }
        isAnim = false;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private boolean isAnim = false;

    public void onToggleSoftKeyboard(boolean isShowing) {

    }


    /**
     * Adds one to a material's count. The step must be under maxChoice and the material under
     * maxCount, otherwise a toast names the limit. The plate image is not changed here.
     */
    @Override
    public void onIncrease(int position) {


        // A step's items always equals the sum of its materials' values across these callbacks, so
        // this caps the step's total count.
        if (mainList.get(step.getCurrentItem()).getItems() < mainList.get(step.getCurrentItem()).getMaxChoice()) {
            if (mainList.get(step.getCurrentItem()).getMaterials().get(position).getValue() < mainList.get(step.getCurrentItem()).getMaterials().get(position).getMaxCount()) {

                mainList.get(step.getCurrentItem()).getMaterials().get(position).setValue(mainList.get(step.getCurrentItem()).getMaterials().get(position).getValue() + 1);
                mainList.get(step.getCurrentItem()).setItems(mainList.get(step.getCurrentItem()).getItems() + 1);
            } else {
                String msg = "برای " + mainList.get(step.getCurrentItem()).getMaterials().get(position).getName() + " می توانید حداکثر " + mainList.get(step.getCurrentItem()).getMaterials().get(position).getMaxCount() + " مورد انتخاب کنید";
                if (baseFragmentListener != null)
                    baseFragmentListener.showToast(msg, Toast.LENGTH_LONG);
            }
        } else {
            String msg = "برای مرحله " + mainList.get(step.getCurrentItem()).getName() + " می توانید حداکثر " + mainList.get(step.getCurrentItem()).getMaxChoice() + " مورد انتخاب داشته باشید";
            if (baseFragmentListener != null)
                baseFragmentListener.showToast(msg, Toast.LENGTH_LONG);
        }
    }

    /**
     * Removes one from a material's count. At value 1 it goes through onDelete instead, so the
     * image is removed too. Below 1 it is not guarded here.
     */
    @Override
    public void onDecrease(int position) {

        // Dropping from 1 means clearing the material, which also needs removePic.
        if (mainList.get(step.getCurrentItem()).getMaterials().get(position).getValue() == 1) {
            onDelete(position);
            return;
        }


        mainList.get(step.getCurrentItem()).getMaterials().get(position).setValue(mainList.get(step.getCurrentItem()).getMaterials().get(position).getValue() - 1);
        mainList.get(step.getCurrentItem()).setItems(mainList.get(step.getCurrentItem()).getItems() - 1);
    }

    /**
     * Switches a doubled (type 2) material back to single. items drops by one, keeping it equal to
     * the sum of values.
     */
    @Override
    public void onNormalValue(int position) {
        // Only a double goes back to normal; a normal material stays counted as it is.
        if (mainList.get(step.getCurrentItem()).getMaterials().get(position).getValue() != 2)
            return;
        mainList.get(step.getCurrentItem()).getMaterials().get(position).setValue(1);
        mainList.get(step.getCurrentItem()).setItems(mainList.get(step.getCurrentItem()).getItems() - 1);
        // Called after the value is set to 1, so addPic swaps the existing image back to the plate
        // picture.
        addPic(position);
    }

    /**
     * Moves a material from value 1 to 2 when the step has room. Other values are ignored.
     */
    @Override
    public void onHighValue(int position) {
        // For example, with maxChoice 3 and items 2, the value becomes 2, items becomes 3, and
        // addPic switches the image to plate2.
        if (mainList.get(step.getCurrentItem()).getMaterials().get(position).getValue() == 1) {
            if (mainList.get(step.getCurrentItem()).getItems() < mainList.get(step.getCurrentItem()).getMaxChoice()) {

                mainList.get(step.getCurrentItem()).getMaterials().get(position).setValue(mainList.get(step.getCurrentItem()).getMaterials().get(position).getValue() + 1);
                mainList.get(step.getCurrentItem()).setItems(mainList.get(step.getCurrentItem()).getItems() + 1);
                addPic(position);
            } else {
                String msg = "برای مرحله " + mainList.get(step.getCurrentItem()).getName() + " می توانید حداکثر " + mainList.get(step.getCurrentItem()).getMaxChoice() + " مورد انتخاب داشته باشید";
                if (baseFragmentListener != null)
                    baseFragmentListener.showToast(msg, Toast.LENGTH_LONG);
            }


        }
    }

    /**
     * Clears a material completely. It subtracts its whole value from the step's items. For
     * example, value 3 with items 5 leaves items 2. An already empty material is left alone.
     */
    @Override
    public void onDelete(int position) {
        if (mainList.get(step.getCurrentItem()).getMaterials().get(position).getValue() == 0) {
            return;
        }
        // items must be reduced before the value is zeroed, because the subtraction reads the old
        // value.
        mainList.get(step.getCurrentItem()).setItems(mainList.get(step.getCurrentItem()).getItems() - mainList.get(step.getCurrentItem()).getMaterials().get(position).getValue());
        mainList.get(step.getCurrentItem()).getMaterials().get(position).setValue(0);
        removePic(position);
    }

    /**
     * Handles a tap on a material, with behavior chosen by its type. Each branch keeps the step's
     * items equal to the sum of values and adds or removes the plate image to match.
     */
    @Override
    public void onItemClick(int position) {

        // Inactive materials ignore taps.
        if (mainList.get(step.getCurrentItem()).getMaterials().get(position).getActive() == 0)
            return;

        // material type: 1 = single, 2 = normal/double option, 3 = multiple count
        switch (mainList.get(step.getCurrentItem()).getMaterials().get(position).getType()) {
            // Single: a tap toggles between 0 and 1, and adding is refused at maxChoice. addPic
            // runs while the value is still 0, so no image exists yet and a new one is created
            // with the plate picture.
            case 1:
                if (mainList.get(step.getCurrentItem()).getMaterials().get(position).getValue() != 0) {

                    if (mainList.get(step.getCurrentItem()).getMaterials().get(position).getValue() == 1) {
                        mainList.get(step.getCurrentItem()).getMaterials().get(position).setValue(0);
                        mainList.get(step.getCurrentItem()).setItems(mainList.get(step.getCurrentItem()).getItems() - 1);
                        removePic(position);
                    }
                } else {

                    if (mainList.get(step.getCurrentItem()).getItems() < mainList.get(step.getCurrentItem()).getMaxChoice()) {
                        addPic(position);
                        mainList.get(step.getCurrentItem()).getMaterials().get(position).setValue(1);
                        mainList.get(step.getCurrentItem()).setItems(mainList.get(step.getCurrentItem()).getItems() + 1);

                    } else {
                        String msg = "برای مرحله " + mainList.get(step.getCurrentItem()).getName() + " می توانید حداکثر " + mainList.get(step.getCurrentItem()).getMaxChoice() + " مورد انتخاب داشته باشید";
                        if (baseFragmentListener != null)
                            baseFragmentListener.showToast(msg, Toast.LENGTH_LONG);
                    }
                }

                break;
            // Normal/double: taps cycle 0 → 1 → 2 → 0. Each step up needs room under maxChoice,
            // and leaving 2 frees both counted items.
            case 2:
                switch (mainList.get(step.getCurrentItem()).getMaterials().get(position).getValue()) {
                    // addPic runs before the value becomes 1, so it creates the image.
                    case 0:
                        if (mainList.get(step.getCurrentItem()).getItems() < mainList.get(step.getCurrentItem()).getMaxChoice()) {
                            addPic(position);
                            mainList.get(step.getCurrentItem()).getMaterials().get(position).setValue(1);
                            mainList.get(step.getCurrentItem()).setItems(mainList.get(step.getCurrentItem()).getItems() + 1);

                        } else {
                            String msg = "برای مرحله " + mainList.get(step.getCurrentItem()).getName() + " می توانید حداکثر " + mainList.get(step.getCurrentItem()).getMaxChoice() + " مورد انتخاب داشته باشید";
                            if (baseFragmentListener != null)
                                baseFragmentListener.showToast(msg, Toast.LENGTH_LONG);
                        }
                        break;

                    case 1:

                        if (mainList.get(step.getCurrentItem()).getItems() < mainList.get(step.getCurrentItem()).getMaxChoice()) {


                            // The value must be 2 before addPic, which then swaps the existing
                            // image to plate2.
                            mainList.get(step.getCurrentItem()).getMaterials().get(position).setValue(2);
                            mainList.get(step.getCurrentItem()).setItems(mainList.get(step.getCurrentItem()).getItems() + 1);
                            addPic(position);
                        } else {
                            String msg = "برای مرحله " + mainList.get(step.getCurrentItem()).getName() + " می توانید حداکثر " + mainList.get(step.getCurrentItem()).getMaxChoice() + " مورد انتخاب داشته باشید";
                            if (baseFragmentListener != null)
                                baseFragmentListener.showToast(msg, Toast.LENGTH_LONG);
                        }

                        break;
                    // Clearing a double frees two items at once, for example items 3 to 1.
                    case 2:

                        removePic(position);
                        mainList.get(step.getCurrentItem()).getMaterials().get(position).setValue(0);
                        mainList.get(step.getCurrentItem()).setItems(mainList.get(step.getCurrentItem()).getItems() - 2);

                        break;
                }

                break;
            // Multiple count: each tap adds one up to maxCount. A tap at maxCount clears the
            // material, so taps cycle through 1..maxCount and back to 0.
            case 3:
                // Already chosen: it increases while both limits allow, otherwise it wraps to 0.
                if (mainList.get(step.getCurrentItem()).getMaterials().get(position).getValue() != 0) {
                    if (mainList.get(step.getCurrentItem()).getItems() < mainList.get(step.getCurrentItem()).getMaxChoice()) {

                        if (mainList.get(step.getCurrentItem()).getMaterials().get(position).getValue() < mainList.get(step.getCurrentItem()).getMaterials().get(position).getMaxCount()) {


                            mainList.get(step.getCurrentItem()).getMaterials().get(position).setValue(mainList.get(step.getCurrentItem()).getMaterials().get(position).getValue() + 1);
                            mainList.get(step.getCurrentItem()).setItems(mainList.get(step.getCurrentItem()).getItems() + 1);

                        } else {
                            // Reached at maxCount. For example, maxCount 3 with value 3 and items
                            // 4 gives items 1, value 0, and the image is removed.
                            mainList.get(step.getCurrentItem()).setItems(mainList.get(step.getCurrentItem()).getItems() - mainList.get(step.getCurrentItem()).getMaterials().get(position).getValue());
                            mainList.get(step.getCurrentItem()).getMaterials().get(position).setValue(0);
                            removePic(position);
                        }
                    } else {
                        // The step is full, but a material already at maxCount can still wrap to
                        // 0, which frees room. Anything else gets the step-limit toast.
                        if (mainList.get(step.getCurrentItem()).getMaterials().get(position).getValue() == mainList.get(step.getCurrentItem()).getMaterials().get(position).getMaxCount()) {
                            onDelete(position);
                        } else {
                            String msg = "برای مرحله " + mainList.get(step.getCurrentItem()).getName() + " می توانید حداکثر " + mainList.get(step.getCurrentItem()).getMaxChoice() + " مورد انتخاب داشته باشید";
                            if (baseFragmentListener != null)
                                baseFragmentListener.showToast(msg, Toast.LENGTH_LONG);
                        }

                    }
                } else {

                    // Not yet chosen: the first tap sets 1 and adds the image, if the step and the
                    // material both allow it.
                    if (mainList.get(step.getCurrentItem()).getItems() < mainList.get(step.getCurrentItem()).getMaxChoice()) {

                        if (mainList.get(step.getCurrentItem()).getMaterials().get(position).getValue() < mainList.get(step.getCurrentItem()).getMaterials().get(position).getMaxCount()) {

                            addPic(position);
                            mainList.get(step.getCurrentItem()).getMaterials().get(position).setValue(1);
                            mainList.get(step.getCurrentItem()).setItems(mainList.get(step.getCurrentItem()).getItems() + 1);

                        } else {
                            String msg = "برای " + mainList.get(step.getCurrentItem()).getMaterials().get(position).getName() + " می توانید حداکثر " + mainList.get(step.getCurrentItem()).getMaterials().get(position).getMaxCount() + " مورد انتخاب داشته باشید";
                            if (baseFragmentListener != null)
                                baseFragmentListener.showToast(msg, Toast.LENGTH_LONG);
                        }
                    } else {
                        String msg = "برای مرحله " + mainList.get(step.getCurrentItem()).getName() + " می توانید حداکثر " + mainList.get(step.getCurrentItem()).getMaxChoice() + " مورد انتخاب داشته باشید";
                        if (baseFragmentListener != null)
                            baseFragmentListener.showToast(msg, Toast.LENGTH_LONG);
                    }

                }
                break;
        }


    }

    @Override
    public void onFoodDelete(int position) {

    }


    /**
     * Recomputes the total and the list of chosen materials from every step's current values. It
     * starts from the Maker's base price and adds each priced step's cost after its discount.
     */
    private void calculatePrice() {
        materialItems.clear();
        price.set(maker.getBasePrice());
        // With no schedulers, these Observables emit synchronously inside subscribe(). price and
        // materialItems are therefore final once the method reaches the setPrice call below.
        Observable.just(mainList)
                .flatMap(Observable::fromIterable)
                .doOnNext(makerStep -> {

                    // Only steps with ids above 0 are priced. This excludes the -1 save step.
                    if (makerStep.getId() > 0) {
                        stepPrice = 0;
                        Observable.just(makerStep.getMaterials())
                                .flatMap(Observable::fromIterable)
                                .doOnNext(makerMaterialItem -> {

                                    // Every material with a value above 0 is kept for the order
                                    // and dialog, whatever its type.
                                    if (makerMaterialItem.getValue() > 0) {
                                        materialItems.add(makerMaterialItem);
                                        switch (makerMaterialItem.getType()) {
                                            case 1:
                                                stepPrice += makerMaterialItem.getPrice();

                                                break;
                                            case 2:
                                                switch (makerMaterialItem.getValue()) {
                                                    case 1:
                                                        stepPrice += makerMaterialItem.getPrice();
                                                        break;
                                                    case 2:
                                                        stepPrice += makerMaterialItem.getPrice2();
                                                        break;
                                                }
                                                break;
                                            case 3:
                                                // Type 1 adds price once and type 2 adds price or
                                                // price2 depending on the value. Type 3 is charged
                                                // per unit; for example, price 5000 with value 3
                                                // adds 15000.
                                                stepPrice += makerMaterialItem.getPrice() * makerMaterialItem.getValue();

                                                break;
                                        }
                                    }

                                }).subscribe();

                        // Example: stepPrice 20000, 2 items chosen and getPercent()[1] = 10 give
                        // 20000 - (10*20000)/100 = 18000 added to the price. The array must have
                        // an entry for every possible item count, or indexing throws.
                        if (makerStep.getItems() > 0) {
                            // discount percent depends on how many items were chosen in the step
                            price.set((price.get() + (stepPrice - ((makerStep.getPercent()[makerStep.getItems()-1] * stepPrice) / 100))));

                        }
                    }
                }).subscribe();

        // Pushes the new total to the save page.
        foodMakerAdapter.getLastStep().setPrice(price.get());

    }

    /**
     * Returns the live list, not a copy, as of the last calculatePrice.
     */
    public List<MakerMaterialItem> getMaterialItems() {
        return materialItems;
    }


    /**
     * The first icon shows the current step's description. The second lists the materials gathered
     * by the last calculatePrice.
     */
    @OnClick({R.id.imageView, R.id.imageView3})
    public void description(View view) {
        switch (view.getId()) {
            case R.id.imageView:

                new MaterialDialog.Builder(context)
                        .content(mainList.get(step.getCurrentItem()).getDescription())
                        .positiveText(R.string.close)
                        .positiveColorRes(R.color.colorPrimary)
                        .cancelable(true)
                        .autoDismiss(true)
                        .show();

                break;

            case R.id.imageView3:

                // The list can be empty or out of date until the save page has been visited.
                FoodMakerDialogMaterialAdapter foodMakerDialogMaterialAdapter = new FoodMakerDialogMaterialAdapter(mainActivity, getMaterialItems(), getString(R.string.uploadUrl), context.getResources().getDisplayMetrics().density);
                RecyclerView recyclerView = new RecyclerView(context);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(foodMakerDialogMaterialAdapter);

                new MaterialDialog.Builder(context)
                        .title(R.string.materialInFood)
                        .customView(recyclerView, false)
                        .positiveText(R.string.close)
                        .positiveColorRes(R.color.grey400)
                        .autoDismiss(true)
                        .cancelable(true)
                        .show();

                break;
        }
    }


    /**
     * Shows a material on its step's plate layer. An existing image is switched to plate or plate2
     * depending on the value. Otherwise a new circular image with the plate picture is added.
     * Callers set the value before calling when an image already exists.
     */
    private void addPic(int position) {

        // Throws if no layer matches. Layers exist for every step from initViews.
        ViewGroup viewGroup = ((ViewGroup) plate.findViewWithTag("step" + mainList.get(step.getCurrentItem()).getId()));

        SimpleDraweeView simpleDraweeView = viewGroup.findViewWithTag(mainList.get(step.getCurrentItem()).getMaterials().get(position).getId() + "" + mainList.get(step.getCurrentItem()).getId());
        // Found by the tag material id + step id. For example, material 7 in step 4 gives "74".
        if (simpleDraweeView != null) {
            switch (mainList.get(step.getCurrentItem()).getMaterials().get(position).getValue()) {
                case 1:
                    simpleDraweeView.setImageURI(Uri.parse(getString(R.string.uploadUrl) + mainList.get(step.getCurrentItem()).getMaterials().get(position).getPlate()));
                    break;
                case 2:
                    simpleDraweeView.setImageURI(Uri.parse(getString(R.string.uploadUrl) + mainList.get(step.getCurrentItem()).getMaterials().get(position).getPlate2()));
                    break;
            }
        } else {
            // The arguments (step id, material id) are reversed inside getFullImage, so the tag
            // matches the lookup above.
            viewGroup.addView(getFullImage(Uri.parse(getString(R.string.uploadUrl) + mainList.get(step.getCurrentItem()).getMaterials().get(position).getPlate()), mainList.get(step.getCurrentItem()).getId(), mainList.get(step.getCurrentItem()).getMaterials().get(position).getId()));
        }


    }

    /**
     * Removes the material's image from its step's layer. If none is found, the layer is left
     * unchanged.
     */
    private void removePic(int position) {

        ViewGroup viewGroup = ((ViewGroup) plate.findViewWithTag("step" + mainList.get(step.getCurrentItem()).getId()));

        // The image is searched on the whole plate, then removed only from this step's layer.
        viewGroup.removeView(plate.findViewWithTag(mainList.get(step.getCurrentItem()).getMaterials().get(position).getId() + "" + mainList.get(step.getCurrentItem()).getId()));


    }

    /**
     * Builds a full-size circular image with a margin. tag1 is the step id and tag2 is the
     * material id.
     */
    private SimpleDraweeView getFullImage(Uri path, int tag1, int tag2) {
        SimpleDraweeView simpleDraweeView = new SimpleDraweeView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(getResources().getDimensionPixelSize(R.dimen.margin5), getResources().getDimensionPixelSize(R.dimen.margin5), getResources().getDimensionPixelSize(R.dimen.margin5), getResources().getDimensionPixelSize(R.dimen.margin5));
        simpleDraweeView.setLayoutParams(params);

        simpleDraweeView.setHierarchy(GenericDraweeHierarchyBuilder.newInstance(getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setRoundingParams(RoundingParams.asCircle())
                .build());

        // Concatenated as material id then step id, the same format addPic and removePic search
        // for.
        simpleDraweeView.setTag(tag2 + "" + tag1);
        simpleDraweeView.setImageURI(path);

        return simpleDraweeView;
    }

    /**
     * Hides the keyboard when the screen is touched. Returning false lets the touched view still
     * handle it.
     */
    @OnTouch(R.id.clMain)
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Constants.hideSoftKeyboard(mainActivity);
                break;
        }
        return false;
    }
}
