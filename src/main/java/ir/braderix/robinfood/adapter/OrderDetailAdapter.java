/*
 * Shows the line items of an order. Null entries become load-more rows, and all other entries
 * become data-bound rows that share one PriceFormat and load an image. Items of type 0 load a
 * remote image chosen by screen density, while every other type shows a fixed bundled resource.
 * When the last item is fetched for binding, it is marked to hide its separator line.
 */
package ir.braderix.robinfood.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.databinding.TemplateOrderItemBinding;
import ir.braderix.robinfood.models.OrderItemsDetail;
import ir.braderix.robinfood.utilities.Constants;
import ir.braderix.robinfood.utilities.PriceFormat;

import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.ViewHolder> {
    private static final String TAG = "AddressAdapter";

    public OrderDetailAdapter(Context context, List<OrderItemsDetail> mainList) {
        this.mainList = mainList;
        this.context = context;
        // The density is read once here and passed to Constants.getImage to pick the image path
        // for this screen.
        this.density = context.getResources().getDisplayMetrics().density;
    }

    private List<OrderItemsDetail> mainList;
    private Context context;
    private float density;
    /**
     * A single PriceFormat instance is handed to every bound row.
     */
    private PriceFormat priceFormat = new PriceFormat();

    @Override
    public int getItemViewType(int position) {
        if (mainList.get(position) == null) return 0;
        else return 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 means a null entry, which gets a plain load-more layout with no binding.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_load_more_vertical, parent, false);
            return new ViewHolder(view);
        } else {
            TemplateOrderItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.template_order_item, parent, false);
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only type 1 rows have a binding, so loading rows are skipped here.
        if (holder.getItemViewType() == 1)
            holder.bindData(getItem(position));
    }

    @Override
    public int getItemCount() {
        return mainList == null ? 0 : mainList.size();
    }

    private OrderItemsDetail getItem(int position) {
        OrderItemsDetail orderItemDetail = mainList.get(position);
        // Only the last position has showLine switched off; every other item keeps whatever value
        // it already holds.
        if (position == mainList.size() - 1) orderItemDetail.setShowLine(false);
        return orderItemDetail;
    }

    public void setMainList(List<OrderItemsDetail> mainList) {
        this.mainList = mainList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TemplateOrderItemBinding binding;
        private SimpleDraweeView image;

        ViewHolder(View view) {
            super(view);
            binding = null;
        }

        ViewHolder(TemplateOrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The image view is looked up once per holder and reused on every bind.
            image = binding.getRoot().findViewById(R.id.simpleDraweeView);
        }

        void bindData(OrderItemsDetail item) {
            binding.setItem(item);
            binding.setPriceFormat(priceFormat);
            binding.executePendingBindings();
            if (item.getType() == 0) {
                // The remote URL is the uploadUrl string resource followed by the
                // density-dependent path for the item's image.
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(context.getString(R.string.uploadUrl) + Constants.getImage(density, item.getImage())))
                        .build();
                image.setImageRequest(request);
            } else {
                image.setImageURI(Uri.parse("res:///2131230919"));
            }
        }
    }
}
