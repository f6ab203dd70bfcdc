// Stand-in for the support PopupMenu, over android.widget.PopupMenu.
package android.support.v7.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

public class ec {
    final PopupMenu popup;

    public ec(Context c, View anchor, int gravity) {
        popup = new PopupMenu(c, anchor, gravity);
    }

    public MenuInflater b() {
        return popup.getMenuInflater();
    }

    public Menu a() {
        return popup.getMenu();
    }

    public void a(ee l) {
        popup.setOnMenuItemClickListener(l::a);
    }

    public void c() {
        popup.show();
    }
}
