// Stand-in for RecyclerView.Adapter: item count, holder creation and binding, change notices.
package android.support.v7.widget;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class el {
    final List<en> o = new ArrayList<>();
    RecyclerView r;

    public abstract int a();

    public abstract void a(fm holder, int position);

    public abstract fm b(ViewGroup parent, int viewType);

    public void a(en observer) {
        o.add(observer);
    }

    public void c(int position) {
        n(position, 0);
    }

    public void d(int position) {
        n(position, 1);
    }

    public void e(int position) {
        n(position, -1);
    }

    public void e() {
        n(0, 0);
        for (en x : o) {
            x.a();
        }
    }

    void n(int position, int shift) {
        if (r != null) {
            r.n(position, shift);
        }
    }
}
