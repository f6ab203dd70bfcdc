// Stand-in for FragmentActivity: an Activity whose getSupportFragmentManager() wraps the framework
// fragment manager.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    public FragmentManager getSupportFragmentManager() {
        // Wraps the framework manager anew on each call, unlike the real method.
        return new FragmentManager(getFragmentManager());
    }

    @Override
    public void onBackPressed() {
        // Back pops the fragment back stack first, and only then leaves the activity.
        final android.app.FragmentManager m = getFragmentManager();
        if (m.isStateSaved() || !m.popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
