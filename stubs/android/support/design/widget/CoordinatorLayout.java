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
        return new Params(getContext(), a);
    }

    /**
     * The params of child i when it has a behaviour, else null.
     */
    Params paramsOf(int i) {
        final ViewGroup.LayoutParams l = getChildAt(i).getLayoutParams();
        return l instanceof Params && ((Params) l).behavior != null ? (Params) l : null;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        boolean started = false;
        for (int i = 0; i < getChildCount(); i++) {
            final Params p = paramsOf(i);
            if (p != null) {
                // Casts every child that has a behaviour to FloatingActionButton, so a behaviour
                // on any other view throws ClassCastException; the library lets any view have one.
                p.accepted = p.behavior.onStartNestedScroll(this, (FloatingActionButton) getChildAt(i), child, target, axes);
                started |= p.accepted;
            }
        }
        return started;
    }

    @Override
    public void onNestedScroll(View target, int dxC, int dyC, int dxU, int dyU) {
        for (int i = 0; i < getChildCount(); i++) {
            final Params p = paramsOf(i);
            if (p != null && p.accepted) {
                p.behavior.onNestedScroll(this, (FloatingActionButton) getChildAt(i), target, dxC, dyC, dxU, dyU);
            }
        }
    }

    @Override
    public void onStopNestedScroll(View target) {
        // Only the start, scroll and stop of a nested scroll are passed on; the library also
        // forwards pre-scrolls and flings and lays children out by their anchors, which this
        // FrameLayout does not.
        super.onStopNestedScroll(target);
        for (int i = 0; i < getChildCount(); i++) {
            final Params p = paramsOf(i);
            if (p != null) {
                p.accepted = false;
            }
        }
    }

    static class Params extends LayoutParams {
        FloatingActionButton.Behavior behavior;
        /**
         * Whether behavior took the current nested scroll.
         */
        boolean accepted;

        Params(Context c, AttributeSet a) {
            super(c, a);
            for (int i = 0; i < a.getAttributeCount(); i++) {
                if (a.getAttributeName(i).equals("layout_behavior")) {
                    final String name = a.getAttributeValue(i);
                    try {
                        behavior = (FloatingActionButton.Behavior) Class
                                .forName(name.startsWith(".") ? c.getPackageName() + name : name, true,
                                        c.getClassLoader())
                                .getConstructor(Context.class, AttributeSet.class).newInstance(c, a);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
