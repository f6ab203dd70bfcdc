// Stand-in for NavigationView.OnNavigationItemSelectedListener.
package android.support.design.widget;

import android.view.MenuItem;

public interface ba {
    boolean a(MenuItem item);
}
