// Stand-in for the design CoordinatorLayout: a FrameLayout that builds each child's layout_behavior and passes nested scrolls to it.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context c, AttributeSet a) {
        super(c, a);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet a) {
        return new P(getContext(), a);
    }

    /**
     * The params of child i when it has a behaviour, else null.
     */
    P p(int i) {
        final ViewGroup.LayoutParams l = getChildAt(i).getLayoutParams();
        return l instanceof P && ((P) l).b != null ? (P) l : null;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        boolean r = false;
        for (int i = 0; i < getChildCount(); i++) {
            final P p = p(i);
            if (p != null) {
                p.on = p.b.a(this, (FloatingActionButton) getChildAt(i), child, target, axes);
                r |= p.on;
            }
        }
        return r;
    }

    @Override
    public void onNestedScroll(View target, int dxC, int dyC, int dxU, int dyU) {
        for (int i = 0; i < getChildCount(); i++) {
            final P p = p(i);
            if (p != null && p.on) {
                p.b.a(this, (FloatingActionButton) getChildAt(i), target, dxC, dyC, dxU, dyU);
            }
        }
    }

    @Override
    public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
        for (int i = 0; i < getChildCount(); i++) {
            final P p = p(i);
            if (p != null) {
                p.on = false;
            }
        }
    }

    static class P extends LayoutParams {
        FloatingActionButton.Behavior b;
        /**
         * Whether b took the current nested scroll.
         */
        boolean on;

        P(Context c, AttributeSet a) {
            super(c, a);
            for (int i = 0; i < a.getAttributeCount(); i++) {
                if (a.getAttributeName(i).equals("layout_behavior")) {
                    final String n = a.getAttributeValue(i);
                    try {
                        b = (FloatingActionButton.Behavior) Class
                                .forName(n.startsWith(".") ? c.getPackageName() + n : n, true, c.getClassLoader())
                                .getConstructor(Context.class, AttributeSet.class).newInstance(c, a);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
