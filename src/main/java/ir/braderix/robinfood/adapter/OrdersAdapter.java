/*
 * Lists orders, choosing each row's layout from the order status and using that layout id as the
 * view type; null entries become load-more rows. Every order row is bound under data binding
 * variable 32 and sends clicks to the optional GeneralRecyclerTools. Rows with status 3 also load
 * a static map image of the order's coordinates into the row's drawee view. onViewRecycled clears
 * the bound order from recycled rows.
 */
package ir.braderix.robinfood.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.adapterTools.GeneralRecyclerTools;
import ir.braderix.robinfood.models.OrderItem;

import java.util.List;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.ViewHolder> {
    private static final String TAG = "OrdersAdapter";

    public OrdersAdapter(List<OrderItem> mainList, Context context) {
        this.mainList = mainList;
        this.context = context;
    }

    private List<OrderItem> mainList;
    private GeneralRecyclerTools generalRecyclerTools;
    private Context context;

    @Override
    public int getItemViewType(int position) {
        // Returning layout ids as view types lets onCreateViewHolder inflate the type directly.
        if (mainList.get(position) == null) return R.layout.template_load_more_vertical;
        else {
            switch (mainList.get(position).getOrderStatus()) {
                case 1:
                    return R.layout.template_order_accepted;
                case 2:
                    return R.layout.template_order_declined;
                case 3:
                    return R.layout.template_order_sent;
                case 4:
                    return R.layout.template_order_delivered;
                // The default label sits on the same branch as case 5, so any status outside 1 to
                // 4 uses the pending layout.
                default:
                case 5:
                    return R.layout.template_order_pending;
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The load-more layout has no data binding, so it is inflated plainly into a holder whose
        // binding is null.
        if (viewType == R.layout.template_load_more_vertical) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new ViewHolder(view);
        } else {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Null entries are loading rows with no binding, so they are skipped.
        if (mainList.get(position) != null) {
            holder.bindData(getItem(position));
            // Only status 3 uses template_order_sent, and bindMap looks up simpleDraweeView in the
            // row, so that layout must contain it.
            if (getItem(position).getOrderStatus() == 3)
                holder.bindMap(getItem(position));
        }
    }

    @Override
    public int getItemCount() {
        return mainList == null ? 0 : mainList.size();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // Setting the variable to null drops the recycled row's reference to its order. Loading
        // rows have no binding and are skipped.
        if (holder.binding != null) holder.binding.setVariable(32, null);
    }

    private OrderItem getItem(int position) {
        return mainList.get(position);
    }

    public void setMainList(List<OrderItem> mainList) {
        this.mainList = mainList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView image;
        private final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
                // The callback is read at click time, so a later setGeneralRecyclerTools also
                // reaches rows already created.
                if (generalRecyclerTools != null) generalRecyclerTools.onItemClick(getAdapterPosition());
            });
        }

        ViewHolder(View view) {
            super(view);
            binding = null;
        }

        void bindData(OrderItem item) {
            binding.setVariable(32, item);
            binding.executePendingBindings();
        }

        void bindMap(OrderItem item) {
            // The drawee is looked up on each map bind rather than in the constructor.
            image = binding.getRoot().findViewById(R.id.simpleDraweeView);
            // The marker parameter joins the icon URL and the position with %7C, the encoded '|'.
            // For lat 10.5 and lon 20.25 it ends with defaults/motor.png%7C10.5,20.25.
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse("https://maps.googleapis.com/maps/api/staticmap?zoom=16&size=600x300&language=fa&key="
                    + context.getString(R.string.googleApiKey) + "&markers=icon:" + context.getString(R.string.uploadUrl2) + "defaults/motor.png%7C" + item.getLat() + "," + item.getLon())).build();
            image.setImageRequest(request);
        }
    }

    public void setGeneralRecyclerTools(GeneralRecyclerTools generalRecyclerTools) {
        this.generalRecyclerTools = generalRecyclerTools;
    }
}
