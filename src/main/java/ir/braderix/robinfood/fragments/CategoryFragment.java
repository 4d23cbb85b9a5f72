/*
 * Shows food categories as tabs over a ViewPager with one child page per category. When the enter
 * animation ends, apiRequest either reuses categories held by MainActivity or fetches them over
 * the network and parses the JSON with Gson; initViewPager then builds the adapter and tabs and
 * asks the first category's page to load. On SDK JELLY_BEAN_MR2 and lower isLTR is true, which
 * picks a different pager and maps category index i to page size - 1 - i; the badge and delete
 * methods apply that mapping. The isAnimation and loading flags keep a request from starting
 * during a transition or while one is running, and refreshDialog offers retry or back after a
 * failure.
 */
package ir.braderix.robinfood.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.braderix.robinfood.BaseSwipeBackFragment;
import ir.braderix.robinfood.MainActivity;
import ir.braderix.robinfood.MyApp;
import ir.braderix.robinfood.R;
import ir.braderix.robinfood.adapter.CategoryAdapter;
import ir.braderix.robinfood.databinding.FragmentCategoryBinding;
import ir.braderix.robinfood.models.MyCategory;
import ir.braderix.robinfood.models.User;
import ir.braderix.robinfood.retrofit.ResultModel;
import ir.braderix.robinfood.retrofit.UserInterface;
import ir.braderix.robinfood.ui.MyTabLayout;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class CategoryFragment extends BaseSwipeBackFragment implements ViewPager.OnPageChangeListener {
    private static final String TAG = "CategoryFragment";
    private static final String PART = MainActivity.FRAGMENT_TAGS[0];

    private Context context;
    private MainActivity mainActivity;
    /**
     * user and userInterface are read from MyApp when the fragment object is built, not when it is
     * attached.
     */
    private User user = MyApp.getUser_2();
    /**
     * True while an enter or exit transition runs; apiRequest returns at once while it is set.
     */
    private boolean isAnimation = false;
    private UserInterface userInterface = MyApp.getUserInterface();
    /**
     * Subscription of the running categories request, kept so the exit animation can cancel it.
     */
    private Disposable apiD;
    private Gson gson = new Gson();
    private List<MyCategory> mainList;
    private CategoryAdapter categoryAdapter;
    private MaterialDialog refreshDialog;
    private ViewPager viewPager;

    /**
     * Bound to the layout and also used by apiRequest as an in-flight guard: set true in
     * onSubscribe, false in onNext or onError.
     */
    private ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Set only in onCreateView; it selects viewPager1 or viewPager2 and flips page indices in
     * every lookup below.
     */
    private ObservableBoolean isLTR = new ObservableBoolean(false);
    private ObservableBoolean showSupportCall = new ObservableBoolean(false);

    public CategoryFragment() {
    }

    public static CategoryFragment newInstance() {
        return new CategoryFragment();
    }

    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.myTabLayout)
    MyTabLayout myTabLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be a MainActivity; any other host throws ClassCastException here.
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // On the exit slide the running request is disposed, so its result never reaches views
        // that are leaving.
        if (!enter && nextAnim == R.anim.out_anim_to_right) {
            Animation mAnimation = AnimationUtils.loadAnimation(context, nextAnim);
            mAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    isAnimation = true;
                    if (apiD != null && !apiD.isDisposed()) apiD.dispose();
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    isAnimation = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            return mAnimation;
        } else if (enter && nextAnim == R.anim.in_anim_from_right) {
            // On the enter slide the fetch starts only when the animation ends; apart from the
            // retry button this is the only call to apiRequest in this fragment.
            Animation mAnimation = AnimationUtils.loadAnimation(context, nextAnim);
            mAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    isAnimation = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    isAnimation = false;
                    apiRequest();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            return mAnimation;
        } else {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no container no view is made, so onViewCreated does not run and viewPager and
        // refreshDialog stay null.
        if (container == null) {
            return null;
        }
        FragmentCategoryBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false);
        binding.setLoading(loading);
        binding.setIsLTR(isLTR);
        binding.setShowSupportCall(showSupportCall);

        // ButterKnife must bind before initToolbar, which uses imgBack and progressBar.
        ButterKnife.bind(this, binding.getRoot());
        initToolbar(imgBack, progressBar);

        // Set after setIsLTR, so the layout sees it through the observable; onViewCreated reads it
        // afterwards to choose the pager.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            isLTR.set(true);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isLTR.get()) {
            viewPager = view.findViewById(R.id.viewPager1);
        } else {
            viewPager = view.findViewById(R.id.viewPager2);
        }
        // Not cancelable, so the user must pick retry or close; close clicks imgBack, and
        // autoDismiss hides the dialog after either choice.
        refreshDialog = new MaterialDialog.Builder(context)
                .content(R.string.connectionError)
                .positiveText(R.string.tryAgain)
                .positiveColorRes(R.color.colorPrimary)
                .onPositive((dialog, which) -> {
                    apiRequest();
                })
                .negativeText(R.string.close)
                .negativeColorRes(R.color.grey500)
                .onNegative((dialog, which) -> {
                    imgBack.performClick();
                })
                .cancelable(false)
                .autoDismiss(true)
                .build();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    private void apiRequest() {
        if (isAnimation) {
            return;
        }

        if (loading.get()) {
            return;
        }

        // Categories already held by MainActivity skip the network; getCategories must not return
        // null here.
        if (mainActivity.getCategories().size() > 0) {
            mainList = mainActivity.getCategories();
            initViewPager();

            if (MyApp.getSupportCall() != null && !MyApp.getSupportCall().isEmpty()) {
                showSupportCall.set(true);
            }

            return;
        }

        // The request runs on a new thread and its callbacks on the main thread, because they
        // change observables, dialogs and views.
        userInterface.getCategories()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiD = d;
                        loading.set(true);
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        // Only parsing happens here; the pager is built in onComplete. Bad JSON
                        // leaves mainList unchanged and shows the retry dialog.
                        loading.set(false);
                        try {
                            Type type = new TypeToken<List<MyCategory>>() {
                            }.getType();
                            mainList = gson.fromJson(resultModel.getResult(), type);

                            if (MyApp.getSupportCall() != null && !MyApp.getSupportCall().isEmpty()) {
                                showSupportCall.set(true);
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            refreshDialog.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        // 403 logs the user out through the listener; 500, other HTTP codes and
                        // non-HTTP errors such as a lost connection all show the retry dialog.
                        if (e instanceof HttpException) {
                            int code = ((HttpException) e).code();
                            switch (code) {
                                case 403:
                                    if (baseFragmentListener != null) {
                                        baseFragmentListener.logout();
                                    }
                                    break;
                                case 500:
                                    refreshDialog.show();
                                    break;
                                default:
                                    refreshDialog.show();
                                    break;
                            }
                        } else {
                            refreshDialog.show();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // A null or empty list leaves the pager without an adapter.
                        if (mainList != null && mainList.size() > 0) {
                            initViewPager();
                        }
                    }
                });
    }

    private void initViewPager() {
        categoryAdapter = new CategoryAdapter(getChildFragmentManager(), mainList, isLTR.get());
        viewPager.setAdapter(categoryAdapter);
        // A page limit equal to the category count keeps every page alive when it goes off-screen.
        viewPager.setOffscreenPageLimit(mainList.size());
        viewPager.addOnPageChangeListener(this);
        myTabLayout.setupWithViewPager(viewPager);

        // Example: names of length 10, 9 and 8 give totals 10, 19, 27; the third exceeds 25, so
        // the tabs become scrollable and the loop stops. If the total never exceeds 25, the tab
        // mode is left as it is.
        int allNameCount = 0;
        for (int i = 0; i < mainList.size(); i++) {
            allNameCount += mainList.get(i).getName().length();
            if (allNameCount > 25) {
                // scrollable tab mode
                myTabLayout.setTabMode(0);
                break;
            }
        }

        // Under the reversed mapping the last page holds category 0, so both branches load the
        // first category's page; in LTR the pager also opens on it.
        if (isLTR.get()) {
            viewPager.setCurrentItem(mainList.size() - 1, false);
            categoryAdapter.getCurrentItem(mainList.size() - 1).apiRequest();
        } else {
            categoryAdapter.getCurrentItem(0).apiRequest();
        }

        // On M and later, storage permissions are requested with code 1 if either is missing, each
        // time the pager is built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        }
    }

    @OnClick(R.id.callSupport)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.callSupport:
                if (MyApp.getSupportCall() != null && !MyApp.getSupportCall().isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + MyApp.getSupportCall()));
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Example: ids [5, 7, 9] and categoryId 7 give position 1, page 1 in either mode; id 9 gives
     * position 2, page 0 in LTR. An unknown id does nothing. mainList must already be loaded.
     */
    public void setProductBadge(int badgeId, int categoryId, int value) {
        int positon = -1;
        for (int i = 0; i < mainList.size(); i++) {
            if (mainList.get(i).getId() == categoryId) {
                positon = i;
                break;
            }
        }

        if (positon >= 0) {
            if (isLTR.get()) {
                categoryAdapter.getCurrentItem(mainList.size() - positon - 1).setProductBadge(badgeId, value);
            } else {
                categoryAdapter.getCurrentItem(positon).setProductBadge(badgeId, value);
            }
        }
    }

    public void clearAllBadge(Map<Integer, List<Integer>> allBadge) {
        // Each key finds its category's page, using the same index mapping; the break stops at the
        // first match, and keys with no match are skipped.
        for (Integer catId : allBadge.keySet()) {
            for (int i = 0; i < mainList.size(); i++) {
                if (mainList.get(i).getId() == catId) {
                    if (isLTR.get()) {
                        categoryAdapter.getCurrentItem(mainList.size() - i - 1).clearBadges(allBadge.get(catId));
                    } else {
                        categoryAdapter.getCurrentItem(i).clearBadges(allBadge.get(catId));
                    }
                    break;
                }
            }
        }
    }

    public void setAllBadge(Map<Integer, List<Integer>> allBadge) {
        for (Integer catId : allBadge.keySet()) {
            for (int i = 0; i < mainList.size(); i++) {
                if (mainList.get(i).getId() == catId) {
                    if (isLTR.get()) {
                        categoryAdapter.getCurrentItem(mainList.size() - i - 1).setBadges(allBadge.get(catId));
                    } else {
                        categoryAdapter.getCurrentItem(i).setBadges(allBadge.get(catId));
                    }
                    break;
                }
            }
        }
    }

    /**
     * Page 0 in LTR and the last page otherwise are both the last category under the reversed
     * mapping.
     */
    public void deleteFood(int foodId) {
        if (isLTR.get()) {
            categoryAdapter.getCurrentItem(0).deleteFood(foodId);
        } else {
            categoryAdapter.getCurrentItem(mainList.size() - 1).deleteFood(foodId);
        }
    }

    /**
     * Lets outside code show the support-call button once a number is known.
     */
    public void activeSupportCall() {
        showSupportCall.set(true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // When a swipe settles, the now visible page is asked to load; categoryAdapter is null
        // until the pager is built.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            if (categoryAdapter != null) {
                categoryAdapter.getCurrentItem(viewPager.getCurrentItem()).apiRequest();
            }
        }
    }
}
