// Stand-in for the design Snackbar: a dark bar with a message and an optional action, one shown at a time.
package android.support.design.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_LONG = 0;
    /**
     * The snackbar now shown, or null; a new one in the same parent replaces it.
     */
    static Snackbar s;
    final ViewGroup p;
    final LinearLayout v;
    final Button b;
    final int d;
    final Handler h = new Handler(Looper.getMainLooper());
    final Runnable timeout = () -> e(2);
    br c;

    Snackbar(ViewGroup p, int text, int d) {
        this.p = p;
        this.d = d;
        final Context x = p.getContext();
        final float k = x.getResources().getDisplayMetrics().density;
        v = new LinearLayout(x);
        v.setBackgroundColor(0xFF323232);
        v.setGravity(Gravity.CENTER_VERTICAL);
        v.setMinimumHeight((int) (48 * k));
        v.setPadding((int) (24 * k), 0, (int) (8 * k), 0);
        v.setElevation(6 * k);
        final TextView m = new TextView(x);
        m.setText(text);
        m.setTextColor(0xFFFFFFFF);
        v.addView(m, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        b = new Button(x, null, android.R.attr.borderlessButtonStyle);
        b.setTextColor(0xFFFFD740);
        b.setVisibility(View.GONE);
        v.addView(b);
    }

    /**
     * The bar goes to the nearest CoordinatorLayout above the anchor, or the window content.
     */
    public static Snackbar a(View anchor, int text, int duration) {
        View x = anchor;
        while (!(x instanceof CoordinatorLayout) && x.getId() != android.R.id.content) {
            x = (View) x.getParent();
        }
        return new Snackbar((ViewGroup) x, text, duration);
    }

    public Snackbar a(int text, View.OnClickListener l) {
        b.setText(text);
        b.setVisibility(View.VISIBLE);
        b.setOnClickListener(x -> {
            l.onClick(x);
            e(1);
        });
        return this;
    }

    public Snackbar a(br c) {
        this.c = c;
        return this;
    }

    public View a() {
        return v;
    }

    public void b() {
        if (s != null && s.p == p) {
            s.e(4);
        }
        s = this;
        p.addView(v, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (c != null) {
            c.a(this);
        }
        if (d == LENGTH_LONG) {
            h.postDelayed(timeout, 2750);
        }
    }

    public void c() {
        e(3);
    }

    public boolean d() {
        return s == this;
    }

    void e(int event) {
        if (s != this) {
            return;
        }
        s = null;
        h.removeCallbacks(timeout);
        p.removeView(v);
        if (c != null) {
            c.a(this, event);
        }
    }
}
