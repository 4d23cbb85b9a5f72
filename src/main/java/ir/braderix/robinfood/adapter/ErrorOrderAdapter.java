/*
 * Shows the failed items of an order in a RecyclerView, using two row layouts chosen by
 * OrderAddError.isHead(): view type 0 inflates the title template and type 1 the content template.
 * Both are held as a plain ViewDataBinding and filled through the item variable. Content rows also
 * load an image whose address is uploadUrl followed by a path from Constants.getImage. setMainList
 * replaces the list and redraws all rows.
 */
package ir.braderix.robinfood.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.braderix.robinfood.BR;
import ir.braderix.robinfood.R;
import ir.braderix.robinfood.databinding.TemplateOrderAddErrorContentBinding;
import ir.braderix.robinfood.models.OrderAddError;
import ir.braderix.robinfood.utilities.Constants;

import java.util.List;

/**
 * Items the server could not supply for an order: heading rows (head set) name a group, the other
 * rows show the item's name and image.
 */
public class ErrorOrderAdapter extends RecyclerView.Adapter<ErrorOrderAdapter.ViewHolder> {

    private List<OrderAddError> mainList;
    private String uploadUrl;

    public ErrorOrderAdapter(List<OrderAddError> mainList, String uploadUrl) {
        this.mainList = mainList;
        this.uploadUrl = uploadUrl;
    }

    @Override
    public int getItemViewType(int position) {
        // The number returned here picks the layout in onCreateViewHolder, so the two must stay in
        // step.
        if (mainList.get(position).isHead()) return 0;
        else return 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == 0 ? R.layout.template_order_add_error_title : R.layout.template_order_add_error_content;
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(mainList.get(position));
    }

    @Override
    public int getItemCount() {
        return mainList == null ? 0 : mainList.size();
    }

    public void setMainList(List<OrderAddError> mainList) {
        this.mainList = mainList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindData(OrderAddError item) {
            // setVariable with BR.item works on either layout, so one holder class serves both row
            // types.
            binding.setVariable(BR.item, item);
            binding.executePendingBindings();
            // Only content rows have simpleDraweeView, so title rows skip the image.
            if (binding instanceof TemplateOrderAddErrorContentBinding) {
                // Constants.getImage builds the path from the screen density and the item's image.
                // That path is appended to uploadUrl with no separator added here.
                float density = itemView.getResources().getDisplayMetrics().density;
                ((TemplateOrderAddErrorContentBinding) binding).simpleDraweeView.setImageURI(Uri.parse(uploadUrl + Constants.getImage(density, item.getImage())));
            }
        }
    }
}
