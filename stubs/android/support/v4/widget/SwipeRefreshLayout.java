// Stand-in for the support SwipeRefreshLayout: a pull down at the top of its child asks for a refresh.
package android.support.v4.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SwipeRefreshLayout extends FrameLayout {
    final ProgressBar p;
    /**
     * Pull distance that starts a refresh.
     */
    final float t;
    cd l;
    float x;
    float y;
    boolean r;

    public SwipeRefreshLayout(Context c, AttributeSet a) {
        super(c, a);
        t = 64 * c.getResources().getDisplayMetrics().density;
        p = new ProgressBar(c, null, android.R.attr.progressBarStyleHorizontal);
        p.setIndeterminate(true);
        p.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added last, so child 0 stays the list and the bar draws over it.
        addView(p, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setOnRefreshListener(cd l) {
        this.l = l;
    }

    public void setRefreshing(boolean on) {
        r = on;
        p.setVisibility(on ? VISIBLE : GONE);
    }

    public void setColorSchemeColors(int... colors) {
        p.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return pull(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        pull(e);
        return true;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean b) {
        // The list asks this as soon as it scrolls; a pull at its top must still reach pull().
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(b);
        }
    }

    boolean pull(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            x = e.getX();
            y = e.getY();
        }
        final float dy = e.getY() - y;
        if (e.getActionMasked() != MotionEvent.ACTION_MOVE || r || dy < t
                || dy < Math.abs(e.getX() - x) || getChildAt(0).canScrollVertically(-1)) {
            return false;
        }
        setRefreshing(true);
        l.a();
        return true;
    }
}
