/*
 * Keeps each binding in BOUND, keyed by its root view.
 */
package android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in for the data binding library's ViewDataBinding. */
public abstract class ViewDataBinding {
    static final Map<View, ViewDataBinding> BOUND = new WeakHashMap<>();
    private final View root;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    /** Slot 0 holds the root, each other slot the view found by the id mapped to it. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int count,
                                          IncludedLayouts includes,
                                          SparseIntArray viewsWithIds) {
        final Object[] views = new Object[count];
        views[0] = root;
        for (int i = 0; i < viewsWithIds.size(); i++) {
            views[viewsWithIds.valueAt(i)] = root.findViewById(viewsWithIds.keyAt(i));
        }
        return views;
    }

    protected void setRootTag(View root) {
        BOUND.put(root, this);
    }

    /**
     * Runs executeBindings at once, whereas the library defers a rebind to the next frame.
     */
    protected void requestRebind() {
        executeBindings();
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public View getRoot() {
        return root;
    }

    /** The table of included layouts. */
    public static class IncludedLayouts {
    }
}
