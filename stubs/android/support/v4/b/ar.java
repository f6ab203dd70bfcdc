// Stand-in for the support FragmentTransaction, over android.app.FragmentTransaction.
package android.support.v4.b;

import android.app.FragmentTransaction;
import android.view.View;

public class ar {
    final FragmentTransaction f;

    ar(FragmentTransaction f) {
        this.f = f;
    }

    public ar a(View v, String name) {
        f.addSharedElement(v, name);
        return this;
    }

    public ar a(int id, t fragment, String tag) {
        f.replace(id, fragment, tag);
        return this;
    }

    public ar a(String name) {
        f.addToBackStack(name);
        return this;
    }

    public int a() {
        return f.commit();
    }
}
