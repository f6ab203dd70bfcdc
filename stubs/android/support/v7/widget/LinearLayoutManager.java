// Stand-in for the support LinearLayoutManager: positions read from the list it is set on.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager {
    RecyclerView recyclerView;

    public LinearLayoutManager(Context c) {
    }

    public int getItemCount() {
        return recyclerView.adapter.getItemCount();
    }

    public int findFirstVisibleItemPosition() {
        return recyclerView.getFirstVisiblePosition();
    }

    public int findFirstCompletelyVisibleItemPosition() {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            // Only the top edge is checked; the real manager also needs the row's bottom in view.
            if (recyclerView.getChildAt(i).getTop() >= recyclerView.getPaddingTop()) {
                return recyclerView.getFirstVisiblePosition() + i;
            }
        }
        return -1;
    }

    public void scrollToPosition(int position) {
        recyclerView.setSelection(position);
    }
}
