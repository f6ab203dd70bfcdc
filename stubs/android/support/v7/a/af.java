// Stand-in for the support AlertDialog.Builder, over android.app.AlertDialog.Builder.
package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class af {
    final AlertDialog.Builder builder;

    public af(Context c) {
        builder = new AlertDialog.Builder(c);
    }

    public af a(int title) {
        builder.setTitle(title);
        return this;
    }

    public af b(int message) {
        builder.setMessage(message);
        return this;
    }

    public af a(int text, DialogInterface.OnClickListener l) {
        builder.setPositiveButton(text, l);
        return this;
    }

    public af b(int text, DialogInterface.OnClickListener l) {
        builder.setNegativeButton(text, l);
        return this;
    }

    public AlertDialog c() {
        return builder.show();
    }
}
