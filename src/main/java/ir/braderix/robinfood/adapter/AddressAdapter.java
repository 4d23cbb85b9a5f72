/*
 * Feeds the cart's address list into a RecyclerView using two kinds of row: a plain load-more view
 * for null entries and a data-bound address row for the rest. getItemViewType picks the kind,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder binds only address rows.
 * Taps are passed as row positions to the AddressTools set from outside, which must map them back
 * to items.
 */
package ir.braderix.robinfood.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.adapterTools.AddressTools;
import ir.braderix.robinfood.databinding.TemplateAddressBinding;
import ir.braderix.robinfood.models.Address;

import java.util.List;

/**
 * Saved addresses of the cart; a tap on a row selects it, the two icons edit and delete it. A null
 * entry is the load-more row.
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports 0; setMainList swaps the reference without
     * copying.
     */
    private List<Address> mainList;
    private AddressTools addressTools;

    public AddressAdapter(List<Address> mainList) {
        this.mainList = mainList;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the load-more row and every non-null address is type 1; a new kind would need
        // handling in both methods below.
        if (mainList.get(position) == null) return 0;
        else return 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_load_more_vertical, parent, false);
            return new ViewHolder(view);
        } else {
            TemplateAddressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.template_address, parent, false);
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Load-more holders have no binding, so they are left unbound.
        if (holder.getItemViewType() == 1)
            holder.bindData(mainList.get(position));
    }

    @Override
    public int getItemCount() {
        return mainList == null ? 0 : mainList.size();
    }

    public void setAddressTools(AddressTools addressTools) {
        this.addressTools = addressTools;
    }

    public void setMainList(List<Address> mainList) {
        this.mainList = mainList;
        // Redraws every row, since the new list may differ in size and order.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TemplateAddressBinding binding;

        /**
         * Load-more holder: binding stays null and bindData is never called on it.
         */
        ViewHolder(View view) {
            super(view);
            binding = null;
        }

        ViewHolder(TemplateAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Listeners are set once per holder and read the position at click time, so a recycled
            // holder reports its current row; the position can be RecyclerView.NO_POSITION while
            // the row is being removed.
            binding.getRoot().setOnClickListener(v -> {
                // Taps before setAddressTools are ignored.
                if (addressTools != null) addressTools.onSelect(getAdapterPosition());
            });
            binding.imageView23.setOnClickListener(v -> {
                if (addressTools != null) addressTools.onEdit(getAdapterPosition());
            });
            binding.imageView25.setOnClickListener(v -> {
                if (addressTools != null) addressTools.onDelete(getAdapterPosition());
            });
        }

        private void bindData(Address item) {
            // executePendingBindings applies the item at once, so a recycled row does not show the
            // previous address for a frame.
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }
}
