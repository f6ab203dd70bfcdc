// Stand-in for the design NavigationView: the layout's header, then one clickable row per item of its menu.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {
    OnNavigationItemSelectedListener listener;

    public NavigationView(Context c, AttributeSet a) {
        super(c, a);
        setOrientation(VERTICAL);
        int header = 0;
        int menu = 0;
        for (int i = 0; i < a.getAttributeCount(); i++) {
            final String name = a.getAttributeName(i);
            if (name.equals("headerLayout")) {
                header = a.getAttributeResourceValue(i, 0);
            } else if (name.equals("menu")) {
                menu = a.getAttributeResourceValue(i, 0);
            }
        }
        if (header != 0) {
            LayoutInflater.from(c).inflate(header, this);
        }
        if (menu != 0) {
            final Menu m = new PopupMenu(c, this).getMenu();
            new MenuInflater(c).inflate(menu, m);
            final int k = (int) (16 * c.getResources().getDisplayMetrics().density);
            for (int i = 0; i < m.size(); i++) {
                final MenuItem item = m.getItem(i);
                final TextView row = new TextView(c);
                row.setText(item.getTitle());
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setMinHeight(3 * k);
                row.setPadding(k, 0, k, 0);
                // A click with no listener set throws NullPointerException here, where the library
                // ignores it; the listener's return value never checks the item.
                row.setOnClickListener(v -> listener.onNavigationItemSelected(item));
                addView(row);
            }
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public View getHeaderView(int index) {
        // The index counts the menu rows that follow the header, unlike the library's
        // getHeaderView, which returns header views only.
        return getChildAt(index);
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
