// Stand-in for the support FragmentTransaction, over android.app.FragmentTransaction.
package android.support.v4.app;

import android.view.View;

public class FragmentTransaction {
    final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public FragmentTransaction addSharedElement(View v, String name) {
        transaction.addSharedElement(v, name);
        return this;
    }

    public FragmentTransaction replace(int id, Fragment fragment, String tag) {
        transaction.replace(id, fragment, tag);
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public int commit() {
        return transaction.commit();
    }
}
