// Stand-in for the design FloatingActionButton: an ImageButton shown and hidden by a() and b().
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context c, AttributeSet a) {
        super(c, a);
    }

    public void a() {
        setVisibility(VISIBLE);
    }

    public void b() {
        setVisibility(GONE);
    }

    /**
     * Hears the nested scrolls that CoordinatorLayout passes on.
     */
    public static class Behavior {
        public boolean a(CoordinatorLayout parent, FloatingActionButton child, View directTarget,
                         View target, int axes) {
            return false;
        }

        public void a(CoordinatorLayout parent, FloatingActionButton child, View target,
                      int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        }
    }
}
