// Stand-in for ItemTouchHelper: a sideways swipe on a list row reports the row's holder to the callback.
package android.support.v7.widget.helper;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class ItemTouchHelper implements View.OnTouchListener {
    public static final int LEFT = 4;
    public static final int RIGHT = 8;

    final SimpleCallback callback;
    RecyclerView recyclerView;
    int slop;
    /**
     * The row under the finger, its start point, and whether the gesture is a swipe.
     */
    View row;
    float startX;
    float startY;
    boolean swiping;

    public ItemTouchHelper(SimpleCallback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        slop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
        recyclerView.setItemTouchHandler(this);
    }

    @Override
    public boolean onTouch(View list, MotionEvent e) {
        final float dx = e.getX() - startX;
        final int dir = dx < 0 ? LEFT : RIGHT;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = e.getX();
                startY = e.getY();
                swiping = false;
                row = recyclerView.getChildAt(recyclerView.pointToPosition((int) startX, (int) startY)
                        - recyclerView.getFirstVisiblePosition());
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!swiping && row != null && Math.abs(dx) > slop
                        && Math.abs(dx) > 2 * Math.abs(e.getY() - startY) && (callback.swipe & dir) != 0) {
                    swiping = true;
                }
                if (swiping) {
                    row.setTranslationX(dx);
                }
                return swiping;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!swiping) {
                    return false;
                }
                swiping = false;
                row.setTranslationX(0);
                // Any release past the touch slop counts as a swipe and the row snaps back, where
                // the real helper needs about half the row's width or a fling and animates the row
                // away.
                if (e.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > slop
                        && (callback.swipe & dir) != 0) {
                    callback.onSwiped(recyclerView.getChildViewHolder(row), dir);
                }
                return true;
            default:
                return swiping;
        }
    }

    // The SimpleCallback: the swipe directions and the callbacks.
    public abstract static class SimpleCallback {
        final int swipe;

        public SimpleCallback(int dragDirs, int swipeDirs) {
            // Drag directions are dropped, so onMove is never called and rows cannot be dragged,
            // unlike the real helper.
            swipe = swipeDirs;
        }

        public abstract boolean onMove(RecyclerView r, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder holder, int direction);
    }
}
