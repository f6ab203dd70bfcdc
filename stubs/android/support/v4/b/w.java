// Stand-in for FragmentActivity: an Activity whose f() wraps the framework fragment manager.
package android.support.v4.b;

import android.app.Activity;
import android.app.FragmentManager;

public class w extends Activity {
    public ad f() {
        return new ad(getFragmentManager());
    }

    @Override
    public void onBackPressed() {
        // Back pops the fragment back stack first, and only then leaves the activity.
        final FragmentManager m = getFragmentManager();
        if (m.isStateSaved() || !m.popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
