// Stand-in for the design AppBarLayout: a vertical LinearLayout whose children get h params.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context c, AttributeSet a) {
        super(c, a);
        setOrientation(VERTICAL);
    }

    @Override
    public h generateLayoutParams(AttributeSet a) {
        return new h(getContext(), a);
    }

    @Override
    protected h generateDefaultLayoutParams() {
        return new h(h.MATCH_PARENT, h.WRAP_CONTENT);
    }

    @Override
    protected h generateLayoutParams(ViewGroup.LayoutParams p) {
        return new h(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof h;
    }
}
