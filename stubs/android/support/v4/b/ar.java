// Stand-in for the support FragmentTransaction, over android.app.FragmentTransaction.
package android.support.v4.b;

import android.app.FragmentTransaction;
import android.view.View;

public class ar {
    final FragmentTransaction transaction;

    ar(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public ar a(View v, String name) {
        transaction.addSharedElement(v, name);
        return this;
    }

    public ar a(int id, t fragment, String tag) {
        transaction.replace(id, fragment, tag);
        return this;
    }

    public ar a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public int a() {
        return transaction.commit();
    }
}
