// Stand-in for ShareCompat: its IntentBuilder builds an ACTION_SEND intent.
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;

public class ShareCompat {
    public static class IntentBuilder {
        final Intent intent = new Intent(Intent.ACTION_SEND);

        public static IntentBuilder from(Activity a) {
            // Ignores the activity, which the real builder adds to the intent as the caller.
            return new IntentBuilder();
        }

        public IntentBuilder setType(String type) {
            intent.setType(type);
            return this;
        }

        public IntentBuilder setText(CharSequence text) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
            return this;
        }

        public Intent getIntent() {
            return intent;
        }
    }
}
