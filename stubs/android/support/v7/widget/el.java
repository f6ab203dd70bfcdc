// Stand-in for RecyclerView.Adapter: item count, holder creation and binding, change notices.
package android.support.v7.widget;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class el {
    final List<en> observers = new ArrayList<>();
    RecyclerView recyclerView;

    public abstract int a();

    public abstract void a(fm holder, int position);

    public abstract fm b(ViewGroup parent, int viewType);

    public void a(en observer) {
        observers.add(observer);
    }

    public void c(int position) {
        notifyShift(position, 0);
    }

    public void d(int position) {
        notifyShift(position, 1);
        for (en observer : observers) {
            observer.b(position, 1);
        }
    }

    public void e(int position) {
        notifyShift(position, -1);
        for (en observer : observers) {
            observer.c(position, 1);
        }
    }

    public void e() {
        notifyShift(0, 0);
        for (en observer : observers) {
            observer.a();
        }
    }

    void notifyShift(int position, int shift) {
        if (recyclerView != null) {
            recyclerView.onItemsMoved(position, shift);
        }
    }
}
