/*
 * Gives the screens hosted by MainActivity a reference to their host through the listener
 * interface, set on attach and cleared on detach, plus a shared setup for the toolbar's back
 * button and progress bar.
 */
package ir.braderix.robinfood;

import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import ir.braderix.robinfood.models.Address;
import ir.braderix.robinfood.models.OrderItemDB;
import ir.braderix.robinfood.models.OrderItemsDetail;
import ir.braderix.robinfood.models.Product;

import java.util.List;

/**
 * Base of the screens shown inside MainActivity: the host as listener, and the toolbar's back
 * button and progress bar.
 */
public class BaseSwipeBackFragment extends Fragment {

    /**
     * Null unless the host implements the interface, and null again after onDetach, so callers
     * have to check it before use.
     */
    protected BaseFragmentListener baseFragmentListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves the field null instead of failing on
        // the cast.
        if (context instanceof BaseFragmentListener) {
            baseFragmentListener = (BaseFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a detached screen no longer reaches its old activity through this reference.
        baseFragmentListener = null;
    }

    /**
     * The back button leaves the screen unless the screen handles it itself; the progress bar is
     * tinted white.
     */
    protected void initToolbar(ImageView back, ProgressBar progressBar) {
        // A listener the screen set before this call is kept.
        if (back != null && !back.hasOnClickListeners()) {
            back.setOnClickListener(v -> {
                // getActivity is null once the screen is detached, so a late tap does nothing.
                if (getActivity() != null) getActivity().onBackPressed();
            });
        }
        if (progressBar != null && progressBar.getIndeterminateDrawable() != null) {
            // SRC_IN replaces the drawable's colour with white while keeping its shape.
            progressBar.getIndeterminateDrawable().setColorFilter(
                    ContextCompat.getColor(progressBar.getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * What the screens ask of their host.
     */
    public interface BaseFragmentListener {
        void onAddFragment(Fragment from, Fragment to, String part, String tag);

        void onGoToFragment(Fragment from, Fragment to, String part, String tag);

        void showToast(String message, int type);

        void logout();

        void lockMenu(boolean lock);

        void goToMenu();

        void goToMaker();

        void goToShopCart();

        void goToProfileIndex();

        /**
         * The Product versions look up the cart row by product id; the OrderItemDB versions change
         * a row the caller already holds.
         */
        void onIncreaseItem(Product product);

        void onDecreaseItem(Product product);

        void onDeleteItem(Product product);

        void onIncreaseItem(OrderItemDB item);

        void onDecreaseItem(OrderItemDB item);

        void onDeleteItem(OrderItemDB item);

        void onClearShopCart();

        void onMakerAdd(OrderItemDB item);

        void onDeleteFood(int position);

        void onReorder(List<OrderItemsDetail> items);

        void onSurvey(int position);

        void onSaveAddress(Address address, int position, int source);

        void onDeleteAddress(int position, int source);

        void onCheckoutAddress(Address address);

        void onCheckoutAddressDelete(int addressId);

        void setProfileBadge(int messageBadge, int ticketBadge);
    }
}
