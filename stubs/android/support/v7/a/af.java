// Stand-in for the support AlertDialog.Builder, over android.app.AlertDialog.Builder.
package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class af {
    final AlertDialog.Builder b;

    public af(Context c) {
        b = new AlertDialog.Builder(c);
    }

    public af a(int title) {
        b.setTitle(title);
        return this;
    }

    public af b(int message) {
        b.setMessage(message);
        return this;
    }

    public af a(int text, DialogInterface.OnClickListener l) {
        b.setPositiveButton(text, l);
        return this;
    }

    public af b(int text, DialogInterface.OnClickListener l) {
        b.setNegativeButton(text, l);
        return this;
    }

    public AlertDialog c() {
        return b.show();
    }
}
