// Stand-in for ItemTouchHelper.SimpleCallback: the swipe directions (4 left, 8 right) and the callbacks.
package android.support.v7.widget.a;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.fm;

public abstract class m {
    final int swipe;

    public m(int dragDirs, int swipeDirs) {
        swipe = swipeDirs;
    }

    public abstract boolean b(RecyclerView r, fm holder, fm target);

    public abstract void a(fm holder, int direction);
}
