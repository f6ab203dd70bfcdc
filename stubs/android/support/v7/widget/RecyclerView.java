// Stand-in for the support RecyclerView: a ListView whose rows come from an el adapter through view holders.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecyclerView extends ListView implements AbsListView.OnScrollListener {
    final List<fa> s = new ArrayList<>();
    final Map<View, fm> h = new HashMap<>();
    el ad;
    BaseAdapter w;
    View.OnTouchListener t;
    /**
     * Scroll offset in pixels at the last report, estimated from the first row.
     */
    int y;

    public RecyclerView(Context c, AttributeSet a) {
        super(c, a);
        setDivider(null);
        setNestedScrollingEnabled(true);
        setOnScrollListener(this);
    }

    public void setLayoutManager(LinearLayoutManager m) {
        m.r = this;
    }

    public void setHasFixedSize(boolean fixed) {
    }

    public void setAdapter(el a) {
        ad = a;
        a.r = this;
        super.setAdapter(w = new BaseAdapter() {
            @Override
            public int getCount() {
                return a.a();
            }

            @Override
            public Object getItem(int i) {
                return i;
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View v, ViewGroup g) {
                fm x = h.get(v);
                if (x == null) {
                    x = a.b(g, 0);
                    h.put(x.itemView, x);
                }
                x.p = i;
                a.a(x, i);
                return x.itemView;
            }
        });
    }

    /**
     * An adapter notice: moves the holders' positions by shift from position on, then relays out.
     */
    void n(int position, int shift) {
        for (fm x : h.values()) {
            if (x.p >= position) {
                x.p = x.p == position && shift < 0 ? -1 : x.p + shift;
            }
        }
        w.notifyDataSetChanged();
    }

    public void a(fa l) {
        s.add(l);
    }

    public void b() {
        s.clear();
    }

    /**
     * Hook for an item-touch handler (ItemTouchHelper); it sees each event first and claims the
     * gesture by returning true.
     */
    public void setItemTouchHandler(View.OnTouchListener l) {
        t = l;
    }

    public fm getChildViewHolder(View child) {
        return h.get(child);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return t != null && t.onTouch(this, e) || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return t != null && t.onTouch(this, e) || super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(AbsListView v, int state) {
    }

    @Override
    public void onScroll(AbsListView v, int first, int count, int total) {
        final View c = getChildAt(0);
        final int o = c == null ? 0 : first * c.getHeight() - c.getTop();
        final int dy = o - y;
        y = o;
        for (fa l : new ArrayList<>(s)) {
            l.a(this, 0, dy);
        }
        if (dy != 0) {
            startNestedScroll(SCROLL_AXIS_VERTICAL);
            dispatchNestedScroll(0, dy, 0, 0, null);
            stopNestedScroll();
        }
    }
}
