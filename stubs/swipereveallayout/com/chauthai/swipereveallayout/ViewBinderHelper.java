// Stand-in for SwipeRevealLayout's ViewBinderHelper (com.chauthai.swipereveallayout), which no registry serves; written from the callers.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers, per row id, whether a recycled SwipeRevealLayout was open, and restores that state
 * when a layout is bound to the id again. With openOnlyOne, opening a row closes the others.
 */
public class ViewBinderHelper {
    private final Map<String, Boolean> openStates = new HashMap<>();
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private boolean openOnlyOne;

    public void bind(SwipeRevealLayout layout, String id) {
        // A recycled layout forgets the row it showed before.
        layouts.values().remove(layout);
        layouts.put(id, layout);
        layout.openStateListener = opened -> {
            openStates.put(id, opened);
            if (opened && openOnlyOne) {
                for (SwipeRevealLayout other : layouts.values()) {
                    if (other != layout) {
                        other.close(true);
                    }
                }
            }
        };
        if (Boolean.TRUE.equals(openStates.get(id))) {
            layout.open(false);
        } else {
            layout.close(false);
        }
    }

    /**
     * Only this option exists here; the library also offers lockSwipe and
     * saveStates/restoreStates.
     */
    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }
}
