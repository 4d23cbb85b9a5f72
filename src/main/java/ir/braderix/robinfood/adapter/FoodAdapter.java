/*
 * Shows a list of products in a RecyclerView. A null entry becomes a load-more row, and any other
 * entry becomes a food row filled through data binding. Each food row sits in a swipe-reveal
 * layout, and its buttons and body pass the holder's adapter position to the FoodRecyclerTools the
 * caller sets, which does the increase, decrease, delete and click work. On bind, a row loads its
 * picture, narrows the name text to fit the screen, and looks the product up in the local order
 * table, marking it as in the cart with its quantity.
 */
package ir.braderix.robinfood.adapter;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.adapterTools.FoodRecyclerTools;
import ir.braderix.robinfood.databinding.TemplateFoodBinding;
import ir.braderix.robinfood.models.OrderItemDB;
import ir.braderix.robinfood.models.Product;
import ir.braderix.robinfood.utilities.Constants;

import java.util.List;

@SuppressWarnings("ALL")
public class FoodAdapter extends RecyclerView.Adapter<FoodAdapter.ViewHolder> {

    private static final String TAG = "ProductArchive";
    /**
     * One helper serves all rows, so it remembers each row's swipe state by product id even when
     * holders are recycled.
     */
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();
    private List<Product> mainList;
    private String uploadUrl;
    private Context context;
    // tools
    private FoodRecyclerTools foodRecyclerTools;
    private float density;
    // animation
    private Animation inAnimation;

    /**
     * Pixel sizes of the w60 and w20 dimensions, which fixName subtracts along with the image
     * width.
     */
    private int w60;
    private int w20;
    /**
     * Screen width in pixels, read once here, so rows bound later do not see any change in width.
     */
    private int fullWidth;


    public FoodAdapter(Context context, List<Product> mainList, String uploadUrl, float density) {
        this.mainList = mainList;
        this.uploadUrl = uploadUrl;
        this.density = density;
        this.context = context;
        this.inAnimation = AnimationUtils.loadAnimation(context, R.anim.in_anim_badge);
        // Opening one row's swipe layout closes any other open row.
        this.viewBinderHelper.setOpenOnlyOne(true);
        w60 = context.getResources().getDimensionPixelSize(R.dimen.w60);
        w20 = context.getResources().getDimensionPixelSize(R.dimen.w20);
        fullWidth = getScreenWidth();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 comes from a null list entry, as getItemViewType decides. Its holder has no
        // binding, so bind must never be called on it.
        if (viewType == 0) {
            View itemView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.template_load_more_vertical, parent, false);
            return new ViewHolder(itemView);
        } else {
            TemplateFoodBinding binding = TemplateFoodBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FoodAdapter.ViewHolder holder, int position) {
        // Load-more holders carry a null binding, so only type 1 holders may reach bind.
        if (holder.getItemViewType() == 1)
            holder.bind(getItemForPosition(position));
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry maps to the load-more type 0, and any product maps to type 1.
        return mainList.get(position) == null ? 0 : 1;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public int getItemCount() {
        return mainList == null ? 0 : mainList.size();
    }

    private Product getItemForPosition(int position) {
        return mainList.get(position);
    }

    public void setFoodRecyclerTools(FoodRecyclerTools foodRecyclerTools) {
        this.foodRecyclerTools = foodRecyclerTools;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TemplateFoodBinding binding;
        private SwipeRevealLayout swipeRevealLayout;
        private SimpleDraweeView image;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = null;
        }

        public ViewHolder(TemplateFoodBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            ((ImageView) binding.getRoot().findViewById(R.id.imageView18)).setOnClickListener(view -> {
                if (foodRecyclerTools != null)
                    foodRecyclerTools.onIncrease(getAdapterPosition());
            });
            ((ImageView) binding.getRoot().findViewById(R.id.imageView19)).setOnClickListener(view -> {
                if (foodRecyclerTools != null)
                    foodRecyclerTools.onDecrease(getAdapterPosition());
            });
            swipeRevealLayout = binding.getRoot().findViewById(R.id.swipeRevealLayout);
            TextSwitcher textSwitcher = binding.getRoot().findViewById(R.id.textView37);
            // One Animation instance is shared by the TextSwitcher of every row.
            textSwitcher.setInAnimation(inAnimation);
            image = binding.getRoot().findViewById(R.id.simpleDraweeView);

            binding.getRoot().findViewById(R.id.imageView2).setOnClickListener(view ->
            {
                if (foodRecyclerTools != null)
                    foodRecyclerTools.onFoodDelete(getAdapterPosition());
            });

            binding.getRoot().findViewById(R.id.view1).setOnClickListener(view -> {
                if (foodRecyclerTools != null) {
                    foodRecyclerTools.onItemClick(getAdapterPosition());
                }
            });
        }

        public void bind(Product item) {
            binding.setItem(item);
            binding.executePendingBindings();
            // Binding by product id makes the helper track the swipe state of this product, not of
            // the one the recycled holder showed before. close(false) then shows the row closed,
            // without animation, on every bind.
            viewBinderHelper.bind(swipeRevealLayout, String.valueOf(item.getId()));
            swipeRevealLayout.close(false);

            // Type 0 products load their picture from uploadUrl plus a density-dependent name.
            // Other types show a fixed local resource, fitted to the view.
            if (item.getType() == 0) {
                ImageRequest uri = ImageRequestBuilder.
                        newBuilderWithSource(Uri.parse(uploadUrl + Constants.getImage(density, item.getImage()))).build();
                image.setImageRequest(uri);
            } else {
                image.setImageURI(Uri.parse("res:///2131230919"));
                image.getHierarchy().setActualImageScaleType(
                        ScalingUtils.ScaleType.FIT_CENTER
                );
            }

            // Only the emission of the item happens on a new thread. observeOn moves onNext to the
            // main thread, so the table query below runs there. Errors are dropped without action.
            Observable.just(item)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Product>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Product product) {
                            OrderItemDB orderItemDB = new Select().from(OrderItemDB.class)
                                    .where("itemId = ?", product.getId()).executeSingle();
                            // With no matching row in the table, inDb and dbCount stay as they
                            // were on the product.
                            if (orderItemDB != null) {

                                product.setInDb(true);
                                product.setDbCount(orderItemDB.getQuantity());

                                // For entity 0, onDelete gets the product's index and the product
                                // is unmarked, but only when tools are set. indexOf matches by
                                // equals and gives -1 if the product is no longer in mainList.
                                if (product.getEntity() == 0) {
                                    if (foodRecyclerTools != null) {
                                        // The position is taken from the product itself, since
                                        // the holder may be showing another product by now.
                                        foodRecyclerTools.onDelete(mainList.indexOf(product));
                                        product.setInDb(false);
                                    }
                                }

                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            // Runs after the image is set, because it reads the image view's layout width.
            fixName();
        }

        void fixName() {
            TextView textView = binding.getRoot().findViewById(R.id.textView33);
            // Max width is screen width minus image width, w60 and w20. For example, 1080 - (200 +
            // 180 + 60) = 640 pixels.
            int usedDps = image.getLayoutParams().width + w60 + w20;
            textView.setMaxWidth(fullWidth - usedDps);
        }
    }

    private int getScreenWidth() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Without a window manager the width is 0, and fixName's max width then comes out
        // negative.
        if (wm == null) {
            return 0;
        }
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }
}
