// Stand-in for the support ContextCompat.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context c, int id) {
        // Calls Context.getColor directly, with no older-API fallback as in the real class.
        return c.getColor(id);
    }
}
