// Stand-in for the support FragmentManager, over android.app.FragmentManager.
package android.support.v4.b;

import android.app.FragmentManager;

public class ad {
    final FragmentManager manager;

    ad(FragmentManager manager) {
        this.manager = manager;
    }

    public ar a() {
        return new ar(manager.beginTransaction());
    }

    public void b() {
        manager.popBackStack();
    }

    public t a(String tag) {
        return (t) manager.findFragmentByTag(tag);
    }
}
