// Stand-in for AppCompatActivity: the screen's Toolbar becomes the framework action bar.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;
import android.widget.Toolbar;

public class AppCompatActivity extends FragmentActivity {
    /**
     * Takes the framework Toolbar, not the support one.
     */
    public void setSupportActionBar(Toolbar t) {
        setActionBar(t);
    }

    public ActionBar getSupportActionBar() {
        final android.app.ActionBar b = getActionBar();
        return b == null ? null : new ActionBar(b);
    }
}
