// Stand-in for the support ActionBar, over android.app.ActionBar.
package android.support.v7.a;

import android.app.ActionBar;

public class a {
    final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    public void a(boolean on) {
        bar.setDisplayHomeAsUpEnabled(on);
    }

    public void b(boolean on) {
        bar.setHomeButtonEnabled(on);
    }
}
