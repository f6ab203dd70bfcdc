// Stand-in for the support AlertDialog: its Builder, over android.app.AlertDialog.Builder.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog {
    public static class Builder {
        final android.app.AlertDialog.Builder builder;

        public Builder(Context c) {
            builder = new android.app.AlertDialog.Builder(c);
        }

        public Builder setTitle(int title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(int message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setPositiveButton(int text, DialogInterface.OnClickListener l) {
            builder.setPositiveButton(text, l);
            return this;
        }

        public Builder setNegativeButton(int text, DialogInterface.OnClickListener l) {
            builder.setNegativeButton(text, l);
            return this;
        }

        /**
         * Returns the framework dialog, since this stub's AlertDialog is not itself a dialog
         * class.
         */
        public android.app.AlertDialog show() {
            return builder.show();
        }
    }
}
