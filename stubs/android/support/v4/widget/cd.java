// Stand-in for SwipeRefreshLayout.OnRefreshListener.
package android.support.v4.widget;

public interface cd {
    void a();
}
