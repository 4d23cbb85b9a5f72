/*
 * Shows a list of Cash entries in a RecyclerView, drawing null entries as a load-more row and
 * binding the rest to the wallet template. The list can be swapped after construction through
 * setMainList, which redraws every row.
 */
package ir.braderix.robinfood.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.adapterTools.GeneralRecyclerTools;
import ir.braderix.robinfood.databinding.TemplateWalletBinding;
import ir.braderix.robinfood.models.Cash;

import java.util.List;

public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.ViewHolder> {
    private List<Cash> mainList;
    private GeneralRecyclerTools generalRecyclerTools;

    public WalletAdapter(List<Cash> cashList) {
        this.mainList = cashList;
    }

    @Override
    public int getItemViewType(int position) {
        // Null marks the load-more placeholder (type 0) and any Cash object is type 1, so [c1,
        // null] gives 1, 0.
        return mainList.get(position) == null ? 0 : 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.template_load_more_vertical, parent, false
            );
            return new ViewHolder(view);
        }

        // Inflating through DataBindingUtil with the layout id yields the TemplateWalletBinding
        // that bindData writes into.
        TemplateWalletBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.template_wallet, parent, false
        );
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only type 1 holders carry a binding; load-more holders hold null and are skipped.
        if (holder.getItemViewType() == 1) {
            holder.bindData(getData(position));
        }
    }

    private Cash getData(int position) {
        return mainList.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no position lookup happens on it.
        return mainList == null ? 0 : mainList.size();
    }

    public void setMainList(List<Cash> mainList) {
        this.mainList = mainList;

        // Without this full refresh the RecyclerView would keep showing rows from the old list.
        notifyDataSetChanged();
    }

    public void setGeneralRecyclerTools(GeneralRecyclerTools generalRecyclerTools) {
        this.generalRecyclerTools = generalRecyclerTools;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TemplateWalletBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = null;
        }

        ViewHolder(TemplateWalletBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bindData(Cash item) {
            binding.setItem(item);
            // Applies the item at once rather than on the next frame, so a recycled row does not
            // briefly show the previous entry's values.
            binding.executePendingBindings();
        }
    }
}
