// Stand-in for the support DrawerLayout: children with a start/end layout_gravity are drawers, shown on request.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context c, AttributeSet a) {
        super(c, a);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int g : new int[]{Gravity.START, Gravity.END}) {
            final View drawer = findDrawer(g);
            if (drawer != null) {
                // Drawers are just hidden with GONE, with no slide or scrim as in the real
                // DrawerLayout.
                drawer.setVisibility(GONE);
                drawer.setClickable(true);
            }
        }
    }

    int side(int g) {
        return Gravity.getAbsoluteGravity(g, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /**
     * The child whose layout_gravity lies on the side of g, or null.
     */
    View findDrawer(int g) {
        for (int i = 0; i < getChildCount(); i++) {
            final int cg = ((LayoutParams) getChildAt(i).getLayoutParams()).gravity;
            if (cg != LayoutParams.UNSPECIFIED_GRAVITY && side(cg) == side(g)) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public void openDrawer(int g) {
        // Shows at once, without the real widget's open animation or drawer listener callbacks.
        findDrawer(g).setVisibility(VISIBLE);
    }

    public void closeDrawer(int g) {
        findDrawer(g).setVisibility(GONE);
    }

    public boolean isDrawerOpen(int g) {
        final View drawer = findDrawer(g);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    /**
     * A touch outside an open drawer closes it, as a tap on the real drawer's scrim does.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        for (int gravity : new int[]{Gravity.START, Gravity.END}) {
            final View drawer = findDrawer(gravity);
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN && isDrawerOpen(gravity)
                    && (e.getX() < drawer.getLeft() || e.getX() >= drawer.getRight())) {
                closeDrawer(gravity);
                return true;
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
