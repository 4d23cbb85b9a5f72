/*
 * Shows one MyNotice. The caller builds the fragment with newInstance and hands over the item with
 * setMyNotice; onCreateView then gives the item to the data-binding layout and wires the back
 * image through initToolbar.
 */
package ir.braderix.robinfood.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import ir.braderix.robinfood.BaseSwipeBackFragment;
import ir.braderix.robinfood.R;
import ir.braderix.robinfood.databinding.FragmentProfileNoticeDetailBinding;
import ir.braderix.robinfood.models.MyNotice;

/**
 * Shows one message opened from the notifications list: its title, date and text.
 */
public class ProfileNotificationsDetailFragment extends BaseSwipeBackFragment {
    /**
     * Set only through setMyNotice. onCreateView reads it once, so it must be set before the view
     * is created.
     */
    private MyNotice myNotice;

    public static ProfileNotificationsDetailFragment newInstance() {
        return new ProfileNotificationsDetailFragment();
    }

    public void setMyNotice(MyNotice myNotice) {
        this.myNotice = myNotice;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no parent the view is not built and the item is not bound.
        if (container == null) {
            return null;
        }
        FragmentProfileNoticeDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_notice_detail, container, false);
        binding.setItem(myNotice);
        initToolbar(binding.imgBack, null);
        return binding.getRoot();
    }
}
