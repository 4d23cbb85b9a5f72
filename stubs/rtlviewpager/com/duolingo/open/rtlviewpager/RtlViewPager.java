// Stand-in for RtlViewPager (com.duolingo.open.rtlviewpager), which no registry serves; written from the callers.
package com.duolingo.open.rtlviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager whose pages run from right to left when its layout direction is RTL. Callers keep
 * logical positions (0 is the first page, shown at the right in RTL): the adapter, the current
 * item and the page-change listeners are translated to the pager's physical, left-to-right order.
 */
public class RtlViewPager extends ViewPager {
    private final Map<OnPageChangeListener, OnPageChangeListener> listeners = new HashMap<>();
    private int direction = View.LAYOUT_DIRECTION_LTR;

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Logical to physical and back: the same mirror both ways. */
    private int reverse(int position) {
        PagerAdapter adapter = super.getAdapter();
        return adapter != null && direction == View.LAYOUT_DIRECTION_RTL ? adapter.getCount() - 1 - position : position;
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        if (layoutDirection != direction) {
            int item = getCurrentItem();
            direction = layoutDirection;
            if (super.getAdapter() != null) {
                super.getAdapter().notifyDataSetChanged();
                setCurrentItem(item, false);
            }
        }
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter == null ? null : new ReversingAdapter(adapter));
        setCurrentItem(0, false);
    }

    @Override
    public PagerAdapter getAdapter() {
        PagerAdapter adapter = super.getAdapter();
        return adapter == null ? null : ((ReversingAdapter) adapter).delegate;
    }

    @Override
    public int getCurrentItem() {
        return reverse(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(reverse(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(reverse(item), smoothScroll);
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        OnPageChangeListener reversing = new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (direction == View.LAYOUT_DIRECTION_RTL && offset > 0) {
                    // Between physical pages p and p + 1 at offset o is between logical pages
                    // reverse(p + 1) and reverse(p) at offset 1 - o.
                    offsetPixels = Math.round(offsetPixels / offset * (1 - offset));
                    offset = 1 - offset;
                    position++;
                }
                listener.onPageScrolled(reverse(position), offset, offsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(reverse(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        };
        listeners.put(listener, reversing);
        super.addOnPageChangeListener(reversing);
    }

    @Override
    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        OnPageChangeListener reversing = listeners.remove(listener);
        if (reversing != null) {
            super.removeOnPageChangeListener(reversing);
        }
    }

    /** Shows the delegate's pages in physical order; remembers each page's logical position. */
    private class ReversingAdapter extends PagerAdapter {
        final PagerAdapter delegate;
        private final Map<Object, Integer> positions = new HashMap<>();

        ReversingAdapter(PagerAdapter delegate) {
            this.delegate = delegate;
            delegate.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    ReversingAdapter.super.notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getCount() {
            return delegate.getCount();
        }

        @Override
        public void startUpdate(ViewGroup container) {
            delegate.startUpdate(container);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = delegate.instantiateItem(container, reverse(position));
            positions.put(item, reverse(position));
            return item;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            positions.remove(object);
            delegate.destroyItem(container, reverse(position), object);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            delegate.setPrimaryItem(container, reverse(position), object);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            delegate.finishUpdate(container);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return delegate.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(Object object) {
            int position = delegate.getItemPosition(object);
            if (position == POSITION_NONE) {
                return POSITION_NONE;
            }
            Integer known = positions.get(object);
            if (position == POSITION_UNCHANGED) {
                if (known == null) {
                    return POSITION_UNCHANGED;
                }
                position = known;
            }
            positions.put(object, position);
            return reverse(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return delegate.getPageTitle(reverse(position));
        }

        @Override
        public float getPageWidth(int position) {
            return delegate.getPageWidth(reverse(position));
        }
    }
}
