// Stand-in for the support FragmentManager, over android.app.FragmentManager.
package android.support.v4.b;

import android.app.FragmentManager;

public class ad {
    final FragmentManager m;

    ad(FragmentManager m) {
        this.m = m;
    }

    public ar a() {
        return new ar(m.beginTransaction());
    }

    public void b() {
        m.popBackStack();
    }

    public t a(String tag) {
        return (t) m.findFragmentByTag(tag);
    }
}
