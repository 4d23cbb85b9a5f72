// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout), which no registry serves; written from the callers.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Holds two children: the secondary view (first child), which lies at the drag edge, and the
 * main view (second child) above it. A horizontal drag slides the main view away to reveal the
 * secondary view; on release it settles open or closed. The edge is app:dragEdge (left or right,
 * left when not given).
 */
public class SwipeRevealLayout extends ViewGroup {
    private static final int DRAG_EDGE_LEFT = 1;

    interface OpenStateListener {
        void onOpenChanged(boolean opened);
    }

    OpenStateListener openStateListener;

    private final boolean leftEdge;
    private final int touchSlop;
    private boolean opened;
    private boolean dragging;
    private float downX;
    private float downY;
    private float downOffset;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Any dragEdge other than left, including top or bottom, is treated as right in this stub,
        // while the library also supports vertical drags from the top and bottom edges.
        leftEdge = attrs == null || attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto",
                "dragEdge", DRAG_EDGE_LEFT) == DRAG_EDGE_LEFT;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void open(boolean animation) {
        setOpened(true, animation);
    }

    public void close(boolean animation) {
        setOpened(false, animation);
    }

    private void setOpened(boolean open, boolean animation) {
        View main = getChildAt(1);
        main.animate().cancel();
        if (animation) {
            main.animate().translationX(openOffset(open)).setDuration(200);
        } else {
            main.setTranslationX(openOffset(open));
        }
        if (opened != open) {
            opened = open;
            if (openStateListener != null) {
                openStateListener.onOpenChanged(open);
            }
        }
    }

    private float openOffset(boolean open) {
        int width = open ? getChildAt(0).getWidth() : 0;
        return leftEdge ? width : -width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size comes from the children's own sizes; a child that matches the parent follows it.
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            LayoutParams lp = child.getLayoutParams();
            if (lp.width != LayoutParams.MATCH_PARENT) {
                width = Math.max(width, child.getMeasuredWidth());
            }
            if (lp.height != LayoutParams.MATCH_PARENT) {
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        int innerWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int innerHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            if (lp.width == LayoutParams.MATCH_PARENT || lp.height == LayoutParams.MATCH_PARENT) {
                child.measure(
                        MeasureSpec.makeMeasureSpec(lp.width == LayoutParams.MATCH_PARENT ? innerWidth : child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(lp.height == LayoutParams.MATCH_PARENT ? innerHeight : child.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View secondary = getChildAt(0);
        View main = getChildAt(1);
        int top = getPaddingTop();
        int secondaryLeft = leftEdge ? getPaddingLeft() : r - l - getPaddingRight() - secondary.getMeasuredWidth();
        // The secondary view always stays fixed beneath the main view; this stub never reads the
        // library's mode attribute, whose same_level setting slides the secondary view along with
        // the main view.
        secondary.layout(secondaryLeft, top, secondaryLeft + secondary.getMeasuredWidth(), top + secondary.getMeasuredHeight());
        main.layout(getPaddingLeft(), top, getPaddingLeft() + main.getMeasuredWidth(), top + main.getMeasuredHeight());
        if (!dragging) {
            // The secondary width is known only now, so an open state set before layout shows here.
            main.setTranslationX(openOffset(opened));
        }
    }

    /** Follows a gesture; true once it is a horizontal drag. */
    private boolean track(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downOffset = getChildAt(1).getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    getChildAt(1).animate().cancel();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return track(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        int action = event.getActionMasked();
        if (dragging && action == MotionEvent.ACTION_MOVE) {
            float width = getChildAt(0).getWidth();
            float offset = downOffset + event.getX() - downX;
            getChildAt(1).setTranslationX(leftEdge ? Math.max(0, Math.min(width, offset)) : Math.max(-width, Math.min(0, offset)));
        } else if (dragging && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            dragging = false;
            // This stub settles only by whether the drag passed half the secondary width, whereas
            // the library also uses the fling velocity at release.
            setOpened(Math.abs(getChildAt(1).getTranslationX()) > getChildAt(0).getWidth() / 2f, true);
        }
        return true;
    }
}
