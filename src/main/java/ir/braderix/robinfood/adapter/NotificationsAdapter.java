/*
 * Lists notices in a RecyclerView, where a null entry stands for a loading row at that position.
 * View type 0 inflates a plain load-more layout with no binding, and type 1 inflates a data-bound
 * notice row. Only type 1 rows are bound and clickable; their clicks go to the optional
 * GeneralRecyclerTools by adapter position. setMainList swaps the list reference and redraws every
 * row.
 */
package ir.braderix.robinfood.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.adapterTools.GeneralRecyclerTools;
import ir.braderix.robinfood.databinding.TemplateNotificationBinding;
import ir.braderix.robinfood.models.MyNotice;

import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {

    private List<MyNotice> mainList;
    private GeneralRecyclerTools generalRecyclerTools;

    public NotificationsAdapter(List<MyNotice> mainList) {
        this.mainList = mainList;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes only from whether the entry is null, so inserting null shows a
        // loader at that spot.
        if (mainList.get(position) == null) return 0;
        else return 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // The loading row uses the one-argument holder constructor, which leaves binding null.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_load_more_vertical, parent, false);
            return new ViewHolder(view);
        } else {
            TemplateNotificationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.template_notification, parent, false);
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Loading rows have no binding, so bindData must be skipped for them or it would
        // dereference null.
        if (holder.getItemViewType() == 1)
            holder.bindData(getData(position));
    }

    private MyNotice getData(int position) {
        return mainList.get(position);
    }

    @Override
    public int getItemCount() {
        return mainList == null ? 0 : mainList.size();
    }

    public void setMainList(List<MyNotice> mainList) {
        this.mainList = mainList;
        // There is no diffing, so the whole list is rebound after the swap.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TemplateNotificationBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = null;
        }

        ViewHolder(TemplateNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
                // The callback is read at click time, so setGeneralRecyclerTools can be called
                // after rows exist.
                if (generalRecyclerTools != null) generalRecyclerTools.onItemClick(getAdapterPosition());
            });
        }

        private void bindData(MyNotice item) {
            binding.setItem(item);
            // The notice is applied immediately rather than on the next frame, so a recycled row
            // never shows stale text.
            binding.executePendingBindings();
        }
    }

    public void setGeneralRecyclerTools(GeneralRecyclerTools generalRecyclerTools) {
        this.generalRecyclerTools = generalRecyclerTools;
    }
}
