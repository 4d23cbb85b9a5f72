/*
 * Runs the main screen: five bottom-navigation tabs, each with its own stack of screens in stacks,
 * shown and hidden with synchronous fragment transactions so only the current tab's top screen is
 * visible. Hosted screens call back through BaseFragmentListener to navigate, change the cart or
 * pass results between one another. Cart changes are written to the local database, then the badge
 * and any open screen, found by tag, are told. A broadcast receiver passes push updates for
 * orders, tickets, messages and SMS codes to the matching screens, and the where extra opens the
 * part a notification names.
 */
package ir.braderix.robinfood;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextSwitcher;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.google.gson.Gson;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.braderix.robinfood.databinding.ActivityMainBinding;
import ir.braderix.robinfood.fragments.CategoryFragment;
import ir.braderix.robinfood.fragments.FallowOrderDetailFragment;
import ir.braderix.robinfood.fragments.FallowOrderFragment;
import ir.braderix.robinfood.fragments.FoodMakerFragment;
import ir.braderix.robinfood.fragments.HomeFragment;
import ir.braderix.robinfood.fragments.MoreFragment;
import ir.braderix.robinfood.fragments.ProfileAddressFragment;
import ir.braderix.robinfood.fragments.ProfileFoodFragment;
import ir.braderix.robinfood.fragments.ProfileIndexFragment;
import ir.braderix.robinfood.fragments.ProfileNotificationsFragment;
import ir.braderix.robinfood.fragments.ProfileTicketFragment;
import ir.braderix.robinfood.fragments.ProfileVerifyFragment;
import ir.braderix.robinfood.fragments.ShopCartAddressFragment;
import ir.braderix.robinfood.fragments.ShopCartCheckoutFragment;
import ir.braderix.robinfood.fragments.ShopCartFragment;
import ir.braderix.robinfood.models.Address;
import ir.braderix.robinfood.models.AppTools;
import ir.braderix.robinfood.models.Badge;
import ir.braderix.robinfood.models.MaterialsDB;
import ir.braderix.robinfood.models.MyCategory;
import ir.braderix.robinfood.models.OrderItemDB;
import ir.braderix.robinfood.models.OrderItemsDetail;
import ir.braderix.robinfood.models.Product;
import ir.braderix.robinfood.retrofit.ResultModel;
import ir.braderix.robinfood.utilities.BottomMenuHelper;
import ir.braderix.robinfood.utilities.BottomMenuListener;
import ir.braderix.robinfood.utilities.Constants;
import ir.braderix.robinfood.utilities.ToastMaker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The main screen: five tabs in the bottom navigation, each with its own stack of screens, the
 * cart and profile badges, and the cart writes the screens ask for.
 */
public class MainActivity extends AppCompatActivity implements BaseSwipeBackFragment.BaseFragmentListener {

    /**
     * Tags of the five tab roots in tab order; the index is the tab number used by stacks and
     * MENU_IDS, and tabOf maps a part name back to it.
     */
    public static final String[] FRAGMENT_TAGS = {Constants.homePage, "fallowOrder", "shopCart", Constants.profile, "more"};
    /**
     * Menu item ids in the same order as FRAGMENT_TAGS.
     */
    private static final int[] MENU_IDS = {R.id.homePage, R.id.fallowOrder, R.id.shopCart, R.id.profile, R.id.more};

    private ActivityMainBinding binding;
    /**
     * Bound to the layout; its counts drive the cart and profile badges.
     */
    private final Badge badge = new Badge();
    /**
     * One list per tab, root first and visible screen last; it mirrors what was added to the
     * fragment manager and has to change in the same transactions.
     */
    private final List<List<Fragment>> stacks = new ArrayList<>();
    /**
     * -1 until the first menuSelect, so that call has nothing to hide.
     */
    private int currentTab = -1;
    /**
     * Replaced by the server's list in loadAppTools; empty until then.
     */
    private List<MyCategory> categories = new ArrayList<>();
    private final Gson gson = new Gson();
    private Toast toast;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onBroadcast(intent);
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // null keeps the fragment manager from restoring old fragments that the new, empty stacks
        // would not know about.
        super.onCreate(null);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The cart badge starts from the number of saved cart rows; the profile counts come from
        // preferences.
        badge.setShopBadge(new Select().from(OrderItemDB.class).execute().size())
                .setMessageBadge(MyApp.getSharedPreferences().getInt(Constants.messageBadge, 0))
                .setTicketBadge(MyApp.getSharedPreferences().getInt(Constants.ticketBadge, 0));
        binding.setBadge(badge);
        BottomMenuHelper bottomMenuHelper = new BottomMenuHelper(this, binding.bottomNavigation);
        bottomMenuHelper.fixBadge();
        new BottomMenuListener(this, binding.bottomNavigation, bottomMenuHelper);
        // One empty stack per tab has to exist before menuSelect reads stacks.get.
        for (int i = 0; i < FRAGMENT_TAGS.length; i++) stacks.add(new ArrayList<>());

