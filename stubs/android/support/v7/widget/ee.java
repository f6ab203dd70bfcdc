// Stand-in for PopupMenu.OnMenuItemClickListener.
package android.support.v7.widget;

import android.view.MenuItem;

public interface ee {
    boolean a(MenuItem item);
}
