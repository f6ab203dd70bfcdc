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
    final List<fa> scrollListeners = new ArrayList<>();
    final Map<View, fm> holders = new HashMap<>();
    el adapter;
    BaseAdapter listAdapter;
    View.OnTouchListener itemTouchHandler;
    /**
     * Scroll offset in pixels at the last report, estimated from the first row.
     */
    int lastScrollOffset;

    public RecyclerView(Context c, AttributeSet a) {
        super(c, a);
        setDivider(null);
        setNestedScrollingEnabled(true);
        setOnScrollListener(this);
    }

    public void setLayoutManager(LinearLayoutManager m) {
        m.recyclerView = this;
    }

    public void setHasFixedSize(boolean fixed) {
    }

    public void setAdapter(el adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        super.setAdapter(listAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.a();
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
            public View getView(int position, View v, ViewGroup g) {
                fm holder = holders.get(v);
                if (holder == null) {
                    holder = adapter.b(g, 0);
                    holders.put(holder.itemView, holder);
                }
                holder.position = position;
                adapter.a(holder, position);
                return holder.itemView;
            }
        });
    }

    /**
     * An adapter notice: moves the holders' positions by shift from position on, then relays out.
     */
    void onItemsMoved(int position, int shift) {
        for (fm holder : holders.values()) {
            if (holder.position >= position) {
                holder.position = holder.position == position && shift < 0 ? -1 : holder.position + shift;
            }
        }
        listAdapter.notifyDataSetChanged();
    }

    public void a(fa listener) {
        scrollListeners.add(listener);
    }

    public void b() {
        scrollListeners.clear();
    }

    /**
     * Hook for an item-touch handler (ItemTouchHelper); it sees each event first and claims the
     * gesture by returning true.
     */
    public void setItemTouchHandler(View.OnTouchListener handler) {
        itemTouchHandler = handler;
    }

    public fm getChildViewHolder(View child) {
        return holders.get(child);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return itemTouchHandler != null && itemTouchHandler.onTouch(this, e)
                || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return itemTouchHandler != null && itemTouchHandler.onTouch(this, e)
                || super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(AbsListView v, int state) {
    }

    @Override
    public void onScroll(AbsListView v, int first, int count, int total) {
        final View row = getChildAt(0);
        final int offset = row == null ? 0 : first * row.getHeight() - row.getTop();
        final int dy = offset - lastScrollOffset;
        lastScrollOffset = offset;
        for (fa listener : new ArrayList<>(scrollListeners)) {
            listener.a(this, 0, dy);
        }
        if (dy != 0) {
            startNestedScroll(SCROLL_AXIS_VERTICAL);
            dispatchNestedScroll(0, dy, 0, 0, null);
            stopNestedScroll();
        }
    }
}
