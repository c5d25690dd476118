// Stand-in for the swipe-action view library's SwipeActionView, which no registry serves: a
// FrameLayout holding a row, that tells its listener when the row is swiped left or right by more
// than a third of its width.
package me.thanel.swipeactionview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeActionView extends FrameLayout {
    /** Told of a finished swipe. */
    public interface SwipeGestureListener {
        void onSwipedLeft();

        void onSwipedRight();
    }

    private SwipeGestureListener listener;
    private float downX;
    private boolean swiping;

    public SwipeActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeGestureListener(SwipeGestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            swiping = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            swiping = true;
        }
        return swiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        float dx = event.getX() - downX;
        if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null && Math.abs(dx) > getWidth() / 3f) {
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            if (dx < 0) {
                listener.onSwipedLeft();
            } else {
                listener.onSwipedRight();
            }
            return true;
        }
        return super.onTouchEvent(event) || listener != null;
    }
}
