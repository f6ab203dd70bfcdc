// Stand-in for RecyclerView.AdapterDataObserver; a() hears data-set changes only.
package android.support.v7.widget;

public abstract class en {
    public void a() {
    }
}