        IntentFilter filter = new IntentFilter();
        filter.addAction(Constants.updatePeykLocation);
        filter.addAction(Constants.updateTicket);
        filter.addAction(Constants.updateMessage);
        filter.addAction(Constants.smsReceived);
        filter.addAction(Constants.notificationOpen);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Before API 33 the flag is not available, so only senders holding this permission
            // string reach the receiver.
            registerReceiver(receiver, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }

        // The home tab opens first, so the where extra below is handled with a tab already shown.
        menuSelect(0);
        loadAppTools();
        // The push token is sent only when the user has not saved it yet and a token is stored.
        if (!MyApp.getUser_2().isPushTokenSaved() && !MyApp.getSharedPreferences().getString(Constants.pushToken, "").isEmpty()) {
            MyApp.savePushToken();
        }
        String where = getIntent().getStringExtra("where");
        if (where != null) openWhere(where);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String where = intent.getStringExtra("where");
        // Same handling as in onCreate, for a notification opened while this activity already
        // exists.
        if (where != null) openWhere(where);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    //region settings
    /**
     * The app settings: tax, share texts, the support phone and the menu's categories.
     */
    private void loadAppTools() {
        MyApp.getUserInterface().getAppTools().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        AppTools appTools = gson.fromJson(resultModel.getResult(), AppTools.class);
                        // Tax and the share texts go to preferences for other screens to read.
                        MyApp.getSharedPreferences().edit()
                                .putInt(Constants.tax, appTools.getTax())
                                .putString("shareText", appTools.getShareText())
                                .putString("shareContent", appTools.getShareContent())
                                .apply();
                        MyApp.setSupportCall(appTools.getSupportCall());
                        // A null list keeps the previous categories.
                        if (appTools.getCategories() != null) categories = appTools.getCategories();
                        CategoryFragment category = (CategoryFragment) find(Constants.category);
                        // The support call is only turned on in an open menu screen and with a
                        // non-empty number.
                        if (category != null && appTools.getSupportCall() != null && !appTools.getSupportCall().isEmpty()) {
                            category.activeSupportCall();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A 403 answer ends the session; other errors are ignored and the earlier
                        // values stay.
                        if (e instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException
                                && ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e).code() == 403) {
                            logout();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public List<MyCategory> getCategories() {
        return categories;
    }
    //endregion

    //region navigation
    private Fragment newRoot(int tab) {
        // Tab 4 and any other index fall through to the more screen.
        switch (tab) {
            case 0:
                return HomeFragment.newInstance();
            case 1:
                return FallowOrderFragment.newInstance();
            case 2:
                return ShopCartFragment.newInstance();
            case 3:
                return ProfileIndexFragment.newInstance();
            default:
                return MoreFragment.newInstance();
        }
    }

    private Fragment top(int tab) {
        List<Fragment> stack = stacks.get(tab);
        // Null for a tab that was never opened.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    private Fragment find(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    public void menuSelect(int tab) {
        // Selecting the current tab changes nothing; menuReselect handles that case.
        if (tab == currentTab) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only the top screen of the tab being left is hidden; the screens below it are hidden
        // already.
        if (currentTab >= 0) transaction.hide(top(currentTab));
        if (stacks.get(tab).isEmpty()) {
            Fragment root = newRoot(tab);
            stacks.get(tab).add(root);
            transaction.add(R.id.flMain, root, FRAGMENT_TAGS[tab]);
        } else {
            transaction.show(top(tab));
        }
        // commitNow runs the transaction before returning, so find and the stacks agree with the
        // fragment manager right after.
        transaction.commitNow();
        currentTab = tab;
        // The item is only checked when the change did not come from the menu itself, for example
        // after a back press or goToShopCart.
        if (binding.bottomNavigation.getSelectedItemId() != MENU_IDS[tab]) {
            binding.bottomNavigation.getMenu().findItem(MENU_IDS[tab]).setChecked(true);
        }
    }

    /**
     * Reselecting a tab goes back to its first screen.
     */
    public void menuReselect(int tab) {
        popTo(tab, 1);
    }

    private void popTo(int tab, int size) {
        List<Fragment> stack = stacks.get(tab);
        // A stack already at or below size is left alone. Example: [Home, Category, Maker] with
        // size 1 removes Maker, then Category, and leaves Home.
        if (stack.size() <= size) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        while (stack.size() > size) transaction.remove(stack.remove(stack.size() - 1));
        // A tab in the background keeps its new top hidden until it is selected.
        if (tab == currentTab) transaction.show(top(tab));
        transaction.commitNow();
    }

    private int tabOf(String part) {
        for (int i = 0; i < FRAGMENT_TAGS.length; i++) if (FRAGMENT_TAGS[i].equals(part)) return i;
        // An unknown part keeps the screen in the current tab.
        return currentTab;
    }

    @Override
    public void onAddFragment(Fragment from, Fragment to, String part, String tag) {
        // Adds on top of the tab without closing anything; from is not used.
        add(to, part, tag, R.anim.in_anim_from_right);
    }

    /**
     * Opens a screen right above the given one, closing whatever was open above it. No enter
     * animation: these screens (setNotice) load at once instead of at the animation's end.
     */
    @Override
    public void onGoToFragment(Fragment from, Fragment to, String part, String tag) {
        int tab = tabOf(part);
        // Example: stack [A, B, C] with from B at index 1 gives popTo(tab, 2), which removes C,
        // and to then goes above B. When from is not in the stack nothing is closed.
        int index = stacks.get(tab).indexOf(from);
        if (index >= 0) popTo(tab, index + 1);
        add(to, part, tag, 0);
    }

    private void add(Fragment to, String part, String tag, int enterAnim) {
        int tab = tabOf(part);
        // A part from another tab switches to that tab first, so the new screen lands there and is
        // visible.
        if (tab != currentTab) menuSelect(tab);
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(enterAnim, 0)
                .hide(top(tab))
                .add(R.id.flMain, to, tag)
                .commitNow();
        stacks.get(tab).add(to);
    }

    @Override
    public void onBackPressed() {
        List<Fragment> stack = stacks.get(currentTab);
        // Back closes the top screen, otherwise returns to the home tab, and only on the home root
        // leaves the activity.
        if (stack.size() > 1) {
            Fragment leaving = stack.remove(stack.size() - 1);
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(0, R.anim.out_anim_to_right)
                    .remove(leaving)
                    .show(top(currentTab))
                    .commitNow();
        } else if (currentTab != 0) {
            menuSelect(0);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void lockMenu(boolean lock) {
        // Locking disables every bottom menu item, so the tabs cannot be switched.
        for (int i = 0; i < binding.bottomNavigation.getMenu().size(); i++) {
            binding.bottomNavigation.getMenu().getItem(i).setEnabled(!lock);
        }
    }

    @Override
    public void goToMenu() {
        menuSelect(0);
        // Home goes back to its root before the menu opens over it, so repeated calls do not stack
        // menu screens.
        popTo(0, 1);
        onAddFragment(top(0), CategoryFragment.newInstance(), FRAGMENT_TAGS[0], Constants.category);
    }

    @Override
    public void goToMaker() {
        menuSelect(0);
        popTo(0, 1);
        onAddFragment(top(0), FoodMakerFragment.newInstance(), FRAGMENT_TAGS[0], Constants.maker);
    }

    @Override
    public void goToShopCart() {
        // The cart tab is reset before it is shown, so it opens on the cart itself.
        popTo(2, 1);
        menuSelect(2);
    }

    @Override
    public void goToProfileIndex() {
        // Only the stack is reset; the profile tab is not selected here.
        popTo(3, 1);
    }

    /**
     * After checkout: the cart tab goes back to the cart and the orders tab shows the new order.
     */
    public void fallowOrders(int orderId) {
        popTo(2, 1);
        popTo(1, 1);
        // After popTo and menuSelect the top of tab 1 is its root, which newRoot creates as a
        // FallowOrderFragment, so the cast below holds.
        menuSelect(1);
        ((FallowOrderFragment) top(1)).refreshList();
    }

    /**
     * Opens the part of the app that a push names.
     */
    private void openWhere(String where) {
        switch (where) {
            case Constants.nOrder:
            case Constants.nPeyk:
                popTo(1, 1);
                menuSelect(1);
                // MyApp.getData carries the order to open; without it only the orders list shows.
                if (MyApp.getData() != null) ((FallowOrderFragment) top(1)).openOrder(MyApp.getData());
                break;
            case Constants.nTicket:
            case Constants.nMessage:
            case Constants.nCash:
                // Checked before menuSelect, which creates the root; a newly created profile
                // screen is not asked to open a section.
                boolean created = stacks.get(3).isEmpty();
                menuSelect(3);
                if (!created) {
                    // Index 0 is the profile root created by newRoot(3).
                    ProfileIndexFragment profile = (ProfileIndexFragment) stacks.get(3).get(0);
                    if (where.equals(Constants.nTicket)) profile.openTickets();
                    else if (where.equals(Constants.nMessage)) profile.openNotifications();
                    else profile.openCash();
                }
                break;
        }
        // Cleared in every case so a later push does not reuse it.
        MyApp.setData(null);
    }
    //endregion

    //region broadcasts
    private void onBroadcast(Intent intent) {
        switch (intent.getAction()) {
            case Constants.updatePeykLocation: {
                // Missing extras read as 0, or null for the name.
                int orderId = intent.getIntExtra("orderId", 0);
                int status = intent.getIntExtra("orderStatus", 0);
                double lat = intent.getDoubleExtra("lat", 0);
                double lon = intent.getDoubleExtra("lon", 0);
                String peykName = intent.getStringExtra("peykName");
                FallowOrderFragment orders = (FallowOrderFragment) find(FRAGMENT_TAGS[1]);
                if (orders != null) orders.updateOrder(orderId, status, lat, lon, peykName);
                FallowOrderDetailFragment detail = (FallowOrderDetailFragment) find(Constants.orderDetail);
                // The detail screen is only updated for the order it shows.
                if (detail != null && detail.getOrderId() == orderId) {
                    detail.updateOrder(orderId, status, lat, lon, peykName, null);
                }
                break;
            }
            case Constants.updateTicket: {
                ProfileTicketFragment tickets = (ProfileTicketFragment) find(Constants.ticket);
                if (tickets != null) {
                    tickets.updateTicket(intent.getIntExtra("id", 0), intent.getStringExtra("title"),
                            intent.getStringExtra("text"), intent.getStringExtra("date"), intent.getIntExtra("status", 0),
                            intent.getStringExtra("statusText"), intent.getBooleanExtra("isAnswer", false));
                } else {
                    // With the ticket screen closed the ticket badge goes up by one; -1 leaves the
                    // message badge unchanged.
                    setProfileBadge(-1, badge.getTicketBadge() + 1);
                }
                break;
            }
            case Constants.updateMessage: {
                ProfileNotificationsFragment notifications = (ProfileNotificationsFragment) find(Constants.notifications);
                if (notifications != null) {
                    notifications.updateMessage(intent.getStringExtra("title"), intent.getStringExtra("text"), intent.getStringExtra("date"));
                } else {
                    // Same for messages; -1 leaves the ticket badge unchanged.
                    setProfileBadge(badge.getMessageBadge() + 1, -1);
                }
                break;
            }
            case Constants.smsReceived: {
                ProfileVerifyFragment verify = (ProfileVerifyFragment) find(Constants.changeMobileVerify);
                // Only the change-mobile verify screen takes codes here; login has its own
                // receiver.
                if (verify != null) verify.setCode(intent.getStringExtra(Constants.smsVerifyCode));
                break;
            }
            case Constants.notificationOpen:
                openWhere(intent.getStringExtra("where"));
                break;
        }
    }

    @Override
    public void setProfileBadge(int messageBadge, int ticketBadge) {
        // A negative count leaves that badge as it is; a given count is shown and saved to
        // preferences so onCreate can restore it.
        if (messageBadge >= 0) {
            badge.setMessageBadge(messageBadge);
            MyApp.getSharedPreferences().edit().putInt(Constants.messageBadge, messageBadge).apply();
        }
        if (ticketBadge >= 0) {
            badge.setTicketBadge(ticketBadge);
            MyApp.getSharedPreferences().edit().putInt(Constants.ticketBadge, ticketBadge).apply();
        }
    }

    public TextSwitcher getBadgeShop() {
        return binding.badgeShop;
    }

    public TextSwitcher getBadgeProfile() {
        return binding.badgeProfile;
    }
    //endregion

    //region toast and logout
    /**
     * type 1 shows an error, 2 a success, other values the default colours; only one toast is
     * shown at a time.
     */
    @Override
    public void showToast(String message, int type) {
        toast = ToastMaker.show(this, toast, message, type);
    }

    /**
     * Ends the session and empties the cart, then back to login.
     */
    @Override
    public void logout() {
        MyApp.getUser_2().destroy();
        MyApp.getUser_2().session();
        // The badge counts are removed, so they read 0 for the next user.
        MyApp.getSharedPreferences().edit().remove(Constants.messageBadge).remove(Constants.ticketBadge).apply();
        new Delete().from(OrderItemDB.class).execute();
        // The materials rows are deleted along with the cart rows.
        new Delete().from(MaterialsDB.class).execute();
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity of the task, so back from login cannot
        // reach the signed-out screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
    //endregion

    //region cart
    private OrderItemDB cartRow(int itemId) {
        // Matches on itemId, the product id, not the row id; executeSingle gives null when there
        // is no such row.
        return new Select().from(OrderItemDB.class).where("itemId = ?", itemId).executeSingle();
    }

    private int cartSize() {
        return new Select().from(OrderItemDB.class).execute().size();
    }

    /**
     * Tells the open menu and saved-foods screens the product's count in the cart.
     */
    private void productBadge(int itemId, int categoryId, int quantity) {
        CategoryFragment category = (CategoryFragment) find(Constants.category);
        if (category != null) category.setProductBadge(itemId, categoryId, quantity);
        ProfileFoodFragment foods = (ProfileFoodFragment) find(Constants.foods);
        if (foods != null) foods.setProductBadge(itemId, quantity);
    }

    private void rowAdded(OrderItemDB row) {
        int size = cartSize();
        badge.setShopBadge(size);
        ShopCartFragment shopCart = (ShopCartFragment) find(FRAGMENT_TAGS[2]);
        if (shopCart == null) return;
        // A first row switches the cart from its empty state to the list; later rows are appended.
        if (size == 1) shopCart.showShopCart();
        else shopCart.addNewItem(row);
    }

    private void rowRemoved(long rowId) {
        int size = cartSize();
        badge.setShopBadge(size);
        ShopCartFragment shopCart = (ShopCartFragment) find(FRAGMENT_TAGS[2]);
        if (shopCart == null) return;
        // Removing the last row switches the cart to its empty state.
        if (size == 0) shopCart.hideShopCart();
        else shopCart.removeItem(rowId);
    }

    @Override
    public void onIncreaseItem(Product product) {
        OrderItemDB row = cartRow(product.getId());
        // A product not yet in the cart gets a new row from initProduct; a product already there
        // gains one.
        if (row == null) {
            row = new OrderItemDB().initProduct(product);
            row.save();
            rowAdded(row);
        } else {
            row.setQuantity(row.getQuantity() + 1);
            row.save();
            ShopCartFragment shopCart = (ShopCartFragment) find(FRAGMENT_TAGS[2]);
            if (shopCart != null) shopCart.increaseQuantity(row);
        }
        // Runs after both branches, so the menu shows the saved quantity, for example 2 after a
        // second tap.
        productBadge(product.getId(), product.getCategoryId(), row.getQuantity());
    }

    @Override
    public void onDecreaseItem(Product product) {
        OrderItemDB row = cartRow(product.getId());
        if (row == null) return;
        // At quantity 1 a decrease deletes the row, so the count can reach zero from the menu.
        if (row.getQuantity() > 1) {
            row.setQuantity(row.getQuantity() - 1);
            row.save();
            ShopCartFragment shopCart = (ShopCartFragment) find(FRAGMENT_TAGS[2]);
            if (shopCart != null) shopCart.decreaseQuantity(row);
            productBadge(product.getId(), product.getCategoryId(), row.getQuantity());
        } else {
            onDeleteItem(product);
        }
    }

    @Override
    public void onDeleteItem(Product product) {
        OrderItemDB row = cartRow(product.getId());
        if (row == null) return;
        // The id is read before delete, and rowRemoved then uses it to find the list item.
        long rowId = row.getId();
        row.delete();
        rowRemoved(rowId);
        productBadge(product.getId(), product.getCategoryId(), 0);
    }

    @Override
    public void onIncreaseItem(OrderItemDB item) {
        item.setQuantity(item.getQuantity() + 1);
        item.save();
        ShopCartFragment shopCart = (ShopCartFragment) find(FRAGMENT_TAGS[2]);
        if (shopCart != null) shopCart.increaseItem(item);
        productBadge(item.getItemId(), item.getCategoryId(), item.getQuantity());
    }

    @Override
    public void onDecreaseItem(OrderItemDB item) {
        // From the cart screen the count stops at 1; removing the row goes through onDeleteItem.
        if (item.getQuantity() <= 1) return;
        item.setQuantity(item.getQuantity() - 1);
        item.save();
        ShopCartFragment shopCart = (ShopCartFragment) find(FRAGMENT_TAGS[2]);
        if (shopCart != null) shopCart.decreaseItem(item);
        productBadge(item.getItemId(), item.getCategoryId(), item.getQuantity());
    }

    @Override
    public void onDeleteItem(OrderItemDB item) {
        long rowId = item.getId();
        item.delete();
        rowRemoved(rowId);
        productBadge(item.getItemId(), item.getCategoryId(), 0);
    }

    @Override
    public void onClearShopCart() {
        // Rows are grouped by category before the delete, since they are gone afterwards. Example:
        // items 5 and 7 in category 2 give {2: [5, 7]}.
        Map<Integer, List<Integer>> cleared = new HashMap<>();
        List<Integer> ids = new ArrayList<>();
        for (OrderItemDB row : new Select().from(OrderItemDB.class).<OrderItemDB>execute()) {
            if (!cleared.containsKey(row.getCategoryId())) cleared.put(row.getCategoryId(), new ArrayList<>());
            cleared.get(row.getCategoryId()).add(row.getItemId());
            // The saved-foods screen takes a flat list of item ids instead.
            ids.add(row.getItemId());
        }
        new Delete().from(OrderItemDB.class).execute();
        badge.setShopBadge(0);
        ShopCartFragment shopCart = (ShopCartFragment) find(FRAGMENT_TAGS[2]);
        if (shopCart != null) shopCart.hideShopCart();
        CategoryFragment category = (CategoryFragment) find(Constants.category);
        if (category != null) category.clearAllBadge(cleared);
        ProfileFoodFragment foods = (ProfileFoodFragment) find(Constants.foods);
        if (foods != null) foods.clearBadges(ids);
    }

    /**
     * The built food is in the cart: the maker screens close and the cart opens.
     */
    @Override
    public void onMakerAdd(OrderItemDB item) {
        // The row is counted in the badge and shown in the cart; popTo then closes the maker
        // screens above the home root.
        rowAdded(item);
        popTo(0, 1);
        goToShopCart();
    }

    @Override
    public void onDeleteFood(int position) {
        CategoryFragment category = (CategoryFragment) find(Constants.category);
        if (category != null) category.deleteFood(position);
    }

    /**
     * The order's items go back into the cart, which then opens.
     */
    @Override
    public void onReorder(List<OrderItemsDetail> items) {
        Map<Integer, List<Integer>> added = new HashMap<>();
        for (OrderItemsDetail detail : items) {
            // Only type 0 items merge into an existing row by item id; other types always become a
            // new row. Example: a row with quantity 2 and a detail with qty 3 gives 5.
            OrderItemDB row = detail.getType() == 0 ? cartRow(detail.getId()) : null;
            if (row == null) {
                row = new OrderItemDB().initOrderItem(detail);
            } else {
                row.setQuantity(row.getQuantity() + detail.getQty());
            }
            row.save();
            if (!added.containsKey(row.getCategoryId())) added.put(row.getCategoryId(), new ArrayList<>());
            added.get(row.getCategoryId()).add(row.getItemId());
        }
        badge.setShopBadge(cartSize());
        ShopCartFragment shopCart = (ShopCartFragment) find(FRAGMENT_TAGS[2]);
        if (shopCart != null) {
            // Hiding and then showing rebuilds the cart list from the database in one go.
            shopCart.hideShopCart();
            shopCart.showShopCart();
        }
        CategoryFragment category = (CategoryFragment) find(Constants.category);
        if (category != null) category.setAllBadge(added);
        // goToShopCart resets the cart tab and selects it.
        goToShopCart();
    }
    //endregion

    //region orders and addresses
    @Override
    public void onSurvey(int position) {
        FallowOrderFragment orders = (FallowOrderFragment) find(FRAGMENT_TAGS[1]);
        if (orders != null) orders.setSurvey(position);
    }

    /**
     * source 0: saved in the profile, 1: saved in the cart; the other list is told.
     */
    @Override
    public void onSaveAddress(Address address, int position, int source) {
        if (source == 0) {
            ShopCartAddressFragment cartAddresses = (ShopCartAddressFragment) find(Constants.shopCartAddress);
            // The third argument is true when position is non-negative.
            if (cartAddresses != null) cartAddresses.onAddressFromOther(address, position, position >= 0);
        } else {
            ProfileAddressFragment profileAddresses = (ProfileAddressFragment) find(Constants.myAddress);
            if (profileAddresses != null) profileAddresses.onAddressFromOther(address, position, position >= 0);
        }
    }

    @Override
    public void onDeleteAddress(int position, int source) {
        if (source == 0) {
            ShopCartAddressFragment cartAddresses = (ShopCartAddressFragment) find(Constants.shopCartAddress);
            if (cartAddresses != null) cartAddresses.onDeleteAddressFromOther(position);
        } else {
            ProfileAddressFragment profileAddresses = (ProfileAddressFragment) find(Constants.myAddress);
            if (profileAddresses != null) profileAddresses.onDeleteAddressFromOther(position);
        }
    }

    @Override
    public void onCheckoutAddress(Address address) {
        ShopCartCheckoutFragment checkout = (ShopCartCheckoutFragment) find(Constants.shopCartCheckout);
        ShopCartAddressFragment cartAddresses = (ShopCartAddressFragment) find(Constants.shopCartAddress);
        if (checkout != null && cartAddresses != null) {
            // The delivery price for the new address comes from the address screen, so both
            // screens have to be open.
            checkout.onAddressChanged(address, cartAddresses.getPeykPrice(address));
        }
    }

    /**
     * The address being checked out was deleted: back to choosing one.
     */
    @Override
    public void onCheckoutAddressDelete(int addressId) {
        ShopCartCheckoutFragment checkout = (ShopCartCheckoutFragment) find(Constants.shopCartCheckout);
        int index = stacks.get(2).indexOf(checkout);
        // Pops back to the screen below checkout. Example: [Cart, Address, Checkout] gives index
        // 2, and popTo(2, 2) leaves [Cart, Address]. A checkout at index 0, or none open, leaves
        // the stack as it is.
        if (checkout != null && checkout.getAddressId() == addressId && index > 0) popTo(2, index);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The location settings dialog answers the activity; the address step asked for it.
        Fragment cartAddresses = find(Constants.shopCartAddress);
        if (requestCode == 1 && cartAddresses != null) cartAddresses.onActivityResult(requestCode, resultCode, data);
    }
    //endregion
}
