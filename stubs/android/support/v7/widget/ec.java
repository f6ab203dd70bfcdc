// Stand-in for the support PopupMenu, over android.widget.PopupMenu.
package android.support.v7.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

public class ec {
    final PopupMenu p;

    public ec(Context c, View anchor, int gravity) {
        p = new PopupMenu(c, anchor, gravity);
    }

    public MenuInflater b() {
        return p.getMenuInflater();
    }

    public Menu a() {
        return p.getMenu();
    }

    public void a(ee l) {
        p.setOnMenuItemClickListener(l::a);
    }

    public void c() {
        p.show();
    }
}
