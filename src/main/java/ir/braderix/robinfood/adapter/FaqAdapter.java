/*
 * Lists Faq items in a RecyclerView whose list is fixed after construction. A tap on a row's
 * clItem flips the selected flag of that Faq in the list itself. The adapter never calls a notify
 * method, so any change on screen has to come from the binding reacting to the item.
 */
package ir.braderix.robinfood.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.databinding.TemplateFaqBinding;
import ir.braderix.robinfood.models.Faq;

import java.util.List;

/**
 * Questions of the FAQ page; tapping a question shows or hides its answer.
 */
public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> {

    private List<Faq> mainList;

    public FaqAdapter(List<Faq> mainList) {
        this.mainList = mainList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TemplateFaqBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.template_faq, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(mainList.get(position));
    }

    @Override
    public int getItemCount() {
        return mainList == null ? 0 : mainList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TemplateFaqBinding binding;

        ViewHolder(TemplateFaqBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Faq is observable, so the binding redraws the answer and arrow when selected changes.
            binding.clItem.setOnClickListener(v -> {
                Faq faq = mainList.get(getAdapterPosition());
                faq.setSelected(!faq.isSelected());
            });
        }

        private void bindData(Faq item) {
            // Each bind sets the holder's item again, so a recycled row takes on the new Faq's
            // selected state.
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }
}
