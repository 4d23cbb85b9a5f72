/*
 * Lists Branch items in a RecyclerView and reports row taps through a GeneralRecyclerTools
 * callback, passing the tapped adapter position. setMainList swaps in a new list and redraws every
 * row. The callback can be set at any time, since it is looked up on each tap rather than captured
 * when a holder is built.
 */
package ir.braderix.robinfood.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.adapterTools.GeneralRecyclerTools;
import ir.braderix.robinfood.databinding.TemplateBranchBinding;
import ir.braderix.robinfood.models.Branch;

import java.util.List;

/**
 * Pickup branches; a tap on a row is passed on as an item click, and the branch's own checked
 * state moves the radio button.
 */
public class BranchAdapter extends RecyclerView.Adapter<BranchAdapter.ViewHolder> {

    private List<Branch> mainList;
    private GeneralRecyclerTools generalRecyclerTools;

    public BranchAdapter(List<Branch> mainList) {
        this.mainList = mainList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TemplateBranchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.template_branch, parent, false);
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

    /**
     * Until this is set, taps on rows are ignored.
     */
    public void setGeneralRecyclerTools(GeneralRecyclerTools generalRecyclerTools) {
        this.generalRecyclerTools = generalRecyclerTools;
    }

    /**
     * notifyDataSetChanged rebinds every row, because the adapter cannot tell which branches
     * changed; any list may be passed, and null shows an empty list.
     */
    public void setMainList(List<Branch> mainList) {
        this.mainList = mainList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TemplateBranchBinding binding;

        ViewHolder(TemplateBranchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once per holder, not on each bind. It reads the position at
            // tap time, so a recycled holder reports the row it currently shows.
            binding.getRoot().setOnClickListener(v -> {
                if (generalRecyclerTools != null) generalRecyclerTools.onItemClick(getAdapterPosition());
            });
        }

        private void bindData(Branch item) {
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }
}
