// Stand-in for RecyclerView.OnScrollListener.
package android.support.v7.widget;

public abstract class fa {
    public void a(RecyclerView r, int dx, int dy) {
    }
}
