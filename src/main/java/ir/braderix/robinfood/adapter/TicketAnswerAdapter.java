/*
 * Shows a list of ticket answers in a RecyclerView, turning each null entry into a load-more row
 * and each non-null entry into a data-bound answer row. getItemViewType picks the row type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills only the answer rows.
 */
package ir.braderix.robinfood.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.databinding.TemplateSupportDetailBinding;
import ir.braderix.robinfood.models.TicketAnswer;

import java.util.List;

public class TicketAnswerAdapter extends RecyclerView.Adapter<TicketAnswerAdapter.ViewHolder> {
    private static final String TAG = "TicketAdapter";

    private List<TicketAnswer> mainList;

    public TicketAnswerAdapter(List<TicketAnswer> mainList) {
        this.mainList = mainList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is the load-more row; its holder keeps no binding, so bind must never reach it.
        if (viewType == 0) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.template_load_more_vertical,
                parent,
                false);
            return new ViewHolder(view);
        }

        final TemplateSupportDetailBinding binding = TemplateSupportDetailBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Load-more rows have nothing to show and are left as inflated.
        if (holder.getItemViewType() == 1) {
            holder.bind(getItemForPosition(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the load-more row, so [a, b, null] gives types 1, 1, 0.
        return mainList.get(position) == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so getItemViewType is then never asked for a position.
        return mainList == null ? 0 : mainList.size();
    }

    private TicketAnswer getItemForPosition(int position) {
        return mainList.get(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TemplateSupportDetailBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // The load-more holder has no binding, which is why only type 1 holders are bound.
            binding = null;
        }

        public ViewHolder(TemplateSupportDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(TicketAnswer item) {
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }
}
