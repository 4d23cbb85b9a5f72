/*
 * Builds a "more" menu screen: the attach and create callbacks keep the context and load a bold
 * typeface, the layout is inflated with data binding and its views and clicks are bound through
 * ButterKnife, and three text views get partly coloured, partly bold text. Tapping a menu row
 * opens another activity for a result under one shared request code, pushes a share fragment
 * through the base listener, or opens a web page. When one of those activities comes back
 * cancelled with a logout extra set, the listener is asked to log out. onCreate and onViewCreated
 * rely on the context stored in onAttach.
 */
package ir.braderix.robinfood.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;

import ir.braderix.robinfood.AboutActivity;
import ir.braderix.robinfood.AreaActivity;
import ir.braderix.robinfood.BaseSwipeBackFragment;
import ir.braderix.robinfood.ContactActivity;
import ir.braderix.robinfood.FaqActivity;
import ir.braderix.robinfood.LawActivity;
import ir.braderix.robinfood.MainActivity;
import ir.braderix.robinfood.R;
import ir.braderix.robinfood.databinding.FragmentMoreBinding;

import java.util.List;

public class MoreFragment extends BaseSwipeBackFragment {
    private static final String TAG = "TestFragment";
    /**
     * Fifth entry of MainActivity.FRAGMENT_TAGS, passed as the section tag when the share fragment
     * is added.
     */
    private static final String PART = MainActivity.FRAGMENT_TAGS[4];

    private Typeface bold;
    private Context context;
    /**
     * The order of these ids fixes the list indexes that onViewCreated uses: 0 for the rights
     * line, 1 for the designer line, 2 for the version line.
     */
    @BindViews({R.id.textView23, R.id.textView70, R.id.textViewVersionCode})
    List<TextView> textViews;
    @BindView(R.id.nested)
    NestedScrollView nsvMain;

    public static MoreFragment newInstance() {
        return new MoreFragment();
    }

    /**
     * Every activity started from itemClick uses this same code, so onActivityResult cannot tell
     * which screen returned.
     */
    private static final int MORE_ACTIVITY_RESULT = 8;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for onCreate and onViewCreated, which both run after attach.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The font asset path comes from a string resource; it is loaded once per instance and
        // reused by the span in onViewCreated.
        bold = Typeface.createFromAsset(context.getAssets(), getString(R.string.IranSansBold));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no parent container no view is made, and a null return means onViewCreated is not
        // called.
        if (container == null) {
            return null;
        }
        FragmentMoreBinding fragmentInfoBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false);
        // Binding has to happen here, before onViewCreated reads textViews.
        ButterKnife.bind(this, fragmentInfoBinding.getRoot());

        return fragmentInfoBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalligraphyTypefaceSpan span;
        Spannable spannable;
        String s;

        span = new CalligraphyTypefaceSpan(bold);
        String texttext1 = "تمام حقوق مادی و معنوی برای ";
        String appName = "رستوران نمونه";
        spannable = new SpannableStringBuilder(texttext1 + appName + " محفوظ است.");
        // The colour covers only the app name: it starts where the prefix ends and stops where the
        // name ends, so the closing words stay plain, and EXCLUSIVE_EXCLUSIVE keeps text typed at
        // either edge out of the span.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), texttext1.length(), (texttext1 + appName).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textViews.get(0).setText(spannable, TextView.BufferType.SPANNABLE);

        String texttext2 = "طراحی و اجرا در لابراتوار تخصصی ";
        s = texttext2 + "گروه نمونه";
        spannable = new SpannableStringBuilder(s);
        // The colour and the bold span both run from the end of texttext2 to the end of s, so they
        // cover exactly the appended group name.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.Elm)), texttext2.length(), s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(span, texttext2.length(), s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Index 1 is textView70, which is also a click target that opens a web page in itemClick.
        textViews.get(1).setText(spannable, TextView.BufferType.SPANNABLE);

        int versionCode = 10;
        s = "نسخه برنامه " + versionCode;
        spannable = new SpannableStringBuilder(s);
        // The prefix is 12 characters and a versionCode of 10 adds 2, so colour and bold cover the
        // range [12, 14), which is just the number.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.CoralRed)), "نسخه برنامه ".length(), ("نسخه برنامه " + versionCode).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(span, "نسخه برنامه ".length(), ("نسخه برنامه " + versionCode).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textViews.get(2).setText(spannable, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only cancelled results are looked at; any other result code is ignored.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == MORE_ACTIVITY_RESULT) {
                if (data != null) {
                    // If the extra is missing it reads as false, so no logout happens.
                    Boolean logout = data.getBooleanExtra("logout", false);
                    if (logout && baseFragmentListener != null) {
                        baseFragmentListener.logout();
                    }
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public MoreFragment() {
        // Required empty public constructor
    }

    /**
     * MoreFragment_ViewBinding calls this from a debouncing listener on each of these seven views.
     */
    @OnClick({R.id.frameLayout, R.id.frameLayout2, R.id.frameLayout3, R.id.frameLayout4, R.id.frameLayout5, R.id.frameLayout7, R.id.textView70})
    public void itemClick(View view) {
        switch (view.getId()) {
            case R.id.frameLayout:
                startActivityForResult(new Intent(context, ContactActivity.class), MORE_ACTIVITY_RESULT);
                break;
            case R.id.frameLayout2:
                startActivityForResult(new Intent(context, AboutActivity.class), MORE_ACTIVITY_RESULT);
                break;
            case R.id.frameLayout3:
                startActivityForResult(new Intent(context, FaqActivity.class), MORE_ACTIVITY_RESULT);
                break;
            case R.id.frameLayout4:
                if (baseFragmentListener != null) {
                    // The share screen is added as a fragment under PART with tag "shareApp"
                    // rather than started as an activity, so no result comes back; without a
                    // listener the tap does nothing.
                    baseFragmentListener.onAddFragment(MoreFragment.this, ShareAppFragment.newInstance(), MoreFragment.PART, "shareApp");
                }
                break;
            case R.id.frameLayout5:
                startActivityForResult(new Intent(context, AreaActivity.class), MORE_ACTIVITY_RESULT);
                break;
            case R.id.frameLayout7:
                startActivityForResult(new Intent(context, LawActivity.class), MORE_ACTIVITY_RESULT);
                break;
            case R.id.textView70:
                // Started without a request code, so coming back from the browser never reaches
                // onActivityResult.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://developer.example"));
                startActivity(browserIntent);
                break;
        }
    }
}
