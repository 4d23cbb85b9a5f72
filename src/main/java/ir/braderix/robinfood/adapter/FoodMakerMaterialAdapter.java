/*
 * Shows the ingredient items of a food maker screen in a RecyclerView. One of three data-bound
 * layouts is picked from each item's type. Clicks from a row reach the optional MakerTools
 * callback, keyed by adapter position; that callback is set through setMakerTools and read at
 * click time. While binding, the adapter also sets left and bottom flags on the items. It treats
 * the list as two columns with even positions on the left, so the flags depend on the position and
 * the list size at bind time.
 */
package ir.braderix.robinfood.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.adapterTools.MakerTools;
import ir.braderix.robinfood.models.MakerMaterialItem;
import ir.braderix.robinfood.utilities.Constants;

import java.util.List;

public class FoodMakerMaterialAdapter extends RecyclerView.Adapter<FoodMakerMaterialAdapter.ViewHolder> {
    private static final String TAG = "FoodMakerMaterial";

    public FoodMakerMaterialAdapter(Activity activity, List<MakerMaterialItem> mainList, String uploadUrl, float density) {
        this.activity = activity;
        this.mainList = mainList;
        this.uploadUrl = uploadUrl;
        this.density = density;

        w43 = activity.getResources().getDimensionPixelSize(R.dimen.w43);

        // getScreenWidth reads the activity field, so it must run after the assignments above.
        fullWidth = getScreenWidth();
    }

    private Activity activity;
    private List<MakerMaterialItem> mainList;
    private String uploadUrl;
    private float density;
    private int w43;
    private int fullWidth;
    private MakerTools makerTools;

    @Override
    public int getItemViewType(int position) {
        // The returned layout id doubles as the view type, so onCreateViewHolder can inflate it
        // directly. Any type other than 2 or 3 gets the first layout.
        switch (mainList.get(position).getType()) {
            case 1:
                return R.layout.template_food_maker;
            case 2:
                return R.layout.template_food_maker2;
            case 3:
                return R.layout.template_food_maker3;
            default:
                return R.layout.template_food_maker;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Flags are set only for a non-null item in a list of at least two items; a single-item
        // list leaves both flags untouched.
        if (mainList.get(position) != null && mainList.size() > 1) {
            // Even positions form the left column, so positions 0, 2 and 4 set showLeft. Odd
            // positions leave the item's flag as it already is.
            if (position == 0 || position % 2 == 0)
                mainList.get(position).setShowLeft(true);
            // With three or more items, every row first gets a bottom divider, and then the final
            // row pair loses it. With five items, position 4 is last and clears only itself, while
            // position 3 is size minus 2 but odd, so it keeps its divider. With six items,
            // position 5 clears itself and position 4, and position 4, being size minus 2 and
            // even, also clears itself when bound.
            if (mainList.size() > 2) {
                mainList.get(position).setShowBottom(true);

                if (position == mainList.size() - 1) {
                    mainList.get(position).setShowBottom(false);
                    if (position % 2 == 1) {
                        // This changes an item other than the one being bound; that item also
                        // clears its own flag when it is bound.
                        mainList.get(position - 1).setShowBottom(false);
                    }
                } else if (position == mainList.size() - 2 && position % 2 == 0) {
                    mainList.get(position).setShowBottom(false);
                }
            }
        }
        // The item is bound after the flags change, so the layout sees the updated flags.
        holder.bindData(getItem(position));
    }

    @Override
    public int getItemCount() {
        return mainList == null ? 0 : mainList.size();
    }

    private MakerMaterialItem getItem(int position) {
        return mainList.get(position);
    }

    public void setMakerTools(MakerTools makerTools) {
        this.makerTools = makerTools;
    }

    /**
     * Returns the display width in pixels, or 0 when no window manager is available.
     */
    private int getScreenWidth() {
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) return 0;
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int w = size.x;
        return w;
    }

    /**
     * The holder is an inner class, so its listeners read the adapter's current makerTools on each
     * click. A later setMakerTools call therefore also reaches rows that already exist.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        @BindView(R.id.simpleDrawee)
        SimpleDraweeView image;

        /**
         * ButterKnife fills image and wires onClick. The four value and amount controls below are
         * looked up and wired only when the inflated layout contains them, since not every layout
         * has them.
         */
        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            ButterKnife.bind(this, binding.getRoot());
            TextView textView = binding.getRoot().findViewById(R.id.textView104);
            if (textView != null)
                textView.setOnClickListener(v -> {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a removed row
                    // is pending layout, and that value is passed on unchanged.
                    if (makerTools != null) makerTools.onNormalValue(getAdapterPosition());
                });
            TextView textView1 = binding.getRoot().findViewById(R.id.textView103);
            if (textView1 != null)
                textView1.setOnClickListener(v -> {
                    if (makerTools != null) makerTools.onHighValue(getAdapterPosition());
                });
            ImageView imageView = binding.getRoot().findViewById(R.id.imageView);
            if (imageView != null)
                imageView.setOnClickListener(v -> {
                    if (makerTools != null) makerTools.onIncrease(getAdapterPosition());
                });
            ImageView imageView1 = binding.getRoot().findViewById(R.id.imageView1);
            if (imageView1 != null)
                imageView1.setOnClickListener(v -> {
                    if (makerTools != null) makerTools.onDecrease(getAdapterPosition());
                });
        }

        @OnClick({R.id.simpleDrawee, R.id.txtAdd, R.id.txtRemove})
        public void onClick(View v) {
            // A tap on the image or on the add text counts as an item click, while the remove text
            // asks for deletion.
            switch (v.getId()) {
                case R.id.simpleDrawee:
                case R.id.txtAdd:
                    if (makerTools != null) makerTools.onItemClick(getAdapterPosition());
                    break;
                case R.id.txtRemove:
                    if (makerTools != null) makerTools.onDelete(getAdapterPosition());
                    break;
            }
        }

        void bindData(MakerMaterialItem item) {
            // The item is set under data binding variable id 32. executePendingBindings applies it
            // immediately, so a recycled row does not show the previous item for a frame.
            binding.setVariable(32, item);
            binding.executePendingBindings();
            // The image URI is uploadUrl followed by the path that Constants.getImage derives from
            // the screen density and the item's image name.
            image.setImageURI(Uri.parse(uploadUrl + Constants.getImage(density, item.getImage())));
        }

        void fixName() {
            TextView txtName = binding.getRoot().findViewById(R.id.textView31);

            int w = image.getLayoutParams().width + w43;
            txtName.setMaxWidth(fullWidth - w);
        }
    }
}
