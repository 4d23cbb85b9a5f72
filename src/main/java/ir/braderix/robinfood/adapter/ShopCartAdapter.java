/*
 * Lists the cart's saved order rows (OrderItemDB) in a RecyclerView, with null entries shown as a
 * load-more row. Each product row is a swipe-to-reveal layout whose open state is tracked by item
 * id in one ViewBinderHelper that keeps at most one row open. The image comes from Fresco and the
 * text from TemplateCartBinding. Views are found by ButterKnife in the holder constructor, and
 * increase, decrease and delete taps go to ShopRecyclerTools by adapter position. setMainList
 * swaps the whole list and redraws every row.
 */
package ir.braderix.robinfood.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.adapterTools.ShopRecyclerTools;
import ir.braderix.robinfood.databinding.TemplateCartBinding;
import ir.braderix.robinfood.models.OrderItemDB;
import ir.braderix.robinfood.utilities.Constants;
import ir.braderix.robinfood.utilities.PriceFormat;

import java.util.List;

public class ShopCartAdapter extends RecyclerView.Adapter<ShopCartAdapter.ViewHolder> {
    private static final String TAG = "ShopCartAdapter";
    private List<OrderItemDB> mainList;
    private ShopRecyclerTools shopRecyclerTools;
    private float density;
    private String uploadUrl;
    private Activity activity;

    private Animation inAnimation;
    private PriceFormat priceFormat;

    /**
     * Tracks swipe state by the string id given in bindData; setOpenOnlyOne(true) makes opening
     * one row close the row that was open.
     */
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();

    /**
     * Pixel width reserved beside the image when bindData limits the name width.
     */
    private int w60;

    public ShopCartAdapter(Activity activity, List<OrderItemDB> mainList, String uploadUrl, float density) {
        this.priceFormat = new PriceFormat();
        this.activity = activity;
        this.mainList = mainList;
        this.uploadUrl = uploadUrl;
        this.density = density;
        inAnimation = AnimationUtils.loadAnimation(activity, R.anim.in_anim_badge);
        viewBinderHelper.setOpenOnlyOne(true);

        w60 = activity.getResources().getDimensionPixelSize(R.dimen.w60);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TemplateCartBinding binding;
        @BindView(R.id.simpleDraweeView)
        SimpleDraweeView image;
        @BindView(R.id.textView37)
        TextSwitcher badge;
        @BindView(R.id.textView33)
        TextView name;
        @BindView(R.id.swipeRevealLayout)
        SwipeRevealLayout swipeRevealLayout;

        ViewHolder(TemplateCartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Must run before badge is used on the next line, because ButterKnife assigns the
            // @BindView fields.
            ButterKnife.bind(this, binding.getRoot());
            badge.setInAnimation(inAnimation);
        }

        ViewHolder(View itemView) {
            super(itemView);
            binding = null;
        }

        /**
         * Starts the image request and swipe setup now, but defers the text binding until after
         * layout.
         */
        void bindData(OrderItemDB item) {
            // Posting waits until the row has been laid out, so both widths are real. Example: row
            // 1080, image 240, w60 160 gives a name limit of 680 pixels. The binding is applied in
            // the same post, so the text shows up after the image request below has started.
            itemView.post(() -> {
                int imageSize = image.getWidth();
                int badgeSize = w60;
                imageSize += badgeSize;
                int maxSize = itemView.getWidth() - imageSize;
                name.setMaxWidth(maxSize);
                binding.setItem(item);
                binding.setPriceFormat(priceFormat);
                binding.executePendingBindings();
            });

            // Keyed by item id, so swipe state follows the item rather than the recycled view;
            // close(false) then shuts the row without animation on every bind.
            viewBinderHelper.bind(swipeRevealLayout, String.valueOf(item.getId()));
            swipeRevealLayout.close(false);

            // Type 0 builds a remote image request; other types show a bundled drawable scaled
            // with FIT_CENTER.
            if (item.getType() == 0) {
                ImageRequest imageRequest = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(uploadUrl + Constants.getImage(density, item.getImage())))
                        .build();
                image.setImageRequest(imageRequest);
            } else {
                image.setImageURI(Uri.parse("res:///2131230919"));
                image.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            }
        }

        @OnClick(R.id.imageView2)
        public void onDelete(View view) {
            if (shopRecyclerTools != null) {
                // Returns when the row has no position (NO_POSITION, -1), as happens while it is
                // being removed.
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;
                shopRecyclerTools.onDelete(getAdapterPosition());
            }
        }

        /**
         * Increase passes the position unchecked; decrease returns first if the position is
         * negative.
         */
        @OnClick({R.id.imageView18, R.id.imageView19})
        public void onCartToolsClick(View view) {
            switch (view.getId()) {
                case R.id.imageView18:
                    if (shopRecyclerTools != null) {
                        shopRecyclerTools.onIncrease(getAdapterPosition());
                    }
                    break;
                case R.id.imageView19:
                    if (shopRecyclerTools != null) {
                        if (getAdapterPosition() < 0)
                            return;
                        shopRecyclerTools.onDecrease(getAdapterPosition());
                    }
                    break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mainList.get(position) == null ? 0 : 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.template_load_more_vertical, parent, false);
            return new ViewHolder(view);
        } else {
            TemplateCartBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.template_cart, parent, false);
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (holder.getItemViewType() == 1) {
            // The last row's separator is hidden by writing setShowLine(false) into the model
            // itself; nothing here sets it back to true.
            if (position == mainList.size() - 1) {
                getItem(position).setShowLine(false);
            }
            holder.bindData(getItem(position));
        }
    }

    @Override
    public int getItemCount() {
        return mainList == null ? 0 : mainList.size();
    }

    private OrderItemDB getItem(int position) {
        return mainList.get(position);
    }

    /**
     * Replaces the list reference and rebinds every row; swipe state in viewBinderHelper stays
     * keyed by item id.
     */
    public void setMainList(List<OrderItemDB> mainList) {
        this.mainList = mainList;
        notifyDataSetChanged();
    }

    public void setShopRecyclerTools(ShopRecyclerTools shopRecyclerTools) {
        this.shopRecyclerTools = shopRecyclerTools;
    }
}
