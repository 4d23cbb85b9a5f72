/*
 * Shows the user's invitation text and shares an invitation message through the system share
 * sheet. The text on screen and the shared message each come from shared preferences, with a
 * built-in fallback when none is stored. The placeholders "&user&" and "&phone&" in the shared
 * message are replaced with the signed-in user's name and mobile number.
 */
package ir.braderix.robinfood.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.braderix.robinfood.BaseSwipeBackFragment;
import ir.braderix.robinfood.MainActivity;
import ir.braderix.robinfood.MyApp;
import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.User;

public class ShareAppFragment extends BaseSwipeBackFragment {
    private static final String TAG = "TestFragment";
    private static final String FRAGMENT_TAG = MainActivity.FRAGMENT_TAGS[4];
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.textView83)
    TextView shareText;
    private Context context;
    private User user = MyApp.getUser_2();

    public static ShareAppFragment newInstance() {
        return new ShareAppFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no parent container no view is inflated or bound, so the fragment has no UI.
        if (container == null) {
            return null;
        }

        View rootView = inflater.inflate(R.layout.fragment_share_app, container, false);
        ButterKnife.bind(this, rootView);
        initToolbar(imgBack, null);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The text on screen is the stored "shareText" value, or the default string resource when
        // none is stored.
        shareText.setText(MyApp.getSharedPreferences().getString("shareText", getString(R.string.defaultShareText)));
    }

    @OnClick({R.id.textView84, R.id.textView85})
    public void itemClick(final View v) {
        switch (v.getId()) {
            case R.id.textView84:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The fallback message includes the user's mobile number and a download link; it
                // is used only when no "shareContent" preference is stored.
                String text = "دوست من، با دانلود اپلیکیشن نمونه به راحتی می تونی پیتزاهای مختلف سفارش بدی و حتی پیتزای خودتو بسازی. فقط یادت نره زمان ثبت نام شماره من رو به عنوان معرف وارد کنی.\nشماره من: " + user.getMobile() + "\n";
                text += "https://share-link.example/app";

                // The placeholders are replaced in whichever text was chosen, stored or fallback.
                intent.putExtra(Intent.EXTRA_TEXT, MyApp.getSharedPreferences().getString("shareContent", text).replace("&user&", user.getName()).replace("&phone&", user.getMobile()));
                startActivity(Intent.createChooser(intent, "دعوت دوستان"));
                break;
            case R.id.textView85:
                // The close item routes through the back button's click handling.
                imgBack.performClick();
                break;
        }
    }
}
