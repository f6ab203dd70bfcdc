package android.a;

import android.util.SparseIntArray;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in for the data binding library's ViewDataBinding. */
public abstract class l {
    static final Map<View, l> BOUND = new WeakHashMap<>();
    private final View root;

    protected l(e bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    /** Slot 0 holds the root, each other slot the view found by the id mapped to it. */
    protected static Object[] a(e bindingComponent, View root, int count, u includes,
                                SparseIntArray viewsWithIds) {
        final Object[] views = new Object[count];
        views[0] = root;
        for (int i = 0; i < viewsWithIds.size(); i++) {
            views[viewsWithIds.valueAt(i)] = root.findViewById(viewsWithIds.keyAt(i));
        }
        return views;
    }

    protected void a(View root) {
        BOUND.put(root, this);
    }

    protected void f() {
        b();
    }

    protected abstract void b();

    public abstract boolean c();

    public View getRoot() {
        return root;
    }
}
