// Stand-in for RecyclerView.AdapterDataObserver: a() hears data-set changes, b(int, int) items
// inserted and c(int, int) items removed.
package android.support.v7.widget;

public abstract class en {
    public void a() {
    }

    public void b(int positionStart, int itemCount) {
    }

    public void c(int positionStart, int itemCount) {
    }
}
