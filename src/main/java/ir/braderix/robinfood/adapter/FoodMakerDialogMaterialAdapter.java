/*
 * Lists the materials of a maker dialog, one row per MakerMaterialItem. Each item is set on the
 * row's data binding, and its picture is loaded from the server. After each bind, the name text
 * gets a max width so that it and the picture fit the screen width. The image view is found
 * through ButterKnife, while the rest of the row comes from the binding.
 */
package ir.braderix.robinfood.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.adapterTools.MakerTools;
import ir.braderix.robinfood.models.MakerMaterialItem;
import ir.braderix.robinfood.utilities.Constants;

import java.util.List;

@SuppressWarnings("ALL")
public class FoodMakerDialogMaterialAdapter extends RecyclerView.Adapter<FoodMakerDialogMaterialAdapter.ViewHolder> {

    private static final String TAG = "FoodMakerMaterial";
    private List<MakerMaterialItem> mainList;
    private String uploadUrl;
    // tools
    private MakerTools makerTools;
    private float density;
    private Activity activity;
    private int w33;
    private int fullWidth;

    public FoodMakerDialogMaterialAdapter(Activity activity, List<MakerMaterialItem> dialogMaterialItems, String uploadUrl, float density) {
        this.activity = activity;
        this.mainList = dialogMaterialItems;
        this.uploadUrl = uploadUrl;
        this.density = density;
        // Pixel size of w33, which together with the image width is the space fixName keeps free
        // beside the name.
        w33 = activity.getResources().getDimensionPixelSize(R.dimen.w33);
        // Read once, so later changes of screen width are not reflected.
        fullWidth = getScreenWidth();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses one layout, since getItemViewType is not overridden.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.template_food_maker_dialog,
                parent,
                false
        );
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(getItem(position));
    }

    @Override
    public int getItemCount() {
        return mainList == null ? 0 : mainList.size();
    }

    private MakerMaterialItem getItem(int position) {
        return mainList.get(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;
        @BindView(R.id.simpleDrawee)
        SimpleDraweeView image;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Fills the image field from the row, and must run before bindData, which uses it.
            ButterKnife.bind(this, binding.getRoot());
        }

        void bindData(MakerMaterialItem dialogMaterialItem) {
            // setVariable puts the item into the layout by its variable id, and
            // executePendingBindings applies it now rather than on the next frame.
            binding.setVariable(32, dialogMaterialItem);
            binding.executePendingBindings();
            // The URL is uploadUrl followed by the density-dependent name from Constants.getImage.
            image.setImageURI(Uri.parse(
                    uploadUrl + Constants.getImage(
                            density,
                            dialogMaterialItem.getImage())
                    )
            );
            fixName();
        }

        void fixName() {
            TextView textView = binding.getRoot().findViewById(R.id.textView31);
            // For example, a 1080-pixel screen, a 150-pixel image and a 90-pixel w33 give a max
            // width of 840.
            int usedDps = image.getLayoutParams().width + w33;
            textView.setMaxWidth(fullWidth - usedDps);
        }
    }

    private int getScreenWidth() {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // No window manager gives width 0, so fixName then sets a negative max width.
        if (wm == null) {
            return 0;
        }
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }
}
