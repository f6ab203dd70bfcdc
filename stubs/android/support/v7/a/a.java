// Stand-in for the support ActionBar, over android.app.ActionBar.
package android.support.v7.a;

import android.app.ActionBar;

public class a {
    final ActionBar b;

    a(ActionBar b) {
        this.b = b;
    }

    public void a(boolean on) {
        b.setDisplayHomeAsUpEnabled(on);
    }

    public void b(boolean on) {
        b.setHomeButtonEnabled(on);
    }
}
