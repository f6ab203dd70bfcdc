// Stand-in for AppCompatActivity: the screen's Toolbar becomes the framework action bar.
package android.support.v7.a;

import android.app.ActionBar;
import android.support.v4.b.w;
import android.widget.Toolbar;

public class ag extends w {
    public void a(Toolbar t) {
        setActionBar(t);
    }

    public a g() {
        final ActionBar b = getActionBar();
        return b == null ? null : new a(b);
    }
}
