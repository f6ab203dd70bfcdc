// Stand-in for ItemTouchHelper: a sideways swipe on a list row reports the row's holder to the callback.
package android.support.v7.widget.a;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class a implements View.OnTouchListener {
    final m c;
    RecyclerView r;
    int slop;
    /**
     * The row under the finger, its start point, and whether the gesture is a swipe.
     */
    View v;
    float x;
    float y;
    boolean on;

    public a(m c) {
        this.c = c;
    }

    public void a(RecyclerView r) {
        this.r = r;
        slop = ViewConfiguration.get(r.getContext()).getScaledTouchSlop();
        r.setItemTouchHandler(this);
    }

    @Override
    public boolean onTouch(View list, MotionEvent e) {
        final float dx = e.getX() - x;
        final int dir = dx < 0 ? 4 : 8;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                x = e.getX();
                y = e.getY();
                on = false;
                v = r.getChildAt(r.pointToPosition((int) x, (int) y) - r.getFirstVisiblePosition());
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!on && v != null && Math.abs(dx) > slop && Math.abs(dx) > 2 * Math.abs(e.getY() - y)
                        && (c.swipe & dir) != 0) {
                    on = true;
                }
                if (on) {
                    v.setTranslationX(dx);
                }
                return on;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!on) {
                    return false;
                }
                on = false;
                v.setTranslationX(0);
                if (e.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > slop && (c.swipe & dir) != 0) {
                    c.a(r.getChildViewHolder(v), dir);
                }
                return true;
            default:
                return on;
        }
    }
}
