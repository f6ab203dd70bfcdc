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
    final ProgressBar bar;
    /**
     * Pull distance that starts a refresh.
     */
    final float threshold;
    OnRefreshListener listener;
    float startX;
    float startY;
    boolean refreshing;

    public SwipeRefreshLayout(Context c, AttributeSet a) {
        super(c, a);
        threshold = 64 * c.getResources().getDisplayMetrics().density;
        // A horizontal indeterminate bar takes the place of the real widget's circular spinner.
        bar = new ProgressBar(c, null, android.R.attr.progressBarStyleHorizontal);
        bar.setIndeterminate(true);
        bar.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added last, so child 0 stays the list and the bar draws over it.
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean on) {
        refreshing = on;
        bar.setVisibility(on ? VISIBLE : GONE);
    }

    public void setColorSchemeColors(int... colors) {
        // Only the first colour is used; the real widget cycles through all the colours it is
        // given.
        bar.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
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
            startX = e.getX();
            startY = e.getY();
        }
        final float dy = e.getY() - startY;
        if (e.getActionMasked() != MotionEvent.ACTION_MOVE || refreshing || dy < threshold
                || dy < Math.abs(e.getX() - startX) || getChildAt(0).canScrollVertically(-1)) {
            return false;
        }
        // The refresh starts mid-pull once the threshold is passed, not on release as in the real
        // widget.
        setRefreshing(true);
        listener.onRefresh();
        return true;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
