// Stand-in for ShareCompat.IntentBuilder: builds an ACTION_SEND intent.
package android.support.v4.b;

import android.app.Activity;
import android.content.Intent;

public class bk {
    final Intent intent = new Intent(Intent.ACTION_SEND);

    public static bk a(Activity a) {
        return new bk();
    }

    public bk a(String type) {
        intent.setType(type);
        return this;
    }

    public bk a(CharSequence text) {
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return this;
    }

    public Intent a() {
        return intent;
    }
}
