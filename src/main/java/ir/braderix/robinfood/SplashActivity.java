/*
 * Shows a paged intro to users who are not logged in and sends logged-in users straight to
 * MainActivity. onCreate checks the user from MyApp.getUser_2(). If that user is logged in, it
 * forwards any "where" extra and finishes before a layout is set. Otherwise getIntros builds the
 * page models from resource arrays, IntroAdapter fills the pager, and onPageSelected keeps the dot
 * row and the two text buttons in step with the current page. Next on the last page opens
 * LoginActivity and ends the intro.
 */
package ir.braderix.robinfood;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.braderix.robinfood.adapter.IntroAdapter;
import ir.braderix.robinfood.models.Intro;
import ir.braderix.robinfood.models.User;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    private final static String TAG = "SplashActivity";
    @BindView(R.id.viewPager1)
    ViewPager viewPager;
    @BindViews({R.id.dot1, R.id.dot2, R.id.dot3, R.id.dot4, R.id.dot5})
    List<ImageView> dots;
    @BindView(R.id.textView2)
    TextView btnPrev;
    @BindView(R.id.textView)
    TextView btnNext;
    private IntroAdapter introAdapter;
    private User user = MyApp.getUser_2();
    /**
     * Page whose dot is currently filled; it starts at 0, so the first selection clears the dot
     * that belongs to page 0.
     */
    private int lastDot = 0;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*  اگر کاربر لاگین کرده باشد وارد صحفه اصلی میشه    */
        if (user.isLogin()) {
            Intent mIntent = getIntent();
            Intent intent = new Intent(this, MainActivity.class);
            // Only a non-null "where" string is forwarded; a missing intent or missing extras
            // leaves the new intent without it.
            if (mIntent != null && mIntent.getExtras() != null && mIntent.getExtras().getString("where") != null) {
                intent.putExtra("where", mIntent.getExtras().getString("where"));
            }
            startActivity(intent);
            finish();
            // Returning here skips setContentView and ButterKnife.bind, so none of the bound views
            // exist for a logged-in user.
            return;
        }
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }
        introAdapter = new IntroAdapter(getIntros());
        viewPager.setAdapter(introAdapter);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Dots are indexed from the end. With 5 pages, position 0 maps to dots.get(4) and position
        // 4 to dots.get(0). The previous dot is cleared before the new one is filled.
        dots.get(introAdapter.getCount() - lastDot - 1).setImageResource(R.drawable.ic_dot);
        dots.get(introAdapter.getCount() - position - 1).setImageResource(R.drawable.ic_dot_fill);
        lastDot = position;
        if (position == 0) {
            btnPrev.setTextColor(ContextCompat.getColor(this, R.color.Zinnwaldite));
        }
        if (position == 1) {
            btnPrev.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
        // The last page relabels next as start, and the page before it restores the next label
        // when the user swipes back.
        if (position == introAdapter.getCount() - 1) {
            btnNext.setText(R.string.startProgram);
        }
        if (position == introAdapter.getCount() - 2) {
            btnNext.setText(R.string.next);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick({R.id.textView2, R.id.textView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textView2:
                if (viewPager.getCurrentItem() > 0) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                }
                break;
            case R.id.textView:
                // Before the last page, next only advances. On the last page it opens
                // LoginActivity and finishes, so back does not return to the intro.
                if (viewPager.getCurrentItem() < introAdapter.getCount() - 1) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                } else if (viewPager.getCurrentItem() == introAdapter.getCount() - 1) {
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                }
                break;
        }
    }

    private List<Intro> getIntros() {
        List<Intro> intros = new ArrayList<>();
        int[] img = new int[]{R.drawable.ic_splash1, R.drawable.ic_splash2, R.drawable.ic_splash3, R.drawable.ic_splash4, R.drawable.ic_splash5};
        String[] title = getResources().getStringArray(R.array.introTitles);
        String[] desc = getResources().getStringArray(R.array.introDescriptions);
        // The loop length comes from the titles array, so the descriptions array and the five
        // images must have at least as many entries, or indexing throws.
        for (int i = 0; i < title.length; i++) {
            Intro intro = new Intro();
            intro.setTitle(title[i]).setDescription(desc[i]).setImage(img[i]);
            intros.add(intro);
        }
        return intros;
    }

}
