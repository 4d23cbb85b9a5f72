/*
 * Shows the profile's address list with the same two kinds of row: nulls become the load-more
 * view, other entries the data-bound profile address row. Rows can only be edited or deleted
 * through their two icons, whose taps reach AddressTools as positions; the row itself has no tap
 * handler.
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
import ir.braderix.robinfood.databinding.TemplateProfileAddressBinding;
import ir.braderix.robinfood.models.Address;

import java.util.List;

/**
 * Saved addresses in the profile; the two icons edit and delete a row. A null entry is the
 * load-more row.
 */
public class AddressAdapter2 extends RecyclerView.Adapter<AddressAdapter2.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports 0; setMainList swaps the reference without
     * copying.
     */
    private List<Address> mainList;
    private AddressTools addressTools;

    public AddressAdapter2(List<Address> mainList) {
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
            TemplateProfileAddressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.template_profile_address, parent, false);
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only address rows are bound; a load-more holder has no binding.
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
        // Full refresh, since the new list may differ entirely.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TemplateProfileAddressBinding binding;

        /**
         * Load-more holder: binding stays null and bindData is never called on it.
         */
        ViewHolder(View view) {
            super(view);
            binding = null;
        }

        ViewHolder(TemplateProfileAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Positions are read at click time, so recycled holders report their current row; a
            // row being removed can report RecyclerView.NO_POSITION, and taps before
            // setAddressTools do nothing.
            binding.imageView23.setOnClickListener(v -> {
                if (addressTools != null) addressTools.onEdit(getAdapterPosition());
            });
            binding.imageView25.setOnClickListener(v -> {
                if (addressTools != null) addressTools.onDelete(getAdapterPosition());
            });
        }

        private void bindData(Address item) {
            // executePendingBindings applies the item at once, so a recycled row does not briefly
            // show the previous address.
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }
}
