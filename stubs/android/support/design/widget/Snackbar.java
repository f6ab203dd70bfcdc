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
    static Snackbar current;
    final ViewGroup parent;
    final LinearLayout barView;
    final Button actionButton;
    final int duration;
    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable timeout = () -> dismiss(Callback.DISMISS_EVENT_TIMEOUT);
    Callback callback;

    Snackbar(ViewGroup parent, int text, int duration) {
        this.parent = parent;
        this.duration = duration;
        final Context context = parent.getContext();
        final float k = context.getResources().getDisplayMetrics().density;
        barView = new LinearLayout(context);
        barView.setBackgroundColor(0xFF323232);
        barView.setGravity(Gravity.CENTER_VERTICAL);
        barView.setMinimumHeight((int) (48 * k));
        barView.setPadding((int) (24 * k), 0, (int) (8 * k), 0);
        barView.setElevation(6 * k);
        final TextView message = new TextView(context);
        message.setText(text);
        message.setTextColor(0xFFFFFFFF);
        barView.addView(message, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        actionButton = new Button(context, null, android.R.attr.borderlessButtonStyle);
        actionButton.setTextColor(0xFFFFD740);
        actionButton.setVisibility(View.GONE);
        barView.addView(actionButton);
    }

    /**
     * The bar goes to the nearest CoordinatorLayout above the anchor, or the window content.
     */
    public static Snackbar make(View anchor, int text, int duration) {
        View parent = anchor;
        while (!(parent instanceof CoordinatorLayout) && parent.getId() != android.R.id.content) {
            parent = (View) parent.getParent();
        }
        return new Snackbar((ViewGroup) parent, text, duration);
    }

    public Snackbar setAction(int text, View.OnClickListener listener) {
        actionButton.setText(text);
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setOnClickListener(view -> {
            listener.onClick(view);
            dismiss(Callback.DISMISS_EVENT_ACTION);
        });
        return this;
    }

    public Snackbar setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public View getView() {
        return barView;
    }

    public void show() {
        // Only a snackbar in the same parent is replaced. One in another parent stays on screen
        // but stops being current, so its own dismiss then does nothing; the library shows one
        // snackbar at a time across the whole app.
        if (current != null && current.parent == parent) {
            current.dismiss(Callback.DISMISS_EVENT_CONSECUTIVE);
        }
        current = this;
        parent.addView(barView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // As in a CoordinatorLayout, the parent's floating buttons move up above the bar.
        barView.addOnLayoutChangeListener((bar, left, top, right, bottom, oldLeft, oldTop, oldRight,
                                           oldBottom) -> {
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof FloatingActionButton) {
                    parent.getChildAt(i).setTranslationY(top - bottom);
                }
            }
        });
        if (callback != null) {
            // onShown runs at once, with no show animation as in the library.
            callback.onShown(this);
        }
        // Only LENGTH_LONG times out, after 2750 ms. Any other duration stays until dismissed, and
        // there is no LENGTH_SHORT.
        if (duration == LENGTH_LONG) {
            handler.postDelayed(timeout, 2750);
        }
    }

    public void dismiss() {
        dismiss(Callback.DISMISS_EVENT_MANUAL);
    }

    public boolean isShownOrQueued() {
        return current == this;
    }

    void dismiss(int event) {
        if (current != this) {
            return;
        }
        current = null;
        handler.removeCallbacks(timeout);
        parent.removeView(barView);
        if (callback != null) {
            callback.onDismissed(this, event);
        }
    }

    public abstract static class Callback {
        public static final int DISMISS_EVENT_SWIPE = 0;
        public static final int DISMISS_EVENT_ACTION = 1;
        public static final int DISMISS_EVENT_TIMEOUT = 2;
        public static final int DISMISS_EVENT_MANUAL = 3;
        public static final int DISMISS_EVENT_CONSECUTIVE = 4;

        public void onShown(Snackbar s) {
        }

        public void onDismissed(Snackbar s, int event) {
        }
    }
}
