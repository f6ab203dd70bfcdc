// Stand-in for RecyclerView.ViewHolder: an item view and the adapter position it shows.
package android.support.v7.widget;

import android.view.View;

public abstract class fm {
    public final View itemView;
    int position = -1;

    public fm(View itemView) {
        this.itemView = itemView;
    }

    public final int e() {
        return position;
    }
}
