/*
 * Shows place autocomplete suggestions in a RecyclerView. Null entries become load-more rows, and
 * all other entries become data-bound place rows. Each place row's holder acts as its own click
 * listener and reports the adapter position to GeneralRecyclerTools when one is set. setMainList
 * replaces the list and redraws all rows.
 */
package ir.braderix.robinfood.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.adapterTools.GeneralRecyclerTools;
import ir.braderix.robinfood.databinding.TemplatePlaceBinding;
import ir.braderix.robinfood.models.PlaceAutocompleted;

import java.util.List;

public class PlacesAdapter extends RecyclerView.Adapter<PlacesAdapter.ViewHolder> {

    private List<PlaceAutocompleted> mainList;
    private GeneralRecyclerTools generalRecyclerTools;

    public PlacesAdapter(List<PlaceAutocompleted> mainList) {
        this.mainList = mainList;
    }

    @Override
    public int getItemViewType(int position) {
        // Whether the entry is null alone decides between the loader, type 0, and a place row,
        // type 1.
        if (mainList.get(position) == null) return 0;
        else return 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_load_more_vertical, parent, false);
            return new ViewHolder(view);
        } else {
            TemplatePlaceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.template_place, parent, false);
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Loading rows have a null binding, so only type 1 rows are bound.
        if (holder.getItemViewType() == 1)
            holder.bindData(getData(position));
    }

    private PlaceAutocompleted getData(int position) {
        return mainList.get(position);
    }

    @Override
    public int getItemCount() {
        return mainList == null ? 0 : mainList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TemplatePlaceBinding binding;

        /**
         * This holder is for loading rows; it has no binding and no click listener.
         */
        ViewHolder(View view) {
            super(view);
            binding = null;
        }

        ViewHolder(TemplatePlaceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only place rows get the listener, so taps on a loading row do nothing.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be NO_POSITION (-1) during a pending layout change, and that
            // value is passed on as is.
            if (generalRecyclerTools != null) generalRecyclerTools.onItemClick(getAdapterPosition());
        }

        private void bindData(PlaceAutocompleted item) {
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }

    public void setGeneralRecyclerTools(GeneralRecyclerTools generalRecyclerTools) {
        this.generalRecyclerTools = generalRecyclerTools;
    }

    public void setMainList(List<PlaceAutocompleted> mainList) {
        this.mainList = mainList;
        // There is no diffing, so every visible row is rebound against the new list.
        notifyDataSetChanged();
    }
}
