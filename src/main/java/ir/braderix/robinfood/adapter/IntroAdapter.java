/*
 * Gives a ViewPager one inflated template_intro view per Intro, built in instantiateItem and
 * removed in destroyItem. The view itself is the key object returned to the pager, so
 * isViewFromObject compares by identity.
 */
package ir.braderix.robinfood.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import ir.braderix.robinfood.databinding.TemplateIntroBinding;
import ir.braderix.robinfood.models.Intro;

import java.util.List;

/**
 * Pages of the first-run intro, one template_intro each.
 */
public class IntroAdapter extends PagerAdapter {
    private List<Intro> mainList;

    public IntroAdapter(List<Intro> mainList) {
        this.mainList = mainList;
    }

    @Override
    public int getCount() {
        // The list must be non-null before the pager asks for a count.
        return mainList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        TemplateIntroBinding binding = TemplateIntroBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        binding.setItem(mainList.get(position));
        binding.executePendingBindings();
        // The pager expects instantiateItem to add the page to the container itself. Inflating
        // with attachToRoot false means the view is added only here, and only once.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
