// Stand-in for the support LinearLayoutManager: positions read from the list it is set on.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager {
    RecyclerView r;

    public LinearLayoutManager(Context c) {
    }

    public int D() {
        return r.ad.a();
    }

    public int k() {
        return r.getFirstVisiblePosition();
    }

    public int l() {
        for (int i = 0; i < r.getChildCount(); i++) {
            if (r.getChildAt(i).getTop() >= r.getPaddingTop()) {
                return r.getFirstVisiblePosition() + i;
            }
        }
        return -1;
    }

    public void d(int position) {
        r.setSelection(position);
    }
}
