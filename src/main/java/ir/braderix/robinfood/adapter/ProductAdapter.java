/*
 * Shows products in a RecyclerView, where a null list entry is a load-more row and every other
 * entry is bound through TemplateProductBinding. Each product row loads its picture with Fresco,
 * looks up a saved order row for the product and copies its quantity into the Product, then caps
 * the name width so it fits beside the image. Row clicks and the increase and decrease buttons are
 * passed by adapter position to the ShopRecyclerTools given to setShopRecyclerTools. Each listener
 * checks for the tools only when clicked, so the tools can be set after rows exist.
 */
package ir.braderix.robinfood.adapter;

import android.content.Context;
import android.graphics.Paint;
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

import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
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
import ir.braderix.robinfood.adapterTools.ShopRecyclerTools;
import ir.braderix.robinfood.databinding.TemplateProductBinding;
import ir.braderix.robinfood.models.OrderItemDB;
import ir.braderix.robinfood.models.Product;
import ir.braderix.robinfood.utilities.Constants;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
    private static final String TAG = "ProductArchive";
    private List<Product> mainList;
    private ShopRecyclerTools shopRecyclerTools;
    /**
     * Passed with each product's image name to Constants.getImage, whose result is appended to
     * uploadUrl to form the image address.
     */
    private float density;
    private String uploadUrl;
    private Context context;

    /**
     * Loaded once and shared as the in-animation of every row's badge switcher.
     */
    private Animation inAnimation;

    private int w60;
    private int w20;
    /**
     * Screen width in pixels, read once here; fixName subtracts the image width and w20 from it.
     */
    private int fullWidth;

    public ProductAdapter(Context context, List<Product> mainList, String uploadUrl, float density) {
        this.mainList = mainList;
        this.uploadUrl = uploadUrl;
        this.density = density;
        this.context = context;
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.in_anim_badge);

        w60 = context.getResources().getDimensionPixelSize(R.dimen.w60);
        w20 = context.getResources().getDimensionPixelSize(R.dimen.w20);

        // Must come after context is assigned, because getScreenWidth reads that field.
        fullWidth = getScreenWidth();
    }

    /**
     * Holds either a load-more row (binding null) or a product row. Only the binding constructor
     * wires listeners and finds the image, so bind must run only on holders of view type 1.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final TemplateProductBinding binding;
        private SimpleDraweeView image;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = null;
        }

        public ViewHolder(TemplateProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // setPaintFlags replaces the view's paint flags with strike-through alone instead of
            // adding it to the existing ones.
            TextView quantity = (TextView) binding.getRoot().findViewById(R.id.textView51);
            quantity.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            ImageView increase = (ImageView) binding.getRoot().findViewById(R.id.imageView18);
            // The position is read at click time, so it follows moves, but it is -1 (NO_POSITION)
            // while the row is being removed or not yet laid out.
            increase.setOnClickListener(view -> {
                if (shopRecyclerTools != null)
                    shopRecyclerTools.onIncrease(getAdapterPosition());
            });
            ImageView decrease = (ImageView) binding.getRoot().findViewById(R.id.imageView19);
            decrease.setOnClickListener(view -> {
                if (shopRecyclerTools != null)
                    shopRecyclerTools.onDecrease(getAdapterPosition());
            });
            binding.getRoot().setOnClickListener(view -> {
                if (shopRecyclerTools != null)
                    shopRecyclerTools.onItemClick(getAdapterPosition());
            });

            TextSwitcher addBadge = (TextSwitcher) binding.getRoot().findViewById(R.id.textView37);
            addBadge.setInAnimation(inAnimation);

            image = (SimpleDraweeView) binding.getRoot().findViewById(R.id.image1);
        }

        /**
         * Sets the binding first so the text shows this product, then the image, then the
         * order-table check, and finally the name width.
         */
        public void bind(Product item) {

            binding.setItem(item);
            // Applies the bound values now instead of on the next frame, so a recycled row does
            // not briefly show the previous product.
            binding.executePendingBindings();

            // Type 0 loads a remote image; any other type shows a bundled drawable scaled with
            // FIT_CENTER.
            if (item.getType() == 0) {

                ImageRequest imageRequest = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(uploadUrl + Constants.getImage(density, item.getImage())))
                        .build();
                image.setImageRequest(imageRequest);
            } else {
                image.setImageURI(Uri.parse("res:///2131230919"));
                image.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            }

            // observeOn moves delivery to the main thread, so onNext, including the database
            // select, runs there; subscribeOn only decides where just emits the item.
            Observable.just(item)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Product>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Product product) {
                            // Fetches at most one saved order row whose itemId equals this
                            // product's id.
                            OrderItemDB orderItemDB = new Select()
                                    .from(OrderItemDB.class)
                                    .where("itemId = ?", product.getId())
                                    .executeSingle();
                            // With a saved row the product is marked as in the cart with the saved
                            // quantity; with none, its inDb and dbCount are left unchanged.
                            if (orderItemDB != null) {
                                product.setInDb(true);
                                product.setDbCount(orderItemDB.getQuantity());
                                // A saved product with entity 0 is reported to onDelete for this
                                // row and then unmarked; if no tools are set it stays marked.
                                if (product.getEntity() == 0) {
                                    if (shopRecyclerTools != null) {
                                        shopRecyclerTools.onDelete(getAdapterPosition());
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

            fixName();
        }

        void fixName() {
            TextView name = (TextView) binding.getRoot().findViewById(R.id.textView49);

            // Uses the layout width rather than the measured width, so the limit can be set before
            // layout. Example: fullWidth 1080, image 240, w20 50 gives a maximum of 790 pixels.
            int imageSize = image.getLayoutParams().width;
            imageSize += w20;
            name.setMaxWidth(fullWidth - imageSize);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates the load-more layout with no binding; onBindViewHolder never calls bind
        // for it.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.template_load_more_vertical, parent, false);
            return new ViewHolder(view);
        } else {
            TemplateProductBinding binding = TemplateProductBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (holder.getItemViewType() == 1) {
            holder.bind(getItemForPosition(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the load-more placeholder position.
        return mainList.get(position) == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so getItemViewType is never asked for a position of a
        // missing list.
        return mainList == null ? 0 : mainList.size();
    }

    private Product getItemForPosition(int position) {
        return mainList.get(position);
    }

    public void setShopRecyclerTools(ShopRecyclerTools shopRecyclerTools) {
        this.shopRecyclerTools = shopRecyclerTools;
    }

    private int getScreenWidth() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Falls back to 0 when no window service is available.
        if (wm == null)
            return 0;

        // getDefaultDisplay is deprecated on newer platforms; the warning is suppressed for this
        // declaration only.
        @SuppressWarnings("deprecation")
        Display display = wm.getDefaultDisplay();
        Point szDisplay = new Point();
        display.getSize(szDisplay);

        return szDisplay.x;
    }
}
