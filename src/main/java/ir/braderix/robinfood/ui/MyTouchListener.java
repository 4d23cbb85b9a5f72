/*
 * A touch listener that treats a press as a click unless the finger's x position changed by more
 * than 100 pixels. Subclasses override onClick to react to that click.
 */
package ir.braderix.robinfood.ui;

import android.view.MotionEvent;
import android.view.View;

public class MyTouchListener implements View.OnTouchListener {

    private boolean isMoved = false;
    private float prevX, nextX;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                prevX = event.getX();
                // Resetting nextX to 0 records that no move has been seen yet in this gesture.
                nextX = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                nextX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                // Compares absolute x positions. For example, down at 50 and last move at 180
                // gives a difference of 130, which is over 100, so the gesture is not a click; a
                // release with no move also counts as a click through nextX == 0.
                boolean vg = Math.abs(Math.abs(nextX) - Math.abs(prevX)) <=100;
                if (vg || nextX == 0) {
                    onClick(event);
                    // A click returns false, while a swipe that exceeds the threshold returns
                    // true.
                    return false;
                }else return true;
            default:
                return false;
        }
    }

    /**
     * Empty hook, run on a qualifying release with the ACTION_UP event.
     */
    public void onClick(MotionEvent event) {
    }
}
