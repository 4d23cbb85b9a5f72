// Stand-in for KeyboardUtils (com.rw.keyboardlistener), which no registry serves; written from the callers.
package com.rw.keyboardlistener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells a listener when the soft keyboard shows or hides. After each layout of the activity's
 * content it compares the window's visible height with the root view's height: a gap of more
 * than 200 dp is taken as the keyboard. The listener hears only changes.
 */
public final class KeyboardUtils implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }

    private static final Map<SoftKeyboardToggleListener, KeyboardUtils> INSTANCES = new HashMap<>();

    private final SoftKeyboardToggleListener listener;
    private final View rootView;
    private final float density;
    private Boolean visible;

    private KeyboardUtils(Activity activity, SoftKeyboardToggleListener listener) {
        this.listener = listener;
        rootView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        density = activity.getResources().getDisplayMetrics().density;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /** Adding the same listener again replaces its former registration. */
    public static void addKeyboardToggleListener(Activity activity, SoftKeyboardToggleListener listener) {
        KeyboardUtils old = INSTANCES.remove(listener);
        if (old != null) {
            old.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(old);
        }
        INSTANCES.put(listener, new KeyboardUtils(activity, listener));
    }

    @Override
    public void onGlobalLayout() {
        Rect frame = new Rect();
        rootView.getWindowVisibleDisplayFrame(frame);
        int gap = rootView.getRootView().getHeight() - frame.height();
        boolean isVisible = gap / density > 200;
        if (visible == null || visible != isVisible) {
            visible = isVisible;
            listener.onToggleSoftKeyboard(isVisible);
        }
    }
}
