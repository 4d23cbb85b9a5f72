/*
 * Shows the cart's address step as a two-page pager: one page enters a new address and the other
 * lists saved addresses and branches. The page order depends on isLTR. The tab entries are parsed
 * from an asset JSON file in onViewCreated, but the adapter and pages are built only when the
 * right-to-left enter animation finishes. The continue button either asks the new-address page to
 * save, or reads the list page's address, branch, cash and delivery price and opens checkout. The
 * remaining public methods route add, edit, save and delete events to the matching page index, and
 * they expect initViewPager to have run already.
 */
package ir.braderix.robinfood.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.braderix.robinfood.BaseSwipeBackFragment;
import ir.braderix.robinfood.MainActivity;
import ir.braderix.robinfood.MyApp;
import ir.braderix.robinfood.R;
import ir.braderix.robinfood.adapter.ShopCartAddressAdapter;
import ir.braderix.robinfood.databinding.FragmentShopCartAddressBinding;
import ir.braderix.robinfood.models.Address;
import ir.braderix.robinfood.models.Branch;
import ir.braderix.robinfood.models.MyLatLng;
import ir.braderix.robinfood.models.ShopCartAddress;
import ir.braderix.robinfood.models.User;
import ir.braderix.robinfood.models.UserCash;
import ir.braderix.robinfood.template.ShopCartAddressListFragment;
import ir.braderix.robinfood.template.ShopCartNewAddressFragment;
import ir.braderix.robinfood.ui.MyTabLayout;
import ir.braderix.robinfood.utilities.Constants;
import ir.braderix.robinfood.utilities.MyLocationManager;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ShopCartAddressFragment extends BaseSwipeBackFragment implements ViewPager.OnPageChangeListener {

    private static final String TAG = "TestFragment";
    /**
     * Fragment tag passed with every checkout fragment this screen adds through
     * baseFragmentListener.
     */
    private static final String PART = MainActivity.FRAGMENT_TAGS[2];

    private Context context;
    private MainActivity mainActivity;
    private ViewPager viewPager;
    private ShopCartAddressAdapter shopCartAddressAdapter;
    private User user = MyApp.getUser_2();
    /**
     * Set to true while the enter animation plays and back to false when it ends, by the listener
     * created in onCreateAnimation.
     */
    private boolean isAnimation = false;
    /**
     * Tab entries parsed from the asset file; the list's size sets the pager's offscreen limit,
     * the LTR start page and the tab-mode check.
     */
    private List<ShopCartAddress> mainList = new ArrayList<>();
    private Gson gson = new Gson();
    /**
     * Bound into the layout and read everywhere: when true, page 0 is the new-address page and
     * page 1 is the list page, otherwise the order is reversed.
     */
    private ObservableBoolean isLTR = new ObservableBoolean(false);
    /**
     * Bound into the layout; it is set to true when a save is started, and while it is true,
     * onContinueShop returns at once.
     */
    private ObservableBoolean loading = new ObservableBoolean(false);

    @BindView(R.id.myTabLayout)
    MyTabLayout myTabLayout;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.textView45)
    TextView btnContinue;


    public static ShopCartAddressFragment newInstance() {
        return new ShopCartAddressFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        mainActivity = (MainActivity) context;
    }

    @Override
    public Animation onCreateAnimation(int transit, final boolean enter, int nextAnim) {

        // Only an entering transition with a real animation resource is intercepted; exits and
        // zero resource ids fall through to the base class.
        if (enter && nextAnim > 0) {
            if (nextAnim == R.anim.in_anim_from_right) {
                Animation loadAnimation = AnimationUtils.loadAnimation(context, nextAnim);
                loadAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        isAnimation = true;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        isAnimation = false;
                        // The adapter is created here, after the slide-in finishes, so
                        // shopCartAddressAdapter stays null until then and the null checks below
                        // skip their work.
                        initViewPager();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                });
                return loadAnimation;
            }
        }

        // Any other enter animation, or any exit, returns the base result and does not call
        // initViewPager from this method.
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API level 18 and below the pager uses LTR page order; newer levels keep the default
        // of false.
        if (android.os.Build.VERSION.SDK_INT <= 18) {
            isLTR.set(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no parent container, no view is created, and none of the bound widgets exist.
        if (container == null) {
            return null;
        }

        FragmentShopCartAddressBinding binding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.fragment_shop_cart_address,
                        container,
                        false);
        // The layout observes these two ObservableBoolean instances, so later calls to set()
        // update the bound views without rebinding.
        binding.setIsLTR(isLTR);
        binding.setLoading(loading);
        // Binding must run after inflation so that imgBack and progressBar are filled before
        // initToolbar uses them.
        ButterKnife.bind(this, binding.getRoot());
        initToolbar(imgBack, progressBar);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String json = "";
        try {
            // The whole asset is read in one pass, into a buffer sized by available(); on
            // IOException the trace is printed and json keeps its initial value.
            InputStream is = context.getAssets().open("address.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ShopCartAddress objects instead of generic maps.
        Type listType = new TypeToken<List<ShopCartAddress>>() {
        }.getType();
        mainList = (List<ShopCartAddress>) gson.fromJson(json, listType);

        // The layout holds two pagers, and the one matching the page order is picked.
        if (isLTR.get()) {
            viewPager = (ViewPager) view.findViewById(R.id.viewPager1);
        } else {
            viewPager = (ViewPager) view.findViewById(R.id.viewPager2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are ignored until the adapter exists; after that, they go to the new-address
        // page (index 0 in LTR, 1 otherwise).
        if (shopCartAddressAdapter != null) {
            if (isLTR.get()) {
                shopCartAddressAdapter.getCurrentItem(0).onActivityResult(requestCode, resultCode, data);
            } else {
                shopCartAddressAdapter.getCurrentItem(1).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Any page change hides the soft keyboard, so that typing on the new-address page does not
        // carry over to the list.
        Constants.hideSoftKeyboard(mainActivity);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Only when scrolling has settled, and the pager rests on the new-address page, is that
        // page told to show its map.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            if (isLTR.get()) {
                if (shopCartAddressAdapter != null && viewPager.getCurrentItem() == 0) {
                    ShopCartNewAddressFragment f = (ShopCartNewAddressFragment) shopCartAddressAdapter.getCurrentItem(viewPager.getCurrentItem());
                    f.showMap();
                }
            } else {
                if (shopCartAddressAdapter != null && viewPager.getCurrentItem() == 1) {
                    ShopCartNewAddressFragment f = (ShopCartNewAddressFragment) shopCartAddressAdapter.getCurrentItem(viewPager.getCurrentItem());
                    f.showMap();
                }
            }
        }
    }

    @OnClick(R.id.textView45)
    public void onContinueShop(View v) {
        // While a save is pending, repeat taps are ignored.
        if (loading.get()) {
            return;
        }

        if (isLTR.get()) {
            switch (viewPager.getCurrentItem()) {
                case 0:
                    if (shopCartAddressAdapter != null) {
                        // saveAddress decides the flow: 0 stops here, 1 hides the keyboard and
                        // raises loading, and any other value just leaves the switch.
                        int code = ((ShopCartNewAddressFragment) shopCartAddressAdapter.getCurrentItem(viewPager.getCurrentItem())).saveAddress();
                        if (code == 0) {
                            return;
                        }
                        if (code == 1) {
                            Constants.hideSoftKeyboard(mainActivity);
                            loading.set(true);
                        }
                    }
                    break;
                case 1:
                    if (shopCartAddressAdapter != null) {
                        Address address = ((ShopCartAddressListFragment) shopCartAddressAdapter.getCurrentItem(viewPager.getCurrentItem())).getAddress();
                        Branch branch = ((ShopCartAddressListFragment) shopCartAddressAdapter.getCurrentItem(viewPager.getCurrentItem())).getCurrentBranch();
                        // The user must have picked an address or a branch; with neither, a toast
                        // is shown and checkout is not opened.
                        if (address == null && branch == null) {
                            if (baseFragmentListener != null) {
                                baseFragmentListener.showToast(getString(R.string.selectAddress), Toast.LENGTH_LONG);
                            }

                            return;
                        }

                        // The price starts from the list page's value and is kept as is when only
                        // a branch is chosen.
                        int peykPrice = ((ShopCartAddressListFragment) shopCartAddressAdapter.getCurrentItem(viewPager.getCurrentItem())).getPeykPrice();
                        UserCash userCash = ((ShopCartAddressListFragment) shopCartAddressAdapter.getCurrentItem(viewPager.getCurrentItem())).getUserCash();
                        if (address != null) {
                            MyLatLng myLatLng = new MyLatLng(address.getLat(), address.getLon());
                            List<List<MyLatLng>> polygons = ((ShopCartAddressListFragment) shopCartAddressAdapter.getCurrentItem(viewPager.getCurrentItem())).getPolygons();
                            boolean isInArea = false;
                            // The polygons are checked in order and the loop stops at the first
                            // hit. For example, with two polygons and the point inside the second,
                            // the loop breaks at i = 1 and the price becomes 0. An empty list
                            // leaves isInArea false.
                            for (int i = 0; i < polygons.size(); i++) {
                                isInArea = MyLocationManager.isPointInPolygon(myLatLng, polygons.get(i));
                                if (isInArea) {
                                    break;
                                }
                            }
                            if (isInArea) {
                                peykPrice = 0;
                            }
                        }

                        if (baseFragmentListener != null) {
                            // Checkout gets the address (null if only a branch was chosen), the
                            // branch, the cash info and the final price.
                            baseFragmentListener.onAddFragment(ShopCartAddressFragment.this, ShopCartCheckoutFragment.newInstance(address, branch, userCash, peykPrice), PART, "shopCartCheckout");
                        }
                    }
                    break;
            }
        } else {
            // Same two flows as above, with the pages swapped: here index 0 is the list page and
            // index 1 is the new-address page.
            switch (viewPager.getCurrentItem()) {
                case 0:
                    if (shopCartAddressAdapter != null) {
                        Address address = ((ShopCartAddressListFragment) shopCartAddressAdapter.getCurrentItem(viewPager.getCurrentItem())).getAddress();
                        Branch branch = ((ShopCartAddressListFragment) shopCartAddressAdapter.getCurrentItem(viewPager.getCurrentItem())).getCurrentBranch();
                        if (address == null && branch == null) {
                            if (baseFragmentListener != null) {
                                baseFragmentListener.showToast(getString(R.string.selectAddress), Toast.LENGTH_LONG);
                            }

                            return;
                        }

                        int peykPrice = ((ShopCartAddressListFragment) shopCartAddressAdapter.getCurrentItem(viewPager.getCurrentItem())).getPeykPrice();
                        UserCash userCash = ((ShopCartAddressListFragment) shopCartAddressAdapter.getCurrentItem(viewPager.getCurrentItem())).getUserCash();
                        if (address != null) {
                            MyLatLng myLatLng = new MyLatLng(address.getLat(), address.getLon());
                            List<List<MyLatLng>> polygons = ((ShopCartAddressListFragment) shopCartAddressAdapter.getCurrentItem(viewPager.getCurrentItem())).getPolygons();
                            boolean isInArea = false;
                            for (int i = 0; i < polygons.size(); i++) {
                                isInArea = MyLocationManager.isPointInPolygon(myLatLng, polygons.get(i));
                                if (isInArea) {
                                    break;
                                }
                            }
                            if (isInArea) {
                                peykPrice = 0;
                            }
                        }

                        if (baseFragmentListener != null) {
                            baseFragmentListener.onAddFragment(ShopCartAddressFragment.this, ShopCartCheckoutFragment.newInstance(address, branch, userCash, peykPrice), PART, "shopCartCheckout");
                        }
                    }
                    break;
                case 1:
                    if (shopCartAddressAdapter != null) {
                        int code = ((ShopCartNewAddressFragment) shopCartAddressAdapter.getCurrentItem(viewPager.getCurrentItem())).saveAddress();
                        if (code == 0) {
                            return;
                        }
                        if (code == 1) {
                            Constants.hideSoftKeyboard(mainActivity);
                            loading.set(true);
                        }
                    }
                    break;
            }
        }
    }

    private void initViewPager() {
        // The adapter gets the parsed entries and the page order, so that it can lay out the pages
        // to match isLTR.
        shopCartAddressAdapter = new ShopCartAddressAdapter(getChildFragmentManager(), mainList, isLTR.get());
        viewPager.setAdapter(shopCartAddressAdapter);
        // An offscreen limit equal to the page count keeps every page's fragment attached, instead
        // of destroying pages that are off-screen.
        viewPager.setOffscreenPageLimit(mainList.size());
        viewPager.addOnPageChangeListener(this);

        // The tabs are attached after the adapter is set, so that they are built from its pages.
        myTabLayout.setupWithViewPager(viewPager);

        // switch to scrollable tabs when the titles are too long to fit
        int count = 0;
        // The name lengths are added up and the loop stops at the first total above 31. For
        // example, names of 12, 10 and 11 characters reach 33 at the third name and switch the
        // tabs to scrollable.
        for (int i = 0; i < mainList.size(); i++) {
            count += mainList.get(i).getName().length();
            if (count > 31) {
                myTabLayout.setTabMode(MyTabLayout.MODE_SCROLLABLE);
                break;
            }
        }

        if (isLTR.get()) {
            // In LTR order, the last page is the list page; with 2 entries, this selects index 1,
            // so both orders open on the list page.
            viewPager.setCurrentItem(mainList.size() - 1, false);
        }
    }

    /**
     * Exposes the shared loading flag; clearing it re-enables the continue button's handling.
     */
    public ObservableBoolean getLoading() {
        return loading;
    }

    /**
     * Moves to the new-address page first, then tells that page to start a blank entry.
     */
    public void addAddress() {
        if (isLTR.get()) {
            viewPager.setCurrentItem(0);
            ((ShopCartNewAddressFragment) shopCartAddressAdapter.getCurrentItem(0)).addAddress();
        } else {
            viewPager.setCurrentItem(1);
            ((ShopCartNewAddressFragment) shopCartAddressAdapter.getCurrentItem(1)).addAddress();
        }
    }

    /**
     * Moves to the new-address page and hands it the address and its list position to edit.
     */
    public void editAddress(Address address, int position) {
        if (isLTR.get()) {
            viewPager.setCurrentItem(0);
            ((ShopCartNewAddressFragment) shopCartAddressAdapter.getCurrentItem(0)).editAddress(address, position);
        } else {
            viewPager.setCurrentItem(1);
            ((ShopCartNewAddressFragment) shopCartAddressAdapter.getCurrentItem(1)).editAddress(address, position);
        }
    }

    public void onSaveAddress(Address address, int position, int type) {
        // When this fragment is hidden, type is forced to 3, which also rules out the automatic
        // continue below.
        if (isHidden()) {
            type = 3;
        }

        // Saved results always go to the list page, and the pager is moved there.
        if (isLTR.get()) {
            viewPager.setCurrentItem(1);
            ((ShopCartAddressListFragment) shopCartAddressAdapter.getCurrentItem(1)).onSaveAddress(address, position, type);
        } else {
            viewPager.setCurrentItem(0);
            ((ShopCartAddressListFragment) shopCartAddressAdapter.getCurrentItem(0)).onSaveAddress(address, position, type);
        }

        // A save with type 1 and position -1 continues to checkout straight away, through the same
        // handler as the button.
        if (type == 1 && position == -1) {
            onContinueShop(btnContinue);
        }
    }

    /**
     * Forwards a deletion to the new-address page without changing the current page.
     */
    public void onDeleteAddress(int position) {
        if (isLTR.get()) {
            ((ShopCartNewAddressFragment) shopCartAddressAdapter.getCurrentItem(0)).onDeleteAddress(position);
        } else {
            ((ShopCartNewAddressFragment) shopCartAddressAdapter.getCurrentItem(1)).onDeleteAddress(position);
        }
    }

    public int getPeykPrice(Address address) {
        // page is the list page's index: 1 in LTR order and 0 otherwise.
        int page = 0;
        if (isLTR.get()) {
            page = 1;
        }

        int peykPrice = ((ShopCartAddressListFragment) shopCartAddressAdapter.getCurrentItem(page)).getPeykPrice();

        if (address != null) {
            MyLatLng myLatLng = new MyLatLng(address.getLat(), address.getLon());
            // The polygons come from the list page, whichever page the pager is currently showing.
            List<List<MyLatLng>> polygons = ((ShopCartAddressListFragment) shopCartAddressAdapter.getCurrentItem(page)).getPolygons();
            // The address's inArea flag is reset to 0 before the check, so that a stale 1 from an
            // earlier call does not remain.
            address.setInArea(0);
            boolean isInArea = false;
            for (int i = 0; i < polygons.size(); i++) {
                isInArea = MyLocationManager.isPointInPolygon(myLatLng, polygons.get(i));
                if (isInArea) {
                    break;
                }
            }
            // A hit marks the address with inArea = 1 and makes delivery free; a null address
            // returns the list page's price unchanged and flags nothing.
            if (isInArea) {
                address.setInArea(1);
                peykPrice = 0;
            }
        }

        return peykPrice;
    }

    /**
     * Moves to the list page and passes on an address that was added or edited elsewhere.
     */
    public void onAddressFromOther(Address address, int position, boolean edit) {
        if (isLTR.get()) {
            viewPager.setCurrentItem(1);
            ((ShopCartAddressListFragment) shopCartAddressAdapter.getCurrentItem(1)).onAddressFromOther(address, position, edit);
        } else {
            viewPager.setCurrentItem(0);
            ((ShopCartAddressListFragment) shopCartAddressAdapter.getCurrentItem(0)).onAddressFromOther(address, position, edit);
        }
    }

    /**
     * Passes a deletion made elsewhere to the list page, without moving the pager.
     */
    public void onDeleteAddressFromOther(int position) {
        if (isLTR.get()) {
            ((ShopCartAddressListFragment) shopCartAddressAdapter.getCurrentItem(1)).onDeleteAddressFromOther(position);
        } else {
            ((ShopCartAddressListFragment) shopCartAddressAdapter.getCurrentItem(0)).onDeleteAddressFromOther(position);
        }
    }
}
