/*
 * Shows a fixed list of AreaName items in a RecyclerView, one template_area_name row per item. The
 * list comes in once through the constructor and there is no setter, so a new list needs a new
 * adapter.
 */
package ir.braderix.robinfood.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.databinding.TemplateAreaNameBinding;
import ir.braderix.robinfood.models.AreaName;

import java.util.List;

/**
 * Names of the delivery areas, listed under the areas map.
 */
public class AreaNameAdapter extends RecyclerView.Adapter<AreaNameAdapter.ViewHolder> {

    private List<AreaName> mainList;

    public AreaNameAdapter(List<AreaName> mainList) {
        this.mainList = mainList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TemplateAreaNameBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.template_area_name, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Running the pending bindings at once fills the row before it is drawn, so a recycled row
        // never shows the previous item's name for a frame.
        holder.binding.setItem(mainList.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return mainList == null ? 0 : mainList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TemplateAreaNameBinding binding;

        ViewHolder(TemplateAreaNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
