// Stand-in for the support RecyclerView: a ListView whose rows come from its Adapter through ViewHolders.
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
    final List<OnScrollListener> scrollListeners = new ArrayList<>();
    final Map<View, ViewHolder> holders = new HashMap<>();
    Adapter adapter;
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

    /**
     * Ignored here; the real view uses it only to skip relayouts.
     */
    public void setHasFixedSize(boolean fixed) {
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        super.setAdapter(listAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.getItemCount();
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
                ViewHolder holder = holders.get(v);
                if (holder == null) {
                    // The view type is always 0, because getItemViewType is never asked as it is
                    // in the real view.
                    holder = adapter.onCreateViewHolder(g, 0);
                    holders.put(holder.itemView, holder);
                }
                holder.position = position;
                adapter.onBindViewHolder(holder, position);
                return holder.itemView;
            }
        });
    }

    /**
     * An adapter notice: moves the holders' positions by shift from position on, then relays out.
     */
    void onItemsMoved(int position, int shift) {
        for (ViewHolder holder : holders.values()) {
            if (holder.position >= position) {
                holder.position = holder.position == position && shift < 0 ? -1 : holder.position + shift;
            }
        }
        // Every notice rebinds the whole list, with none of the real view's item animations.
        listAdapter.notifyDataSetChanged();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void clearOnScrollListeners() {
        scrollListeners.clear();
    }

    /**
     * Hook for an item-touch handler (ItemTouchHelper); it sees each event first and claims the
     * gesture by returning true.
     */
    public void setItemTouchHandler(View.OnTouchListener handler) {
        itemTouchHandler = handler;
    }

    public ViewHolder getChildViewHolder(View child) {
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
        // Assumes every row has the first row's height, so dy is an estimate and dx is always 0;
        // the real view reports exact pixel deltas.
        final int offset = row == null ? 0 : first * row.getHeight() - row.getTop();
        final int dy = offset - lastScrollOffset;
        lastScrollOffset = offset;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, 0, dy);
        }
        if (dy != 0) {
            startNestedScroll(SCROLL_AXIS_VERTICAL);
            dispatchNestedScroll(0, dy, 0, 0, null);
            stopNestedScroll();
        }
    }

    // The Adapter: item count, holder creation and binding, change notices.
    public abstract static class Adapter {
        final List<AdapterDataObserver> observers = new ArrayList<>();
        RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            // A duplicate observer is added again and hears each notice twice, where the real
            // adapter throws.
            observers.add(observer);
        }

        public void notifyItemChanged(int position) {
            // Observers hear nothing of a changed item, unlike the real adapter, which calls
            // onItemRangeChanged.
            notifyShift(position, 0);
        }

        public void notifyItemInserted(int position) {
            notifyShift(position, 1);
            for (AdapterDataObserver observer : observers) {
                observer.onItemRangeInserted(position, 1);
            }
        }

        public void notifyItemRemoved(int position) {
            notifyShift(position, -1);
            for (AdapterDataObserver observer : observers) {
                observer.onItemRangeRemoved(position, 1);
            }
        }

        public void notifyDataSetChanged() {
            notifyShift(0, 0);
            for (AdapterDataObserver observer : observers) {
                observer.onChanged();
            }
        }

        void notifyShift(int position, int shift) {
            if (recyclerView != null) {
                recyclerView.onItemsMoved(position, shift);
            }
        }
    }

    // The AdapterDataObserver: onChanged() hears data-set changes, onItemRangeInserted and
    // onItemRangeRemoved items inserted and removed.
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }
    }

    // The ViewHolder: an item view and the adapter position it shows.
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    // The OnScrollListener.
    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView r, int dx, int dy) {
        }
    }
}
