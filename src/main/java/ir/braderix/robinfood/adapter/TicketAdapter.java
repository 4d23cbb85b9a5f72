/*
 * Lists support tickets in a RecyclerView, showing null entries as a load-more row and binding the
 * rest through TemplateSupportArchiveBinding. Each ticket row colors its status text by the
 * ticket's numeric status. Row clicks go by adapter position to the GeneralRecyclerTools given to
 * setGeneralRecyclerTools.
 */
package ir.braderix.robinfood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.adapterTools.GeneralRecyclerTools;
import ir.braderix.robinfood.databinding.TemplateSupportArchiveBinding;
import ir.braderix.robinfood.models.Ticket;

import java.util.List;

public class TicketAdapter extends RecyclerView.Adapter<TicketAdapter.ViewHolder> {
    private static final String TAG = "TicketAdapter";

    private List<Ticket> mainList;
    /**
     * Used only to resolve the status colors in bind.
     */
    private Context context;
    private GeneralRecyclerTools generalRecyclerTools;

    public TicketAdapter(Context context, List<Ticket> mainList) {
        this.mainList = mainList;
        this.context = context;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TemplateSupportArchiveBinding binding;
        @BindView(R.id.textView30)
        TextView statusText;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = null;
        }

        /**
         * Only this constructor wires the click listener and statusText, so bind must run only on
         * holders of view type 1.
         */
        public ViewHolder(TemplateSupportArchiveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The listener checks for tools at click time, so tools set later still get clicks;
            // the position may be -1 while the row is being removed.
            binding.getRoot().setOnClickListener(view -> {
                if (generalRecyclerTools != null)
                    generalRecyclerTools.onItemClick(getAdapterPosition());
            });

            // Assigns statusText, which bind depends on.
            ButterKnife.bind(this,binding.getRoot());
        }

        /**
         * Statuses 0 to 3 each set a color. Any other value keeps the color the view last had,
         * which on a recycled row comes from an earlier ticket.
         */
        public void bind(Ticket item) {
            binding.setItem(item);
            binding.executePendingBindings();

            switch (item.getStatus()) {
                case 1:
                    statusText.setTextColor(ContextCompat.getColor(context, R.color.Christi));
                    break;
                case 0:
                    statusText.setTextColor(ContextCompat.getColor(context, R.color.Ronchi));
                    break;
                case 3:
                    statusText.setTextColor(ContextCompat.getColor(context, R.color.PickledBluewood));
                    break;
                case 2:
                    statusText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    break;
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is the load-more row, built without a binding and never passed to bind.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.template_load_more_vertical, parent, false);
            return new ViewHolder(view);
        } else {
            TemplateSupportArchiveBinding binding = TemplateSupportArchiveBinding.inflate(LayoutInflater.from(parent.getContext()),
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

    private Ticket getItemForPosition(int position) {
        return mainList.get(position);
    }

    public void setGeneralRecyclerTools(GeneralRecyclerTools generalRecyclerTools) {
        this.generalRecyclerTools = generalRecyclerTools;
    }
}
