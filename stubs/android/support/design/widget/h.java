// Stand-in for AppBarLayout.LayoutParams: LinearLayout params carrying the scroll flags.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class h extends LinearLayout.LayoutParams {
    int flags;

    public h(Context c, AttributeSet a) {
        super(c, a);
    }

    public h(int width, int height) {
        super(width, height);
    }

    public h(ViewGroup.LayoutParams p) {
        super(p);
    }

    public void a(int flags) {
        this.flags = flags;
    }
}
